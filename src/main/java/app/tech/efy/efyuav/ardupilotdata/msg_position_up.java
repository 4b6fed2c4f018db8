/*
 * Uses a twelve-byte layout of six shorts, named xImu to zGPS, with command byte 80, sent from
 * node 5 to node 2. pack writes the header and the six values, and unpack rewinds the payload and
 * reads them back in the same order, which keeps the two methods in step. The packet constructor
 * copies the header, fixes payloadlen at 12 and then calls unpack.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_position_up extends BraterixMessage
{
    private static final long serialVersionUID = 80 ;
    /**
     * Six shorts of two bytes each: 6 × 2 = 12.
     */
    public static final int BRATERIX_MSG_LENGTH = 12;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 80;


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
        packet.DstNode = 2;
        packet.SrcNode = (byte)(5);

        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = (byte)BRATERIX_MAG_TYPE;
        packet.uAFN_LSB = (byte)BRATERIX_MSG_ID_AFN_CURRENT_STATE;

        // The three Imu values come first and the three GPS values after them; unpack must read
        // them in this order.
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
    public msg_position_up()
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
    public msg_position_up(BraterixPacket braterixPacket)
    {
        this.frmctrl   = braterixPacket.frmctrl;
        this.DstNode   = braterixPacket.DstNode;
        this.SrcNode   = braterixPacket.SrcNode;
        // Set to the constant 12 rather than the length the packet reported.
        this.payloadlen   = BRATERIX_MSG_LENGTH;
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
