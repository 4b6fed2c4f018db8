/*
 * Carries two bytes, state then state1, in a message with type byte 0 and command byte 0x21. pack
 * writes a fixed header from node 2 to node 5 followed by the two bytes, and unpack rewinds the
 * payload and reads them back in that order.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_laser_en_rsp extends BraterixMessage
{
    private static final long serialVersionUID = 33 ;
    public static final int BRATERIX_MSG_LENGTH = 2;
    public static final int BRATERIX_MSG_ID_CMD_PERIREP_EN = 0x21;


    public static final int BRATERIX_MAG_TYPE = 0;



    /**
     * The default 127 is what pack sends for state unless unpack has overwritten it; the byte
     * constructor leaves it untouched.
     */
    public byte state = (byte)127;
    public byte state1 = 1;


    public msg_laser_en_rsp() {
        frmctrl = 0;
        uAFN_MSB = (byte) BRATERIX_MAG_TYPE;
        uAFN_LSB = (byte) BRATERIX_MSG_ID_CMD_PERIREP_EN;
    }

    public msg_laser_en_rsp(byte in_state) {
        frmctrl = 0;
        uAFN_MSB = (byte) BRATERIX_MAG_TYPE;
        uAFN_LSB = (byte) BRATERIX_MSG_ID_CMD_PERIREP_EN;

        state1 = in_state;

    }
    public msg_laser_en_rsp(BraterixPacket pkt) {
        frmctrl = pkt.frmctrl;
        DstNode = pkt.DstNode;
        SrcNode = pkt.SrcNode;
        // Set to the fixed 2, whatever length the received packet reported.
        payloadlen = BRATERIX_MSG_LENGTH;
        uAFN_MSB = pkt.uAFN_MSB;
        uAFN_LSB = pkt.uAFN_LSB;

        unpack(pkt.payload);
    }


    public BraterixPacket pack(){
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0;

        packet.DstNode = 5;
        packet.SrcNode = 0x02;

        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = (byte)BRATERIX_MAG_TYPE;
        packet.uAFN_LSB = (byte)BRATERIX_MSG_ID_CMD_PERIREP_EN;

        // state goes first and state1 second, and unpack depends on this order.
        packet.payload.putByte(state);
        packet.payload.putByte(state1);

        return packet;
    }

    public void unpack(BraterixPayload payload){
        payload.resetIndex();

        state  = payload.getByte();
        state1  = payload.getByte();

    }
    /**
     * Returns a string with the MSG name
     */
    public String toString()
    {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }

}
