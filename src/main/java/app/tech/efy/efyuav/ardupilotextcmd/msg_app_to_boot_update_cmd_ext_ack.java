/*
 * Frames message 0x8409, sent to a destination node that the caller chooses. The int constructor
 * stores that destination. pack copies it into the packet header along with the fixed source node,
 * type and function bytes, then writes the iccid as the whole payload. The packet constructor
 * instead copies a received header and calls unpack.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/* 复位为boot下载模式 */
/*　iccid 20Byte*/

public class msg_app_to_boot_update_cmd_ext_ack extends BraterixMessage {
    /**
     * Payload is only the 20-byte iccid, so BRATERIX_MSG_LENGTH is 20.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x8409;
    public int BRATERIX_MSG_LENGTH = 20;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static byte DNode = (byte)0x01;
    public static byte SNode = (byte)0x05;
    public byte[] iccid = new byte[]{(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,
            (byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA
    };

    /**
     * The node given here, not the static DNode, is the destination that pack puts in the header.
     */
    public msg_app_to_boot_update_cmd_ext_ack(int DstNode)
    {
        this.DstNode = DstNode;
    }

    public msg_app_to_boot_update_cmd_ext_ack(BraterixPacket p)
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
        // Reads the instance field, so a message built from a received packet is repacked to that
        // packet's destination node.
        p.DstNode = DstNode;
        p.SrcNode = SNode;
        p.payloadlen = BRATERIX_MSG_LENGTH;
        // 0x84 and 0x09 are the high and low bytes of the id 0x8409.
        p.uAFN_MSB = 0x84;
        p.uAFN_LSB = (byte)0x09;

        p.payload.resetIndex();
        for(int i = 0;i != iccid.length;i++)
        {
            p.payload.putByte(iccid[i]);
        }

        return p;
    }

    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
