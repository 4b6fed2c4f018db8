/*
 * Carries a differential-positioning report: GPS x, y and z positions and base-station x, y and z
 * positions in centimetres, plus a heading. pack writes the seven signed shorts in declaration
 * order from node 5 to node 2 under function code 0x01/0x08, and unpack reads them back in the
 * same order. The packet constructor copies the header, fixes payloadlen at 14 and then calls
 * unpack.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * 上行差分基站参数
 */
public class msg_dgns_position_up extends BraterixMessage {

	/**
	 * 0x108 matches the function code bytes 0x01 and 0x08 that pack and the default constructor
	 * set.
	 */
	private static final long serialVersionUID = 0x108L;
	public static  final int BRATERIX_MAG_TYPE = 0;
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x108;
	/**
	 * Seven shorts of two bytes each give the 14 bytes that pack writes.
	 */
	public static final int BRATERIX_MSG_LENGTH = 14;

	public short xGPS;           //Q:x轴位置,cm
	public short yGPS;           //Q:y轴位置,cm
	public short zGPS;           //Q:z轴位置，cm
	public short xDGNS;          //B:x轴位置,cm
	public short yDGNS;          //B:y轴位置,cm
	public short zDGNS;          //B:z轴位置，cm
	/**
	 * Heading in hundredths of a degree, so 9000 means 90 degrees; a short caps the raw value at
	 * 32767, that is 327.67 degrees.
	 */
	public short psiDGNS;         //B:航向角，度*1e2

	@Override
    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();
    	packet.frmctrl = 0x00;
    	packet.DstNode = 2;
    	packet.SrcNode = 5;
    	packet.payloadlen = BRATERIX_MSG_LENGTH;
		packet.uAFN_MSB = 0x01;
		packet.uAFN_LSB = 0x08;

		packet.payload.putShort(xGPS);
		packet.payload.putShort(yGPS);
		packet.payload.putShort(zGPS);
		packet.payload.putShort(xDGNS);
		packet.payload.putShort(yDGNS);
		packet.payload.putShort(zDGNS);
		packet.payload.putShort(psiDGNS);

        return packet;
    }

    /**
     * Reads the seven shorts in the same order pack writes them; swapping any two lines would
     * silently swap axes.
     */
    @Override
    public void unpack(BraterixPayload payload)
    {
		payload.resetIndex();

		this.xGPS = payload.getShort();         //Q:x轴位置,cm
		this.yGPS = payload.getShort();         //Q:y轴位置,cm
		this.zGPS = payload.getShort();         //Q:z轴位置，cm
		this.xDGNS = payload.getShort();        //B:x轴位置,cm
		this.yDGNS = payload.getShort();        //B:y轴位置,cm
		this.zDGNS = payload.getShort();        //B:z轴位置，cm
		this.psiDGNS = payload.getShort();       //B:航向角，度*1e2
    }

	public msg_dgns_position_up()
	{
		this.frmctrl = 0x00;
		this.uAFN_MSB = 0x01;
		this.uAFN_LSB = 0x08;
	}

    public msg_dgns_position_up(BraterixPacket packet)
	{
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        // Uses the fixed length instead of the payloadlen of the received packet.
        this.payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

		this.unpack(packet.payload);
	}
	
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " ;
	}
}
