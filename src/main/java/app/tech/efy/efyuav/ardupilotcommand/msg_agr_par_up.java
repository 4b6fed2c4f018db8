/*
 * Twenty-byte message with id 16 that carries four float values and an int, sent with frame
 * control 0x01 from node 5 to node 1. pack writes the fields in declaration order and unpack reads
 * them in the same order. Adding or reordering a field therefore means changing pack, unpack and
 * the length constant together.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_agr_par_up extends BraterixMessage {
    private static final long serialVersionUID = 16L;

    public static final int BRATERIX_MAG_TYPE = 0x01;
    /**
     * Java float and int are both 32-bit, so 20 covers four floats plus one int at four bytes
     * each.
     */
    public static final int BRATERIX_MSG_LENGTH = 20;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 16;

    public float m_land_length;
    public float m_land_width;
    public float m_vel_max_lon;
    public float m_vel_max_lat;
    public int check;


    public msg_agr_par_up() {
        frmctrl = BRATERIX_MAG_TYPE;
        uAFN_MSB = (BRATERIX_MSG_ID_AFN_CURRENT_STATE>>8)&0xff;
        uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE&0xff;
    }

    public msg_agr_par_up(BraterixPacket braterixPacket){
        frmctrl = braterixPacket.frmctrl;
        DstNode = braterixPacket.DstNode;
        SrcNode = braterixPacket.SrcNode;
        // payloadlen is the constant 20, whatever the received packet's length field says.
        payloadlen = BRATERIX_MSG_LENGTH;
        uAFN_MSB = braterixPacket.uAFN_MSB;
        uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }


    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        // Because id 16 is below 256, the high byte is 0, which matches (16>>8)&0xff in the
        // no-argument constructor.
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

        packet.payload.putFloat(m_land_length);
        packet.payload.putFloat(m_land_width);
        packet.payload.putFloat(m_vel_max_lon);
        packet.payload.putFloat(m_vel_max_lat);
        packet.payload.putInt(check);
        return packet;
    }
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        m_land_length = payload.getFloat();
        m_land_width = payload.getFloat();
        m_vel_max_lon = payload.getFloat();
        m_vel_max_lat = payload.getFloat();
        check = payload.getInt();

    }


    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder("MAVLINK_MSG_ID_FENCE_FETCH_POINT ");
        return msg.toString();
    }

}
