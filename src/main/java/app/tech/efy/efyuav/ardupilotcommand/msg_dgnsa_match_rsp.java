/*
 * Five-byte message with id 33024 (32768 + 256, or 0x8100) that carries a state byte followed by
 * an int. pack sends it from node 0xa1 to node 5, the reverse of msg_dgnsa_match_en, with uAFN_MSB
 * 0x81 and uAFN_LSB 0. unpack reads state then rs1, the same order pack writes them.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_dgnsa_match_rsp extends BraterixMessage {
    private static final long serialVersionUID = 33024L;


    public static final int BRATERIX_MAG_TYPE = 0x01;
    /**
     * One state byte plus a 32-bit int gives 5.
     */
    public static final int BRATERIX_MSG_LENGTH = 5;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 32768+256;

    public byte state;
    public int rs1;


    public msg_dgnsa_match_rsp() {
        frmctrl = BRATERIX_MAG_TYPE;
        uAFN_MSB = (BRATERIX_MSG_ID_CMD_PERIREP_EN>>8)&0xff;
        // 256&0xff is 0, which equals the low byte of 33024, so this matches what pack writes.
        uAFN_LSB = 256&0xff;
    }

    public msg_dgnsa_match_rsp(BraterixPacket braterixPacket){
        frmctrl = braterixPacket.frmctrl;
        DstNode = braterixPacket.DstNode;
        SrcNode = braterixPacket.SrcNode;
        // payloadlen is the constant 5, not the received packet's value.
        payloadlen = BRATERIX_MSG_LENGTH;
        uAFN_MSB = braterixPacket.uAFN_MSB;
        uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }


    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = 0x05;
        packet.SrcNode = 0xa1;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = (BRATERIX_MSG_ID_CMD_PERIREP_EN>>8)&0xff;
        packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN&0xff;
        packet.payload.putByte(state);
        packet.payload.putInt(rs1);
        return packet;
    }
    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        state = payload.getByte();
        rs1 = payload.getInt();
    }




    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder("MAVLINK_MSG_ID_FENCE_FETCH_POINT ");
        return msg.toString();
    }
}
