/*
 * Sends three float values under function code 0x80E and reads them back from received frames. The
 * no-argument constructor only sets the header. pack writes splashSpeed, width and speed in that
 * order after a constant header addressed to node 0x01. unpack, called by the packet constructor,
 * rewinds the payload and reads the floats in the same order.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * Three floats with message id 0x80E (2062), sent as uAFN_MSB 8 and uAFN_LSB 0xE. At 4 bytes each
 * the payload is 12 bytes, matching BRATERIX_MSG_LENGTH.
 */
public class msg_splash_data extends BraterixMessage
{
    private static final long serialVersionUID = 2062L;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x80E;
    public static final int BRATERIX_MSG_LENGTH = 12;
    public static final int BRATERIX_MAG_TYPE = 1;

	/**
	 * The declaration order of these three fields is also their order on the wire: splashSpeed at
	 * offset 0, width at 4, speed at 8.
	 */
	public float splashSpeed;
	public float width;
	public float speed;

	public msg_splash_data()
    {
        super();

        frmctrl=0x01;
        uAFN_MSB=8;
        uAFN_LSB=0XE;
    }

    public msg_splash_data(BraterixPacket finixpkt)
    {
    	frmctrl = finixpkt.frmctrl;
		DstNode = finixpkt.DstNode;
    	SrcNode = finixpkt.SrcNode;
    	// The length is fixed at 12 whatever the received payload's size.
    	payloadlen = BRATERIX_MSG_LENGTH;
    	uAFN_MSB = finixpkt.uAFN_MSB;
    	uAFN_LSB = finixpkt.uAFN_LSB;
    	unpack(finixpkt.payload);
    	
    }

	@Override
	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = 0x01;
    	packet.DstNode = 0x01;
    	packet.SrcNode = 0x05;
    	packet.payloadlen = BRATERIX_MSG_LENGTH;
    	packet.uAFN_MSB = 8;
    	packet.uAFN_LSB = 0xE;

    	packet.payload.putFloat(splashSpeed);
    	packet.payload.putFloat( width);
    	packet.payload.putFloat( speed);

	return packet;
	}



	@Override
	public void unpack(BraterixPayload payload) {
		// Rewinding starts the reads at offset 0; swapping two reads here without changing pack
		// would silently exchange the values, since all three are floats.
		payload.resetIndex();
		splashSpeed = payload.getFloat() ;
		width = payload.getFloat() ;
		speed = payload.getFloat() ;
       
                
	}
	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "; 
	}


}
