/*
 * Defines a 14-byte waypoint reply with id 32776, packed from node 1 to node 5, the reverse of the
 * request direction used by the other classes here. pack writes WpID, WpState, the ints Long and
 * lat, and the float alti in that order. unpack rewinds the payload and reads them back in the
 * same order, and the packet-taking constructor copies the header before calling it.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_wp_rsp extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 1;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 32776;
    /**
     * 1 + 1 (two bytes) + 4 + 4 (two ints) + 4 (float) = 14.
     */
    public static final int BRATERIX_MSG_LENGTH = 14;

    private static final long serialVersionUID = 32776L;

    public byte WpID;

    public byte WpState;

    public int Long;

    public int lat;

    public float alti;

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 5;
        packet.SrcNode = 1;
        packet.payloadlen=14;
        // 32776 = 128 × 256 + 8; OR-ing 128 << 8 (32768) changes nothing, so MSB is 128 and LSB is
        // 8, the pair the no-arg constructor sets.
        packet.uAFN_MSB = (32776| (128 << 8)) >> 8;
        packet.uAFN_LSB = (8) & 0xFF;

        packet.payload.putByte(WpID);
        packet.payload.putByte(WpState);
        packet.payload.putInt(Long);
        packet.payload.putInt(lat);
        packet.payload.putFloat(alti);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        this.WpID= payload.getByte();
        this.WpState= payload.getByte();
        // Offsets follow from the write order: WpID at 0, WpState at 1, Long at 2, lat at 6, alti
        // at 10.
        this.Long= payload.getInt();
        this.lat= payload.getInt();
        this.alti= payload.getFloat();
        return ;
    }

    public msg_wp_rsp() {
        this.frmctrl = 1;
        this.uAFN_MSB = 128;
        this .uAFN_LSB = 8;
    }

    /**
     * payloadlen is fixed at 14 rather than taken from the packet.
     */
    public msg_wp_rsp(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = 14;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this .uAFN_LSB = braterixPacket.uAFN_LSB;

        this.unpack(braterixPacket.payload);
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
