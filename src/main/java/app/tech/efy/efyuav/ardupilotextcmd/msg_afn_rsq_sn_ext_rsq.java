/*
 * Encodes and decodes a 40-byte message with code 0x9306 whose payload is a 20-byte iccid followed
 * by a 20-byte sn. The packet constructor copies the header fields from a received BraterixPacket
 * and then calls unpack. unpack reads the payload from its start in the same order that pack
 * writes it, so the two methods must be changed together. pack takes the destination from the
 * static DNode, which every instance shares, and the source from the inherited SrcNode.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_afn_rsq_sn_ext_rsq  extends BraterixMessage {
    public static final int BRATERIX_MAG_TYPE = 3;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x9306;
    private static final long serialVersionUID = 37638;

    public static byte DNode=5;
    /**
     * 40 is 20 iccid bytes plus 20 sn bytes, which is exactly what pack writes.
     */
    public int BRATERIX_MSG_LENGTH =40;
    public byte [] iccid=new byte[]{(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa};
    public byte [] sn=new byte[20];

    public msg_afn_rsq_sn_ext_rsq(){

    }
    public msg_afn_rsq_sn_ext_rsq(BraterixPacket pkt){
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        this.payloadlen=pkt.payloadlen;
        this.uAFN_MSB=pkt.uAFN_MSB;
        this.uAFN_LSB=pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet =  new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SrcNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        // 147 is 0x93 and 6 is 0x06, so the two bytes together equal
        // BRATERIX_MSG_ID_AFN_CURRENT_STATE.
        packet.uAFN_MSB=147;
        packet.uAFN_LSB=6;
        packet.payload.resetIndex();
        for(int ci = 0; ci != iccid.length; ci++) {
            packet.payload.putByte(iccid[ci]);
        }
        for(int ci = 0; ci != iccid.length; ci++) {
            packet.payload.putByte(sn[ci]);
        }
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        for(int ci = 0; ci != iccid.length; ci++) {
            iccid[ci] = payload.getByte();
        }
        // The sn block starts at payload offset 20, right after the iccid block.
        for(int ci = 0; ci != iccid.length; ci++) {
            sn[ci] = payload.getByte();
        }
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
