/*
 * Encodes and decodes a 92-byte message: a 20-byte iccid block, then twelve channel entries, each
 * holding a maximum, a middle and a minimum short in that order. pack puts fixed header values and
 * the class-level addresses on a new BraterixPacket and writes the body. It returns null unless
 * exactly twelve entries are present. unpack reads the same layout and replaces the entry list.
 * The packet constructor copies the received header before unpacking, so the decoded object holds
 * both header and body.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

import java.util.ArrayList;
import java.util.List;

public class msg_gcs_mid_max_up_ext_ack extends BraterixMessage {


    /**
     * pack writes this value as header bytes 0x01 and 0x10, and serialVersionUID reuses it.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x110;
    public static final int BRATERIX_MAG_TYPE = 4;

    private static final  long serialVersionUID =   BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    /**
     * 92 = 20 iccid bytes + 12 entries × 3 shorts × 2 bytes; it is static and not final, so a
     * change applies to every instance.
     */
    public static int BRATERIX_MSG_LENGTH = 92;

    public byte[] iccid = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};
    /**
     * A non-static inner class, so code outside builds entries with msg.new Gcs_extr_item() on an
     * existing message instance.
     */
    public class Gcs_extr_item{

        public short CH_Max;
        public short CH_Mid;
        public short CH_Min;
    }

    public List<Gcs_extr_item> item = new ArrayList<Gcs_extr_item>();

    /**
     * These are static and mutable, so reassigning them affects every later pack of this class;
     * the DstNode/SrcNode copied from a received packet are not used by pack.
     */
    public static byte DNode = 0x01;
    public static byte SNode = 0x05;


    public msg_gcs_mid_max_up_ext_ack()
    {


    }


    public msg_gcs_mid_max_up_ext_ack(BraterixPacket packet)
    {
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;

        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

        unpack(packet.payload);
    }


    public msg_gcs_mid_max_up_ext_ack( List<Gcs_extr_item>item )
    {
        // Stores the caller's list itself, so later edits to that list show up in pack.
        this.item = item;
    }


    @Override
    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();

        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;

        packet.payloadlen = BRATERIX_MSG_LENGTH;

        packet.uAFN_MSB = 0x01;
        packet.uAFN_LSB = 0x10;
        // Rewinds the write position so iccid lands at offset 0 and the entries start at offset
        // 20.
        packet.payload.resetIndex();

        int i = 0;
        for (i = 0; i != iccid.length; i++)
        {
            packet.payload.putByte(iccid[i]);
        }

        // exactly 12 channels are required, otherwise no packet is produced
        if(item.size()!=12){
            packet = null;
        }else {
            for (i = 0; i != item.size(); i++) {
                // The write order Max, Mid, Min must match unpack; a null element in the list
                // throws NullPointerException here.
                packet.payload.putShort(item.get(i).CH_Max);
                packet.payload.putShort(item.get(i).CH_Mid);
                packet.payload.putShort(item.get(i).CH_Min);
            }
        }


        return packet;
    }


    @Override
    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();


        int i = 0;
        for (i = 0; i != iccid.length; i++)
            iccid[i] = payload.getByte();

        // Cleared first so a second unpack replaces the previous entries instead of adding to
        // them.
        item.clear();

        // Reads exactly twelve entries of 6 bytes each, whatever payloadlen says.
        for (i = 0; i != 12; i++)
        {
            Gcs_extr_item buf = new Gcs_extr_item();
            buf.CH_Max = payload.getShort();
            buf.CH_Mid = payload.getShort();
            buf.CH_Min = payload.getShort();

            item.add(buf);
        }
    }


    public String toString()
    {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }

}
