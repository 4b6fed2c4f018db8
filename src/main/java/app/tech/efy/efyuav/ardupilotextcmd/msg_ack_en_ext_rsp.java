/*
 * Builds and parses a response holding twenty identifier bytes and four single bytes, a two-byte
 * Fnc value and a two-byte CRC value, each sent high byte first. pack() writes these behind a
 * header whose ID bytes are literals. The packet constructor copies the incoming header and calls
 * unpack(), which reads the four bytes as unsigned values.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_ack_en_ext_rsp extends BraterixMessage {
    private static final long serialVersionUID = msg_ack_en_ext_rsp.BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 17476;//0x4444
    public static final int BRATERIX_MAG_TYPE = 4;

    public static int src = 0;
    public static byte DNode = 1;
    public static byte SNode = 5;

    /**
     * 24 is 20 identifier bytes plus the four Fnc and CRC bytes.
     */
    public int BRATERIX_MSG_LENGTH = 24;

    public byte[] iccid = {(byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA};

    /**
     * Held as int, but pack() keeps only the low 8 bits of each. For example, 0x1A2 is sent as
     * 0xA2.
     */
    public int Fnc_LSB;
    public int Fnc_MSB;
    public int CRC_LSB;
    public int CRC_MSB;
    public msg_ack_en_ext_rsp(){
    }

    public msg_ack_en_ext_rsp(BraterixPacket p)
    {
        this.frmctrl = p.frmctrl;

        this.DstNode = p.DstNode;
        this.SrcNode = p.SrcNode;

        this.payloadlen = p.payloadlen;
        this.uAFN_MSB = p.uAFN_MSB;
        this.uAFN_LSB = p.uAFN_LSB;

        this.unpack(p.payload);
    }

    public BraterixPacket pack() {

        BraterixPacket rt = new BraterixPacket();
        rt.frmctrl = BRATERIX_MAG_TYPE;
        rt.DstNode = DNode;
        rt.SrcNode = SNode;
        rt.payloadlen = BRATERIX_MSG_LENGTH;
        // Both header bytes are literals, not derived from BRATERIX_MSG_ID_AFN_CURRENT_STATE
        // (0x4444). Changing the constant alone leaves the header unchanged.
        rt.uAFN_MSB = (byte)(0X44);
        rt.uAFN_LSB = (byte)(0X44);

        rt.payload.resetIndex();
        for(int i=0; i!=this.iccid.length; ++i)
            rt.payload.putByte(this.iccid[i]);

        // MSB is written before LSB for both pairs, and unpack reads them in that same order.
        rt.payload.putByte((byte)(Fnc_MSB));
        rt.payload.putByte((byte)(Fnc_LSB));
        rt.payload.putByte((byte)(CRC_MSB));
        rt.payload.putByte((byte)(CRC_LSB));
        return rt;
    }

    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        for(int i=0; i!=this.iccid.length; ++i)
            this.iccid[i] = payload.getByte();
        // Unsigned reads give 0 to 255, so a parsed value packs back to the same byte.
        this.Fnc_MSB = payload.getUnsignedByte();
        this.Fnc_LSB = payload.getUnsignedByte();
        this.CRC_MSB = payload.getUnsignedByte();
        this.CRC_LSB = payload.getUnsignedByte();
    }

    //这里要指定一个人能看见的此消息的名字
    public String toString() {
        // Returns the same fixed text for every instance.
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
