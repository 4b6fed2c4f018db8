/*
 * Encodes and decodes a 21-byte reply with code 0x2221, made of a 20-byte iccid followed by one
 * unsigned state byte held in State1. It can be built from a state value for sending, or from a
 * received BraterixPacket whose header fields are copied before unpack reads the payload. pack
 * uses the static DNode and SNode, which every instance shares, so it sends from node 5 to node 1
 * unless those statics are changed.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_agr_par_req_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MAG_TYPE = 4;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x2221;
    private static final long serialVersionUID = 8737;

    public static byte DNode=1;
    public static byte SNode=5;
    /**
     * 21 is 20 iccid bytes plus 1 state byte.
     */
    public int BRATERIX_MSG_LENGTH =21;
    public byte [] iccid=new byte[]{(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa};
    /**
     * Stored as a short, which is wide enough for the unsigned byte that unpack reads and pack
     * writes back.
     */
    public short State1;


    public msg_agr_par_req_ext_ack(BraterixPacket pkt){
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        this.payloadlen=pkt.payloadlen;
        this.uAFN_MSB=pkt.uAFN_MSB;
        this.uAFN_LSB=pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    public msg_agr_par_req_ext_ack(short State){
        this.State1=State;
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet =  new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode =SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        // 0x22 and 0x21 are the high and low bytes of BRATERIX_MSG_ID_AFN_CURRENT_STATE.
        packet.uAFN_MSB=0x22;
        packet.uAFN_LSB=0x21;
        packet.payload.resetIndex();
        for(int ci = 0; ci != iccid.length; ci++) {
            packet.payload.putByte(iccid[ci]);
        }
        packet.payload.putUnsignedByte(State1);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        for(int ci = 0; ci != iccid.length; ci++) {
            iccid[ci] = payload.getByte();
        }
        // State1 is the single byte at offset 20, directly after the iccid block.
        State1=payload.getUnsignedByte();

    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
