/*
 * Builds and parses a 41-byte reply with code 0x8406 that carries a 20-byte iccid, one state byte
 * and a 20-byte sn. Callers either set the target node, and optionally state and sn, through the
 * constructors, or pass in a received BraterixPacket whose header is copied before unpack fills
 * the fields. pack and unpack both walk the order iccid, state, sn, so a field change must be made
 * in both. The source node comes from the static SNode, which all instances share, while the
 * destination is set per instance.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_afn_set_sn_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MAG_TYPE = 4;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x8406;
    private static final long serialVersionUID = 33798;

    public static byte SNode=5;
    /**
     * 41 is 20 iccid bytes plus 1 state byte plus 20 sn bytes.
     */
    public int BRATERIX_MSG_LENGTH =41;
    public byte [] iccid=new byte[]{(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa};
    public byte state = 0;
    public byte [] sn=new byte[]{(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa};

    public msg_afn_set_sn_ext_ack(int target_system){
        this.DstNode=target_system;
    }

    public msg_afn_set_sn_ext_ack (int target_system,byte state ,byte[] sn){
        this.DstNode=target_system;
        this.state=state;
        // The caller's array is kept by reference and not copied, so later edits to it, or a later
        // unpack into this object, are seen by both sides. pack reads 20 of its bytes, so it needs
        // at least 20.
        this.sn=sn;
    }

    public msg_afn_set_sn_ext_ack(BraterixPacket pkt){
        this.frmctrl =pkt.frmctrl;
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
        packet.DstNode = DstNode;
        packet.SrcNode =SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        // 132 is 0x84 and 6 is 0x06, which matches BRATERIX_MSG_ID_AFN_CURRENT_STATE.
        packet.uAFN_MSB=132;
        packet.uAFN_LSB=6;
        packet.payload.resetIndex();
        for(int ci = 0; ci != iccid.length; ci++) {
            packet.payload.putByte(iccid[ci]);
        }
            // state sits at payload offset 20, between the two 20-byte blocks, and unpack reads it
            // at the same point.
            packet.payload.putByte(state);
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
        state= payload.getByte();
        for(int ci = 0; ci != iccid.length; ci++) {
        sn[ci] = payload.getByte();
        }
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
