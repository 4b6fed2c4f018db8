/*
 * Encodes and decodes a 21-byte acknowledgement: the 20-byte iccid block followed by a single
 * state byte. pack fills a new BraterixPacket with fixed header values and the class-level node
 * addresses before writing the body. unpack reads the body back in the same order. The packet
 * constructor copies the received header first.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_gcs_mid_req_ext_ack extends BraterixMessage {


    /**
     * pack writes this value as header bytes 0x01 and 0x21, and serialVersionUID reuses it.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x121;
    public static final int BRATERIX_MAG_TYPE = 4;

    private static final  long serialVersionUID =   BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    /**
     * 21 = 20 iccid bytes + 1 state byte; this is an instance field, so pack uses each object's
     * own value.
     */
    public int BRATERIX_MSG_LENGTH = 21;

    public byte[] iccid = {(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};

    /**
     * A short, so it holds the 0–255 range of an unsigned byte without turning negative.
     */
    public short State1;

    /**
     * These are static and mutable; pack writes these, not the DstNode/SrcNode copied from a
     * received packet.
     */
    public static byte DNode = 0x01;
    public static byte SNode = 0x05;


    public msg_gcs_mid_req_ext_ack()
    {


    }


    public msg_gcs_mid_req_ext_ack(BraterixPacket packet)
    {
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;

        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

        unpack(packet.payload);
    }


    public msg_gcs_mid_req_ext_ack( short State )
    {
        this.State1 = State;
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
        packet.uAFN_LSB = 0x21;
        packet.payload.resetIndex();

        int i = 0;
        for (i = 0; i != iccid.length; i++)
        {
            packet.payload.putByte(iccid[i]);
        }

        // A single byte at offset 20, which matches the 21-byte length.
        packet.payload.putUnsignedByte( State1);

        return packet;
    }


    @Override
    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();


        int i = 0;
        for (i = 0; i != iccid.length; i++)
            iccid[i] = payload.getByte();

        // Must follow the twenty iccid reads so the offsets line up with pack.
        this.State1 = payload.getUnsignedByte();
    }


    public String toString()
    {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }

}
