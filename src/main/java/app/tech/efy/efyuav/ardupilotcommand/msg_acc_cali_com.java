/*
 * Two-byte command message with message id 17. pack builds a packet with frame control 0x01,
 * destination 2 and source 5, and writes state then state1. The packet constructor reads the two
 * bytes back in that same order through unpack. Frame control 0x01 puts this message on the
 * parser's one-byte length path.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_acc_cali_com extends BraterixMessage {
    private static final long serialVersionUID = 17L;

    public static final int BRATERIX_MAG_TYPE = 0x01;
    public static final int BRATERIX_MSG_LENGTH = 2;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 17;

    /**
     * Both bytes default to 0x7f (127) when a message is built with the no-argument constructor.
     */
    public byte state = 0x7f;
    public byte state1 = 0x7f;

    public msg_acc_cali_com() {
        frmctrl = BRATERIX_MAG_TYPE;
        uAFN_MSB = 0;
        uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
    }

    public msg_acc_cali_com(BraterixPacket braterixPacket){
        frmctrl = braterixPacket.frmctrl;
        DstNode = braterixPacket.DstNode;
        SrcNode = braterixPacket.SrcNode;
        // payloadlen is set from the constant, not from the received packet.
        payloadlen = BRATERIX_MSG_LENGTH;
        uAFN_MSB = braterixPacket.uAFN_MSB;
        uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }


    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = 2;
        packet.SrcNode = 5;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
        packet.payload.putByte(state);
        packet.payload.putByte(state1);

        return packet;
    }

    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        state = payload.getByte();
        state1 = payload.getByte();
    }


    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder("MAVLINK_MSG_ID_FENCE_FETCH_POINT ");

        return msg.toString();
    }

}
