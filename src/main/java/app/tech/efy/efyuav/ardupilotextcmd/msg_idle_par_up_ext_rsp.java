/*
 * Carries the idle-motor upload reply: twenty iccid bytes, a one-byte motor switch and a two-byte
 * check, 23 bytes in all. Received packets come in through the packet constructor, which copies
 * the header and calls unpack. The two-argument constructor fills moto_idle and Check for sending.
 * pack writes the header from the static DNode and SNode, then the fields in the order unpack
 * reads them.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

//怠速上传命令有回复
public class msg_idle_par_up_ext_rsp extends BraterixMessage
{
	/**
	 * pack writes this id as literal bytes, MSB 0x33 and LSB 02, so changing the constant alone
	 * leaves the id on the wire unchanged.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x3302;
	public static final int BRATERIX_MAG_TYPE = 4;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

	/*!< Destination node*/
	public static byte DNode = 5;
	/*!< Source node*/
	public static byte SNode = 1;
	/**
	 * Message data
	 */
	public int BRATERIX_MSG_LENGTH = 23;
    /**
     * The two-argument constructor does not set this, so a packet built from it sends the default
     * twenty bytes of -86.
     */
    public byte iccid[] = {-86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86};
    public short moto_idle;     //0：关闭电机 1:打开电机 

    public int Check;           //校验

	/**
	 * Constructor for a full message
	 */
	public msg_idle_par_up_ext_rsp(BraterixPacket f) {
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
	public msg_idle_par_up_ext_rsp( short type,int Check) {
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
		packet.uAFN_MSB = 0x33;
		packet.uAFN_LSB = 02;
		packet.payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			packet.payload.putByte(iccid[i]);
		}
		packet.payload.putUnsignedByte(moto_idle);
		packet.payload.putUnsignedShort(Check);

		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) {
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
