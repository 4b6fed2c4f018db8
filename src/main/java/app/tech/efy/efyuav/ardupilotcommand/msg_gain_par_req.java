/*
 * Builds and reads a one-byte command with function code 0 / 19. A new instance carries state,
 * which is 127 unless the byte constructor sets it. pack() puts state into a new packet sent from
 * node 0x05 to node 0x01. The packet constructor copies a received packet's header and then calls
 * unpack() to read state back.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_gain_par_req extends BraterixMessage {

    /**
     * Type:Frame Ctrl single direction
     */
    public static final int BRATERIX_MAG_TYPE = 1;
    /**
     * App Service Function code
     */
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 19;
    /**
     * Message Length
     */
    public static final int BRATERIX_MSG_LENGTH = 1;
    /**
     * Reuses the function code as the serial version, so editing that constant also changes this
     * value.
     */
    private static final long serialVersionUID = BRATERIX_MSG_ID_CMD_PERIREP_EN;
    /*
    Message Filed
     */
    public byte state = 127;

    public msg_gain_par_req() {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
    }

    public msg_gain_par_req(byte state) {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
        this.state = state;
    }

    /**
     * Construct a message from a braterix packet
     *
     * @param pkt
     */
    public msg_gain_par_req(BraterixPacket pkt) {
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        // The length comes from the constant, not from pkt, so this is 1 whatever length the
        // received packet reported.
        this.payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = pkt.uAFN_MSB;
        this.uAFN_LSB = pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    @Override
    public BraterixPacket pack() {
        // Every header value is fixed here, so the frmctrl, DstNode and SrcNode held by this
        // object are not used when packing.
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 0x01;
        packet.SrcNode = 0x05;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
        packet.payload.putByte(this.state);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Rewinding first makes the read start at the payload's first byte even if it was read
        // before. pack() writes state as the single byte.
        payload.resetIndex();
        this.state = payload.getByte();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
