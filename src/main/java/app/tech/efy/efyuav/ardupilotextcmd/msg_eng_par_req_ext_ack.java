/*
 * Carries a 21-byte acknowledgement of 20 iccid bytes and one unsigned State1 byte, tagged with
 * function code 0x01 0x0B. A received packet is decoded by copying its header and calling
 * unpack(). pack() writes a new packet from the static addresses and the current fields.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_eng_par_req_ext_ack extends BraterixMessage {
    /**
     * 0x01 * 256 + 0x0B = 256 + 11 = 267.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 267;
    /**
     * The 21 counts 20 iccid bytes and 1 State1 byte.
     */
    public int BRATERIX_MSG_LENGTH = 21;

    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 4;
    public short State1;
    public byte[] iccid = {-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,};
    public static byte DNode = 1;//该消息发送的目标地址
    public static byte SNode = 5;//该消息发送的源地址


    /**
     * State1 starts at 0 and iccid at its 20 default bytes.
     */
    public msg_eng_par_req_ext_ack() {
    }

    public msg_eng_par_req_ext_ack(short state){
        this.State1 = state;
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " ;
    }
    public msg_eng_par_req_ext_ack(BraterixPacket p) {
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
        // Destination 1 and source 5 come from static fields shared by all instances of this
        // class.
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0x01;
        packet.uAFN_LSB = 0x0B;


        packet.payload.resetIndex();
        int i = 0;
        for (; i != iccid.length; i++)
            packet.payload.putByte(iccid[i]);
        packet.payload.putUnsignedByte(State1);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        int i = 0;
        for (; i != iccid.length; i++)
            iccid[i] = payload.getByte();
        State1 = payload.getUnsignedByte();


    }

}
