/*
 * Builds and parses a one-status acknowledgement holding twenty identifier bytes followed by a
 * state byte. pack() writes these behind a header with a zero high ID byte, addressed to node 1.
 * The packet constructor copies an incoming header and calls unpack(), which reads state back as
 * an unsigned byte.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_afn_current_en_ext_ack extends BraterixMessage {
    private static final long serialVersionUID = msg_afn_current_en_ext_ack.BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 20;
    public static final int BRATERIX_MAG_TYPE = 4;

    public static byte DNode = 1;
    public static byte SNode = 5;
    /**
     * 21 is 20 identifier bytes plus one state byte.
     */
    public int BRATERIX_MSG_LENGTH = 21;

    /**
     * The trailing comma after the last element is allowed in Java and adds no element, so the
     * array still has twenty bytes.
     */
    public byte[] iccid = {(byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,};
    public short state;

    /**
     * Leaves state at 0, so a pack from this constructor sends 0 as the status.
     */
    public msg_afn_current_en_ext_ack() {
    }

    public msg_afn_current_en_ext_ack(BraterixPacket p)
    {
        this.frmctrl = p.frmctrl;

        this.DstNode = p.DstNode;
        this.SrcNode = p.SrcNode;
        this.payloadlen = p.payloadlen;
        this.uAFN_MSB = p.uAFN_MSB;
        this.uAFN_LSB = p.uAFN_LSB;

        this.unpack(p.payload);
    }

    public msg_afn_current_en_ext_ack(short state) {
        this.state = state;
    }

    public BraterixPacket pack() {

        BraterixPacket rt = new BraterixPacket();
        rt.frmctrl = BRATERIX_MAG_TYPE;
        rt.DstNode = DNode;
        rt.SrcNode = SNode;
        rt.payloadlen = BRATERIX_MSG_LENGTH;
        rt.uAFN_MSB = (byte)(0X00);
        // ID 20 is 0x14, which fits in the low byte, so the high byte is set to zero.
        rt.uAFN_LSB = (byte)(BRATERIX_MSG_ID_AFN_CURRENT_STATE & 0X00FF);
        rt.payload.resetIndex();

        for(int i=0; i!=this.iccid.length; ++i)
            rt.payload.putByte(this.iccid[i]);
        rt.payload.putUnsignedByte(state);
        return rt;
    }

    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        for(int i=0; i!=this.iccid.length; ++i)
            this.iccid[i] = payload.getByte();
        // Stored as short so values 128 to 255 stay positive after reading.
        this.state = payload.getUnsignedByte();
    }

    //这里要指定一个人能看见的此消息的名字
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
