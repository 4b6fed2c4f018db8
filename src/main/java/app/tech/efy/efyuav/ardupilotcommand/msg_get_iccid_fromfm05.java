/*
 * Defines a request with an empty payload and function code 0x84 / 0x01, sent from node 0x05 to
 * node 0x93. pack() builds the header-only packet. The packet constructor copies a received header
 * and calls unpack(), which only rewinds the payload because there are no fields to read.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_get_iccid_fromfm05 extends BraterixMessage {

    /**
     * Type:Frame Ctrl single direction
     */
    public static final int BRATERIX_MAG_TYPE = 1;
    /**
     * App Service Function code
     */
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 33793;
    /**
     * Message Length
     */
    public static final int BRATERIX_MSG_LENGTH = 0;
    /**
     * 33793 is 0x84 * 256 + 0x01, or 132 * 256 + 1, which matches the two function-code bytes. The
     * constructors and pack() write those bytes as literals, so this constant only feeds the
     * serial version.
     */
    private static final long serialVersionUID = BRATERIX_MSG_ID_CMD_PERIREP_EN;

    public msg_get_iccid_fromfm05() {
        this.frmctrl = 1;
        this.uAFN_MSB = 0x84;
        this.uAFN_LSB = 0x01;
    }

    /**
     * Construct a message from a braterix packet
     *
     * @param pkt
     */
    public msg_get_iccid_fromfm05(BraterixPacket pkt) {
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        // Always 0, taken from the constant rather than from the received packet.
        this.payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = pkt.uAFN_MSB;
        this.uAFN_LSB = pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        // Fixed destination 0x93; a message built from a received packet keeps that packet's own
        // DstNode instead.
        packet.DstNode = 0x93;
        packet.SrcNode = 0x05;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0x84;
        packet.uAFN_LSB = 0x01;
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
