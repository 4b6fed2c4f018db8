/*
 * Builds and parses a reply frame holding a 20-byte id block and one state byte. The byte
 * constructor sets state for sending, and the packet constructor copies the received header and
 * then runs unpack(), which mirrors the write order of pack(). pack() ignores any copied header
 * and fills it from the constants, so a message that is parsed and then packed goes to DNode 3
 * from SNode 5.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public  class msg_modeset_servo_ext_ack extends BraterixMessage {
    private static final long serialVersionUID = 1;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 1;
    public static byte DNode = 3;//自己
    public static byte SNode = 5;//APP
    /**
     * 21 is the 20 iccid bytes plus the one state byte.
     */
    public int BRATERIX_MSG_LENGTH = 21;
    public byte[] iccid = {(byte) (0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};
    public byte state=2;
    public msg_modeset_servo_ext_ack(byte state) {
          this.state=state;

    }

    public msg_modeset_servo_ext_ack(BraterixPacket braterixPacket){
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
        // Id 1 needs only the low byte; the high byte stays zero.
        packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
        packet.payload.resetIndex();
        for(int i=0;i != iccid.length; i++){
            packet.payload.putByte(iccid[i]);
        }

        // Written last, after the id block, so it sits at payload offset 20.
        packet.payload.putByte(state);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }
        // Read from offset 20, matching where pack() put it.
        this.state = payload.getByte();
    }

    @Override
    public String toString() {

        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
