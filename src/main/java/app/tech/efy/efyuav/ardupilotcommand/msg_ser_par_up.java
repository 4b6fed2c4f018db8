/*
 * Moves the settings for eight outputs between the app and node 0x01 as function code 0x502. The
 * no-argument constructor only sets the header, leaving every field of this class at zero for the
 * caller to fill. pack then writes the fields in a fixed order after constant header values. The
 * packet constructor copies a received header and calls unpack, which reads the same order back.
 * Any field added, removed or reordered has to change in both pack and unpack, and
 * BRATERIX_MSG_LENGTH must follow the new byte count.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * Parameters for eight outputs, with message id 0x502 (1282), sent as uAFN_MSB 5 and uAFN_LSB 2.
 * The layout is 24 shorts (48 bytes), then 19 single bytes, then a 4-byte int: 48 + 19 + 4 = 71,
 * which is BRATERIX_MSG_LENGTH.
 */
public class msg_ser_par_up extends BraterixMessage
{
    private static final long serialVersionUID = 1282L;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x502;
    public static final int BRATERIX_MSG_LENGTH = 71;
    public static final int BRATERIX_MAG_TYPE = 1;

    /**
     * Minimum values for outputs 1 to 8, packed first, at payload bytes 0 to 15.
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
     * Midpoints for outputs 1 to 8, at payload bytes 16 to 31.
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
     * Maxima for outputs 1 to 8, at payload bytes 32 to 47.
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
     * The two Rang bytes sit at offsets 48 and 49, right after the 24 shorts.
     */
    public byte Ser_Lon_Rang;
    public byte Ser_Lat_Rang;
    /**
     * Type bytes for outputs 1 to 8 occupy offsets 50 to 57.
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
     * Rev bytes for outputs 1 to 8 occupy offsets 58 to 65.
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
     * Offset 66, the last single byte before the int.
     */
    public byte Ser_Fre_Type;
    /**
     * Four bytes at offsets 67 to 70 end the 71-byte payload; this class copies the value as given
     * and computes nothing from the other fields.
     */
    public int check;

    
	public msg_ser_par_up()
    {
        super();

        frmctrl=0x01;
        uAFN_MSB=5;
        uAFN_LSB=2;
    }

    public msg_ser_par_up(BraterixPacket finixpkt)
    {
    	frmctrl = finixpkt.frmctrl;
		DstNode = finixpkt.DstNode;
    	SrcNode = finixpkt.SrcNode;
    	// payloadlen is set to 71 whatever the received payload's size; unpack reads 24 shorts, 19
    	// bytes and one int, which is 71 bytes in field order.
    	payloadlen = BRATERIX_MSG_LENGTH;
    	uAFN_MSB = finixpkt.uAFN_MSB;
    	uAFN_LSB = finixpkt.uAFN_LSB;
    	unpack(finixpkt.payload);
    	
    }

	@Override
	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = 0x01;
    	// Destination 0x01 and source 0x05 are constants; the instance's DstNode and SrcNode are
    	// ignored.
    	packet.DstNode = 0x01;
    	packet.SrcNode = 0x05;
    	packet.payloadlen = BRATERIX_MSG_LENGTH;
    	packet.uAFN_MSB = 5;
    	packet.uAFN_LSB = 2;
    	// The order from here must mirror unpack: all Min values, then all Mid values, then all
    	// Max values, each for outputs 1 to 8.
    	packet.payload.putShort(Ser_O1_Min);
    	packet.payload.putShort( Ser_O2_Min);
    	packet.payload.putShort( Ser_O3_Min);
    	packet.payload.putShort( Ser_O4_Min);
    	packet.payload.putShort( Ser_O5_Min);
    	packet.payload.putShort( Ser_O6_Min);
    	packet.payload.putShort( Ser_O7_Min);
    	packet.payload.putShort( Ser_O8_Min);
    	
    	packet.payload.putShort( Ser_O1_Mid);
    	packet.payload.putShort( Ser_O2_Mid);
    	packet.payload.putShort( Ser_O3_Mid);
    	packet.payload.putShort( Ser_O4_Mid);
    	packet.payload.putShort( Ser_O5_Mid);
    	packet.payload.putShort( Ser_O6_Mid);
    	packet.payload.putShort( Ser_O7_Mid);
    	packet.payload.putShort( Ser_O8_Mid);
        
    	
    	packet.payload.putShort( Ser_O1_Max);
    	packet.payload.putShort( Ser_O2_Max);
    	packet.payload.putShort( Ser_O3_Max);
    	packet.payload.putShort( Ser_O4_Max);
    	packet.payload.putShort( Ser_O5_Max);
    	packet.payload.putShort( Ser_O6_Max);
    	packet.payload.putShort( Ser_O7_Max);
    	packet.payload.putShort( Ser_O8_Max);

    	// After the 48 bytes of shorts come the single bytes, starting at offset 48.
    	packet.payload.putByte( Ser_Lon_Rang);
    	packet.payload.putByte( Ser_Lat_Rang);

    	packet.payload.putByte( Ser_O1_Type);
    	packet.payload.putByte( Ser_O2_Type);
    	packet.payload.putByte( Ser_O3_Type);
    	packet.payload.putByte( Ser_O4_Type);
    	packet.payload.putByte( Ser_O5_Type);
    	packet.payload.putByte( Ser_O6_Type);
    	packet.payload.putByte( Ser_O7_Type);
    	packet.payload.putByte( Ser_O8_Type);
    	packet.payload.putByte( Ser_O1_Rev);
    	packet.payload.putByte( Ser_O2_Rev);
    	packet.payload.putByte( Ser_O3_Rev);
    	packet.payload.putByte( Ser_O4_Rev);
    	packet.payload.putByte( Ser_O5_Rev);
    	packet.payload.putByte( Ser_O6_Rev);
    	packet.payload.putByte( Ser_O7_Rev);
    	packet.payload.putByte( Ser_O8_Rev);    	
    	packet.payload.putByte( Ser_Fre_Type);
        // The int goes last; at 4 bytes it brings the payload to 67 + 4 = 71.
        packet.payload.putInt( check);
        
	return packet;
	}



	@Override
	public void unpack(BraterixPayload payload) {
		// Rewinding first makes Ser_O1_Min come from offset 0 and check from offsets 67 to 70.
		payload.resetIndex();
		Ser_O1_Min = payload.getShort() ;
		Ser_O2_Min = payload.getShort() ;
		Ser_O3_Min = payload.getShort() ;
		Ser_O4_Min = payload.getShort() ;
		Ser_O5_Min = payload.getShort() ;
		Ser_O6_Min = payload.getShort() ;
		Ser_O7_Min = payload.getShort() ;
		Ser_O8_Min = payload.getShort() ;
		
		Ser_O1_Mid = payload.getShort() ;
		Ser_O2_Mid = payload.getShort() ;
		Ser_O3_Mid = payload.getShort() ;
		Ser_O4_Mid = payload.getShort() ;
		Ser_O5_Mid = payload.getShort() ;
		Ser_O6_Mid = payload.getShort() ;
		Ser_O7_Mid = payload.getShort() ;
		Ser_O8_Mid = payload.getShort() ;
		
		Ser_O1_Max = payload.getShort() ;
		Ser_O2_Max = payload.getShort() ;
		Ser_O3_Max = payload.getShort() ;
		Ser_O4_Max = payload.getShort() ;
		Ser_O5_Max = payload.getShort() ;
		Ser_O6_Max = payload.getShort() ;
		Ser_O7_Max = payload.getShort() ;
		Ser_O8_Max = payload.getShort() ;


		// Byte reads begin at offset 48, once the 24 shorts are consumed.
		Ser_Lon_Rang =payload.getByte();
		Ser_Lat_Rang =payload.getByte();

		Ser_O1_Type = payload.getByte();
		Ser_O2_Type =payload.getByte();
		Ser_O3_Type =payload.getByte();
		Ser_O4_Type = payload.getByte();
		Ser_O5_Type =payload.getByte();
		Ser_O6_Type =payload.getByte();
		Ser_O7_Type = payload.getByte();
		Ser_O8_Type =payload.getByte();
		Ser_O1_Rev =payload.getByte();
		Ser_O2_Rev =payload.getByte();
		Ser_O3_Rev =payload.getByte();
		Ser_O4_Rev = payload.getByte();
		Ser_O5_Rev =payload.getByte();
		Ser_O6_Rev =payload.getByte();
		Ser_O7_Rev = payload.getByte();
		Ser_O8_Rev =payload.getByte();
		Ser_Fre_Type =payload.getByte();
		check =payload.getInt();

	
                
	}
	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "; 
	}


}
