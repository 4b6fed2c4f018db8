/*
 * One-byte request with message id 17, sent with frame control 0x01 from node 5 to node 1. Since
 * 17 fits in one byte, uAFN_MSB is simply 0 and uAFN_LSB is 17. The byte constructor sets the
 * state to send, and a received packet is decoded through the packet constructor and unpack.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_agr_par_req extends BraterixMessage {
    private static final long serialVersionUID = 17L;

    public static final int BRATERIX_MAG_TYPE = 0x01;
    public static final int BRATERIX_MSG_LENGTH = 1;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 17;

    /**
     * Defaults to 0x7f (127) unless the byte constructor or unpack supplies a value.
     */
    public byte state = 0x7f;



    public msg_agr_par_req() {
        frmctrl = BRATERIX_MAG_TYPE;
        uAFN_MSB = 0;
        uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
    }

    public msg_agr_par_req(byte state) {
        frmctrl = BRATERIX_MAG_TYPE;
        uAFN_MSB = 0;
        uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
        this.state = state;
    }

    public msg_agr_par_req(BraterixPacket braterixPacket){
        frmctrl = braterixPacket.frmctrl;
        DstNode = braterixPacket.DstNode;
        SrcNode = braterixPacket.SrcNode;
        // payloadlen is taken from the constant 1, not from the incoming packet.
        payloadlen = BRATERIX_MSG_LENGTH;
        uAFN_MSB = braterixPacket.uAFN_MSB;
        uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }


    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
        // This is the only payload byte; unpack reads it back with a single getByte.
        packet.payload.putByte(state);
        return packet;
    }
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        state = payload.getByte();
    }


    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder("MAVLINK_MSG_ID_FENCE_FETCH_POINT ");
        return msg.toString();
    }

}
