/*
 * Encodes and decodes a 44-byte message: a 20-byte iccid block followed by twelve middle-value
 * shorts. pack fills a new BraterixPacket with fixed header values and the class-level addresses,
 * writes the body, and returns null unless CH_Mid has exactly twelve values. unpack resets the
 * payload index and reads the same layout. The packet constructor copies the received header
 * before unpacking.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

import java.util.ArrayList;
import java.util.List;

public class msg_gcs_mid_up_ext_ack extends BraterixMessage {


    /**
     * pack writes this value as header bytes 0x01 and 0x11, and serialVersionUID reuses it.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x111;
    public static final int BRATERIX_MAG_TYPE = 4;

    private static final  long serialVersionUID =   BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    /**
     * 44 = 20 iccid bytes + 12 shorts × 2 bytes; pack copies this instance field into payloadlen.
     */
    public int BRATERIX_MSG_LENGTH = 44;

    public byte[] iccid = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};
    /**
     * Index k is channel k; its value is written at payload offset 20 + 2k.
     */
    public List<Short> CH_Mid = new ArrayList<Short>();

    /**
     * These are static and mutable; pack writes these and not the DstNode/SrcNode copied from a
     * received packet.
     */
    public static byte DNode = 0x01;
    public static byte SNode = 0x05;


    public msg_gcs_mid_up_ext_ack()
    {


    }


    public msg_gcs_mid_up_ext_ack(BraterixPacket packet)
    {
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;

        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

        unpack(packet.payload);
    }


    public msg_gcs_mid_up_ext_ack( List<Short> CH_Mid)
    {
        // Stores the caller's list itself, so later edits to it affect pack.
        this.CH_Mid = CH_Mid;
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
        packet.uAFN_LSB = 0x11;
        // Rewinds the write position so iccid starts at offset 0.
        packet.payload.resetIndex();

        int i = 0;
        for (i = 0; i != iccid.length; i++)
        {
            packet.payload.putByte(iccid[i]);
        }

        // exactly 12 channels are required, otherwise no packet is produced
        if(CH_Mid.size()!=12){
            packet = null;
        }else {
            for (i = 0; i != CH_Mid.size(); i++) {
                // The Short is auto-unboxed here, so a null element throws NullPointerException.
                packet.payload.putShort(CH_Mid.get(i));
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

        // Reads a fixed twelve shorts, whatever payloadlen says.
        for (i = 0; i != 12; i++)
        {

            // Each value is appended to CH_Mid in wire order.
            CH_Mid.add( payload.getShort());
        }
    }


    public String toString()
    {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }

}
