/*
 * Carries engine and rotor tuning values returned for a parameter request: four float gain
 * coefficients, the engine and rotor target speeds and a trailing int check. pack writes them in
 * that order with frame control 0x01 and function code 0x81/0x0B, from node 1 to node 5. unpack
 * reads them back in the same order, and the packet constructor copies the header and decodes the
 * payload.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * 发动机参数获取响应
 */
public class msg_eng_par_get extends BraterixMessage {

	/**
	 * Matches the function code bytes 0x81/0x0B: 0x81 * 256 + 0x0B = 33024 + 11 = 33035.
	 */
	private static final long serialVersionUID = 33035L;
	public static  final int BRATERIX_MAG_TYPE = 1;
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 33035;
	/**
	 * Four floats (16 bytes), two shorts (4 bytes) and one int (4 bytes) add up to 24.
	 */
	public static final int BRATERIX_MSG_LENGTH = 24;

	public float m_gain_eng;         //发动机增益系数
	public float m_gain_rs1;         //旋翼近端增益系数
	public float m_gain_rs2;         //旋翼ceter增益系数
	public float m_gain_rs3;         //旋翼远端增益系数
	public short  m_rpm_eng;           //发动机目标转速
	public short m_rpm_rs;            //旋翼目标转速
	/**
	 * Written last and read last; this class only carries the value and neither computes nor
	 * compares it.
	 */
	public int check;

	@Override
    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();
    	packet.frmctrl = 0x01;
    	packet.DstNode = 0x05;
    	packet.SrcNode = 0x01;
    	packet.payloadlen = BRATERIX_MSG_LENGTH;
		packet.uAFN_MSB = 0x81;
		packet.uAFN_LSB = 0x0b;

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
		payload.resetIndex();

		this.m_gain_eng = payload.getFloat();
		this.m_gain_rs1 = payload.getFloat();
		this.m_gain_rs2 = payload.getFloat();
		this.m_gain_rs3 = payload.getFloat();
		this.m_rpm_eng = payload.getShort();
		this.m_rpm_rs = payload.getShort();
		this.check = payload.getInt();
    }

	/**
	 * Frame control here is 0x01, whereas the state and response messages use 0x00.
	 */
	public msg_eng_par_get()
	{
		this.frmctrl = 0x01;
		this.uAFN_MSB = 0x81;
		this.uAFN_LSB = 0x0b;
	}

    public msg_eng_par_get(BraterixPacket packet)
	{
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

		this.unpack(packet.payload);
	}
	
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " ;
	}
}
