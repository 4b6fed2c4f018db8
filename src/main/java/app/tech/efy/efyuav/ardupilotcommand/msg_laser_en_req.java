/*
 * Builds and reads a two-byte command with function code 0 / 33, sent from node 0x05 to node 0x02.
 * state defaults to 127 and state1 to 1. The byte constructor sets only state1. pack() writes
 * state then state1. The packet constructor copies a received header and calls unpack() to read
 * both back in that order.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_laser_en_req extends BraterixMessage {

    /**
     * Type:Frame Ctrl single direction
     */
    public static final int BRATERIX_MAG_TYPE = 1;
    /**
     * App Service Function code
     */
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 33;
    /**
     * Message Length
     */
    public static final int BRATERIX_MSG_LENGTH = 2;
    /**
     * The function code doubles as the serial version, so changing it changes both.
     */
    private static final long serialVersionUID = BRATERIX_MSG_ID_CMD_PERIREP_EN;
    /*
    Message Filed
     */
    public byte state = 127;
    public byte state1 = 1;//0:laser close,1:open

    /**
     * Constuctor
     */
    public msg_laser_en_req() {
        super();
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        // 33 is written as a literal here and in the byte constructor, while pack() uses the
        // constant of the same value. Changing the function code means changing all three places.
        this.uAFN_LSB = 33;
    }

    /**
     * Constuctor
     */
    public msg_laser_en_req(byte type) {
        super();
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this.uAFN_LSB = 33;
        // The argument sets state1, not state; state stays at its default of 127.
        this.state1 = type;
    }

    /**
     * Construct a message from a braterix packet
     *
     * @param pkt
     */
    public msg_laser_en_req(BraterixPacket pkt) {
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        // Fixed at 2 from the constant, whatever length the received packet carried.
        this.payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = pkt.uAFN_MSB;
        this.uAFN_LSB = pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 0x02;
        packet.SrcNode = 0x05;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
        // state goes first and state1 second, together filling the 2 bytes of BRATERIX_MSG_LENGTH.
        // unpack() reads them back in the same order.
        packet.payload.putByte(this.state);
        packet.payload.putByte(this.state1);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Rewinds so that state and state1 are read from the payload's first two bytes, matching
        // the write order in pack().
        payload.resetIndex();
        this.state = payload.getByte();
        this.state1 = payload.getByte();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
