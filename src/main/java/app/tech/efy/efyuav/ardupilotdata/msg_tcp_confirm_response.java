/*
 * Builds and parses the payload sent under code pair 0x00, 0x96: a long userId, a 10-character
 * droneId, a 16-character uuid, a short type and two floats. pack writes them in that order.
 * unpack is called by the packet constructor and reads them back in the same order.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_tcp_confirm_response extends BraterixMessage
{
    private static final long serialVersionUID = 150L;   
    public static final int 	BRATERIX_MSG_ID_AFN_CURRENT_STATE = 150;     
    /**
     * 8 for userId, 10 for droneId, 16 for uuid, 2 for type and 4 each for rs1 and rs2 add up to
     * 44.
     */
    public static final int 	BRATERIX_MSG_LENGTH = 44;       
    public static final int 	BRATERIX_MAG_TYPE = 0;     

    public long userId;

    public String droneId;
    public String uuid;
    public short type;
    public float rs1;
    public float rs2;

    public msg_tcp_confirm_response(long userId, String droneId, short type)
    {
        this.userId = userId;

        this.droneId = droneId;

        // uuid starts as 16 NUL characters, matching the 16 characters unpack reads for it, and
        // rs1 and rs2 keep their 0.0 default.
        this.uuid = new String(new char[16]);

        this.type = type;

    }

    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0;
        packet.DstNode = 5;
        // Sent from node 0xB0 to node 5.
        packet.SrcNode = 0xB0;

        packet.payloadlen = BRATERIX_MSG_LENGTH;

        packet.uAFN_MSB = (byte)0x00;
        packet.uAFN_LSB = 0x96;

        packet.payload.putLong(userId);

        packet.payload.putString(droneId);
        packet.payload.putString(uuid);

        packet.payload.putShort(type);

        packet.payload.putFloat(rs1);
        packet.payload.putFloat(rs2);
        return packet;
    }

    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();
        userId = payload.getLong();

        droneId = payload.getString(10);
        uuid = payload.getString(16);

        type = payload.getShort();

        rs1 = payload.getFloat();
        rs2 = payload.getFloat();
    }

    public msg_tcp_confirm_response()
    {
        frmctrl = 0;
        uAFN_MSB = (byte)0x00;
        uAFN_LSB = 0x96;
    }

    /**
     * Copies header fields from the received packet and then unpacks its payload into the fields.
     */
    public msg_tcp_confirm_response(BraterixPacket braterixPacket)
    {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;

        payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;

        unpack(braterixPacket.payload);
    }

    public String toString()
    {
        return "TCP_CONFIRM ";
    }

}
