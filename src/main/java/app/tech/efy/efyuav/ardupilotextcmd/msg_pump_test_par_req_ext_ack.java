/*
 * Builds and parses a reply frame holding a 20-byte id block followed by one unsigned value in
 * State1. pack() fills the header from the class constants and the static nodes, then writes iccid
 * and State1. The packet constructor copies a received header and calls unpack(), which reads the
 * same two fields back in that order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public  class msg_pump_test_par_req_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE =8710;
    private static final long serialVersionUID = 8710;
    /**
     * Static and non-final; a change affects every instance.
     */
    public static byte DNode = 1;//自己
    public static byte SNode = 5;//APP
    /**
     * 21 is the 20 iccid bytes plus State1.
     */
    public int BRATERIX_MSG_LENGTH = 21;
    public byte iccid[] = {(byte) (0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};
    public short State1;

    public msg_pump_test_par_req_ext_ack(BraterixPacket braterixPacket){
        this.frmctrl = braterixPacket.frmctrl;

        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = braterixPacket.payloadlen;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }
    public final static int BRATERIX_MAG_TYPE = 4; // 自定义
    public msg_pump_test_par_req_ext_ack(short avt) {
        this.State1 = avt;

    }
    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl=BRATERIX_MAG_TYPE;//自定义
        packet.DstNode=DNode;
        packet.SrcNode=SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;

        // 8710 = 0x2206, giving high 0x22 and low 6; keep these in step with
        // BRATERIX_MSG_ID_AFN_CURRENT_STATE.
        packet.uAFN_MSB = 0x22;
        packet.uAFN_LSB = 6;
        packet.payload.resetIndex();
        for(int i=0;i != iccid.length; i++){
            packet.payload.putByte(iccid[i]);

        }
        packet.payload.putUnsignedByte(State1);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        // Rewinds first so a payload that was already read can be parsed again from offset 0.
        payload.resetIndex();
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }
        // State1 comes from offset 20.
        this.State1 = payload.getUnsignedByte();
    }

    @Override
    public String toString() {

        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
