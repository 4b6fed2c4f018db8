/*
 * Builds and parses a reply frame with a 20-byte id block and two status bytes. pack() takes its
 * header from the class constants and the static nodes, then writes iccid, state1 and state2. The
 * packet constructor copies a received header and calls unpack(), which reads the same fields in
 * the same order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public  class msg_mag_cali_com_ext_ack extends BraterixMessage {
    private static final long serialVersionUID = 18;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 18;
    /**
     * Static and non-final, so reassigning it changes the destination of every instance packed
     * afterwards.
     */
    public static byte DNode = 2;//自己
    public static byte SNode = 5;//APP
    /**
     * 22 is the 20 iccid bytes plus one byte each for state1 and state2; raise it when a field is
     * added.
     */
    public int BRATERIX_MSG_LENGTH = 22;
    public byte[] iccid = {(byte) (0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};
    public byte state1 =127;
    public byte state2;
    
    public msg_mag_cali_com_ext_ack(byte cali) {
        this.state2=cali;

    }

    public msg_mag_cali_com_ext_ack(BraterixPacket braterixPacket){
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
        // Id 18 fits in the low byte, so the high byte is zero.
        packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
        packet.payload.resetIndex();
        for(int i=0;i != iccid.length; i++){
            packet.payload.putByte(iccid[i]);
        }
        packet.payload.putByte(state1);
        packet.payload.putByte(state2);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        // Rewinds first so parsing starts at offset 0; the id bytes overwrite this object's own
        // array.
        payload.resetIndex();
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }
        this.state1 = payload.getByte();
        this.state2 = payload.getByte();
    }

    @Override
    public String toString() {

        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
