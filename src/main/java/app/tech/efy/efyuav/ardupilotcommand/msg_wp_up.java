/*
 * Defines a 28-byte waypoint upload message with id 3, sent from node 5 to node 1. It carries two
 * waypoint numbers, the ints Long and lat, the float alt, three reserved floats and a 16-bit time
 * value. pack appends these in order, and unpack rewinds the payload and reads them back in the
 * same order, so any field change must be made in both. The byte constructor derives wpNumOld from
 * the number it is given.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_wp_up extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 1;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 3;
    /**
     * 1 + 1 (bytes) + 4 + 4 (ints) + 4 × 4 (alt and res1 to res3) + 2 (unsigned short) = 28.
     */
    public static final int BRATERIX_MSG_LENGTH = 28;

    private static final long serialVersionUID = 3L;

    public byte wpNumOld;

    public byte wpNumCurrent;

    public int Long;

    public int lat;

    public float alt;

    /**
     * res1 to res3 default to 0.0f and time to 0, so an object from either non-packet constructor
     * sends zeros in those last 14 bytes.
     */
    public float res1=0.0f;

    public float res2=0.0f;

    public float res3=0.0f;

    public int time=0;

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        packet.payloadlen=28;
        packet.uAFN_MSB = (3| (0 << 8)) >> 8;
        // 3 fits in the low byte, so MSB is 0 and LSB is 3.
        packet.uAFN_LSB = (3) & 0xFF;

        packet.payload.putByte(wpNumOld);
        packet.payload.putByte(wpNumCurrent);
        packet.payload.putInt(Long);
        packet.payload.putInt(lat);
        packet.payload.putFloat(alt);
        packet.payload.putFloat(res1);
        packet.payload.putFloat(res2);
        packet.payload.putFloat(res3);
        // time takes the final 2 bytes, at offset 26.
        packet.payload.putUnsignedShort(time);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        this.wpNumOld= payload.getByte();
        this.wpNumCurrent= payload.getByte();
        this.Long= payload.getInt();
        this.lat= payload.getInt();
        this.alt= payload.getFloat();
        this.res1= payload.getFloat();
        this.res2= payload.getFloat();
        this.res3= payload.getFloat();
        // Read in the same order as written, so time comes from offset 26, after the two bytes,
        // the two ints and four floats.
        this.time= payload.getUnsignedShort();

        return ;
    }

    public msg_wp_up() {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this .uAFN_LSB = 3;
    }
    /**
     * wpNumOld is one less than the given number, computed in int and cast back to byte: 5 gives
     * 4, 0 gives -1, and -128 gives 127 after the cast wraps.
     */
    public msg_wp_up(byte currentnum) {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this .uAFN_LSB = 3;
        this.wpNumCurrent=currentnum;
        this.wpNumOld=(byte) (this.wpNumCurrent-1);
    }

    /**
     * payloadlen is fixed at 28 instead of being read from the packet.
     */
    public msg_wp_up(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = 28;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this .uAFN_LSB = braterixPacket.uAFN_LSB;

        this.unpack(braterixPacket.payload);
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
