/*
 * Sends a header-only command with function code 0x80B (2059), written as uAFN_MSB 8 and uAFN_LSB
 * 0xB, from node 0x05 to node 0x01. BRATERIX_MSG_LENGTH is 0, so pack adds no payload bytes and
 * unpack only rewinds the payload index without reading any fields.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_splash_clr extends BraterixMessage
{
    private static final long serialVersionUID = 2059L;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x80B;
    public static final int BRATERIX_MSG_LENGTH = 0;
    public static final int BRATERIX_MAG_TYPE = 1;

	public msg_splash_clr()
    {
        super();

        frmctrl=0x01;
        uAFN_MSB=8;
        // 8 * 256 + 11 = 2059, which is 0x80B.
        uAFN_LSB=0XB;
    }

    public msg_splash_clr(BraterixPacket finixpkt)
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
    	packet.DstNode = 0x01;
    	packet.SrcNode = 0x05;
    	// No payload bytes are written after this, so the packet's content agrees with payloadlen
    	// 0.
    	packet.payloadlen = BRATERIX_MSG_LENGTH;
    	packet.uAFN_MSB = 8;
    	packet.uAFN_LSB = 0xB;

	return packet;
	}



	@Override
	public void unpack(BraterixPayload payload) {
		payload.resetIndex();
	}
	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "; 
	}


}
