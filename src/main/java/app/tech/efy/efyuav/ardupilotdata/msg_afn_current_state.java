package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_afn_current_state extends BraterixMessage
{

	private static final long serialVersionUID = 4;
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 4;
	public static final int BRATERIX_MAG_TYPE = 0x00;
	public static final int BRATERIX_MSG_LENGTH = 132;

	public float AttiRool;

	public float AttiPitch;

	public float AttiYaw;

	/**
	 * Stored and sent as a raw int; no scaling is applied anywhere in this class.
	 */
	public int Long;

	public int Lati;

	public float Alt;

	public float SpedX;

	public float SpedY;

	public float SpedZ;

	public float AccX;

	public float AccY;

	public float AccZ;

	public float RefSpedX;

	public float RefSpedY;

	public float RefSpedZ;

	public float BodyOffset0;

	public float BodyOffset1;

	public float BodyOffset2;

	public float BodyOffset3;

	public short FCCOut0;

	public short FCCOut1;

	public short FCCOut2;

	public short FCCOut3;

	/**
	 * These six status fields and PlatRatio are shorts but travel as single unsigned bytes, so a
	 * short is used to hold the full 0–255 range that a Java byte could not.
	 */
	public short FlightMode;

	public short FlightStatus;

	public short FcsAlarm;

	public short NaviAlarm;

	public short StliteNum;

	public short FixMode;

	public short EngSpeed;

	public short PlatHoriPosi;

	public byte PlatVertiPosi;

	public short PlatRatio;

	public int CurrentStartLati;

	public int CurrentStartLong;

	public int CurrentEndLati;

	public int CurrentEndLong;

	public float CurrentAlti;

	public float ModyAlti;

	public float CurrentSpd;

	public float ModySpd;

	public int TargetPoint;
	/**
	 * Starts true and is only ever changed, to false, by isDroneState().
	 */
	public   boolean isDroneState = true;

    
  	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
		
		packet.frmctrl = BRATERIX_MAG_TYPE;
		packet.DstNode = (short)5;
		packet.SrcNode = (short)1;
		packet.payloadlen = (short)BRATERIX_MSG_LENGTH;

		packet.uAFN_MSB = 0x00;
		packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

		// With four-byte floats and ints, two-byte shorts and one-byte bytes the layout sums to
		// 132: 19 four-byte fields reach 76, four shorts 84, six unsigned bytes 90, two shorts 94,
		// two single bytes 96, and nine more four-byte fields 132.
		packet.payload.putFloat(AttiRool);

		packet.payload.putFloat(AttiPitch);

		packet.payload.putFloat(AttiYaw);

		packet.payload.putInt( Long);

		packet.payload.putInt( Lati);

		packet.payload.putFloat(Alt);

		packet.payload.putFloat(SpedX);

		packet.payload.putFloat(SpedY);

		packet.payload.putFloat(SpedZ);

		packet.payload.putFloat(AccX);

		packet.payload.putFloat(AccY);

		packet.payload.putFloat(AccZ);

		packet.payload.putFloat(RefSpedX);

		packet.payload.putFloat(RefSpedY);

		packet.payload.putFloat(RefSpedZ);

		packet.payload.putFloat(BodyOffset0);

		packet.payload.putFloat(BodyOffset1);

		packet.payload.putFloat(BodyOffset2);

		packet.payload.putFloat(BodyOffset3);

		packet.payload.putShort( FCCOut0);

		packet.payload.putShort( FCCOut1);

		packet.payload.putShort( FCCOut2);

		packet.payload.putShort( FCCOut3);

		packet.payload.putUnsignedByte( FlightMode);

		packet.payload.putUnsignedByte( FlightStatus);

		packet.payload.putUnsignedByte( FcsAlarm);

		packet.payload.putUnsignedByte( NaviAlarm);

		packet.payload.putUnsignedByte( StliteNum);

		packet.payload.putUnsignedByte( FixMode);

		packet.payload.putShort( EngSpeed);

		packet.payload.putShort( PlatHoriPosi);

		packet.payload.putByte( PlatVertiPosi);

		packet.payload.putUnsignedByte( PlatRatio);

		packet.payload.putInt( CurrentStartLati);

		packet.payload.putInt( CurrentStartLong);

		packet.payload.putInt( CurrentEndLati);

		packet.payload.putInt( CurrentEndLong);

		packet.payload.putFloat(CurrentAlti);

		packet.payload.putFloat(ModyAlti);

		packet.payload.putFloat(CurrentSpd);

		packet.payload.putFloat(ModySpd);

		packet.payload.putInt( TargetPoint);
		
		return packet;
	}
	@Override
	public void unpack(BraterixPayload payload) {
		// Reads must follow exactly the write order in pack, because fields are taken from the
		// payload one after another with no tags or offsets.
		payload.resetIndex();

		AttiRool = payload.getFloat();

		AttiPitch = payload.getFloat();

		AttiYaw = payload.getFloat();

		Long = payload.getInt();

		Lati = payload.getInt();

		Alt = payload.getFloat();

		SpedX = payload.getFloat();

		SpedY = payload.getFloat();

		SpedZ = payload.getFloat();

		AccX = payload.getFloat();

		AccY = payload.getFloat();

		AccZ = payload.getFloat();

		RefSpedX = payload.getFloat();

		RefSpedY = payload.getFloat();

		RefSpedZ = payload.getFloat();

		BodyOffset0 = payload.getFloat();

		BodyOffset1 = payload.getFloat();

		BodyOffset2 = payload.getFloat();

		BodyOffset3 = payload.getFloat();

		FCCOut0 = payload.getShort();

		FCCOut1 = payload.getShort();

		FCCOut2 = payload.getShort();

		FCCOut3 = payload.getShort();

		FlightMode = payload.getUnsignedByte();

		FlightStatus = payload.getUnsignedByte();

		FcsAlarm = payload.getUnsignedByte();

		NaviAlarm = payload.getUnsignedByte();

		StliteNum = payload.getUnsignedByte();

		FixMode = payload.getUnsignedByte();

		EngSpeed = payload.getShort();

		PlatHoriPosi = payload.getShort();

		PlatVertiPosi = payload.getByte();

		PlatRatio = payload.getUnsignedByte();

		CurrentStartLati = payload.getInt();

		CurrentStartLong = payload.getInt();

		CurrentEndLati = payload.getInt();

		CurrentEndLong = payload.getInt();

		CurrentAlti = payload.getFloat();

		ModyAlti = payload.getFloat();

		CurrentSpd = payload.getFloat();

		ModySpd = payload.getFloat();

		TargetPoint = payload.getInt();
		// The check runs only after every field is decoded, since it inspects attitude, altitude,
		// speed, alarm and mode values together.
		isDroneState();
		
	}
	/**
	 * Comparisons use ==, so -0.0f counts as zero while NaN never does; a frame with FlightMode
	 * 0x63 but AttiYaw 0.5 leaves the flag true.
	 */
	public void isDroneState() {
		// an all-zero attitude/motion frame with flight mode 0x63 does not describe a live drone
		if(AttiRool == 0.0 && AttiPitch == 0.0 && AttiYaw == 0.0 && Alt == 0.0 &&
			SpedX == 0.0 &&	SpedY == 0.0 && SpedZ==0.0 &&FcsAlarm == 0 && FlightMode == 0x63 )
		 {
			// The method never assigns true, so calling it again after changing fields cannot
			// restore the flag once cleared.
			isDroneState = false;
		}
	}
	  public msg_afn_current_state(){	

 	    this.frmctrl = BRATERIX_MAG_TYPE;
 		this.uAFN_MSB = 0x00;
 		this.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;	    
	 }
	  	
public	  msg_afn_current_state( BraterixPacket finixpacket )
	  	{
		this.frmctrl =  finixpacket.frmctrl;
		this.DstNode =  finixpacket.DstNode;
		this.SrcNode = finixpacket.SrcNode;
		// Header fields are copied before unpack so the decoded message keeps the sender's node
		// pair and function code.
		this.payloadlen = finixpacket.payloadlen;
		this.uAFN_MSB = finixpacket.uAFN_MSB;
		this.uAFN_LSB = finixpacket.uAFN_LSB;
		unpack( finixpacket.payload );
	}
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	
}
