/*
 * Defines a header-only command message with id 2058 and an empty payload. pack builds a new
 * packet addressed from node 5 to node 1, and the packet-taking constructor copies a received
 * header before calling unpack, which only rewinds the payload.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_splash_halt extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 1;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 2058;
    public static final int BRATERIX_MSG_LENGTH = 0;

    private static final long serialVersionUID = 2058L;

    /**
     * pack uses no instance fields, so its output is identical for every object of this class.
     */
    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        packet.payloadlen=0;
        // 2058 = 8 × 256 + 10, so shifting right by 8 gives MSB 8 and masking the low byte gives
        // LSB 10, matching the no-arg constructor.
        packet.uAFN_MSB = (2058 | (0 << 8)) >> 8;
        packet.uAFN_LSB = (2058 | (10)) & 0xFF;
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        return ;
    }

    public msg_splash_halt() {
        this.frmctrl = 1;
        this.uAFN_MSB = 8;
        this .uAFN_LSB = 10;
    }

    /**
     * The received node addresses and AFN bytes are kept as they came; payloadlen is always set to
     * 0.
     */
    public msg_splash_halt(BraterixPacket braterixPacket) {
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
