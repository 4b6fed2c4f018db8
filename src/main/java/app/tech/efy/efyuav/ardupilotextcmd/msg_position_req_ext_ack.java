/*
 * Builds and parses a reply frame with a 20-byte id block and one unsigned value, state1. The
 * no-argument constructor leaves state1 at its default of 143, so packing a fresh object sends
 * that value. The packet constructor copies the received header and lets unpack() replace state1
 * and iccid with the received bytes, while pack() builds its header from the class constants.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public  class msg_position_req_ext_ack extends BraterixMessage {
    private static final long serialVersionUID = 19;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 19;
    /**
     * Static and non-final, shared by every instance.
     */
    public static byte DNode = 2;//自己
    public static byte SNode = 5;//APP
    /**
     * 21 is the 20 iccid bytes plus state1.
     */
    public int BRATERIX_MSG_LENGTH = 21;
    public byte[] iccid = {(byte) (0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};
    public short state1 =143;
    
    public msg_position_req_ext_ack() {

    }

    public msg_position_req_ext_ack(BraterixPacket braterixPacket){
        this.frmctrl = braterixPacket.frmctrl;

        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = braterixPacket.payloadlen;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }
    public final static int BRATERIX_MAG_TYPE = 4; // 自定义

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl=BRATERIX_MAG_TYPE;//自定义
        packet.DstNode=DNode;
        packet.SrcNode=SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;

        packet.uAFN_MSB = (byte)0x00;
        // Id 19 fits in the low byte, so the high byte is zero.
        packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
        packet.payload.resetIndex();
        for(int i=0;i != iccid.length; i++){
            packet.payload.putByte(iccid[i]);
        }
        // The last byte, at offset 20.
        packet.payload.putUnsignedByte(state1);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        // Rewinds so reading starts at offset 0, the same place pack() began writing.
        payload.resetIndex();
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }
        this.state1 = payload.getUnsignedByte();
    }

    @Override
    public String toString() {

        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
