/*
 * Carries the gyroscope calibration result reply as a 22-byte payload: twenty iccid bytes followed
 * by two one-byte states. The packet constructor turns a received packet into this object by
 * copying the header fields and then calling unpack. pack goes the other way, building a new
 * packet from the static node addresses and the current field values. pack and unpack write and
 * read the fields in the same order, so both must change together.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

//陀螺仪校准校准结果
public class msg_gyr_cali_com_ext_ack extends BraterixMessage
{
	/**
	 * AFN id 16 fits in one byte, so pack sends it as LSB with MSB 0; the same value is reused as
	 * serialVersionUID.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 16;
	public static final int BRATERIX_MAG_TYPE = 4;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
	/*!< Destination node*/
	public static byte DNode = 2;
	/*!< Source node*/
	public static byte SNode = 5;
	/**
	 * Message data
	 */
	public int BRATERIX_MSG_LENGTH = 22;
    /**
     * Payload is 20 iccid bytes + state1 + state2 = 22, matching BRATERIX_MSG_LENGTH.
     */
    public byte iccid[] = {-86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86};
    /**
     * Both states default to 0x7F and keep it until unpack or the caller sets them.
     */
    public byte state1 = (byte) 0x7F;
    public byte state2 = (byte) 0x7F;
	/**
	 * Constructor for an empty message
	 */
	public msg_gyr_cali_com_ext_ack() {

	}

	/**
	 * Constructor for a full message
	 */
	public msg_gyr_cali_com_ext_ack(BraterixPacket f) {
		frmctrl = f.frmctrl;
		DstNode = f.DstNode;
		SrcNode = f.SrcNode;
		payloadlen = f.payloadlen;
		uAFN_MSB = f.uAFN_MSB;
		uAFN_LSB = f.uAFN_LSB;
		unpack(f.payload);
	}

	/**
	 * Create a Braterix package containing the command
	 * 
	 * @return the packed message
	 */
	@Override
	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = BRATERIX_MAG_TYPE;
		packet.DstNode = DNode;
		packet.SrcNode = SNode;
		packet.payloadlen = BRATERIX_MSG_LENGTH;
		packet.uAFN_MSB = 0;
		packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
		packet.payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			packet.payload.putByte(iccid[i]);
		}
		packet.payload.putByte(state1);
		packet.payload.putByte(state2);

		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) {
		payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			iccid[i] = payload.getByte();
		}
		state1 = payload.getByte();
		state2 = payload.getByte();
	}

	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
}
