/*
 * Encodes and decodes a 25-byte message carrying 20 iccid bytes, an unsigned Rf_type and an int
 * check, under function code 0x00 0x18. Decoding copies the header and calls unpack(). Encoding
 * fills a fresh BraterixPacket from the static addresses and the current field values, in the same
 * field order that unpack() reads.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_bus_par_up_ext_ack extends BraterixMessage {

    /**
     * 24 = 0x00 * 256 + 0x18, the function-code pair written by pack().
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 24;
    public int BRATERIX_MSG_LENGTH = 25;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static final int BRATERIX_MAG_TYPE = 4;

    public short Rf_type;
    public int check;
    public byte[] iccid = {-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,};
    public static byte DNode = 5;// 该消息发送的目标地址
    public static byte SNode = 1;// 该消息发送的源地址

    /**
     * Only Rf_type is set. iccid keeps its 20 default bytes and check stays 0, and pack() sends
     * them as they are.
     */
    public msg_bus_par_up_ext_ack(short Rf_type) {

        this.Rf_type=Rf_type;
    }

    /***
     * 构造函数
     * @param p
     */
    public msg_bus_par_up_ext_ack(BraterixPacket p) {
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
        // DNode and SNode are static and shared by every instance, so changing them affects all
        // later packs of this class.
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0x00;
        packet.uAFN_LSB = 0x18;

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
        payload.resetIndex();
        int i = 0;
        for(; i != iccid.length; i++)

            iccid[i] = payload.getByte();
        Rf_type = payload.getUnsignedByte();
        check = payload.getInt();
    }

}
