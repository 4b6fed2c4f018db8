/*
 * Carries twelve channel limit entries after a 20-byte iccid, under message id 272; each entry is
 * a CH_Max and a CH_Min short. pack turns the item list into a packet and returns null unless the
 * list holds exactly twelve entries. unpack, which the packet constructor runs, always rebuilds a
 * twelve-entry list from the payload.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;
import app.tech.efy.efyuav.object.Gcs_extr_item;

import java.util.ArrayList;
import java.util.List;

public class msg_gcs_extr_up_ext_ack extends BraterixMessage
{
    public static final int BRATERIX_MAG_TYPE =4;
    /**
     * pack splits 272 into 272 / 256 = 1 and 272 % 256 = 16.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE =272;

    private static final long serialVersionUID =272L;

    /**
     * 20 iccid bytes plus 12 entries of two shorts each, which is 20 + 12 × 4 = 68 if putShort
     * writes two bytes.
     */
    public int BRATERIX_MSG_LENGTH =68;
    public static byte DNode =1;
    public static byte SNode =5;

    public byte[] iccid = new byte[] {(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,
            (byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA};


    /**
     * Starts empty, so calling pack on a default-built message returns null until twelve entries
     * are added.
     */
    public List<Gcs_extr_item> item =new ArrayList<Gcs_extr_item>();


    public msg_gcs_extr_up_ext_ack()
    {

    }

    /**
     * @param m_packet
     */
    public msg_gcs_extr_up_ext_ack(BraterixPacket m_packet)
    {

        this.frmctrl =m_packet.frmctrl;
        this.DstNode =m_packet.DstNode;
        this.SrcNode =m_packet.SrcNode;
        this.payloadlen =m_packet.payloadlen;
        this.uAFN_MSB =m_packet.uAFN_MSB;
        this.uAFN_LSB =m_packet.uAFN_LSB;


        unpack(m_packet.payload);

    }

    public msg_gcs_extr_up_ext_ack(List<Gcs_extr_item> item)
    {

        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // in pack, and unpack would clear it.
        this.item=item;
    }

    public BraterixPacket pack()
    {

        BraterixPacket m_packet =new BraterixPacket();
        m_packet.frmctrl = BRATERIX_MAG_TYPE;
        m_packet.DstNode =DNode;
        m_packet.SrcNode =SNode;
        m_packet.payloadlen =BRATERIX_MSG_LENGTH;


        m_packet.uAFN_MSB =(byte) (BRATERIX_MSG_ID_AFN_CURRENT_STATE / 256);

        m_packet.uAFN_LSB =(byte) (BRATERIX_MSG_ID_AFN_CURRENT_STATE % 256);

        m_packet.payload.resetIndex();
        // iccid is written before the size check, so callers must still test the returned packet
        // for null.
        for(int i=0;i!=iccid.length;i++)
        {
            m_packet.payload.putByte(iccid[i]);
        }

        // Exactly 12 channel entries are expected; anything else yields no packet
        if(item.size() != 12)
        {
            m_packet=null;
        }
        else
        {
            for(int i=0;i!= item.size();i++)
            {
                // Each entry writes CH_Max first, then CH_Min, the same order unpack reads them.
                m_packet.payload.putShort(item.get(i).CH_Max);
                m_packet.payload.putShort(item.get(i).CH_Min);
            }
        }
        return m_packet;
    }

    public void unpack(BraterixPayload payload)
    {

        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)            //GET icciid
        {
            iccid[i]= payload.getByte();
        }

        // Clearing first makes a repeated unpack replace the list instead of growing it.
        item.clear();
        // The count is fixed at twelve and not taken from payloadlen.
        for(int i=0;i!=12;i++)
        {
            Gcs_extr_item buf =new Gcs_extr_item();
            buf.CH_Max = payload.getShort();
            buf.CH_Min = payload.getShort();
            item.add(buf);
        }
    }


    /**
     * Returns a string with information about this message
     *
     * @return A string describing what the message does.
     */
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }





}
