package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * Twelve channel values as shorts, 24 bytes under AFN 0x00/0x00.
 */
public class msg_servo_data_pmw_swp extends BraterixMessage
{
    private static final long serialVersionUID = 0 ;
    public static final int BRATERIX_MSG_LENGTH = 24;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0;


    public static final int BRATERIX_MAG_TYPE = 0;

    /**
     * Each instance holds its own twelve values, so unpacking one packet changes only
     * what that instance packs.
     */
    public final short CHx_Value[] = new short[12];


    public BraterixPacket pack(){
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0;

        packet.DstNode = 5;
        packet.SrcNode = (byte)(3);

        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = (byte)BRATERIX_MAG_TYPE;
        packet.uAFN_LSB = (byte)BRATERIX_MSG_ID_AFN_CURRENT_STATE;

        // Pack follows the array length while unpack reads a fixed 12. Keep the array at 12 so
        // both agree with BRATERIX_MSG_LENGTH.
        for(int i = 0; i < CHx_Value.length ; i++ ) {
            packet.payload.putShort(CHx_Value[i]);
        }
        return packet;
    }
    public void unpack(BraterixPayload payload){
        // Rewind so the twelve shorts are read from the start of the payload.
        payload.resetIndex();

        for(int i = 0 ; i < 12 ; i++ ) {
            CHx_Value[i] = payload.getShort();
        }
    }


    /**
     * Constructor for a new message, just initializes the frame header
     */
    public msg_servo_data_pmw_swp()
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
    public msg_servo_data_pmw_swp(BraterixPacket braterixPacket)
    {
        this.frmctrl   = braterixPacket.frmctrl;
        this.DstNode   = braterixPacket.DstNode;
        this.SrcNode   = braterixPacket.SrcNode;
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
