/*
 * Packs an int, thirty-two floats and a closing int into a 136-byte payload under code pair 0x80,
 * 0x17, and unpacks the same layout. pack fills a new packet with fixed header values and the
 * fields in declaration order. The packet constructor copies the received header and calls unpack,
 * which rewinds the payload and reads the fields in that order. Values are placed only by
 * position, so pack, unpack and the field list have to stay in step. Inserting a float in one but
 * not the other shifts every later value, check included.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_type_par_rev extends BraterixMessage
{
    /**
     * 32791 is 0x8017, the uAFN_MSB and uAFN_LSB pair this message uses, and serves here as both
     * serial version and message ID.
     */
    private static final long serialVersionUID = 32791L;   
    public static final int 	BRATERIX_MSG_ID_AFN_CURRENT_STATE = 32791;  
    /**
     * 4 bytes for m_Copter_Type, 32 floats of 4 bytes (128) and 4 for check add up to 136.
     */
    public static final int 	BRATERIX_MSG_LENGTH = 136;        
    public static final int 	BRATERIX_MAG_TYPE = 1;     

    public int m_Copter_Type;
    public float m_rs1;
    public float m_rs2;
    public float m_rs3;
    public float m_rs4;
    public float m_rs5;
    public float m_rs6;
    public float m_rs7;
    public float m_rs8;
    public float m_rs9;
    public float m_rs10;
    public float m_rs11;
    public float m_rs12;
    public float m_rs13;
    public float m_rs14;
    public float m_rs15;
    public float m_rs16;
    public float m_rs17;
    public float m_rs18;

    public float m_rs19;
    public float m_rs20;
    public float m_rs21;
    public float m_rs22;
    public float m_rs23;
    public float m_rs24;
    public float m_rs25;
    public float m_rs26;
    public float m_rs27;
    public float m_rs28;
    public float m_rs29;
    public float m_rs30;
    public float m_rs31;
    public float m_rs32;
    /**
     * check is written and read like any other int; neither pack nor unpack computes or verifies
     * it.
     */
    public int check;

    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 5;
        packet.SrcNode = 1;
        // The length comes from the constant rather than from what was written, so it must match
        // the 136 bytes the puts below produce.
        packet.payloadlen = BRATERIX_MSG_LENGTH;

        packet.uAFN_MSB = 0x80;
        packet.uAFN_LSB = (byte)0x17;

        packet.payload.putInt(m_Copter_Type);
        packet.payload.putFloat(m_rs1);
        packet.payload.putFloat(m_rs2);
        packet.payload.putFloat(m_rs3);
        packet.payload.putFloat(m_rs4);
        packet.payload.putFloat(m_rs5);
        packet.payload.putFloat(m_rs6);
        packet.payload.putFloat(m_rs7);
        packet.payload.putFloat(m_rs8);
        packet.payload.putFloat(m_rs9);
        packet.payload.putFloat(m_rs10);
        packet.payload.putFloat(m_rs11);
        packet.payload.putFloat(m_rs12);
        packet.payload.putFloat(m_rs13);
        packet.payload.putFloat(m_rs14);
        packet.payload.putFloat(m_rs15);
        packet.payload.putFloat(m_rs16);
        packet.payload.putFloat(m_rs17);
        packet.payload.putFloat(m_rs18);
        packet.payload.putFloat(m_rs19);
        packet.payload.putFloat(m_rs20);
        packet.payload.putFloat(m_rs21);
        packet.payload.putFloat(m_rs22);
        packet.payload.putFloat(m_rs23);
        packet.payload.putFloat(m_rs24);
        packet.payload.putFloat(m_rs25);
        packet.payload.putFloat(m_rs26);
        packet.payload.putFloat(m_rs27);
        packet.payload.putFloat(m_rs28);
        packet.payload.putFloat(m_rs29);
        packet.payload.putFloat(m_rs30);
        packet.payload.putFloat(m_rs31);
        packet.payload.putFloat(m_rs32);
        // check goes last, after m_rs32, and unpack reads it from the same final four bytes.
        packet.payload.putInt(check);

        return packet;
    }

    public void unpack(BraterixPayload payload)
    {
        // Rewinding first makes unpack start at m_Copter_Type even if the payload's read position
        // has moved.
        payload.resetIndex();
        m_Copter_Type = payload.getInt();
        m_rs1 = payload.getFloat();
        m_rs2 = payload.getFloat();
        m_rs3 = payload.getFloat();
        m_rs4 = payload.getFloat();
        m_rs5 = payload.getFloat();
        m_rs6 = payload.getFloat();
        m_rs7 = payload.getFloat();
        m_rs8 = payload.getFloat();
        m_rs9 = payload.getFloat();
        m_rs10 = payload.getFloat();
        m_rs11 = payload.getFloat();
        m_rs12 = payload.getFloat();
        m_rs13 = payload.getFloat();
        m_rs14 = payload.getFloat();
        m_rs15 = payload.getFloat();
        m_rs16 = payload.getFloat();
        m_rs17 = payload.getFloat();
        m_rs18 = payload.getFloat();
        m_rs19 = payload.getFloat();
        m_rs20 = payload.getFloat();
        m_rs21 = payload.getFloat();
        m_rs22 = payload.getFloat();
        m_rs23 = payload.getFloat();
        m_rs24 = payload.getFloat();
        m_rs25 = payload.getFloat();
        m_rs26 = payload.getFloat();
        m_rs27 = payload.getFloat();
        m_rs28 = payload.getFloat();
        m_rs29 = payload.getFloat();
        m_rs30 = payload.getFloat();
        m_rs31 = payload.getFloat();
        m_rs32 = payload.getFloat();
        check = payload.getInt();
    }

    /**
     * Sets frame control and the code pair so the object identifies as this message before any
     * fields are filled.
     */
    public msg_type_par_rev()
    {
        frmctrl = 1;
        uAFN_MSB = 0x80;
        uAFN_LSB = (byte)0x17;
    }

    public msg_type_par_rev(BraterixPacket braterixPacket)
    {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;

        payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;

        unpack(braterixPacket.payload);
    }

    public String toString()
    {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
