/*
 * Defines a one-byte request message with id 23, sent from node 5 to node 1, whose only payload
 * byte is state. pack writes that byte; the packet-taking constructor copies the received header
 * and unpack rewinds the payload and reads it back.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_type_par_req extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 1;

    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 23;
    public static final int BRATERIX_MSG_LENGTH = 1;

    private static final long serialVersionUID = 23L;

    /**
     * Defaults to 127, so an object from the no-arg constructor sends 127 unless state is changed
     * before pack.
     */
    public byte state=127;

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        packet.payloadlen = 1;
        // 23 fits in the low byte, giving MSB 0 and LSB 23.
        packet.uAFN_MSB = (23 | (0 << 8)) >> 8;
        packet.uAFN_LSB = (23) & 0xFF;
        packet.payload.putByte(state);


        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();

        this.state = payload.getByte();

        return;
    }

    public msg_type_par_req() {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this .uAFN_LSB = 23;
    }
    /**
     * Same header as the no-arg constructor, with the caller's byte replacing the default 127.
     */
    public msg_type_par_req(byte state){
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this .uAFN_LSB = 23;
        this.state = state;
    }

    /**
     * payloadlen is set to 1 regardless of the received packet's own length.
     */
    public msg_type_par_req(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = 1;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this .uAFN_LSB = braterixPacket.uAFN_LSB;

        this.unpack(braterixPacket.payload);
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
