/*
 * Moves six signed 16-bit values, named as x, y and z for an IMU and for GPS, between public
 * fields and a Braterix packet. pack builds a new packet with a fixed header (node 130 to node 5,
 * type byte 0, command byte 2) and then appends the six values. unpack rewinds the payload and
 * reads them back in the same order. The packet constructor copies the header and then calls
 * unpack, so the field order in these two methods is the whole wire layout.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_imu_gps_pos_info extends BraterixMessage
{
    private static final long serialVersionUID = 2 ;
    /**
     * Six shorts of two bytes each give 12, so pack and unpack must move exactly this many bytes.
     */
    public static final int BRATERIX_MSG_LENGTH = 12;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 2;


    public static final int BRATERIX_MAG_TYPE = 0;



    public short xImu;
    public short yImu;
    public short zImu;

    public short xGPS;
    public short yGPS;
    public short zGPS;

    public BraterixPacket pack(){
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0;

        // The node numbers are fixed here, so pack ignores any DstNode or SrcNode set on the
        // instance.
        packet.DstNode = 5;
        packet.SrcNode = 130;

        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = (byte)BRATERIX_MAG_TYPE;
        packet.uAFN_LSB = (byte)BRATERIX_MSG_ID_AFN_CURRENT_STATE;

        packet.payload.putShort(xImu);
        packet.payload.putShort(yImu);
        packet.payload.putShort(zImu);

        packet.payload.putShort(xGPS);
        packet.payload.putShort(yGPS);
        packet.payload.putShort(zGPS);

        return packet;
    }
    public void unpack(BraterixPayload payload){
        payload.resetIndex();

        xImu  = payload.getShort();
        yImu  = payload.getShort();
        zImu  = payload.getShort();

        xGPS  = payload.getShort();
        yGPS  = payload.getShort();
        zGPS  = payload.getShort();
    }


    /**
     * Constructor for a new message, just initializes the frame header
     */
    public msg_imu_gps_pos_info()
    {
        frmctrl = 0;
        uAFN_MSB = (byte)BRATERIX_MAG_TYPE;
        uAFN_LSB = (byte)BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    }

    /**
     * Constructor for a new message, initializes the message with the payload
     * from a Braterix packet
     *
     */
    public msg_imu_gps_pos_info(BraterixPacket braterixPacket)
    {
        this.frmctrl   = braterixPacket.frmctrl;
        this.DstNode   = braterixPacket.DstNode;
        this.SrcNode   = braterixPacket.SrcNode;
        // payloadlen is taken from the received packet, not from BRATERIX_MSG_LENGTH.
        this.payloadlen   = braterixPacket.payloadlen;
        this.uAFN_MSB   = braterixPacket.uAFN_MSB;
        this.uAFN_LSB   = braterixPacket.uAFN_LSB;

        this.unpack(braterixPacket.payload);
    }

    /**
     * Returns a string with the MSG name
     */
    public String toString()
    {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
