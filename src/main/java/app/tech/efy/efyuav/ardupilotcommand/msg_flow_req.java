/*
 * Builds and parses a two-byte request under uAFN 0x01/0x09 with frame control 1. pack writes both
 * payload bytes and unpack reads them back in the same order. The no-argument constructor leaves
 * them at 0.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_flow_req extends BraterixMessage {
	
	/**
	 * 265 = 0x01 * 256 + 0x09.
	 */
	public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 265;
	public static final int BRATERIX_MAG_TYPE = 1;
	public static final int BRATERIX_MSG_LENGTH = 2;
	private static final long serialVersionUID = BRATERIX_MSG_ID_CMD_PERIREP_EN;
	
	

	public msg_flow_req() 
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x01;
		this.uAFN_LSB = 0x09;

	}
	/**
	 * The header is copied from the packet, and payloadlen is fixed at 2 before unpack reads rs1
	 * and rs2.
	 */
	public msg_flow_req(BraterixPacket packet) {
		this.frmctrl    = packet.frmctrl;
		this.DstNode = packet.DstNode;
		this.SrcNode = packet.SrcNode;
		this.payloadlen  = BRATERIX_MSG_LENGTH;
		this.uAFN_MSB    = packet.uAFN_MSB;
		this.uAFN_LSB    = packet.uAFN_LSB;
		this.unpack(packet.payload);
	}
	public byte rs1,rs2;
	@Override
	public BraterixPacket pack()
	{
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = BRATERIX_MAG_TYPE ;
		packet.DstNode = 0x01;
		packet.SrcNode = 0x05;
		packet.payloadlen = BRATERIX_MSG_LENGTH ;
		packet.uAFN_MSB = 1;
		packet.uAFN_LSB = 0x09;
		packet.payload.putByte(rs1);
		packet.payload.putByte(rs2);
		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) 
	{
		payload.resetIndex();
		rs1 = payload.getByte();
		rs2 = payload.getByte();
	}
	
	@Override
	public String toString() 
	{
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	
}
