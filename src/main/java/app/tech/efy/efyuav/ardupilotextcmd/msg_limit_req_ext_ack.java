package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

//限制区反馈
public class msg_limit_req_ext_ack extends BraterixMessage
{
	/**
	 * pack() sends this as uAFN_MSB 0x22 and uAFN_LSB 0x0D. It also serves as serialVersionUID.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x220D;
	public static final int BRATERIX_MAG_TYPE = 4;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
	/*!< Destination node*/
	public static byte DNode = 1;
	/*!< Source node*/
	public static byte SNode = 5;
	/**
	 * Message data
	 */
	public int BRATERIX_MSG_LENGTH = 21;
    /**
     * 20 iccid bytes + 1 State1 byte = BRATERIX_MSG_LENGTH 21.
     */
    public byte iccid[] = {-86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86};
    public short State1;    //0：正常；1：超高度；2：超速度；3：航向角转变错误；4：航向角、航速不正确；5：航点过近 ；6：航点不存在 ；

	/**
	 * Constructor for an empty message
	 */
	public msg_limit_req_ext_ack() {

	}

	/**
	 * Constructor for a full message
	 */
	public msg_limit_req_ext_ack(BraterixPacket f) {
		frmctrl = f.frmctrl;
		DstNode = f.DstNode;
		SrcNode = f.SrcNode;
		payloadlen = f.payloadlen;
		uAFN_MSB = f.uAFN_MSB;
		uAFN_LSB = f.uAFN_LSB;
		unpack(f.payload);
	}
	/**
	 * Constructor for a full message
	 * @param state 反馈状态
	 */
	public msg_limit_req_ext_ack(short state) {
		// iccid is not set here and keeps its -86 preset bytes.
		this.State1 = state;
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
		packet.uAFN_MSB = 0x22;
		packet.uAFN_LSB = 0x0D;
		packet.payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			packet.payload.putByte(iccid[i]);
		}
		// Written as one unsigned byte, so State1 must stay within 0..255.
		packet.payload.putUnsignedByte(State1);
		
		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) {
		// Reads iccid, then the single State1 byte, in the order pack() wrote them.
		payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			iccid[i] = payload.getByte();
		}
		State1 = payload.getUnsignedByte();
	}

	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
}
