/*
 * Encodes and decodes a 21-byte acknowledgement of 20 iccid bytes and an unsigned State1 byte
 * under function code 0x22 0x04. The packet constructor copies the header fields before unpack()
 * reads the payload. pack() ignores those copied fields and builds its header from constants and
 * the static DNode and SNode.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_esc_cal_par_req_ext_ack extends BraterixMessage {

    /**
     * 0x22 * 256 + 0x04 = 8704 + 4 = 8708.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 8708;
    public int BRATERIX_MSG_LENGTH = 21;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 4;
    public short State1;
    public byte[] iccid = {-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,};
    public static byte DNode = 1;//该消息发送的目标地址
    public static byte SNode = 5;//该消息发送的源地址

    public msg_esc_cal_par_req_ext_ack() {
    }

    /**
     * Sets only State1. iccid is sent with its default bytes unless it is replaced first.
     */
    public msg_esc_cal_par_req_ext_ack(short state){
        this.State1 = state;

    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " ;
    }
    public msg_esc_cal_par_req_ext_ack(BraterixPacket p) {
        this.frmctrl = p.frmctrl;
        this.DstNode=p.DstNode;
        this.SrcNode=p.SrcNode;
        this.payloadlen = p.payloadlen;
        this.uAFN_MSB=p.uAFN_MSB;
        this.uAFN_LSB=p.uAFN_LSB;
        this.unpack(p.payload);

    }


    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0x04;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0x22;
        packet.uAFN_LSB = 0x04;


        packet.payload.resetIndex();
        int i = 0;
        for (; i != iccid.length; i++)
            packet.payload.putByte(iccid[i]);
        packet.payload.putUnsignedByte(State1);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Resets the index so the 20 iccid bytes are taken from the start, which leaves State1 as
        // the 21st byte.
        payload.resetIndex();
        int i = 0;
        for (; i != iccid.length; i++)
            iccid[i] = payload.getByte();
        State1 = payload.getUnsignedByte();

    }
}
