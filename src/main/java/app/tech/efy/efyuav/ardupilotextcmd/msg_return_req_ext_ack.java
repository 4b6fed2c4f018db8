/*
 * Builds and parses a reply frame with a 20-byte id block and one unsigned value in State1. Of the
 * three constructors, the short one sets State1, the no-argument one leaves it 0, and the packet
 * one copies the received header and calls unpack(). pack() writes the header from fixed values
 * and writes the payload in the order unpack() reads it.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public  class msg_return_req_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE =8715;
    private static final long serialVersionUID = 8715;
    public static byte DNode = 1;//自己
    public static byte SNode = 5;//APP
    /**
     * 21 is the 20 iccid bytes plus State1.
     */
    public int BRATERIX_MSG_LENGTH = 21;
    public byte iccid[] = {(byte) (0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};
    public short State1;

    public msg_return_req_ext_ack(BraterixPacket braterixPacket){
        this.frmctrl = braterixPacket.frmctrl;

        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = braterixPacket.payloadlen;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }
    public final static int BRATERIX_MAG_TYPE = 4; // 自定义
    public msg_return_req_ext_ack(short avt) {
        this.State1 = avt;

    }
    /**
     * Leaves State1 at 0 and iccid at its default bytes until fields are set.
     */
    public msg_return_req_ext_ack(){};

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl=BRATERIX_MAG_TYPE;//自定义
        packet.DstNode=DNode;
        packet.SrcNode=SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;

        // 8715 = 0x220B, so high 0x22 and low 11; these literals must match
        // BRATERIX_MSG_ID_AFN_CURRENT_STATE.
        packet.uAFN_MSB = 0x22;
        packet.uAFN_LSB = 11;
        packet.payload.resetIndex();
        for(int i=0;i != iccid.length; i++){
            packet.payload.putByte(iccid[i]);

        }
        packet.payload.putUnsignedByte(State1);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }
        // Reads offset 20, the byte after the id block.
        this.State1 = payload.getUnsignedByte();
    }

    @Override
    public String toString() {

        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
