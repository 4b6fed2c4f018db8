/*
 * Two-byte request with message id 41, sent with frame control 0x01 from node 5 to node 1 and
 * carrying state and rs1. msg_control_rsp uses id 32809, which equals 41 + 32768, that is, this id
 * with bit 15 set. pack writes state then rs1, and unpack reads them in that order.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_control_req extends BraterixMessage {
    private static final long serialVersionUID = 41L;

    public static final int BRATERIX_MAG_TYPE = 0x01;
    public static final int BRATERIX_MSG_LENGTH = 2;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 41;

    public byte state;
    /**
     * Second payload byte. Only the packet constructor sets it (through unpack), so otherwise it
     * stays 0 unless assigned directly.
     */
    public byte rs1;



    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        // uAFN_MSB is written here as a plain 0, which equals the (41>>8)&0xff used by the
        // constructors.
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
        packet.payload.putByte(state);
        packet.payload.putByte(rs1);
        return packet;
    }

    /** Constructor for a new message, just initializes the frame control and message id */
    public msg_control_req(){
        frmctrl = BRATERIX_MAG_TYPE;
        uAFN_MSB = (BRATERIX_MSG_ID_AFN_CURRENT_STATE>>8)&0xff;
        uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE&0xff;
    }
    /**
     * Constructor for a new message, initializes with given values
     *
     * @param state  state byte
     */
    public msg_control_req(byte state){
        frmctrl = BRATERIX_MAG_TYPE;
        uAFN_MSB = (BRATERIX_MSG_ID_AFN_CURRENT_STATE>>8)&0xff;
        uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE&0xff;
        this.state = state;

    }
    /**
     * @param braterixPacket received packet
     */
    public msg_control_req(BraterixPacket braterixPacket){
        frmctrl = braterixPacket.frmctrl;
        DstNode = braterixPacket.DstNode;
        SrcNode = braterixPacket.SrcNode;
        // payloadlen is the constant 2, not the value in the received packet.
        payloadlen = BRATERIX_MSG_LENGTH;
        uAFN_MSB = braterixPacket.uAFN_MSB;
        uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        state = payload.getByte();
        rs1 = payload.getByte();

    }
    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder("MAVLINK_MSG_ID_FENCE_FETCH_POINT ");
        return msg.toString();
    }




}
