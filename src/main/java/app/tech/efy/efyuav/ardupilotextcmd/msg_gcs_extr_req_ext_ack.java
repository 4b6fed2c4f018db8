/*
 * Models a short acknowledgment that carries one status value, State1, after a 20-byte iccid,
 * under message id 288. pack writes the header constants and this payload into a new packet.
 * unpack, which the packet constructor runs, reads the payload back in the same order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_gcs_extr_req_ext_ack extends BraterixMessage
{
    public static final int BRATERIX_MAG_TYPE =4;
    /**
     * pack splits 288 into 288 / 256 = 1 for uAFN_MSB and 288 % 256 = 32 for uAFN_LSB.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE =288;

    private static final long serialVersionUID =288L;


    /**
     * 20 iccid bytes plus the single State1 byte.
     */
    public int BRATERIX_MSG_LENGTH =21;
    public static byte DNode =1;
    public static byte SNode =5;

    public byte[] iccid = new byte[] {(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,
            (byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA};

    /**
     * A short, so an unsigned byte value up to 255 fits.
     */
    public short State1;

    public msg_gcs_extr_req_ext_ack()
    {

    }

    /**
     *
     * 用于拆包，用于收
     * @param m_packet
     */
    public msg_gcs_extr_req_ext_ack(BraterixPacket m_packet)
    {

        this.frmctrl =m_packet.frmctrl;
        this.DstNode =m_packet.DstNode;
        this.SrcNode =m_packet.SrcNode;
        this.payloadlen =m_packet.payloadlen;
        this.uAFN_MSB =m_packet.uAFN_MSB;
        this.uAFN_LSB =m_packet.uAFN_LSB;

        unpack(m_packet.payload);

    }

    /**
     * Leaves iccid at its 0xAA default.
     */
    public msg_gcs_extr_req_ext_ack(short State1)
    {
        this.State1 = State1;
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
        for(int i=0;i!=iccid.length;i++)
        {
            m_packet.payload.putByte(iccid[i]);
        }
        // State1 is the only value after iccid, and no trailing check is written for this message.
        m_packet.payload.putUnsignedByte(State1);

        return m_packet;
    }

    public void unpack(BraterixPayload payload)
    {

        // Resetting makes reading start at the iccid, wherever the payload index was left.
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)            //GET icciid
        {
            iccid[i]= payload.getByte();
        }

        State1 = payload.getUnsignedByte();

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
