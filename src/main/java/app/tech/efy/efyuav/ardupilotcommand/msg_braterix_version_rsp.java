/*
 * Builds and parses the version response, which reports up to ten modules. The payload starts with
 * a count byte. Ten fixed blocks follow, each holding a type byte, a series byte, a hardware
 * string, a software string and an int, and a float and a byte close it. pack writes all ten
 * blocks whatever num holds. unpack, reached through the packet constructor, reads them back in
 * the same order and takes each string as 3 units.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * Response to the version request. ID 32916 is 0x8094, i.e. the request's 0x0094 with 0x80 in
 * uAFN_MSB. BRATERIX_MAG_TYPE is 0 here, where the requests use 1.
 */
public class msg_braterix_version_rsp extends BraterixMessage {

	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 32916;
	public static final int BRATERIX_MAG_TYPE = 0;
	/**
	 * Used as payloadlen by both pack and the packet constructor.
	 */
	public static final int BRATERIX_MSG_LENGTH = 130;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;



	public msg_braterix_version_rsp() 
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x80;
		this.uAFN_LSB = 0x94;
	}
	public msg_braterix_version_rsp(BraterixPacket packet) {
		this.frmctrl    = packet.frmctrl;
		this.DstNode = packet.DstNode;
		this.SrcNode = packet.SrcNode;
		// As in the request, payloadlen is taken from the constant, while the other header fields
		// are copied from the packet.
		this.payloadlen  = BRATERIX_MSG_LENGTH;
		this.uAFN_MSB    = packet.uAFN_MSB;
		this.uAFN_LSB    = packet.uAFN_LSB;
		this.unpack(packet.payload);
	}

	/**
	 * num is only carried as a value: nothing in this class limits pack or unpack to num modules,
	 * so unused blocks are still written from whatever their fields hold.
	 */
	public byte num,module_type1,module_series1,module_type2,module_series2,module_type3,module_series3,
			module_type4,module_series4,module_type5,module_series5,module_type6,module_series6,
			module_type7,module_series7,module_type8,module_series8,module_type9,module_series9,
			module_type10,module_series10,rs2;
	/**
	 * Hardware and software strings for modules 1 to 10. unpack reads each one as 3 units, so pack
	 * must write each at that width or every later field shifts when read back.
	 */
	public String module_hw1 , module_sw1,
	module_hw2, module_sw2,
	module_hw3, module_sw3,
	module_hw4, module_sw4,
	module_hw5, module_sw5,
	module_hw6, module_sw6,
	module_hw7, module_sw7,
	module_hw8, module_sw8,
	module_hw9, module_sw9,
	module_hw10, module_sw10;
	/**
	 * One int per module, placed after that module's two strings.
	 */
	public int module_rs1, module_rs2, module_rs3, module_rs4, module_rs5, module_rs6, module_rs7, module_rs8,
	module_rs9, module_rs10;
	/**
	 * rs1 and rs2 close the payload after the tenth module block.
	 */
	public float rs1;
	@Override
	public BraterixPacket pack()
	{
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = BRATERIX_MAG_TYPE ;
		// Fixed addresses, 0xB0 as destination and 0x05 as source, regardless of what the packet
		// constructor copied into the fields.
		packet.DstNode = 0xB0;
		packet.SrcNode = 0x05;
		packet.payloadlen = BRATERIX_MSG_LENGTH ;
		packet.uAFN_MSB = 0x80;
		packet.uAFN_LSB = 0x94;
		// num goes first, then blocks 1 to 10, each in the order type, series, hw, sw, rs. unpack
		// depends on exactly this sequence.
		packet.payload.putByte(num);
		packet.payload.putByte(module_type1);
		packet.payload.putByte(module_series1);
		packet.payload.putString(module_hw1);
		packet.payload.putString(module_sw1);
		packet.payload.putInt(module_rs1);
		packet.payload.putByte(module_type2);
		packet.payload.putByte(module_series2);
		packet.payload.putString(module_hw2);
		packet.payload.putString(module_sw2);
		packet.payload.putInt(module_rs2);
		packet.payload.putByte(module_type3);
		packet.payload.putByte(module_series3);
		packet.payload.putString(module_hw3);
		packet.payload.putString(module_sw3);
		packet.payload.putInt(module_rs3);
		packet.payload.putByte(module_type4);
		packet.payload.putByte(module_series4);
		packet.payload.putString(module_hw4);
		packet.payload.putString(module_sw4);
		packet.payload.putInt(module_rs4);
		packet.payload.putByte(module_type5);
		packet.payload.putByte(module_series5);
		packet.payload.putString(module_hw5);
		packet.payload.putString(module_sw5);
		packet.payload.putInt(module_rs5);
		packet.payload.putByte(module_type6);
		packet.payload.putByte(module_series6);
		packet.payload.putString(module_hw6);
		packet.payload.putString(module_sw6);
		packet.payload.putInt(module_rs6);
		packet.payload.putByte(module_type7);
		packet.payload.putByte(module_series7);
		packet.payload.putString(module_hw7);
		packet.payload.putString(module_sw7);
		packet.payload.putInt(module_rs7);
		packet.payload.putByte(module_type8);
		packet.payload.putByte(module_series8);
		packet.payload.putString(module_hw8);
		packet.payload.putString(module_sw8);
		packet.payload.putInt(module_rs8);
		packet.payload.putByte(module_type9);
		packet.payload.putByte(module_series9);
		packet.payload.putString(module_hw9);
		packet.payload.putString(module_sw9);
		packet.payload.putInt(module_rs9);
		packet.payload.putByte(module_type10);
		packet.payload.putByte(module_series10);
		packet.payload.putString(module_hw10);
		packet.payload.putString(module_sw10);
		packet.payload.putInt(module_rs10);
		// The trailing float and byte come after the tenth block. Moving them would shift the
		// decode of both.
		packet.payload.putFloat(rs1);
		packet.payload.putByte(rs2);
		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) 
	{
		// Restarting at index zero makes this decode independent of any earlier reads of the same
		// payload.
		payload.resetIndex();
		num = payload.getByte();
		module_type1 = payload.getByte();
		module_series1 = payload.getByte();
		// The width of 3 is used for every hw and sw string. Changing one width moves every field
		// after it.
		module_hw1 = payload.getString(3);
		module_sw1 = payload.getString(3);
		module_rs1 = payload.getInt();
		module_type2 = payload.getByte();
		module_series2 = payload.getByte();
		module_hw2 = payload.getString(3);
		module_sw2 = payload.getString(3);
		module_rs2 = payload.getInt();
		module_type3 = payload.getByte();
		module_series3 = payload.getByte();
		module_hw3 = payload.getString(3);
		module_sw3 = payload.getString(3);
		module_rs3 = payload.getInt();
		module_type4 = payload.getByte();
		module_series4 = payload.getByte();
		module_hw4 = payload.getString(3);
		module_sw4 = payload.getString(3);
		module_rs4 = payload.getInt();
		module_type5 = payload.getByte();
		module_series5 = payload.getByte();
		module_hw5 = payload.getString(3);
		module_sw5 = payload.getString(3);
		module_rs5 = payload.getInt();
		module_type6 = payload.getByte();
		module_series6 = payload.getByte();
		module_hw6 = payload.getString(3);
		module_sw6 = payload.getString(3);
		module_rs6 = payload.getInt();
		module_type7 = payload.getByte();
		module_series7 = payload.getByte();
		module_hw7 = payload.getString(3);
		module_sw7 = payload.getString(3);
		module_rs7 = payload.getInt();
		module_type8 = payload.getByte();
		module_series8 = payload.getByte();
		module_hw8 = payload.getString(3);
		module_sw8 = payload.getString(3);
		module_rs8 = payload.getInt();
		module_type9 = payload.getByte();
		module_series9 = payload.getByte();
		module_hw9 = payload.getString(3);
		module_sw9 = payload.getString(3);
		module_rs9 = payload.getInt();
		module_type10 = payload.getByte();
		module_series10 = payload.getByte();
		module_hw10 = payload.getString(3);
		module_sw10 = payload.getString(3);
		module_rs10 = payload.getInt();
		// Read last, matching the end of pack.
		rs1 = payload.getFloat();
		rs2 = payload.getByte();
	}
	
	@Override
	public String toString() 
	{
		return "TCP_CONFIRM ";
	}
	
}
