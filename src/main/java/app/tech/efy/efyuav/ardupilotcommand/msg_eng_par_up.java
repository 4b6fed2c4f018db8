/*
 * Carries four float gains, two short rpm values and an int check under uAFN 0x01/0x0c. pack
 * writes them in declaration order, and unpack, called from the packet constructor, reads them
 * back in that order.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_eng_par_up extends BraterixMessage {
	
	/**
	 * 268 = 0x01 * 256 + 0x0c.
	 */
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 268;
	public static final int BRATERIX_MAG_TYPE = 1;
	/**
	 * 24 = 4 floats * 4 + 2 shorts * 2 + 1 int * 4 = 16 + 4 + 4.
	 */
	public static final int BRATERIX_MSG_LENGTH = 24;
	private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
	
	

	public msg_eng_par_up() 
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x01;
		this.uAFN_LSB = 0x0c;
	}
	public msg_eng_par_up(BraterixPacket packet) {
		this.frmctrl    = packet.frmctrl;
		this.DstNode = packet.DstNode;
		this.SrcNode = packet.SrcNode;
		this.payloadlen  = BRATERIX_MSG_LENGTH;
		this.uAFN_MSB    = packet.uAFN_MSB;
		this.uAFN_LSB    = packet.uAFN_LSB;
		this.unpack(packet.payload);
	}
	public float m_gain_eng,m_gain_rs1,m_gain_rs2,m_gain_rs3;
	public short m_rpm_eng,m_rpm_rs;
	/**
	 * pack sends check as it is set and does not compute it.
	 */
	public int check;
	@Override
	public BraterixPacket pack()
	{
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = BRATERIX_MAG_TYPE ;
		packet.DstNode = 0x01;
		packet.SrcNode = 0x05;
		packet.payloadlen = BRATERIX_MSG_LENGTH ;
		packet.uAFN_MSB = 1;
		packet.uAFN_LSB = 0x0c;
		packet.payload.putFloat(m_gain_eng);
		packet.payload.putFloat(m_gain_rs1);
		packet.payload.putFloat(m_gain_rs2);
		packet.payload.putFloat(m_gain_rs3);
		packet.payload.putShort(m_rpm_eng);
		packet.payload.putShort(m_rpm_rs);
        packet.payload.putInt(check);
		return packet;
	}

	@Override
	public void unpack(BraterixPayload payload) 
	{
		// The read order mirrors pack: four floats, two shorts, then the int.
		payload.resetIndex();
		m_gain_eng = payload.getFloat();
		m_gain_rs1 = payload.getFloat();
		m_gain_rs2 = payload.getFloat();
		m_gain_rs3 = payload.getFloat();
		m_rpm_eng = payload.getShort();
		m_rpm_rs = payload.getShort();
		check = payload.getInt();
	}
	
	@Override
	public String toString() 
	{
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	
}
