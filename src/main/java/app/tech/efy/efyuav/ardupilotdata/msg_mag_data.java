/*
 * Moves a short count and seven floats between public fields and a Braterix packet; the floats are
 * named as x, y and z readings plus x and y offsets and gains. pack writes a fixed header (node
 * 130 to node 5, type byte 0, command byte 4) and then the count and the floats in declaration
 * order. unpack rewinds the payload and reads them back in that order. The packet constructor
 * copies the header but sets payloadlen to the constant, then unpacks.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_mag_data extends BraterixMessage
{
    private static final long serialVersionUID = 4 ;
    /**
     * 2 bytes for mag_count plus 7 floats of 4 bytes each gives 2 + 28 = 30.
     */
    public static final int BRATERIX_MSG_LENGTH = 30;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 4;


    public static final int BRATERIX_MAG_TYPE = 0;



    public short mag_count;
    public float mag_x;
    public float mag_y;
    public float mag_z;
    public float mag_x_offset;
    public float mag_y_offset;
    public float mag_x_gain;
    public float mag_y_gain;


    public BraterixPacket pack(){
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0;

        packet.DstNode = 5;
        packet.SrcNode = 130;

        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = (byte)BRATERIX_MAG_TYPE;
        packet.uAFN_LSB = (byte)BRATERIX_MSG_ID_AFN_CURRENT_STATE;

        // mag_count fills bytes 0 and 1, and the floats follow at offsets 2, 6, 10 and so on up to
        // 26; unpack reads the same offsets.
        packet.payload.putShort(mag_count);
        packet.payload.putFloat(mag_x);
        packet.payload.putFloat(mag_y);
        packet.payload.putFloat(mag_z);
        packet.payload.putFloat(mag_x_offset);
        packet.payload.putFloat(mag_y_offset);
        packet.payload.putFloat(mag_x_gain);
        packet.payload.putFloat(mag_y_gain);
        return packet;
    }
    public void unpack(BraterixPayload payload){
        // Called before the reads so that they start at the payload's first byte.
        payload.resetIndex();

        mag_count  = payload.getShort();
        mag_x  = payload.getFloat();
        mag_y  = payload.getFloat();
        mag_z  = payload.getFloat();
        mag_x_offset  = payload.getFloat();
        mag_y_offset  = payload.getFloat();
        mag_x_gain  = payload.getFloat();
        mag_y_gain  = payload.getFloat();
    }


    /**
     * Constructor for a new message, just initializes the frame header
     */
    public msg_mag_data()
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
    public msg_mag_data(BraterixPacket braterixPacket)
    {
        this.frmctrl   = braterixPacket.frmctrl;
        this.DstNode   = braterixPacket.DstNode;
        this.SrcNode   = braterixPacket.SrcNode;
        // Set to the constant 30, whatever length the received packet reported.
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
