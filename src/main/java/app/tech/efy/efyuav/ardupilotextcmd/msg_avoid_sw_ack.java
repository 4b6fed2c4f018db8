/*
 * Builds and parses acknowledgement 0x1101, a 21-byte payload of the 20-byte iccid followed by one
 * state byte. pack writes the fixed header and the two fields into a new BraterixPacket. The
 * packet constructor copies a received header and calls unpack, which reads the fields in the same
 * order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_avoid_sw_ack extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x1101;
    public int BRATERIX_MSG_LENGTH = 21;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static byte DNode = (byte)0x01;
    public static byte SNode = (byte)0x05;
    public byte[] iccid = new byte[]{(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,
            (byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA
    };
    /**
     * Has no initializer, but both constructors set it: the byte constructor from its argument and
     * the packet constructor through unpack.
     */
    public byte state;

    /**
     * Only state is set; iccid keeps its initial bytes until the caller overwrites them.
     */
    public msg_avoid_sw_ack(byte state)
    {
        this.state = state;
    }
    public msg_avoid_sw_ack(BraterixPacket p)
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
        // 0x11 and 0x01 are the high and low bytes of the id 0x1101.
        p.uAFN_MSB = (byte)0x11;
        p.uAFN_LSB = (byte)0x01;

        p.payload.resetIndex();
        for(int i = 0;i != iccid.length;i++)
        {
            p.payload.putByte(iccid[i]);
        }

        // This single byte after the 20-byte iccid brings the payload to BRATERIX_MSG_LENGTH, 21.
        p.payload.putByte(this.state);

        return p;
    }

    public void unpack(BraterixPayload payload)
    {
        // Rewinds first so the iccid is read from byte 0.
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            iccid[i] = payload.getByte();
        }
        this.state = payload.getByte();
    }

}
