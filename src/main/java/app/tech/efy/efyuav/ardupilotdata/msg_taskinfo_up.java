/*
 * Bundles six values under the code pair 0xB0, 0x93 and reads the same layout back: taskId,
 * landId, uavId, an iccid string, teamId and flyerId. pack writes three longs, the iccid, then two
 * more longs. unpack rewinds and reads them in that order, taking 10 characters for iccid.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_taskinfo_up extends BraterixMessage
{
    private static final long serialVersionUID = 45203L;   
    public static final int 	BRATERIX_MSG_ID_AFN_CURRENT_STATE = 45203;     
    /**
     * Five longs of 8 bytes plus the 10 that unpack reads for iccid give 50.
     */
    public static final int 	BRATERIX_MSG_LENGTH = 50;       
    public static final int 	BRATERIX_MAG_TYPE = 0;     

    public long taskId;
    public long landId;
    public long uavId;
    public String iccid;
    public long teamId;
    public long flyerId;


    /**
     * Sets the header codes but not the node numbers, which pack supplies.
     */
    public msg_taskinfo_up(long taskId, long landId, long uavId, String iccid, long teamId, long flyerId)
    {
        frmctrl = 0 ;
        uAFN_MSB = 0xB0;
        uAFN_LSB = 0x93;

        this.taskId = taskId;
        this.landId = landId;
        this.uavId = uavId;
        this.iccid = iccid;
        this.teamId = teamId;
        this.flyerId = flyerId;
    }

    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0;

        packet.DstNode = 0xB0;
        // pack addresses destination 0xB0 from source 5, the reverse of the node pair
        // msg_tcp_confirm_response sends with.
        packet.SrcNode = 5;

        packet.payloadlen = BRATERIX_MSG_LENGTH;

        packet.uAFN_MSB = 0xB0;
        packet.uAFN_LSB = 0x93;

        packet.payload.putLong(taskId);
        packet.payload.putLong(landId);
        packet.payload.putLong(uavId);

        // payloadlen stays 50 whatever iccid holds, so teamId and flyerId land where unpack
        // expects them only when iccid takes up 10 bytes.
        packet.payload.putString(iccid);

        packet.payload.putLong(teamId);
        packet.payload.putLong(flyerId);

        return packet;
    }

    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();
        taskId = payload.getLong();
        landId = payload.getLong();
        uavId = payload.getLong();

        iccid = payload.getString(10);

        teamId = payload.getLong();
        flyerId = payload.getLong();
    }

    public msg_taskinfo_up()
    {
        frmctrl = 0;
        uAFN_MSB = 0xB0;
        uAFN_LSB = 0x93;
    }

    public msg_taskinfo_up(BraterixPacket braterixPacket)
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
