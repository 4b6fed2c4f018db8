package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_agr_par extends BraterixMessage
{

	private static final long serialVersionUID = 0x8011;
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x8011;
	public static final int BRATERIX_MAG_TYPE = 0x01;
	public static final int BRATERIX_MSG_LENGTH = 20;

	public float m_land_length;
    public float m_land_width;
    public float m_vel_max_lon;
    public float m_vel_max_lat;
    public int check;

    
  	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
	    
				packet.frmctrl = BRATERIX_MAG_TYPE;
				packet.DstNode = (short)5;
				packet.SrcNode = (short)1;
				packet.payloadlen = (short)BRATERIX_MSG_LENGTH;
	    
				// 0x80 and 0x11 are the high and low bytes of 0x8011 written as literals, so a
				// change to BRATERIX_MSG_ID_AFN_CURRENT_STATE must be mirrored here and in the
				// no-argument constructor.
				packet.uAFN_MSB = 0x80;	
				packet.uAFN_LSB = 0x11;
		

				// Four four-byte floats plus the int give the 20 bytes of BRATERIX_MSG_LENGTH.
				packet.payload.putFloat(m_land_length);
        
				packet.payload.putFloat(m_land_width);
        
				packet.payload.putFloat(m_vel_max_lon);
        
				packet.payload.putFloat(m_vel_max_lat);
        
				packet.payload.putInt( check);
        
		return packet;
	}
	@Override
	public void unpack(BraterixPayload payload) {
		payload.resetIndex();
		
		m_land_length = payload.getFloat();
        
		m_land_width = payload.getFloat();
        
		m_vel_max_lon = payload.getFloat();
        
		m_vel_max_lat = payload.getFloat();
        
		check = payload.getInt();
        
		
	}
 	  public msg_agr_par(){	

 	    this.frmctrl = BRATERIX_MAG_TYPE;

 	  	this.uAFN_MSB = 0x80;
		this.uAFN_LSB = 0x11;
	 }
	  	
public	  msg_agr_par( BraterixPacket finixpacket )
	  	{
		this.frmctrl =  finixpacket.frmctrl;
		this.DstNode =  finixpacket.DstNode;
		this.SrcNode = finixpacket.SrcNode;
		// payloadlen is set to the 20-byte constant, not copied, whatever length the received
		// packet declared.
		this.payloadlen = BRATERIX_MSG_LENGTH;
		this.uAFN_MSB = finixpacket.uAFN_MSB;
		this.uAFN_LSB = finixpacket.uAFN_LSB;
		unpack( finixpacket.payload );
	}
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	
}
