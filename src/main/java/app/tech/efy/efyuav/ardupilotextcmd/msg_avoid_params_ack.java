/*
 * Carries obstacle-avoidance settings as message 0x1103. After the 20-byte iccid come the sensor
 * byte, aircraft width and height, installation angle, avoidance level and safe distance. The
 * six-argument constructor sets these for sending, and pack writes them in that order. The packet
 * constructor copies a received header and calls unpack, which reads them in the same order.
 * msg_avoid_req_rsq uses the same layout under id 0x3312, with the node addresses swapped.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_avoid_params_ack extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x1103;
    /**
     * 30 is 20 iccid bytes plus 1 sensor, 2 width, 2 height, 2 angle, 1 level and 2 distance.
     */
    public int BRATERIX_MSG_LENGTH = 30;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static byte DNode = (byte)0x01;
    public static byte SNode = (byte)0x05;
    public byte[] iccid = new byte[]{(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,
            (byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA
    };
    /**
     * An unsigned byte held in a short, so 0 to 255 stay positive; avoid_level uses the same
     * scheme.
     */
    public short avoid_sensor;
    /**
     * Unsigned 16-bit values are held in ints, so 65535 round-trips as 65535 rather than -1; only
     * 0 to 65535 fit the two bytes on the wire. aircraft_height and safe_distance work the same
     * way.
     */
    public int aircraft_width;
    public int aircraft_height;
    /**
     * The only signed two-byte field here, so negative angles are allowed, from -32768 to 32767.
     */
    public short install_angle;
    public short avoid_level;
    public int safe_distance;

    /**
     * Builds an outgoing message; iccid keeps its initial bytes unless the caller overwrites the
     * array.
     */
    public msg_avoid_params_ack(short avoid_sensor, int aircraft_width,int aircraft_height
                            ,short install_angle,short avoid_level,int safe_distance)
    {
        this.avoid_sensor = avoid_sensor;
        this.aircraft_width = aircraft_width;
        this.aircraft_height = aircraft_height;
        this.install_angle = install_angle;
        this.avoid_level = avoid_level;
        this.safe_distance = safe_distance;
    }

    public msg_avoid_params_ack(BraterixPacket p)
    {
        this.frmctrl = p.frmctrl;
        this.DstNode = p.DstNode;
        this.SrcNode = p.SrcNode;
        this.payloadlen = p.payloadlen;
        this.uAFN_MSB = p.uAFN_MSB;
        this.uAFN_LSB = p.uAFN_LSB;

        unpack(p.payload);
    }

    public BraterixPacket pack()
    {
        BraterixPacket p = new BraterixPacket();

        p.frmctrl = BRATERIX_MAG_TYPE;
        p.DstNode = DNode;
        p.SrcNode = SNode;
        p.payloadlen = BRATERIX_MSG_LENGTH;
        // 0x11 and 0x03 are the high and low bytes of the id 0x1103.
        p.uAFN_MSB = (byte)0x11;
        p.uAFN_LSB = (byte)0x03;

        p.payload.resetIndex();
        for(int i = 0;i != iccid.length;i++)
        {
            p.payload.putByte(iccid[i]);
        }

        p.payload.putUnsignedByte(this.avoid_sensor);
        p.payload.putUnsignedShort(this.aircraft_width);
        p.payload.putUnsignedShort(this.aircraft_height);
        p.payload.putShort(install_angle);
        p.payload.putUnsignedByte(avoid_level);
        p.payload.putUnsignedShort(safe_distance);

        return p;
    }

    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            iccid[i] = payload.getByte();
        }
        // Each getter must match the put used in pack; reading width with getShort instead would
        // turn 40000 into a negative number.
        this.avoid_sensor = payload.getUnsignedByte();
        this.aircraft_width = payload.getUnsignedShort();
        this.aircraft_height = payload.getUnsignedShort();
        this.install_angle = payload.getShort();
        this.avoid_level = payload.getUnsignedByte();
        this.safe_distance = payload.getUnsignedShort();

    }

}
