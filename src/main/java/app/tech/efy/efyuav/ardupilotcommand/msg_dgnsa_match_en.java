/*
 * Four-byte message with id 256 that carries one int, sent with frame control 0x01 from node 5 to
 * node 0xa1. The id splits into uAFN_MSB 1 and uAFN_LSB 0. The packet constructor fills the header
 * from a received packet and reads rs1 back through unpack.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_dgnsa_match_en extends BraterixMessage{

    private static final long serialVersionUID = 256L;

    public static final int BRATERIX_MAG_TYPE = 0x01;
    /**
     * Java int is 32-bit, so the four-byte length holds exactly rs1.
     */
    public static final int BRATERIX_MSG_LENGTH = 4;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 256;


    public int rs1;

    public msg_dgnsa_match_en() {
        frmctrl = BRATERIX_MAG_TYPE;
        // The literal 256 here equals BRATERIX_MSG_ID_CMD_PERIREP_EN, so both must change together.
        uAFN_MSB = (256>>8)&0xff;
        uAFN_LSB = 256&0xff;
    }

    public msg_dgnsa_match_en(BraterixPacket braterixPacket){
        frmctrl = braterixPacket.frmctrl;
        DstNode = braterixPacket.DstNode;
        SrcNode = braterixPacket.SrcNode;
        payloadlen = BRATERIX_MSG_LENGTH;
        uAFN_MSB = braterixPacket.uAFN_MSB;
        uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);

    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = 0xa1;
        packet.SrcNode = 5;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        // As in the constructor, the high byte uses the literal 256 and gives (256>>8)&0xff = 1,
        // while the low byte uses the constant and gives 0.
        packet.uAFN_MSB = (256>>8)&0xff;
        packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN&0xff;
        packet.payload.putInt(rs1);
        return packet;


    }
    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        rs1 = payload.getInt();

    }
    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder("MAVLINK_MSG_ID_FENCE_FETCH_POINT ");
        return msg.toString();
    }
}
