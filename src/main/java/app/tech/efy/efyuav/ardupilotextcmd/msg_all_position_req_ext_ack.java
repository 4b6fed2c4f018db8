/*
 * Builds and parses acknowledgement 0x2111, a 21-byte payload made of the 20-byte iccid followed
 * by one state byte. pack fills a new BraterixPacket with fixed header values and then writes
 * iccid and state. The packet constructor copies a received header and calls unpack, which reads
 * the two fields in the same order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_all_position_req_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x2111;
    public int BRATERIX_MSG_LENGTH = 21;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    /**
     * These are static, so changing DNode or SNode changes the addresses that every instance
     * packs.
     */
    public static byte DNode = (byte)0x82;
    public static byte SNode = (byte)0x05;
    public byte[] iccid = new byte[]{(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,
            (byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA
    };
    /**
     * 0x8F is outside the byte range, so the cast stores it as -113; pack sends this unless the
     * caller sets state.
     */
    public byte state = (byte)0x8F;

    public msg_all_position_req_ext_ack(){
        ;
    }

    public msg_all_position_req_ext_ack(BraterixPacket p)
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
        // The two function bytes are the high and low bytes of the message id 0x2111.
        p.uAFN_MSB = (byte)0x21;
        p.uAFN_LSB = (byte)0x11;

        p.payload.resetIndex();
        for(int i = 0;i != iccid.length;i++)
        {
            p.payload.putByte(iccid[i]);
        }
        p.payload.putByte(this.state);

        return p;
    }

    public void unpack(BraterixPayload payload)
    {
        // Rewinding first makes the read start at byte 0 even if this payload was read before.
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            iccid[i] = payload.getByte();
        }
        this.state = payload.getByte();
    }

}
