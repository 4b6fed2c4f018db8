/*
 * Builds and parses a reply frame with a 20-byte id block, an unsigned count in number and an int
 * check. The short constructor sets only number, so check is sent as 0 unless it is assigned
 * before pack(). The packet constructor copies the received header and calls unpack(), which reads
 * number and then check in the order pack() writes them.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_pump_calibration_ack extends BraterixMessage{
    private static final long serialVersionUID = 8736;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 8736;
    public static byte DNode = 1;//自己
    public static byte SNode = 5;//APP
    /**
     * 25 is the 20 iccid bytes plus the five bytes left for number and check.
     */
    public int BRATERIX_MSG_LENGTH = 25;
    public byte iccid[] = {(byte) (0xAA & 0xFF), (byte) (0xAA & 0xFF), (byte) (0xAA & 0xFF), (byte) (0xAA & 0xFF), (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA};
    public short number;
    public int check;

    public msg_pump_calibration_ack(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;

        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = braterixPacket.payloadlen;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }

    public final static int BRATERIX_MAG_TYPE = 4; // 自定义

    public msg_pump_calibration_ack(short number) {
        this.number = number;
    }
    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;//自定义
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;

        // 8736 = 0x2220, so high 0x22 and low 32; these literals must track
        // BRATERIX_MSG_ID_AFN_CURRENT_STATE.
        packet.uAFN_MSB = 0x22;
        packet.uAFN_LSB = 32;
        packet.payload.resetIndex();
        for (int i = 0; i != iccid.length; i++) {
            packet.payload.putByte(iccid[i]);
        }

        packet.payload.putUnsignedByte(number);
        // Written right after number; swapping these two lines would break unpack().
        packet.payload.putInt(check);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }
        this.number = payload.getUnsignedByte();
        // Read last, after number, matching pack().
        this.check = payload.getInt();
    }
    @Override
    public String toString() {

        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
