/*
 * Wraps the frame with function code 0x5555 (21845), sent as uAFN_MSB and uAFN_LSB both 0x55. The
 * byte constructor only stores a destination node. pack emits a header with no payload bytes,
 * taking the destination from that instance field and the source from the static SNode. The packet
 * constructor copies a received header and its payload size.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_send_pool_device_info extends BraterixMessage
{
    public static byte DNode=(byte)0x01;
    public static byte SNode=(byte)0x05;
    
    private static final long serialVersionUID = 21845L;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x5555;
    public static final int BRATERIX_MSG_LENGTH = 136;
    public static final int BRATERIX_MAG_TYPE = 1;

    
	@Override
	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = 0x01;
    	packet.DstNode = DstNode;
    	packet.SrcNode = SNode;
    	// Uses the instance's payloadlen rather than BRATERIX_MSG_LENGTH; the byte constructor
    	// leaves that field as inherited.
    	packet.payloadlen = payloadlen;
    	packet.uAFN_MSB = 0x55;
    	packet.uAFN_LSB = 0x55;
    	
    	return packet;
	}



	@Override
	public void unpack(BraterixPayload payload) {
                
	}
	
	@Override
	public String toString() {
		return "BRATERIX_MSG_IMU "; 
	}

    /**
     * Class constructor.
     */
    public msg_send_pool_device_info(byte DRItype)
    {
        // The argument becomes the destination node that pack later writes.
        DstNode=DRItype;
    }
    
/**
 * Class constructor.
 */

public msg_send_pool_device_info(BraterixPacket finixpkt)
{
	frmctrl = finixpkt.frmctrl;
	DstNode = finixpkt.DstNode;
	SrcNode = finixpkt.SrcNode;
	// Here the length comes from the received payload's size, not from BRATERIX_MSG_LENGTH.
	payloadlen = finixpkt.payload.size();
	uAFN_MSB = finixpkt.uAFN_MSB;
	uAFN_LSB = finixpkt.uAFN_LSB;
	unpack(finixpkt.payload);
	
}



}
