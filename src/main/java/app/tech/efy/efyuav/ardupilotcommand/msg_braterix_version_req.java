/*
 * Builds and parses the version request under uAFN 0x00/0x94 with frame control 1. A message is
 * made empty, from a type byte and drone id for sending, or from a received BraterixPacket, whose
 * header is copied before unpack decodes the payload. pack and unpack handle the id, type, rs1,
 * rs2 and rs3 in the same order.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_braterix_version_req extends BraterixMessage {

	/**
	 * 148 is the two uAFN bytes combined: 0x00 * 256 + 0x94 = 148.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 148;
	public static final int BRATERIX_MAG_TYPE = 1;
	public static final int BRATERIX_MSG_LENGTH = 20;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;



	public msg_braterix_version_req() 
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x00;
		this.uAFN_LSB = 0x94;
	}
	public msg_braterix_version_req(BraterixPacket packet) {
		this.frmctrl    = packet.frmctrl;
		this.DstNode = packet.DstNode;
		this.SrcNode = packet.SrcNode;
		// payloadlen comes from the class constant, not from the received packet.
		this.payloadlen  = BRATERIX_MSG_LENGTH;
		this.uAFN_MSB    = packet.uAFN_MSB;
		this.uAFN_LSB    = packet.uAFN_LSB;
		this.unpack(packet.payload);
	}
	public msg_braterix_version_req(byte t,String id)
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x00;
		this.uAFN_LSB = 0x94;
		type = t;
		droneId = id;
	}
	public byte type;
	public float rs1,rs2;
	public byte rs3;
	public String droneId;
	@Override
	public BraterixPacket pack()
	{
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = BRATERIX_MAG_TYPE ;
		// pack writes fixed addresses and ignores the DstNode and SrcNode copied by the packet
		// constructor.
		packet.DstNode = 0xB0;
		packet.SrcNode = 0x05;
		packet.payloadlen = BRATERIX_MSG_LENGTH ;
		packet.uAFN_MSB = 0;
		packet.uAFN_LSB = 0x94;
		// unpack reads the id as 10 units, so the later fields line up only if the id is written
		// at that width.
		packet.payload.putString(droneId);
		packet.payload.putByte(type);
		packet.payload.putFloat(rs1);
		packet.payload.putFloat(rs2);
		packet.payload.putByte(rs3);
		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) 
	{
		// Reads restart at the payload's beginning and must follow pack's put order.
		payload.resetIndex();
		droneId = payload.getString(10);
		type = payload.getByte();
		rs1 = payload.getFloat();
		rs2 = payload.getFloat();
		rs3 = payload.getByte();
	}
	
	@Override
	public String toString() 
	{
		return "TCP_CONFIRM ";
	}
	
}
