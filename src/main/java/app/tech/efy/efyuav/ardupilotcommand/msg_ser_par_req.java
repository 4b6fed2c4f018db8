/*
 * Builds and reads a two-byte request with function code 1281 (0x0501), sent as uAFN_MSB 5 and
 * uAFN_LSB 1 from node 0x05 to node 0x01. The default constructor sets both payload bytes to 0x7F.
 * pack writes state then state1, and unpack, reached through the packet constructor, reads them
 * back in that order.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_ser_par_req extends BraterixMessage {
    private static final long serialVersionUID = 1281L;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 1281;
    public static final int BRATERIX_MSG_LENGTH = 2;
    public static final int BRATERIX_MAG_TYPE = 1;

    public byte state;
    public byte state1;

    public msg_ser_par_req() {
        super();

        state = 0x7F;
        state1 = 0x7F;

        frmctrl = 0x01;
        // 5 * 256 + 1 = 1281, the value of BRATERIX_MSG_ID_CMD_PERIREP_EN, although this class
        // writes the two bytes as literals.
        uAFN_MSB = 5;
        uAFN_LSB = 1;
    }

    public msg_ser_par_req(BraterixPacket finixpkt) {
        frmctrl = finixpkt.frmctrl;
        DstNode = finixpkt.DstNode;
        SrcNode = finixpkt.SrcNode;
        payloadlen = BRATERIX_MSG_LENGTH;
        uAFN_MSB = finixpkt.uAFN_MSB;
        uAFN_LSB = finixpkt.uAFN_LSB;
        unpack(finixpkt.payload);

    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0x01;
        packet.DstNode = 0x01;
        packet.SrcNode = 0x05;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 5;
        packet.uAFN_LSB = 1;
        packet.payload.putByte(state);
        packet.payload.putByte(state1);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Rewinds before reading so that state is the first payload byte and state1 the second.
        payload.resetIndex();
        state = payload.getByte();
        state1 = payload.getByte();

    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
