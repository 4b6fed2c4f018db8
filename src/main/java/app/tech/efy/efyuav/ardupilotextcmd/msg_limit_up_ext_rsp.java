/*
 * Carries the reply to the limit-zone parameters upload, using the same 35-byte layout as the
 * upload: iccid, two unsigned-short limits, seven unsigned-byte limits and a four-byte check. It
 * has no field-value constructor, so objects come from the packet constructor, which copies the
 * received header and calls unpack to fill the fields in wire order. pack rebuilds a packet from
 * the static node addresses, the AFN bytes 0x33 and 0x0E, and the fields in that same order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

//上传飞机限制区参数数据返回
public class msg_limit_up_ext_rsp extends BraterixMessage
{
	/**
	 * serialVersionUID reuses this id, while pack writes the id bytes as the literals 0x33 and
	 * 0x0E rather than taking them from the constant.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x330E;
	public static final int BRATERIX_MAG_TYPE = 4;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
	/*!< Destination node*/
	public static byte DNode = 5;
	/*!< Source node*/
	public static byte SNode = 1;
	/**
	 * Message data
	 */
	public int BRATERIX_MSG_LENGTH = 35;
    public byte iccid[] = {-86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86};
	public int Limit_alt;
	public int Limit_Length;
	public short Limit_vel_x;
	public short Limit_vel_y;
	public short Limit_vel_z_up;
    public short Limit_vel_z_down;
    public short Limit_pitch;
    public short Limit_roll;
    public short Limit_yaw_rate;
    public int check;

	/**
	 * Constructor for a full message
	 */
	public msg_limit_up_ext_rsp(BraterixPacket f) {
		frmctrl = f.frmctrl;
		DstNode = f.DstNode;
		SrcNode = f.SrcNode;
		payloadlen = f.payloadlen;
		uAFN_MSB = f.uAFN_MSB;
		uAFN_LSB = f.uAFN_LSB;
		// This call runs after the header copy, and unpack resets the payload index first, so
		// reading starts at byte 0.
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
		packet.uAFN_MSB = 0x33;
		packet.uAFN_LSB = 0x0E;
		packet.payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			packet.payload.putByte(iccid[i]);
		}
		packet.payload.putUnsignedShort(Limit_alt);
		packet.payload.putUnsignedShort(Limit_Length);
		packet.payload.putUnsignedByte(Limit_vel_x);
		packet.payload.putUnsignedByte(Limit_vel_y);
		packet.payload.putUnsignedByte(Limit_vel_z_up);
		packet.payload.putUnsignedByte(Limit_vel_z_down);
		packet.payload.putUnsignedByte(Limit_pitch);
		packet.payload.putUnsignedByte(Limit_roll);
		packet.payload.putUnsignedByte(Limit_yaw_rate);
		packet.payload.putInt(check);

		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) {
		payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			iccid[i] = payload.getByte();
		}
		// Reading continues from byte 20: altitude at 20 to 21, length at 22 to 23, then the seven
		// one-byte limits at 24 to 30 and check at 31 to 34.
		Limit_alt = payload.getUnsignedShort();
		Limit_Length = payload.getUnsignedShort();
		Limit_vel_x = payload.getUnsignedByte();
		Limit_vel_y = payload.getUnsignedByte();
		Limit_vel_z_up = payload.getUnsignedByte();
		Limit_vel_z_down = payload.getUnsignedByte();
		Limit_pitch = payload.getUnsignedByte();
		Limit_roll = payload.getUnsignedByte();
		Limit_yaw_rate = payload.getUnsignedByte();
		check = payload.getInt();
	}

	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
}
