/*
 * Builds and reads a two-byte command message whose function code is 18, carried as uAFN_MSB 0 and
 * uAFN_LSB 18. The constructors prepare an outgoing message, and pack writes the header and then
 * the bytes state and state1 into a new BraterixPacket. The packet constructor copies a received
 * header and calls unpack, which reads the same two bytes back in the same order.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_mag_cali_com extends BraterixMessage
{
    private static final long serialVersionUID = 18L;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 18;
    public static final int BRATERIX_MSG_LENGTH = 2;
    public static final int BRATERIX_MAG_TYPE = 1;

    public byte state;
    public byte state1;
	public msg_mag_cali_com()
    {
        super();

        // Without an argument the payload is 0x7F followed by 0.
        state=0x7F;state1=0;
        
        frmctrl=0x01;
        uAFN_MSB=0;
        uAFN_LSB=BRATERIX_MSG_ID_CMD_PERIREP_EN;
    }
	public msg_mag_cali_com(byte x)
    {
        super();

        state=0x7F;
        frmctrl=0x01;
        uAFN_MSB=0;
        uAFN_LSB=BRATERIX_MSG_ID_CMD_PERIREP_EN;
        // Only state1 comes from the caller; state stays at 0x7F.
        state1=x;
    }

    public msg_mag_cali_com(BraterixPacket finixpkt)
    {
    	frmctrl = finixpkt.frmctrl;
		DstNode = finixpkt.DstNode;
    	SrcNode = finixpkt.SrcNode;
    	payloadlen = BRATERIX_MSG_LENGTH;
    	uAFN_MSB = finixpkt.uAFN_MSB;
    	uAFN_LSB = finixpkt.uAFN_LSB;
    	unpack(finixpkt.payload);
    	
    }

	@Override
	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
		// pack does not read the instance header fields; it always writes frmctrl 0x01,
		// destination node 0x02 and source node 0x05.
		packet.frmctrl = 0x01;
    	packet.DstNode = 0x02;
    	packet.SrcNode = 0x05;
    	packet.payloadlen = BRATERIX_MSG_LENGTH;
    	packet.uAFN_MSB = 0;
    	packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
    	packet.payload.putByte(state);
        packet.payload.putByte(state1);

return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) {
		payload.resetIndex();
		state = payload.getByte();
		state1= payload.getByte();

	}
	
	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "; 
	}


}
