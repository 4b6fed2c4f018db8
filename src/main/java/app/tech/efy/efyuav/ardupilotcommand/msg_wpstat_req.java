/*
 * Builds the zero-length request sent from node 5 to node 1 under function code 0x0007, and
 * rebuilds one from a received packet; msg_wpstat_rsp uses the reverse node pair and code 0x8007.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_wpstat_req extends BraterixMessage
{

	private static final long serialVersionUID = 7;
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 7;
	public static final int BRATERIX_MAG_TYPE = 0x01;
	public static final int BRATERIX_MSG_LENGTH = 0;

  	/**
  	 * Only the header is filled in: payloadlen is 0 and nothing is written to the payload, so the
  	 * packet consists of the function code alone.
  	 */
  	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = BRATERIX_MAG_TYPE;
		packet.DstNode = (short)1;
		packet.SrcNode = (short)5;
		packet.payloadlen = (short)BRATERIX_MSG_LENGTH;
	    
		packet.uAFN_MSB = 0x00;	
		packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;


		return packet;
	}
	@Override
	public void unpack(BraterixPayload payload) {
		
 	}
 	  public msg_wpstat_req(){	

 	    this.frmctrl = BRATERIX_MAG_TYPE;

 	  	this.uAFN_MSB = 0x00;	
		this.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
	
		 	  }
public	  msg_wpstat_req( BraterixPacket finixpacket )
	  	{
		this.frmctrl =  finixpacket.frmctrl;
		this.DstNode =  finixpacket.DstNode;
		this.SrcNode = finixpacket.SrcNode;
		// payloadlen is forced to 0 rather than copied from the packet, matching the empty body
		// that unpack ignores.
		this.payloadlen = 0;
		this.uAFN_MSB = finixpacket.uAFN_MSB;
		this.uAFN_LSB = finixpacket.uAFN_LSB;
		unpack( finixpacket.payload );
	}

	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	
}
