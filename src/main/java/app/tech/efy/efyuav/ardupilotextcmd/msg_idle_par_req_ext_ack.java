package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

//怠速进入反馈
public class msg_idle_par_req_ext_ack extends BraterixMessage
{
	/**
	 * pack() splits this ID into uAFN_MSB 0x22 and uAFN_LSB 0x01. It also serves as
	 * serialVersionUID.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x2201;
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
    public short State1;     //0x0000 成功	0x0001外部干扰，采集不到数据	0x0002怠速电机状态错误	0x000F
	/**
	 * Constructor for an empty message
	 */
	public msg_idle_par_req_ext_ack() {

	}

	/**
	 * Constructor for a full message
	 */
	public msg_idle_par_req_ext_ack(BraterixPacket f) {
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
	 * @param State 反馈状态
	 */
	public msg_idle_par_req_ext_ack(short State) {
		// Only the state is set, so iccid keeps its -86 preset bytes.
		this.State1 = State;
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
		packet.uAFN_LSB = 0x01;
		packet.payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			packet.payload.putByte(iccid[i]);
		}
		// State1 travels as one unsigned byte, so only 0..255 fits although the field is a short.
		packet.payload.putUnsignedByte(State1);
		
		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) {
		// Same order as pack(): iccid first, then one State1 byte.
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
