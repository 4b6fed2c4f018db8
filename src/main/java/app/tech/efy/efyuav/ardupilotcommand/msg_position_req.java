/*
 * Builds and reads a one-byte request with function code 19, sent as uAFN_MSB 0 and uAFN_LSB 19
 * from node 0x05 to node 0x02. The default constructor sends state 0x7F and the byte constructor
 * sends the caller's value. The packet constructor copies a received header and lets unpack read
 * the single state byte.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_position_req extends BraterixMessage
{
    private static final long serialVersionUID = 19L;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 19;
    public static final int BRATERIX_MSG_LENGTH = 1;
    public static final int BRATERIX_MAG_TYPE = 1;

    public byte state;

	public msg_position_req()
    {
        super();

        state=0x7F;
        frmctrl=0x01;
        uAFN_MSB=0;
        uAFN_LSB=BRATERIX_MSG_ID_CMD_PERIREP_EN;
    }
	public msg_position_req(byte state)
    {
        super();

        frmctrl=0x01;
        uAFN_MSB=0;
        uAFN_LSB=BRATERIX_MSG_ID_CMD_PERIREP_EN;
        // this.state is needed because the parameter shadows the field.
        this.state=state;
    }

    public msg_position_req(BraterixPacket finixpkt)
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
		packet.frmctrl = 0x01;
    	// The header values are constants here, so changing the instance fields after construction
    	// does not change the packet header.
    	packet.DstNode = 0x02;
    	packet.SrcNode = 0x05;
    	packet.payloadlen = BRATERIX_MSG_LENGTH;
    	packet.uAFN_MSB = 0;
    	packet.uAFN_LSB = BRATERIX_MSG_ID_CMD_PERIREP_EN;
    	packet.payload.putByte(state);

return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) {
		payload.resetIndex();
		state = payload.getByte();

	}
	
	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "; 
	}


}
