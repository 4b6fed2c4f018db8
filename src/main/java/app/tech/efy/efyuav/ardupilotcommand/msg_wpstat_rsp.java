package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_wpstat_rsp extends BraterixMessage
{

	private static final long serialVersionUID = 0x8007;
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x8007;
	public static final int BRATERIX_MAG_TYPE = 0x01;
	public static final int BRATERIX_MSG_LENGTH = 1;

	/**
	 * Java bytes are signed, so a wire value above 127 is stored here as a negative number.
	 */
	public byte WpNum; 


    

	
  	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
	    
				packet.frmctrl = BRATERIX_MAG_TYPE;
				packet.DstNode = (short)5;
				packet.SrcNode = (short)1;
				packet.payloadlen = (short)BRATERIX_MSG_LENGTH;
	    
				// These two bytes must stay in step with BRATERIX_MSG_ID_AFN_CURRENT_STATE: 0x8007
				// splits into MSB 0x80 and LSB 0x07. The reply travels from node 1 to node 5, the
				// reverse of msg_wpstat_req.
				packet.uAFN_MSB = 0x80;
				packet.uAFN_LSB = 0x07;
		

				packet.payload.putByte( WpNum);
        
		return packet;
	}
	@Override
	public void unpack(BraterixPayload payload) {
		payload.resetIndex();
		
		WpNum = payload.getByte();
 	}
 	
 	/**
 	 * Widening the byte to int keeps its sign, so a received 0xC8 comes back as -56, not 200.
 	 */
 	public int getCount()
   {  
		int waypoint = WpNum;
		return waypoint;
   }
 	  public msg_wpstat_rsp(){	

 	    this.frmctrl = BRATERIX_MAG_TYPE;

 	  	this.uAFN_MSB = 0x80;
		this.uAFN_LSB = 0x07;
	 }
	  	
public	  msg_wpstat_rsp( BraterixPacket finixpacket )
	  	{
		this.frmctrl =  finixpacket.frmctrl;
		this.DstNode =  finixpacket.DstNode;
		this.SrcNode = finixpacket.SrcNode;
		// Unlike the request message, payloadlen is copied from the received packet instead of
		// being forced to a constant.
		this.payloadlen = finixpacket.payloadlen;
		this.uAFN_MSB = finixpacket.uAFN_MSB;
		this.uAFN_LSB = finixpacket.uAFN_LSB;
		unpack( finixpacket.payload );
	}

	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	
}
