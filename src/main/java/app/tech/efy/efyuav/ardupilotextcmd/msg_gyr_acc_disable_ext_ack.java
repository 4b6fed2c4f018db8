/*
 * Encodes and decodes a 21-byte acknowledgement: the 20-byte iccid block followed by one state
 * byte. pack fills a new BraterixPacket with fixed header values and the class-level node
 * addresses, then writes iccid and state. unpack reads both back in the same order. The packet
 * constructor copies the received header fields before unpacking.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_gyr_acc_disable_ext_ack extends BraterixMessage {


    /**
     * pack writes this value as header bytes 0x00 and 0x15, and serialVersionUID reuses it.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x15;
    public static final int BRATERIX_MAG_TYPE = 4;

    private static final  long serialVersionUID =   BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    /**
     * 21 = 20 iccid bytes + 1 state byte; this is an instance field.
     */
    public int BRATERIX_MSG_LENGTH = 21;

    public byte[] iccid = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};
    /**
     * A signed byte that starts at 0x7F; no constructor sets it, so assign it directly before
     * pack.
     */
    public byte state=0x7F;

    /**
     * These are static and mutable; pack writes these, not the DstNode/SrcNode copied from a
     * received packet.
     */
    public static byte DNode = 0x02;
    public static byte SNode = 0x05;


    public msg_gyr_acc_disable_ext_ack()
    {


    }


    public msg_gyr_acc_disable_ext_ack(BraterixPacket packet)
    {
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;

        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

        unpack(packet.payload);
    }





    @Override
    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();

        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;

        packet.payloadlen = BRATERIX_MSG_LENGTH;

        packet.uAFN_MSB = 0x00;
        packet.uAFN_LSB = 0x15;
        // Rewinds the write position so iccid starts at offset 0 and state sits at offset 20.
        packet.payload.resetIndex();

        int i = 0;
        for (i = 0; i != iccid.length; i++)
        {
            packet.payload.putByte(iccid[i]);
        }



        packet.payload.putByte(state);

        return packet;
    }


    @Override
    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();


        int i = 0;
        for (i = 0; i != iccid.length; i++)
            iccid[i] = payload.getByte();


        // Read after the twenty iccid bytes, mirroring the order used in pack.
        state = payload.getByte();
    }


    public String toString()
    {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }

}
