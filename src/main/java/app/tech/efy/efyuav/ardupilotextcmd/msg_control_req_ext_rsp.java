/*
 * Represents a 23-byte response of 20 iccid bytes followed by state, code and rs, each one signed
 * byte. pack() writes them under function code 0x80 0x29 with destination 5 and source 1. unpack()
 * is reached through the packet constructor after the header is copied, and it reads the fields
 * back in the same order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_control_req_ext_rsp  extends BraterixMessage{
    /**
     * 0x80 * 256 + 0x29 = 32768 + 41 = 32809, the pair that pack() writes.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 32809;
    public int BRATERIX_MSG_LENGTH = 23;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 4;

    public byte[] iccid = {-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,};
    public static byte DNode = 5;// 该消息发送的目标地址
    public static byte SNode = 1;// 该消息发送的源地址

    public byte state;
    public byte code;
    public byte rs;


    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }

    /**
     * Leaves state, code and rs at 0 and iccid at its default bytes. The fields are public and can
     * be set before pack().
     */
    public msg_control_req_ext_rsp() {
    }
    public msg_control_req_ext_rsp(BraterixPacket p) {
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
        packet.uAFN_MSB = 0x80;//原则上是80
        packet.uAFN_LSB = 0x29;

        packet.payload.resetIndex();
        int i =0;
        for(;i!=iccid.length;i++)
            packet.payload.putByte(iccid[i]);
        packet.payload.putByte(state);
        packet.payload.putByte(code);
        packet.payload.putByte(rs);
        return packet;
    }
    @Override
    public void unpack(BraterixPayload payload) {
        // The reading order must mirror pack(): iccid, state, code, rs. Reordering either side
        // shifts every later field.
        payload.resetIndex();
        int i =0;
        for(;i!=iccid.length;i++)
            iccid[i]=payload.getByte();
        state=payload.getByte();
        code=payload.getByte();
        rs=payload.getByte();

    }

}
