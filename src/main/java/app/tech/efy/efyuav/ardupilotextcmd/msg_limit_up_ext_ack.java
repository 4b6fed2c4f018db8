/*
 * Carries the aircraft limit-zone parameters upload as a 35-byte payload: iccid, altitude and
 * length limits, seven one-byte velocity, angle and yaw-rate limits, and a four-byte check. The
 * nine-argument constructor sets the limit fields for sending, and pack serializes them behind a
 * header taken from the static DNode and SNode. The packet constructor copies a received header
 * and calls unpack. pack and unpack walk the fields in one fixed order that the other end must
 * share.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

//上传飞机限制区参数数据
public class msg_limit_up_ext_ack extends BraterixMessage
{
	/**
	 * pack splits 0x220E by hand into MSB 0x22 and LSB 0x0E, so both must be kept in step with
	 * this constant, which also serves as serialVersionUID.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x220E;
	public static final int BRATERIX_MAG_TYPE = 4;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
	/*!< Destination node*/
	public static byte DNode = 1;
	/*!< Source node*/
	public static byte SNode = 5;
	/**
	 * Message data
	 */
	public int BRATERIX_MSG_LENGTH = 35;
    /**
     * Payload is 20 iccid + 2 alt + 2 length + 7 one-byte limits + 4 check = BRATERIX_MSG_LENGTH 35.
     * Adding or resizing a field needs both loops, both methods and this total kept in step.
     */
    public byte iccid[] = {-86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86};
	/**
	 * Altitude and length go out as unsigned shorts, and int holds the value read back from 0 to
	 * 65535 without losing the sign.
	 */
	public int Limit_alt;
	public int Limit_Length;
	public short Limit_vel_x;
	public short Limit_vel_y;
	public short Limit_vel_z_up;
    public short Limit_vel_z_down;
    public short Limit_pitch;
    public short Limit_roll;
    public short Limit_yaw_rate;
    /**
     * The nine-argument constructor does not set check, so pack writes 0 here unless the caller
     * assigns it first.
     */
    public int check;

	/**
	 * Constructor for a full message
	 */
	public msg_limit_up_ext_ack(int LimitAlt,int LimitLength,short LimitVelX,short LimitVelY,short LimitVelZUp,short LimitVelZDown,short LimitPitch,short LimitRoll,short LimitYawRate) {
		this.Limit_alt = LimitAlt; 
		this.Limit_Length = LimitLength;
		this.Limit_vel_x = LimitVelX;
		this.Limit_vel_y = LimitVelY;
		this.Limit_vel_z_up = LimitVelZUp;
		this.Limit_vel_z_down = LimitVelZDown;
		this.Limit_pitch = LimitPitch;
		this.Limit_roll = LimitRoll;
		this.Limit_yaw_rate = LimitYawRate;
	}

	public msg_limit_up_ext_ack(BraterixPacket f) {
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
		packet.uAFN_MSB = 0x22;
		packet.uAFN_LSB = 0x0E;
		packet.payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			packet.payload.putByte(iccid[i]);
		}
		// Written right after the twenty iccid bytes: altitude at offsets 20 to 21 and length at
		// 22 to 23.
		packet.payload.putUnsignedShort(Limit_alt);
		packet.payload.putUnsignedShort(Limit_Length);
		packet.payload.putUnsignedByte(Limit_vel_x);
		packet.payload.putUnsignedByte(Limit_vel_y);
		packet.payload.putUnsignedByte(Limit_vel_z_up);
		packet.payload.putUnsignedByte(Limit_vel_z_down);
		packet.payload.putUnsignedByte(Limit_pitch);
		packet.payload.putUnsignedByte(Limit_roll);
		packet.payload.putUnsignedByte(Limit_yaw_rate);
		// The seven one-byte limits fill offsets 24 to 30, so check occupies 31 to 34 and the
		// payload ends at 35, matching payloadlen.
		packet.payload.putInt(check);

		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) {
		payload.resetIndex();
		for (int i = 0; i != iccid.length; i++) {
			iccid[i] = payload.getByte();
		}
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
