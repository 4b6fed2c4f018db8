/*
 * Carries a maximum and minimum value for each of twelve channels under uAFN 0x01/0x10. pack
 * writes 24 shorts, Max then Min for each channel from 1 to 12. unpack, called from the packet
 * constructor, reads the same sequence back. Values are passed through as they are set, and no
 * order between a channel's Min and Max is enforced.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_extr_send extends BraterixMessage {
	
	/**
	 * 272 = 0x01 * 256 + 0x10.
	 */
	public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 272;
	public static final int BRATERIX_MAG_TYPE = 1;
	/**
	 * 48 bytes = 12 channels * 2 values * 2 bytes per short.
	 */
	public static final int BRATERIX_MSG_LENGTH = 48;
	private static final long serialVersionUID = BRATERIX_MSG_ID_CMD_PERIREP_EN;
	
	

	public msg_extr_send() 
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x01;
		this.uAFN_LSB = 0x10;

	}
	public msg_extr_send(BraterixPacket packet) {
		this.frmctrl    = packet.frmctrl;
		this.DstNode = packet.DstNode;
		this.SrcNode = packet.SrcNode;
		this.payloadlen  = BRATERIX_MSG_LENGTH;
		this.uAFN_MSB    = packet.uAFN_MSB;
		this.uAFN_LSB    = packet.uAFN_LSB;
		this.unpack(packet.payload);
	}
	/**
	 * Java shorts are signed, so each value must lie in -32768 to 32767. The declaration order
	 * here matches the wire order.
	 */
	public short CH1_Max,CH1_Min,CH2_Max,CH2_Min,CH3_Max,CH3_Min,CH4_Max,CH4_Min,CH5_Max,CH5_Min,
					CH6_Max,CH6_Min,CH7_Max,CH7_Min,CH8_Max,CH8_Min,CH9_Max,CH9_Min,
					CH10_Max,CH10_Min,CH11_Max,CH11_Min,CH12_Max,CH12_Min;
	
	@Override
	public BraterixPacket pack()
	{
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = BRATERIX_MAG_TYPE ;
		packet.DstNode = 0x01;
		packet.SrcNode = 0x05;
		packet.payloadlen = BRATERIX_MSG_LENGTH ;
		packet.uAFN_MSB = 1;
		packet.uAFN_LSB = 0x10;
		// Max comes before Min for every channel. Swapping a pair in pack or unpack alone would
		// exchange the two values on the receiving side.
		packet.payload.putShort(CH1_Max);
		packet.payload.putShort(CH1_Min);
		packet.payload.putShort(CH2_Max);
		packet.payload.putShort(CH2_Min);
		packet.payload.putShort(CH3_Max);
		packet.payload.putShort(CH3_Min);
		packet.payload.putShort(CH4_Max);
		packet.payload.putShort(CH4_Min);
		packet.payload.putShort(CH5_Max);
		packet.payload.putShort(CH5_Min);
		packet.payload.putShort(CH6_Max);
		packet.payload.putShort(CH6_Min);
		packet.payload.putShort(CH7_Max);
		packet.payload.putShort(CH7_Min);
		packet.payload.putShort(CH8_Max);
		packet.payload.putShort(CH8_Min);
		packet.payload.putShort(CH9_Max);
		packet.payload.putShort(CH9_Min);
		packet.payload.putShort(CH10_Max);
		packet.payload.putShort(CH10_Min);
		packet.payload.putShort(CH11_Max);
		packet.payload.putShort(CH11_Min);
		packet.payload.putShort(CH12_Max);
		packet.payload.putShort(CH12_Min);
		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) 
	{
		// Reads restart at the payload start and take the 24 shorts in pack's order.
		payload.resetIndex();
		CH1_Max = payload.getShort();
		CH1_Min = payload.getShort();
		CH2_Max = payload.getShort();
		CH2_Min = payload.getShort();
		CH3_Max = payload.getShort();
		CH3_Min = payload.getShort();
		CH4_Max = payload.getShort();
		CH4_Min = payload.getShort();
		CH5_Max = payload.getShort();
		CH5_Min = payload.getShort();
		CH6_Max = payload.getShort();
		CH6_Min = payload.getShort();
		CH7_Max = payload.getShort();
		CH7_Min = payload.getShort();
		CH8_Max = payload.getShort();
		CH8_Min = payload.getShort();
		CH9_Max = payload.getShort();
		CH9_Min = payload.getShort();
		CH10_Max = payload.getShort();
		CH10_Min = payload.getShort();
		CH11_Max = payload.getShort();
		CH11_Min = payload.getShort();
		CH12_Max = payload.getShort();
		CH12_Min = payload.getShort();
	}
	
	@Override
	public String toString() 
	{
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	
}
