/*
 * Three-byte message with id 32809 (0x8029) that carries state, code and rs. pack addresses it
 * from node 1 to node 5, the reverse of the nodes used by msg_control_req, and splits the id into
 * uAFN_MSB 0x80 and uAFN_LSB 0x29. The packet constructor copies the header and decodes the three
 * bytes through unpack, in the order pack writes them.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_control_rsp extends BraterixMessage {
    private static final long serialVersionUID = 32809L;

    public static final int BRATERIX_MAG_TYPE = 0x01;
    public static final int BRATERIX_MSG_LENGTH = 3;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 32809;

    /**
     * All three bytes stay 0 until unpack or a direct assignment sets them; no constructor takes
     * them as arguments.
     */
    public byte state;
    public byte code;
    public byte rs;



    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = 0x05;
        packet.SrcNode = 0x01;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        // (32809>>8)&0xff = 128 = 0x80 and 32809&0xff = 41 = 0x29.
        packet.uAFN_MSB = (BRATERIX_MSG_ID_AFN_CURRENT_STATE>>8)&0xff;
        packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE&0xff;
        packet.payload.putByte(state);
        packet.payload.putByte(code);
        packet.payload.putByte(rs);
        return packet;
    }

    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        state = payload.getByte();
        code = payload.getByte();
        rs = payload.getByte();

    }

    /** Constructor for a new message, just initializes the frame control and message id */
    public msg_control_rsp(){
        frmctrl = BRATERIX_MAG_TYPE;
        uAFN_MSB = (BRATERIX_MSG_ID_AFN_CURRENT_STATE>>8)&0xff;
        uAFN_LSB = (BRATERIX_MSG_ID_AFN_CURRENT_STATE)&0xff;
    }

    /**
     * @param braterixPacket received packet
     */
    public msg_control_rsp(BraterixPacket braterixPacket){
        frmctrl = braterixPacket.frmctrl;
        DstNode = braterixPacket.DstNode;
        SrcNode = braterixPacket.SrcNode;
        // Unlike the other messages here, payloadlen is copied from the received packet rather
        // than set from the constant 3.
        payloadlen = braterixPacket.payloadlen;
        uAFN_MSB = braterixPacket.uAFN_MSB;
        uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }



    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder("MAVLINK_MSG_ID_FENCE_FETCH_POINT ");
        return msg.toString();
    }
}
