/*
 * Encodes and decodes message 0x8030. After the 20-byte iccid come a sorties counter, current
 * longitude and latitude, height, home longitude and latitude, an auto-state word, speed and yaw.
 * pack writes the fields in that fixed order into a new BraterixPacket. The only constructor takes
 * a packet, copies its header and calls unpack, which reads the fields back in the same order, so
 * an instance always starts from a parsed payload.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_apuroute_ack_rsq extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x8030;
    /**
     * 58 is 20 iccid bytes, plus 8 for the long, 4 each for the five ints and two floats, and 2
     * for the short height.
     */
    public int BRATERIX_MSG_LENGTH = 58;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static byte DNode = (byte)0x05;
    public static byte SNode = (byte)0x01;
    public byte[] iccid = new byte[]{(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,
            (byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA
    };
    public long sorties;
    /**
     * Inside this class an expression such as Long.valueOf resolves to this int field rather than
     * java.lang.Long, so the boxed type must be written in full there.
     */
    public int Long;
    public int lat;
    /**
     * A signed 16-bit value, so it holds -32768 to 32767.
     */
    public short height;
    public int homeLong;
    public int homeLat;
    public int autoState;
    public float speed;
    public float yaw;

    public msg_apuroute_ack_rsq(BraterixPacket p)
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
        p.uAFN_MSB = 0x80;
        p.uAFN_LSB = (byte)0x30;

        p.payload.resetIndex();
        for(int i = 0;i != iccid.length;i++)
        {
            p.payload.putByte(iccid[i]);
        }

        // The order here must match unpack exactly; changing the width of any one field shifts
        // every field after it.
        p.payload.putUnsignedLong(sorties);
        p.payload.putInt(Long);
        p.payload.putInt(lat);
        p.payload.putShort(height);
        p.payload.putInt(homeLong);
        p.payload.putInt(homeLat);
        p.payload.putInt(autoState);
        p.payload.putFloat(speed);
        p.payload.putFloat(yaw);

        return p;
    }

    public void unpack(BraterixPayload payload)
    {
        // Rewinding first makes the iccid read start at byte 0.
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            iccid[i] = payload.getByte();
        }

        this.sorties = payload.getLong();
        this.Long = payload.getInt();
        this.lat = payload.getInt();
        this.height = payload.getShort();
        this.homeLong = payload.getInt();
        this.homeLat = payload.getInt();
        this.autoState = payload.getInt();
        this.speed = payload.getFloat();
        this.yaw = payload.getFloat();
    }
}
