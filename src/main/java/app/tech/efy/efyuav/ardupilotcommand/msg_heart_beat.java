/*
 * Defines a header-only message with function code 0 / 0x97 and no payload, sent from node 0x05 to
 * node 0xB0. pack() builds the packet. The packet constructor copies a received header and calls
 * unpack(), which only rewinds the payload.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_heart_beat extends BraterixMessage {

    /**
     * Type:Frame Ctrl single direction
     */
    public static final int BRATERIX_MAG_TYPE = 1;
    /**
     * App Service Function code
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 151;
    /**
     * Message Length
     */
    public static final int BRATERIX_MSG_LENGTH = 0;
    /**
     * The function code doubles as the serial version, so the constant still matters even though
     * the code bytes are written as literals.
     */
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public msg_heart_beat() {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        // 0x97 is 151, the value of BRATERIX_MSG_ID_AFN_CURRENT_STATE. pack() repeats the literal, so
        // change both together.
        this.uAFN_LSB = 0x97;
    }

    /**
     * Construct a message from a braterix packet
     *
     * @param pkt
     */
    public msg_heart_beat(BraterixPacket pkt) {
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
        // Destination is fixed at 0xB0. A message built from a received packet keeps that packet's
        // own source and destination instead.
        packet.DstNode = 0xB0;
        packet.SrcNode = 0x05;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = 0x97;
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Only rewinds the payload, because this message has no fields to fill.
        payload.resetIndex();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
