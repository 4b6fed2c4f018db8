/*
 * Carries a 22-byte acknowledgement made of 20 iccid bytes followed by a state byte and an rs1
 * byte. An instance is built either from values through the small constructors or from a received
 * packet. For a received packet the header is copied before unpack() reads the payload. pack()
 * writes the bytes back in the same order under function code 0x00 0x29.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_control_req_ext_ack extends BraterixMessage {

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 41;
    /**
     * The 22 counts 20 iccid bytes, then state, then rs1.
     */
    public int BRATERIX_MSG_LENGTH = 22;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 4;
    public byte state;
    public byte rs1;


    public byte[] iccid = {-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,};
    public static byte DNode = 1;// 该消息发送的目标地址
    public static byte SNode = 5;// 该消息发送的源地址

    public msg_control_req_ext_ack(byte state,byte rs){

        this.state=state;
        this.rs1=rs;

    }

    /**
     * rs1 is left at 0, so pack() sends a zero byte in its place.
     */
    public msg_control_req_ext_ack(byte state){
        this.state=state;
    }


    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }

    public msg_control_req_ext_ack(BraterixPacket p) {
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
        // Destination 1 and source 5 are read from the static fields at call time, not from the
        // header copied by the packet constructor.
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0x00;
        packet.uAFN_LSB = 0x29;

        packet.payload.resetIndex();
        int i =0;
        for(;i!=iccid.length;i++)
            packet.payload.putByte(iccid[i]);
        packet.payload.putByte(state);
        packet.payload.putByte(rs1);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // getByte returns signed Java bytes, so a state or rs1 value above 127 appears negative.
        payload.resetIndex();
        int i =0;
        for(;i!=iccid.length;i++)
            iccid[i]=payload.getByte();
        state=payload.getByte();
        rs1=payload.getByte();

    }

}
