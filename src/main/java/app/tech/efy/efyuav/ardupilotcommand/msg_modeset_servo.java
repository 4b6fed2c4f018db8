/*
 * Sends a one-byte mode value under function code 1 to node 0x3 and reads it back from received
 * frames. The no-argument and boolean constructors both set the header. The boolean picks state
 * 0x02 for true and 0x01 for false, and the no-argument form matches true. pack writes only state
 * after a fixed header, and unpack reads that single byte.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_modeset_servo extends BraterixMessage {
    private static final long serialVersionUID = 1L;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 1;
    public static final int BRATERIX_MSG_LENGTH = 1;
    public static final int BRATERIX_MAG_TYPE = 1;

    public byte state;

    public msg_modeset_servo() {
        super();
        state = 0x02;
        frmctrl = 0x01;
        uAFN_MSB = 0;
        uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
    }

    /**
     * Copies the received header; payloadlen is forced to 1 rather than taken from the packet.
     */
    public msg_modeset_servo(BraterixPacket finixpkt) {
        frmctrl = finixpkt.frmctrl;
        DstNode = finixpkt.DstNode;
        SrcNode = finixpkt.SrcNode;
        payloadlen = BRATERIX_MSG_LENGTH;
        uAFN_MSB = finixpkt.uAFN_MSB;
        uAFN_LSB = finixpkt.uAFN_LSB;
        unpack(finixpkt.payload);

    }

    public msg_modeset_servo(boolean isEnable) {
        super();
        frmctrl = 0x01;
        uAFN_MSB = 0;
        uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
        if (isEnable == true)
            state = 0x02;
        else
            state = 0x01;
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0x01;
        // The destination node is fixed at 0x3 in every packed message, whatever DstNode holds.
        packet.DstNode = 0x3;
        packet.SrcNode = 0x05;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
        packet.payload.putByte(state);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        state = payload.getByte();

    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
