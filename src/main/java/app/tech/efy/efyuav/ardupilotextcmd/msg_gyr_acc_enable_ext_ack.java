package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

// 陀螺仪校准进入返回
public class msg_gyr_acc_enable_ext_ack extends BraterixMessage 
{
	/**
	 * Sent by pack() as uAFN_MSB 0 and uAFN_LSB 20. It is also the serialVersionUID, so changing
	 * the ID breaks serialized compatibility.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 20;
	public static final int BRATERIX_MAG_TYPE = 4;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

	/*!< Destination node*/
	public static byte DNode = 2;
	/*!< Source node*/
	public static byte SNode = 5;

	/**
	 * Message data
	 */
	public int BRATERIX_MSG_LENGTH = 21;

	/**
	 * Twenty bytes preset to -86 until unpack or the caller overwrites them. The loops use this
	 * length, so the wire layout is 20 + 1 state byte = BRATERIX_MSG_LENGTH 21.
	 */
	public byte iccid[] = {-86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86};
    public byte state = (byte) 0x7F;   //0成功 ,1错误

	/**
	 * Constructor for an empty message
	 */
	public msg_gyr_acc_enable_ext_ack() {

	}

	/**
	 * Constructor for a full message
	 */
	public msg_gyr_acc_enable_ext_ack(BraterixPacket f) {
		// The received header is kept on the instance, but pack() ignores it and uses the static
		// DNode, SNode and constants.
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
		packet.payload.putByte(state);

		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) {
		// Reads in the same order pack() writes: 20 iccid bytes, then state.
		payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			iccid[i] = payload.getByte();
		}
		state = payload.getByte();
	}

	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
}
