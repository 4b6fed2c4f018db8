/*
 * Builds and parses a one-byte command under uAFN 0x01/0x0b with frame control 1. The byte
 * constructor sets state for sending, pack puts state as the whole payload, and the packet
 * constructor decodes it through unpack.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_eng_par_req extends BraterixMessage {
	
	/**
	 * 267 = 0x01 * 256 + 0x0b, the two uAFN bytes set by the constructors.
	 */
	public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 267;
	public static final int BRATERIX_MAG_TYPE = 1;
	/**
	 * One byte, the state field.
	 */
	public static final int BRATERIX_MSG_LENGTH = 1;
	private static final long serialVersionUID = BRATERIX_MSG_ID_CMD_PERIREP_EN;
	
	

	public msg_eng_par_req() 
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x01;
		this.uAFN_LSB = 0x0b;
	}

	public msg_eng_par_req(byte s)
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x01;
		this.uAFN_LSB = 0x0b;
		this.state = s;
	}
	public msg_eng_par_req(BraterixPacket packet) {
		this.frmctrl    = packet.frmctrl;
		this.DstNode = packet.DstNode;
		this.SrcNode = packet.SrcNode;
		this.payloadlen  = BRATERIX_MSG_LENGTH;
		this.uAFN_MSB    = packet.uAFN_MSB;
		this.uAFN_LSB    = packet.uAFN_LSB;
		this.unpack(packet.payload);
	}
	public byte state;
	
	@Override
	public BraterixPacket pack()
	{
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = BRATERIX_MAG_TYPE ;
		// These messages go to node 0x01 from 0x05, while the version and fengchao messages go to
		// 0xB0.
		packet.DstNode = 0x01;
		packet.SrcNode = 0x05;
		packet.payloadlen = BRATERIX_MSG_LENGTH ;
		packet.uAFN_MSB = 1;
		packet.uAFN_LSB = 0x0b;

		packet.payload.putByte(state);
		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) 
	{
		payload.resetIndex();
		state = payload.getByte();
	}
	
	@Override
	public String toString() 
	{
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	
}
