/*
 * Builds and parses a reply frame made of a 20-byte id block and one unsigned value held in the
 * short State1. The short constructor prepares a message for sending, and the packet constructor
 * copies the received header and calls unpack(). pack() writes its header from fixed values rather
 * than the copied ones, so header fields read from a received packet are not echoed back.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public  class msg_moto_test_par_req_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE =8707;
    private static final long serialVersionUID = 8707;
    /**
     * Static and shared by all instances; changing it redirects every later pack().
     */
    public static byte DNode = 1;//自己
    public static byte SNode = 5;//APP
    /**
     * 21 is the 20 iccid bytes plus the one byte for State1.
     */
    public int BRATERIX_MSG_LENGTH = 21;
    public byte iccid[] = {(byte) (0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};
    public short State1;

    public msg_moto_test_par_req_ext_ack(BraterixPacket braterixPacket){
        this.frmctrl = braterixPacket.frmctrl;

        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = braterixPacket.payloadlen;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }
    public final static int BRATERIX_MAG_TYPE = 4; // 自定义
    public msg_moto_test_par_req_ext_ack(short avt) {
        this.State1 = avt;

    }
    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl=BRATERIX_MAG_TYPE;//自定义
        packet.DstNode=DNode;
        packet.SrcNode=SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;

        // The two bytes split the id: 8707 = 0x2203, so high 0x22 and low 3. Keep them in step
        // with BRATERIX_MSG_ID_AFN_CURRENT_STATE.
        packet.uAFN_MSB = 0x22;
        packet.uAFN_LSB = 3;
        packet.payload.resetIndex();
        // The loop writes every iccid byte, so the array length and the 20 inside the length count
        // must agree.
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
        // Read with the same unsigned one-byte call that pack() used, keeping the pair symmetric.
        this.State1 = payload.getUnsignedByte();
    }

    @Override
    public String toString() {

        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
