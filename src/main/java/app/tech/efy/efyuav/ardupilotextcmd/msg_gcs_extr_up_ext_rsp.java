/*
 * Encodes and decodes one message: a 20-byte iccid block followed by twelve channel entries, each
 * holding a maximum and a minimum short. pack fills a new BraterixPacket with fixed header values
 * and the class-level node addresses, then writes the body. unpack resets the payload index, reads
 * the same layout back and replaces the entries. The packet constructor copies the received header
 * fields before calling unpack, so a decoded object carries both header and body.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

import java.util.ArrayList;
import java.util.List;

public class msg_gcs_extr_up_ext_rsp extends BraterixMessage {


    /**
     * pack writes this value as header bytes 0x81 and 0x20, and serialVersionUID reuses it.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x8120;
    public static final int BRATERIX_MAG_TYPE = 4;
    /**
     * 68 = 20 iccid bytes + 12 entries × 2 shorts × 2 bytes; it is static and not final, so a
     * change applies to every instance.
     */
    public static int BRATERIX_MSG_LENGTH = 68;

    private static final  long serialVersionUID =   BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public byte[] iccid = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};
    /**
     * A non-static inner class, so code outside builds entries with msg.new Gcs_extr_item() on an
     * existing message instance.
     */
    public class Gcs_extr_item{

        public short CH_Max;
        public short CH_Min;
    }

    public List<Gcs_extr_item> item = new ArrayList<Gcs_extr_item>();

    /**
     * These are static and mutable, so reassigning them changes the addresses in every later pack
     * of this class; pack uses these and not the DstNode/SrcNode copied from a received packet.
     */
    public static byte DNode = 0x05;
    public static byte SNode = 0x01;


    public msg_gcs_extr_up_ext_rsp()
    {


    }


    public msg_gcs_extr_up_ext_rsp(BraterixPacket packet)
    {
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;

        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

        unpack(packet.payload);
    }


    public msg_gcs_extr_up_ext_rsp( List<Gcs_extr_item>item )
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

        packet.uAFN_MSB = 0x81;
        packet.uAFN_LSB = 0x20;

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
            // Callers must check the result for null, because the packet already holding the iccid
            // bytes is dropped here.
            packet = null;
        }else{

        for (i = 0; i != item.size(); i++)
        {
            packet.payload.putShort(item.get(i).CH_Max);
            packet.payload.putShort(item.get(i).CH_Min);
        }}




        return packet;
    }


    @Override
    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();
        int i = 0;

        for (i = 0; i != iccid.length; i++)
            iccid[i] = payload.getByte();

        // Cleared first so a second unpack replaces the previous twelve entries instead of adding
        // to them.
        item.clear();

        // The count is fixed at twelve and does not come from payloadlen.
        for (i = 0; i != 12; i++)
        {
            Gcs_extr_item buf = new Gcs_extr_item();
            buf.CH_Max = payload.getShort();
            buf.CH_Min = payload.getShort();

            item.add(buf);
        }
    }


    public String toString()
    {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }

}
