/*
 * Maps a payload of 20 iccid bytes, an unsigned Rf_type byte and an int check onto fields and
 * back. The packet constructor copies the header fields and then calls unpack() to read the
 * payload. pack() builds a new packet and writes the same fields in the same order, and unpack()
 * depends on that order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_bus_par_req_ext_rsq extends BraterixMessage {

    /**
     * Equals the function-code bytes set in pack(): 0x80 * 256 + 0x22 = 32768 + 34 = 32802.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 32802;
    /**
     * The 25 counts 20 iccid bytes, 1 for Rf_type and 4 for check, if putUnsignedByte writes one
     * byte and putInt writes four.
     */
    public int BRATERIX_MSG_LENGTH =25;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static final int BRATERIX_MAG_TYPE = 4;

    public short Rf_type;
    public int check;
    public byte[] iccid = {-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,};
    public static byte DNode = 5;// 该消息发送的目标地址
    public static byte SNode = 1;// 该消息发送的源地址



    /***
     * 构造函数
     * @param p
     */
    public msg_bus_par_req_ext_rsq(BraterixPacket p) {
        this.frmctrl = p.frmctrl;
        this.DstNode = p.DstNode;
        this.SrcNode = p.SrcNode;
        this.payloadlen = p.payloadlen;
        this.uAFN_MSB = p.uAFN_MSB;
        this.uAFN_LSB = p.uAFN_LSB;
        this.unpack(p.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0x04;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0x80;
        packet.uAFN_LSB = 0x22;

        packet.payload.resetIndex();
        int i = 0;
        for(; i != iccid.length; i++)

            packet.payload.putByte(iccid[i]);
        packet.payload.putUnsignedByte(Rf_type);
        packet.payload.putInt(check);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Rewinds first so that reading starts at the beginning of the payload. The bytes read
        // overwrite this instance's iccid array in place.
        payload.resetIndex();
        int i = 0;
        for(; i != iccid.length; i++)

            iccid[i] = payload.getByte();
        Rf_type = payload.getUnsignedByte();
        check = payload.getInt();
    }

}
