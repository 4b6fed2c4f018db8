/*
 * Defines a request with an empty payload and function code 1 / 32. pack() builds a header-only
 * packet from node 0x05 to node 0x01. The packet constructor copies a received header and calls
 * unpack(), which only rewinds the payload because the message has no fields.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_gcs_extr_req extends BraterixMessage {

    /**
     * Type:Frame Ctrl single direction
     */
    public static final int BRATERIX_MAG_TYPE = 1;
    /**
     * App Service Function code
     */
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 288;
    /**
     * Message Length
     */
    public static final int BRATERIX_MSG_LENGTH = 0;
    /**
     * 288 is 1 * 256 + 32, the same pair the constructors and pack() write as literals. Apart from
     * the serial version, nothing here reads this constant, so changing it does not change the
     * bytes sent.
     */
    private static final long serialVersionUID = BRATERIX_MSG_ID_CMD_PERIREP_EN;

    public msg_gcs_extr_req() {
        this.frmctrl = 1;
        this.uAFN_MSB = 1;
        this.uAFN_LSB = 32;
    }

    public msg_gcs_extr_req(byte state) {
        this.frmctrl = 1;
        this.uAFN_MSB = 1;
        this.uAFN_LSB = 32;
    }

    /**
     * Construct a message from a braterix packet
     *
     * @param pkt
     */
    public msg_gcs_extr_req(BraterixPacket pkt) {
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        // Always 0 for this message, taken from the constant rather than from the received packet.
        this.payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = pkt.uAFN_MSB;
        this.uAFN_LSB = pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 0x01;
        packet.SrcNode = 0x05;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        // 0x01 and 0x20 are the 1 and 32 that the constructors set in decimal; keep all three
        // places equal.
        packet.uAFN_MSB = 0x01;
        packet.uAFN_LSB = 0x20;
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
