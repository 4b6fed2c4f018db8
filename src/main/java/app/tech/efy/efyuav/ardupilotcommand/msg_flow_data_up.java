/*
 * Carries a status byte and a second byte, rs, under uAFN 0x01/0x0a. pack writes status then rs.
 * unpack resets the payload index and reads them in that order.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_flow_data_up extends BraterixMessage {

	/**
	 * 266 = 0x01 * 256 + 0x0a.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 266;
	public static final int BRATERIX_MAG_TYPE = 1;
	public static final int BRATERIX_MSG_LENGTH = 2;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;



	public msg_flow_data_up() 
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x01;
		this.uAFN_LSB = 0x0a;
	}
	/**
	 * Copies the header from the received packet, fixes payloadlen at 2 and decodes status and rs
	 * from its payload.
	 */
	public msg_flow_data_up(BraterixPacket packet) {
		this.frmctrl    = packet.frmctrl;
		this.DstNode = packet.DstNode;
		this.SrcNode = packet.SrcNode;
		this.payloadlen  = BRATERIX_MSG_LENGTH;
		this.uAFN_MSB    = packet.uAFN_MSB;
		this.uAFN_LSB    = packet.uAFN_LSB;
		this.unpack(packet.payload);
	}
	public byte status,rs;
	@Override
	public BraterixPacket pack()
	{
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = BRATERIX_MAG_TYPE ;
		// Fixed addresses, whatever the header fields copied from a packet hold.
		packet.DstNode = 0x01;
		packet.SrcNode = 0x05;
		packet.payloadlen = BRATERIX_MSG_LENGTH ;
		packet.uAFN_MSB = 1;
		packet.uAFN_LSB = 0x0a;
		packet.payload.putByte(status);
		packet.payload.putByte(rs);
		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) 
	{
		payload.resetIndex();
		status = payload.getByte();
		rs = payload.getByte();
	}
	
	@Override
	public String toString() 
	{
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	
}
