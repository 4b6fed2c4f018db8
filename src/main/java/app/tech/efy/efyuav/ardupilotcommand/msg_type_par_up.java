/*
 * Carries a 136-byte parameter block with id 22 from node 5 to node 1: an int m_Copter_Type,
 * thirty-two floats m_rs1 to m_rs32 and a trailing int check. pack appends the fields one after
 * another, and unpack rewinds the payload and reads them back in the identical order, so the byte
 * offset of each field follows only from its position. The packet-taking constructor copies the
 * received header and fills every field through unpack. The no-arg constructor leaves all fields
 * at zero for the caller to set before pack.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_type_par_up extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 1;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 22;
    public static final int BRATERIX_MSG_LENGTH = 136;

    private static final long serialVersionUID = 22L;

    /**
     * First payload value, at byte offset 0.
     */
    public int m_Copter_Type;

    /**
     * The floats follow in numeric order, m_rs1 at offset 4 and each next one 4 bytes later, so
     * m_rsN sits at offset 4 × N; m_rs32 is at 128.
     */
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
     * Last value, at offset 132 right after m_rs32. pack writes whatever the caller stored here
     * and computes nothing itself.
     */
    public int check;



    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        // 136 = m_Copter_Type 4 + 32 floats × 4 (128) + check 4. Adding or removing a field means
        // changing this, BRATERIX_MSG_LENGTH and the unpacking constructor together.
        packet.payloadlen = 136;
        // 22 fits in the low byte, so MSB is 0 and LSB is 22, the pair the no-arg constructor also
        // sets.
        packet.uAFN_MSB = (22 | (0 << 8)) >> 8;
        packet.uAFN_LSB = (22) & 0xFF;
        // The write order here defines the wire layout; unpack must read the same types in the
        // same sequence or every later field lands on the wrong bytes.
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
        // check goes last; inserting a value before it moves check past offset 132 and changes the
        // total length.
        packet.payload.putInt(check);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Rewinding first makes the reads start at offset 0 even if the payload index was moved
        // earlier.
        payload.resetIndex();
        this.m_Copter_Type = payload.getInt();
        this.m_rs1 = payload.getFloat();
        this.m_rs2 = payload.getFloat();
        this.m_rs3 = payload.getFloat();
        this.m_rs4 = payload.getFloat();
        this.m_rs5 = payload.getFloat();
        this.m_rs6 = payload.getFloat();
        this.m_rs7 = payload.getFloat();
        this.m_rs8 = payload.getFloat();
        this.m_rs9 = payload.getFloat();
        this.m_rs10 = payload.getFloat();
        this.m_rs11 = payload.getFloat();
        this.m_rs12 = payload.getFloat();
        this.m_rs13 = payload.getFloat();
        this.m_rs14 = payload.getFloat();
        this.m_rs15 = payload.getFloat();
        this.m_rs16 = payload.getFloat();
        this.m_rs17 = payload.getFloat();
        this.m_rs18 = payload.getFloat();
        this.m_rs19 = payload.getFloat();
        this.m_rs20 = payload.getFloat();
        this.m_rs21 = payload.getFloat();
        this.m_rs22 = payload.getFloat();
        this.m_rs23 = payload.getFloat();
        this.m_rs24 = payload.getFloat();
        this.m_rs25 = payload.getFloat();
        this.m_rs26 = payload.getFloat();
        this.m_rs27 = payload.getFloat();
        this.m_rs28 = payload.getFloat();
        this.m_rs29 = payload.getFloat();
        this.m_rs30 = payload.getFloat();
        this.m_rs31 = payload.getFloat();
        this.m_rs32 = payload.getFloat();
        // Reads the 4 bytes at offset 132, which end the 136-byte block.
        this.check = payload.getInt();
        return ;
    }

    public msg_type_par_up() {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this .uAFN_LSB = 22;
    }

    /**
     * payloadlen is fixed at 136 rather than taken from the packet.
     */
    public msg_type_par_up(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = 136;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this .uAFN_LSB = braterixPacket.uAFN_LSB;

        this.unpack(braterixPacket.payload);
    }

    /**
     * Returns a fixed label that includes none of the field values.
     */
    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
