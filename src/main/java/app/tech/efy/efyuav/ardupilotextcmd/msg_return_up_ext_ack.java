/*
 * Builds and parses a reply frame carrying a 20-byte id block, three unsigned values (Return_alt,
 * Return_vel and Return_yaw) and an int check. The four-argument constructor sets every field for
 * sending, and the packet constructor copies the received header and calls unpack(). pack() and
 * unpack() walk the fields in the same order (Return_alt, Return_vel, Return_yaw, check), so any
 * change to that order must be made in both.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public  class msg_return_up_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE =8716;
    private static final long serialVersionUID = 8716;
    /**
     * Static and shared by all instances.
     */
    public static byte DNode = 1;//自己
    public static byte SNode = 5;//APP
    /**
     * 27 is the 20 iccid bytes, one byte each for the three Return fields, and four left for
     * check.
     */
    public int BRATERIX_MSG_LENGTH = 27;
    public byte iccid[] = {(byte) (0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)(0xAA&0xFF), (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};
    public short Return_alt;
    public short Return_vel;
    public short Return_yaw;
    public int check;

    public msg_return_up_ext_ack(BraterixPacket braterixPacket){
        this.frmctrl = braterixPacket.frmctrl;

        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = braterixPacket.payloadlen;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }
    public final static int BRATERIX_MAG_TYPE = 4; // 自定义
    public msg_return_up_ext_ack(short  return_alt,short  return_vel ,short  return_yaw, int  check ) {
          this.Return_alt = return_alt;
          this.Return_vel = return_vel;
          this.Return_yaw = return_yaw;
          this.check = check;

    }
    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl=BRATERIX_MAG_TYPE;//自定义
        packet.DstNode=DNode;
        packet.SrcNode=SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;

        // 8716 = 0x220C, so high 0x22 and low 12; keep them in step with
        // BRATERIX_MSG_ID_AFN_CURRENT_STATE.
        packet.uAFN_MSB = 0x22;
        packet.uAFN_LSB = 12;
        packet.payload.resetIndex();
        for(int i=0;i != iccid.length; i++){
            packet.payload.putByte(iccid[i]);

        }
        // These occupy offsets 20, 21 and 22, straight after the id block.
        packet.payload.putUnsignedByte(Return_alt);
        packet.payload.putUnsignedByte(Return_vel);
        packet.payload.putUnsignedByte(Return_yaw);
        // check follows at offset 23.
        packet.payload.putInt(check);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }
        // Read in the same order pack() wrote them.
        this.Return_alt = payload.getUnsignedByte();
        this.Return_vel = payload.getUnsignedByte();
        this.Return_yaw = payload.getUnsignedByte();
        this.check = payload.getInt();
    }

    @Override
    public String toString() {

        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
