/*
 * Moves a 71-byte settings block for eight numbered outputs between public fields and a Braterix
 * packet. The block holds min, mid and max shorts for each output, two range bytes, a type byte
 * and a reverse byte for each output, one frequency-type byte and a trailing int. pack fills a new
 * packet with frame control 1 and command bytes 0x60 and 0x01, from node 1 to node 5, and then
 * writes every field in declaration order. unpack rewinds the payload and reads the fields back in
 * that same order. The packet constructor copies the header, fixes payloadlen at 71 and then
 * unpacks.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_ser_par_get extends BraterixMessage
{
    private static final long serialVersionUID = 24577 ;
    /**
     * 24 shorts (48 bytes) plus 19 single bytes plus one 4-byte int gives 48 + 19 + 4 = 71.
     */
    public static final int BRATERIX_MSG_LENGTH = 71;
    /**
     * 24577 is 0x6001: its high byte 0x60 and low byte 0x01 are the two command bytes that pack
     * writes.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 24577;

    public static final int BRATERIX_MAG_TYPE = 1;


    /**
     * The eight Min shorts take payload bytes 0 to 15, with O1 first.
     */
    public short Ser_O1_Min;
    public short Ser_O2_Min;
    public short Ser_O3_Min;
    public short Ser_O4_Min;
    public short Ser_O5_Min;
    public short Ser_O6_Min;
    public short Ser_O7_Min;
    public short Ser_O8_Min;

    /**
     * The Mid shorts take bytes 16 to 31.
     */
    public short Ser_O1_Mid;
    public short Ser_O2_Mid;
    public short Ser_O3_Mid;
    public short Ser_O4_Mid;
    public short Ser_O5_Mid;
    public short Ser_O6_Mid;
    public short Ser_O7_Mid;
    public short Ser_O8_Mid;

    /**
     * The Max shorts take bytes 32 to 47.
     */
    public short Ser_O1_Max;
    public short Ser_O2_Max;
    public short Ser_O3_Max;
    public short Ser_O4_Max;
    public short Ser_O5_Max;
    public short Ser_O6_Max;
    public short Ser_O7_Max;
    public short Ser_O8_Max;

    /**
     * These two bytes sit at offsets 48 and 49.
     */
    public byte Ser_Lon_Rang;
    public byte Ser_Lat_Rang;

    /**
     * The Type bytes take offsets 50 to 57.
     */
    public byte Ser_O1_Type;
    public byte Ser_O2_Type;
    public byte Ser_O3_Type;
    public byte Ser_O4_Type;
    public byte Ser_O5_Type;
    public byte Ser_O6_Type;
    public byte Ser_O7_Type;
    public byte Ser_O8_Type;

    /**
     * The Rev bytes take offsets 58 to 65.
     */
    public byte Ser_O1_Rev;
    public byte Ser_O2_Rev;
    public byte Ser_O3_Rev;
    public byte Ser_O4_Rev;
    public byte Ser_O5_Rev;
    public byte Ser_O6_Rev;
    public byte Ser_O7_Rev;
    public byte Ser_O8_Rev;

    /**
     * A single byte at offset 66.
     */
    public byte Ser_Fre_Type;

    /**
     * Takes the last four bytes, 67 to 70; pack writes whatever value is stored, since nothing in
     * this class computes it.
     */
    public int check;

    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        // Frame control is 1 here, and the no-argument constructor sets the same value.
        packet.frmctrl = 1;

        // The node numbers are fixed, so pack ignores any DstNode or SrcNode set on the instance.
        packet.DstNode =     (byte) (5);
        packet.SrcNode =     (byte) (1);

        // 71 fits in a signed byte, so the cast keeps the value.
        packet.payloadlen = (byte) BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = (byte) 0x60;
        packet.uAFN_LSB = (byte) 0x01;

        packet.payload.putShort(Ser_O1_Min);
        packet.payload.putShort(Ser_O2_Min);
        packet.payload.putShort(Ser_O3_Min);
        packet.payload.putShort(Ser_O4_Min);
        packet.payload.putShort(Ser_O5_Min);
        packet.payload.putShort(Ser_O6_Min);
        packet.payload.putShort(Ser_O7_Min);
        packet.payload.putShort(Ser_O8_Min);

        packet.payload.putShort(Ser_O1_Mid);
        packet.payload.putShort(Ser_O2_Mid);
        packet.payload.putShort(Ser_O3_Mid);
        packet.payload.putShort(Ser_O4_Mid);
        packet.payload.putShort(Ser_O5_Mid);
        packet.payload.putShort(Ser_O6_Mid);
        packet.payload.putShort(Ser_O7_Mid);
        packet.payload.putShort(Ser_O8_Mid);

        packet.payload.putShort(Ser_O1_Max);
        packet.payload.putShort(Ser_O2_Max);
        packet.payload.putShort(Ser_O3_Max);
        packet.payload.putShort(Ser_O4_Max);
        packet.payload.putShort(Ser_O5_Max);
        packet.payload.putShort(Ser_O6_Max);
        packet.payload.putShort(Ser_O7_Max);
        packet.payload.putShort(Ser_O8_Max);

        packet.payload.putByte(Ser_Lon_Rang);
        packet.payload.putByte(Ser_Lat_Rang);

        packet.payload.putByte(Ser_O1_Type);
        packet.payload.putByte(Ser_O2_Type);
        packet.payload.putByte(Ser_O3_Type);
        packet.payload.putByte(Ser_O4_Type);
        packet.payload.putByte(Ser_O5_Type);
        packet.payload.putByte(Ser_O6_Type);
        packet.payload.putByte(Ser_O7_Type);
        packet.payload.putByte(Ser_O8_Type);

        packet.payload.putByte(Ser_O1_Rev);
        packet.payload.putByte(Ser_O2_Rev);
        packet.payload.putByte(Ser_O3_Rev);
        packet.payload.putByte(Ser_O4_Rev);
        packet.payload.putByte(Ser_O5_Rev);
        packet.payload.putByte(Ser_O6_Rev);
        packet.payload.putByte(Ser_O7_Rev);
        packet.payload.putByte(Ser_O8_Rev);

        packet.payload.putByte(Ser_Fre_Type);
        packet.payload.putInt(check);

        return packet;
    }

    public void unpack(BraterixPayload payload) {
        // The reads mirror pack field for field. Adding or moving a field means changing both
        // methods and BRATERIX_MSG_LENGTH together, or every later field shifts.
        payload.resetIndex();

        Ser_O1_Min = payload.getShort();
        Ser_O2_Min = payload.getShort();
        Ser_O3_Min = payload.getShort();
        Ser_O4_Min = payload.getShort();
        Ser_O5_Min = payload.getShort();
        Ser_O6_Min = payload.getShort();
        Ser_O7_Min = payload.getShort();
        Ser_O8_Min = payload.getShort();

        Ser_O1_Mid = payload.getShort();
        Ser_O2_Mid = payload.getShort();
        Ser_O3_Mid = payload.getShort();
        Ser_O4_Mid = payload.getShort();
        Ser_O5_Mid = payload.getShort();
        Ser_O6_Mid = payload.getShort();
        Ser_O7_Mid = payload.getShort();
        Ser_O8_Mid = payload.getShort();

        Ser_O1_Max = payload.getShort();
        Ser_O2_Max = payload.getShort();
        Ser_O3_Max = payload.getShort();
        Ser_O4_Max = payload.getShort();
        Ser_O5_Max = payload.getShort();
        Ser_O6_Max = payload.getShort();
        Ser_O7_Max = payload.getShort();
        Ser_O8_Max = payload.getShort();

        Ser_Lon_Rang = payload.getByte();
        Ser_Lat_Rang = payload.getByte();

        Ser_O1_Type = payload.getByte();
        Ser_O2_Type = payload.getByte();
        Ser_O3_Type = payload.getByte();
        Ser_O4_Type = payload.getByte();
        Ser_O5_Type = payload.getByte();
        Ser_O6_Type = payload.getByte();
        Ser_O7_Type = payload.getByte();
        Ser_O8_Type = payload.getByte();

        Ser_O1_Rev = payload.getByte();
        Ser_O2_Rev = payload.getByte();
        Ser_O3_Rev = payload.getByte();
        Ser_O4_Rev = payload.getByte();
        Ser_O5_Rev = payload.getByte();
        Ser_O6_Rev = payload.getByte();
        Ser_O7_Rev = payload.getByte();
        Ser_O8_Rev = payload.getByte();

        Ser_Fre_Type = payload.getByte();
        check = payload.getInt();

    }

    /**
     * Constructor for a new message, just initializes the frame header
     */
    public msg_ser_par_get()
    {
        frmctrl = 1;
        uAFN_MSB = (byte)0x60;
        // The byte cast keeps only the low 8 bits of 24577, so this is 0x01, matching what pack
        // writes.
        uAFN_LSB = (byte)BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    }

    /**
     * Constructor for a new message, initializes the message with the payload
     * from a Braterix packet
     *
     */
    public msg_ser_par_get(BraterixPacket braterixPacket)
    {
        this.frmctrl   = braterixPacket.frmctrl;
        this.DstNode   = braterixPacket.DstNode;
        this.SrcNode   = braterixPacket.SrcNode;
        // Set to the constant 71, whatever length the received packet reported.
        this.payloadlen   = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB   = braterixPacket.uAFN_MSB;
        this.uAFN_LSB   = braterixPacket.uAFN_LSB;

        // unpack runs only after the header fields have been copied.
        this.unpack(braterixPacket.payload);
    }

    /**
     * Returns a string with the MSG name
     */
    public String toString()
    {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
