/*
 * Carries a two-short reply that holds a run state or acknowledgement and a task status. pack
 * writes state and then status from node 0xB0 to node 0x05 under function code 0xB0/0x92, and
 * unpack reads them back in the same order. The packet constructor copies the header, including
 * the received payloadlen, before decoding.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * 综合指令
 */
public class msg_fengchao_control_rsp extends BraterixMessage {

	/**
	 * 0xB0 * 256 + 0x92 = 45056 + 146 = 45202, the same value as the message id.
	 */
	private static final long serialVersionUID = 45202L;
	public static  final int BRATERIX_MAG_TYPE = 0;
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 45202;
	public static final int BRATERIX_MSG_LENGTH = 4;

	public short state;   //运行状态或应答
	public short status; //任务状态状态

	@Override
    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();
    	packet.frmctrl = 0x00;
    	packet.DstNode = 0x05;
    	packet.SrcNode = 0xB0;
    	packet.payloadlen = BRATERIX_MSG_LENGTH;
		packet.uAFN_MSB = 0xb0;
		packet.uAFN_LSB = 0x92;

		packet.payload.putShort(state);
		packet.payload.putShort(status);
        return packet;

    }

    /**
     * Must mirror pack: state is the first two bytes and status the next two.
     */
    @Override
    public void unpack(BraterixPayload payload)
    {
		payload.resetIndex();

		this.state = payload.getShort();
		this.status = payload.getShort();
    }

	public msg_fengchao_control_rsp()
	{
		this.frmctrl = 0x00;
		this.uAFN_MSB = 0xb0;
		this.uAFN_LSB = 0x92;
	}

    public msg_fengchao_control_rsp(BraterixPacket packet)
	{
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

		this.unpack(packet.payload);
	}
	
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " ;
	}
}
