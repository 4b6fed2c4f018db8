/*
 * Carries a two-byte reply to the flow sensor command: a start result byte and a busy/idle byte.
 * pack writes them in that order under function code 0x80/0x05, from node 1 to node 5, and unpack
 * reads them back the same way. The packet constructor copies the header, fixes payloadlen at 2
 * and then decodes.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * 流量传感控制命令
 */
public class msg_flow_rsp extends BraterixMessage {

	private static final long serialVersionUID = 32773L;
	public static  final int BRATERIX_MAG_TYPE = 0;
	/**
	 * 32773 equals 0x8005, made of the function code bytes 0x80 and 0x05 that pack and the
	 * constructor use.
	 */
	public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 32773;
	public static final int BRATERIX_MSG_LENGTH = 2;

	public byte status;   //软件启动结果
	public byte rs1; //繁忙，空闲状态

	@Override
    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();
    	packet.frmctrl = 0x0;
    	packet.DstNode = 0x05;
    	packet.SrcNode = 0x01;
    	packet.payloadlen = BRATERIX_MSG_LENGTH;
		packet.uAFN_MSB = 0x80;
		packet.uAFN_LSB = 0x05;

		packet.payload.putByte(status);
		packet.payload.putByte(rs1);
        return packet;

    }

    @Override
    public void unpack(BraterixPayload payload)
    {
		payload.resetIndex();

		this.status = payload.getByte();
		this.rs1 = payload.getByte();
    }

	public msg_flow_rsp()
	{
		this.frmctrl = 0x0;
		this.uAFN_MSB = 0x80;
		this.uAFN_LSB = 0x05;

	}

    /**
     * Takes payloadlen from the constant rather than from the received packet, then decodes the
     * two bytes.
     */
    public msg_flow_rsp(BraterixPacket packet)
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
