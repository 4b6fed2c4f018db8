/*
 * Builds and reads a one-byte command with function code 0 / 20, sent from node 0x05 to node 0x02.
 * state defaults to 127 unless the byte constructor supplies it. pack() writes state into a new
 * packet. The packet constructor copies a received header and calls unpack() to read state back.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_gyr_acc_enable extends BraterixMessage {

    /**
     * Type:Frame Ctrl single direction
     */
    public static final int BRATERIX_MAG_TYPE = 1;
    /**
     * App Service Function code
     */
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 20;
    /**
     * Message Length
     */
    public static final int BRATERIX_MSG_LENGTH = 1;
    /**
     * The function code doubles as the serial version, so changing it changes both.
     */
    private static final long serialVersionUID = BRATERIX_MSG_ID_CMD_PERIREP_EN;
    /*
    Message Filed
     */
    public byte state = 127;

    public msg_gyr_acc_enable() {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
    }

    public msg_gyr_acc_enable(byte state) {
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
    public msg_gyr_acc_enable(BraterixPacket pkt) {
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        // Fixed at 1 from the constant; the received packet's own length field is not consulted.
        this.payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = pkt.uAFN_MSB;
        this.uAFN_LSB = pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        // Goes to node 0x02 regardless of the DstNode held by this object.
        packet.DstNode = 0x02;
        packet.SrcNode = 0x05;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
        // This is the only byte written, which matches BRATERIX_MSG_LENGTH of 1.
        packet.payload.putByte(this.state);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Rewinds first so the single byte is read from the start of the payload, giving the value
        // pack() wrote as state.
        payload.resetIndex();
        this.state = payload.getByte();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
