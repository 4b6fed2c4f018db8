/*
 * Defines a header-only command message with id 2063 and an empty payload. pack builds a new
 * packet addressed from node 5 to node 1, while the packet-taking constructor copies a received
 * header and then calls unpack, which only rewinds the payload.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_splash_exe extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 1;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 2063;
    public static final int BRATERIX_MSG_LENGTH = 0;

    private static final long serialVersionUID = 2063L;

    /**
     * pack reads no instance state, so every call returns the same header-only packet however the
     * object was built.
     */
    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        packet.payloadlen=0;
        // The id splits into high and low bytes: 2063 = 8 × 256 + 15, so MSB is 8 and LSB is 15,
        // the pair the no-arg constructor also sets.
        packet.uAFN_MSB = (2063 | (0 << 8)) >> 8;
        packet.uAFN_LSB = (2063 | (15)) & 0xFF;
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        return ;
    }

    public msg_splash_exe() {
        this.frmctrl = 1;
        this.uAFN_MSB = 8;
        this .uAFN_LSB = 15;
    }

    /**
     * Keeps the received node addresses and AFN bytes as they arrived; payloadlen is fixed at 0
     * whatever the packet holds.
     */
    public msg_splash_exe(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = 0;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this .uAFN_LSB = braterixPacket.uAFN_LSB;

        this.unpack(braterixPacket.payload);
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
