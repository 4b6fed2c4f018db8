/*
 * Builds and parses a control request holding a single short, under uAFN 0x00/0x92 and addressed
 * to node 0xB0. The short constructor sets state for sending, and the packet constructor decodes
 * it through unpack.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_fengchao_control_req extends BraterixMessage {
	
	/**
	 * 146 = 0x00 * 256 + 0x92.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 146;
	public static final int BRATERIX_MAG_TYPE = 1;
	/**
	 * 2 bytes for the one short.
	 */
	public static final int BRATERIX_MSG_LENGTH = 2;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
	
	

	public msg_fengchao_control_req() 
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x00;
		this.uAFN_LSB = 0x92;
	}
	public msg_fengchao_control_req(BraterixPacket packet) {
		this.frmctrl    = packet.frmctrl;
		this.DstNode = packet.DstNode;
		this.SrcNode = packet.SrcNode;
		this.payloadlen  = BRATERIX_MSG_LENGTH;
		this.uAFN_MSB    = packet.uAFN_MSB;
		this.uAFN_LSB    = packet.uAFN_LSB;
		this.unpack(packet.payload);
	}
	public msg_fengchao_control_req(short s)
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x00;
		this.uAFN_LSB = 0x92;
		state = s;
	}
	/**
	 * Private, so it is set only by the short constructor or unpack and read only by pack.
	 */
	private short state;
	@Override
	public BraterixPacket pack()
	{
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = BRATERIX_MAG_TYPE ;
		packet.DstNode = 0xB0;
		packet.SrcNode = 0x05;
		packet.payloadlen = BRATERIX_MSG_LENGTH ;
		packet.uAFN_MSB = 0;
		packet.uAFN_LSB = 0x92;
		packet.payload.putShort(state);
		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) 
	{
		payload.resetIndex();
		state = payload.getShort();
	}
	
	@Override
	public String toString() 
	{
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	
}
