package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

//怠速上传 收到
public class msg_idle_par_up_ext_ack extends BraterixMessage
{
	/**
	 * Sent as uAFN_MSB 0x22 and uAFN_LSB 02. Also the serialVersionUID.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x2202;
	public static final int BRATERIX_MAG_TYPE = 4;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

	/*!< Destination node*/
	public static byte DNode = 1;
	/*!< Source node*/
	public static byte SNode = 5;
	/**
	 * Message data
	 */
	public int BRATERIX_MSG_LENGTH = 23;
    /**
     * 20 iccid bytes + 1 moto_idle byte + 2 Check bytes = BRATERIX_MSG_LENGTH 23.
     */
    public byte iccid[] = {-86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86};
    public short moto_idle;     //0:关闭 1：打开

    public int Check;           //校验

	/**
	 * Constructor for a full message
	 */
	public msg_idle_par_up_ext_ack(BraterixPacket f) {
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
	 * @param type 怠速开关
	 * @param Check 校验
	 */
	public msg_idle_par_up_ext_ack( short type,int Check) {
		// Nodes and iccid are not taken from the arguments. pack() uses the static DNode and SNode
		// and the preset iccid.
		this.moto_idle = type;
		this.Check = Check;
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
		// 02 is an octal literal, equal to 2.
		packet.uAFN_LSB = 02;
		packet.payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			packet.payload.putByte(iccid[i]);
		}
		packet.payload.putUnsignedByte(moto_idle);
		// Check is an int but goes out as an unsigned short, so only 0..65535 fits in its two
		// bytes.
		packet.payload.putUnsignedShort(Check);

		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) {
		// Reads back in write order: iccid, one moto_idle byte, two Check bytes.
		payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			iccid[i] = payload.getByte();
		}
		moto_idle = payload.getUnsignedByte();
        Check = payload.getUnsignedShort();
	}

	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
}
