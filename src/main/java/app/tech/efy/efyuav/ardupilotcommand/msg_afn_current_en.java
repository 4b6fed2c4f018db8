/*
 * One-byte message with id 260, sent with frame control 0x01 from node 5 to node 1. Because 260
 * does not fit in one byte, it is split into uAFN_MSB 1 and uAFN_LSB 4, both in the constructors
 * and in pack. The packet constructor turns a received packet back into this class by reading the
 * single state byte through unpack.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_afn_current_en extends BraterixMessage {

    private static final long serialVersionUID = 260L;

    public static final int BRATERIX_MAG_TYPE = 0x01;
    public static final int BRATERIX_MSG_LENGTH = 1;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 260;


    /**
     * Left at 0 by the no-argument constructor; only the byte constructor and unpack set it.
     */
    public byte state;


    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        // (260>>8)&0xff = 1 and 260&0xff = 4, the same split the constructors use.
        packet.uAFN_MSB = (BRATERIX_MSG_ID_CMD_PERIREP_EN>>8)&0xff;
        packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN&0xff;
        packet.payload.putByte(state);
        return packet;
    }

    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        state = payload.getByte();
    }


    /** Constructor for a new message, just initializes the frame control and message id */
    public msg_afn_current_en(){
        frmctrl = BRATERIX_MAG_TYPE;
        uAFN_MSB = (BRATERIX_MSG_ID_CMD_PERIREP_EN>>8)&0xff;
        uAFN_LSB = (BRATERIX_MSG_ID_CMD_PERIREP_EN)&0xff;
    }
    /**
     * Constructor for a new message, initializes with given values
     *
     * @param state  state byte
     */
    public msg_afn_current_en(byte state){
        frmctrl = BRATERIX_MAG_TYPE;
        uAFN_MSB = (BRATERIX_MSG_ID_CMD_PERIREP_EN>>8)&0xff;
        uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN&0xff;
        this.state = state;

    }
    /**
     * @param braterixPacket received packet
     */
    public msg_afn_current_en(BraterixPacket braterixPacket){
        frmctrl = braterixPacket.frmctrl;
        DstNode = braterixPacket.DstNode;
        SrcNode = braterixPacket.SrcNode;
        // payloadlen comes from the constant 1 rather than from the packet.
        payloadlen = BRATERIX_MSG_LENGTH;
        uAFN_MSB = braterixPacket.uAFN_MSB;
        uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }



    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder();
        msg.append("MAVLINK_MSG_ID_FENCE_FETCH_POINT ");
        return msg.toString();
    }
}
