/*
 * Carries twelve channel midpoint values in a message with function code 273 (0x0111). pack writes
 * CH1_Mid through CH12_Mid as shorts, in channel order, after a fixed header. unpack is called by
 * the packet constructor after it copies the received header; it rewinds the payload and reads the
 * values back in that same order, so the two lists must stay aligned.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * Twelve channel midpoints, each sent as a short: 12 x 2 = 24 bytes, matching BRATERIX_MSG_LENGTH.
 */
public class msg_mid_send extends BraterixMessage
{
    private static final long serialVersionUID = 273L;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 273;
    public static final int BRATERIX_MSG_LENGTH = 24;
    public static final int BRATERIX_MAG_TYPE = 1;

    public short CH1_Mid;
    public short CH2_Mid;
    public short CH3_Mid;
    public short CH4_Mid;
    public short CH5_Mid;
    public short CH6_Mid;
    public short CH7_Mid;
    public short CH8_Mid;
    public short CH9_Mid;
    public short CH10_Mid;
    public short CH11_Mid;
    public short CH12_Mid;


    /**
     * Decodes a received frame; payloadlen is set to 24 whatever the received payload's length.
     */
    public msg_mid_send(BraterixPacket finixpkt)
    {
    	frmctrl = finixpkt.frmctrl;
		DstNode = finixpkt.DstNode;
    	SrcNode = finixpkt.SrcNode;
    	payloadlen = BRATERIX_MSG_LENGTH;
    	uAFN_MSB = finixpkt.uAFN_MSB;
    	uAFN_LSB = finixpkt.uAFN_LSB;
    	unpack(finixpkt.payload);
    	
    }
    public msg_mid_send()
    {
    	frmctrl = 0x01;
    	// High byte of the function code: 0x01 and 0x11 combine to 1 * 256 + 17 = 273, the value
    	// of BRATERIX_MSG_ID_CMD_PERIREP_EN.
    	uAFN_MSB = 0x01;
    	// low byte of the message id
    	uAFN_LSB = 0x11;
    	
    }

	@Override
	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = 0x01;
		// The destination is fixed at node 0x01 and the source at 0x05; the instance's DstNode and
		// SrcNode are not used.
		packet.DstNode = 0x01;
    	packet.SrcNode = 0x05;
    	packet.payloadlen = BRATERIX_MSG_LENGTH;
    	packet.uAFN_MSB = 0x01;
    	packet.uAFN_LSB = 0x11;
            /* Fill the data to be sent. */    	  
    	
    	packet.payload.putShort(CH1_Mid);
    	packet.payload.putShort( CH2_Mid);
    	packet.payload.putShort( CH3_Mid);
    	packet.payload.putShort( CH4_Mid);
    	packet.payload.putShort( CH5_Mid);
    	packet.payload.putShort( CH6_Mid);
    	packet.payload.putShort( CH7_Mid);
    	packet.payload.putShort( CH8_Mid);
    	packet.payload.putShort( CH9_Mid);
    	packet.payload.putShort( CH10_Mid);
    	packet.payload.putShort( CH11_Mid);
    	packet.payload.putShort( CH12_Mid);

	return packet;
	}



	@Override
	public void unpack(BraterixPayload payload) {
		// Rewinding the index first starts the reads at the first byte; each getShort takes the
		// next 2 bytes, so CH12_Mid comes from bytes 22 and 23.
		payload.resetIndex();
		CH1_Mid = payload.getShort() ;
		CH2_Mid = payload.getShort() ;
		CH3_Mid = payload.getShort() ;
		CH4_Mid = payload.getShort() ;
		CH5_Mid = payload.getShort() ;
		CH6_Mid = payload.getShort() ;
		CH7_Mid = payload.getShort() ;
		CH8_Mid = payload.getShort() ;
		CH9_Mid = payload.getShort() ;
		CH10_Mid = payload.getShort() ;
		CH11_Mid = payload.getShort() ;
		CH12_Mid = payload.getShort() ;
	       
                
	}
	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "; 
	}


}
