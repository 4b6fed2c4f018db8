/*
 * Defines a header-only message with id 45203 and no payload, packed from node 176 to node 5. pack
 * writes fixed header values; the packet-taking constructor copies a received header and calls
 * unpack, which only rewinds the payload.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_taskinfo_rsp extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 1;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 45203;
    public static final int BRATERIX_MSG_LENGTH = 0;

    private static final long serialVersionUID = 45203L;

    /**
     * No instance field is read here, so each call returns the same packet.
     */
    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 5;
        packet.SrcNode = 176;
        packet.payloadlen = 0;
        // 45203 = 176 × 256 + 147; OR-ing 176 << 8 (45056) leaves 45203 unchanged, so shifting
        // right by 8 gives 176 and masking the low byte gives 147.
        packet.uAFN_MSB = (45203 | (176 << 8)) >> 8;
        packet.uAFN_LSB = (45203 | (147)) & 0xFF;

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        return;
    }

    public msg_taskinfo_rsp() {
        this.frmctrl = 1;
        this.uAFN_MSB = 176;
        this.uAFN_LSB = 147;
    }

    /**
     * payloadlen is fixed at 0 instead of being taken from the packet.
     */
    public msg_taskinfo_rsp(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = 0;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;

        this.unpack(braterixPacket.payload);
    }

    @Override
    public String toString() {
        return "TCP_CONFIRM ";
    }

    /**
     * Sets the same frmctrl and AFN bytes 176/147 as the no-arg constructor.
     */
    public msg_taskinfo_rsp(long taskId, long landId, long uavId, String iccid, long teamId, long flyerId ){
        this.frmctrl = 1;
        this.uAFN_MSB = 176;
        this .uAFN_LSB = 147;

    }
}
