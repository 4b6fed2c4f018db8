/*
 * Encodes and decodes a 21-byte reply with code 0x0017: a 20-byte iccid followed by one unsigned
 * byte held in State1. The no-argument constructor leaves State1 at 0 and the iccid filled with
 * 0xaa. The short constructor sets State1 for sending. The packet constructor copies the header
 * and then unpacks the payload in the order pack writes it. pack sends from the static SNode to
 * the static DNode, which every instance shares.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_airframe_par_req_ext_ack extends BraterixMessage {
public static final int BRATERIX_MAG_TYPE = 4;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x17;
    private static final long serialVersionUID = 23;

    public static byte DNode=1;
    public static byte SNode=5;
    /**
     * 21 is 20 iccid bytes plus the one State1 byte.
     */
    public int BRATERIX_MSG_LENGTH =21;
    public byte [] iccid=new byte[]{(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa};
    public short State1;


    public msg_airframe_par_req_ext_ack(){

    }
    public msg_airframe_par_req_ext_ack(BraterixPacket pkt){
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        this.payloadlen=pkt.payloadlen;
        this.uAFN_MSB=pkt.uAFN_MSB;
        this.uAFN_LSB=pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    public msg_airframe_par_req_ext_ack(short state){
        this.State1=state;
    }

    @Override
    public BraterixPacket pack() {
    BraterixPacket packet =  new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode =SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        // 0x00 and 0x17 together give BRATERIX_MSG_ID_AFN_CURRENT_STATE, 0x17.
        packet.uAFN_MSB=0x00;
        packet.uAFN_LSB=0x17;
        packet.payload.resetIndex();
        for(int ci = 0; ci != iccid.length; ci++) {
        packet.payload.putByte(iccid[ci]);
        }
        // State1 goes at offset 20, right after the iccid block.
        packet.payload.putUnsignedByte(State1);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        // The iccid array is overwritten in place, replacing its 0xaa defaults.
        for(int ci = 0; ci != iccid.length; ci++) {
            iccid[ci] = payload.getByte();
        }
        State1=payload.getUnsignedByte();

    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
