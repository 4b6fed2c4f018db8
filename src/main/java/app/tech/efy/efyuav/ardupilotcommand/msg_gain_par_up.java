/*
 * Carries a block of flight-control gains and limits as one 129-byte payload with function code 0
 * / 18. A caller fills the public fields and calls pack(), which writes them into a new packet
 * sent from node 0x05 to node 0x01. A received packet goes through the packet constructor, which
 * copies its header and calls unpack() to fill the same fields. pack() and unpack() walk the
 * fields in one fixed order that differs from the declaration order, so the two lists must always
 * be edited together.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_gain_par_up extends BraterixMessage {

    /**
     * Type:Frame Ctrl single direction
     */
    public static final int BRATERIX_MAG_TYPE = 1;
    /**
     * App Service Function code
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 18;
    /**
     * Message Length
     */
    public static final int BRATERIX_MSG_LENGTH = 129;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    /*
    Message Filed
     */
    public short rs1;
    public short rs2;
    public float rs3;
    /**
     * check is written last and read last. pack() sends whatever value the caller set and does not
     * compute it from the other fields.
     */
    public int check;
    /**
     * This is the only one-byte field. On the wire it sits between the 29 floats and the rs1, rs2,
     * rs3, check tail.
     */
    public byte m_accCtl_enable;
    public float m_att_gain_pitch;
    public float m_att_gain_roll;
    public float m_att_gain_yaw;
    public float m_base_gain_pitch;
    public float m_base_gain_roll;
    public float m_base_gain_vert;
    public float m_base_gain_yaw;
    public float m_height_max;
    public float m_lp_pitch;
    public float m_lp_roll;
    public float m_lp_vert;
    public float m_lp_yaw;
    public float m_notch_Hz;
    public float m_pitch_max;
    public float m_roll_max;
    public float m_speed_gain_pitch;
    public float m_speed_gain_roll;
    public float m_speed_gain_yaw;
    public float m_stab_gain_pitch;
    public float m_stab_gain_roll;
    public float m_stab_gain_yaw;
    public float m_stick_gain_pitch;
    public float m_stick_gain_roll;
    public float m_vel_gain_lat;
    public float m_vel_gain_lon;
    public float m_vel_gain_vert;
    public float m_vel_lat_max;
    public float m_vel_lon_max;
    public float m_vel_vert_max;

    /**
     * Constuctor
     */
    public msg_gain_par_up() {
        super();
        // Only frame control and the function code are set here; every gain field keeps Java's
        // default of 0 until the caller fills it.
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    }

    /**
     * Construct a message from a braterix packet
     *
     * @param pkt
     */
    public msg_gain_par_up(BraterixPacket pkt) {
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        // Set from the constant rather than from pkt, so a received packet always reports 129
        // here.
        this.payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = pkt.uAFN_MSB;
        this.uAFN_LSB = pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    @Override
    /**
     * Pack the gain parameters for upload
     */
    public BraterixPacket pack() {
        // Counting Java sizes gives 29 floats of 4 bytes (116), one byte (1), two 2-byte shorts
        // (4), one 4-byte float (4) and one 4-byte int (4), which totals 129 and matches
        // BRATERIX_MSG_LENGTH. Adding or removing a put must change that constant too.
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 0x01;
        packet.SrcNode = 0x05;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
        // This is the wire order, not the declaration order: for example, m_base_gain_yaw is
        // written before m_base_gain_vert even though it is declared after it.
        packet.payload.putFloat(m_base_gain_pitch);
        packet.payload.putFloat(m_base_gain_roll);
        packet.payload.putFloat(m_base_gain_yaw);
        packet.payload.putFloat(m_base_gain_vert);
        packet.payload.putFloat(m_att_gain_pitch);
        packet.payload.putFloat(m_att_gain_roll);
        packet.payload.putFloat(m_att_gain_yaw);
        packet.payload.putFloat(m_stick_gain_pitch);
        packet.payload.putFloat(m_stick_gain_roll);
        packet.payload.putFloat(m_speed_gain_pitch);
        packet.payload.putFloat(m_speed_gain_roll);
        packet.payload.putFloat(m_speed_gain_yaw);
        packet.payload.putFloat(m_stab_gain_pitch);
        packet.payload.putFloat(m_stab_gain_roll);
        packet.payload.putFloat(m_stab_gain_yaw);
        // Longitudinal comes before lateral here, and unpack() must read them in the same order.
        packet.payload.putFloat(m_vel_gain_lon);
        packet.payload.putFloat(m_vel_gain_lat);
        packet.payload.putFloat(m_vel_gain_vert);
        packet.payload.putFloat(m_lp_pitch);
        packet.payload.putFloat(m_lp_roll);
        packet.payload.putFloat(m_lp_yaw);
        packet.payload.putFloat(m_lp_vert);
        packet.payload.putFloat(m_notch_Hz);
        packet.payload.putFloat(m_height_max);
        packet.payload.putFloat(m_vel_lon_max);
        packet.payload.putFloat(m_vel_lat_max);
        packet.payload.putFloat(m_vel_vert_max);
        packet.payload.putFloat(m_pitch_max);
        packet.payload.putFloat(m_roll_max);
        packet.payload.putByte(m_accCtl_enable);
        packet.payload.putShort(rs1);
        packet.payload.putShort(rs2);
        packet.payload.putFloat(rs3);
        packet.payload.putInt(check);

        return packet;
    }

    @Override
    /**
     * Braterix get message payload
     */
    public void unpack(BraterixPayload payload) {
        // Each read must mirror a write in pack() one for one. Because every float has the same
        // width, swapping two getFloat lines would silently exchange two values instead of
        // failing.
        payload.resetIndex();
        this.m_base_gain_pitch = payload.getFloat();
        this.m_base_gain_roll = payload.getFloat();
        this.m_base_gain_yaw = payload.getFloat();
        this.m_base_gain_vert = payload.getFloat();
        this.m_att_gain_pitch = payload.getFloat();
        this.m_att_gain_roll = payload.getFloat();
        this.m_att_gain_yaw = payload.getFloat();
        this.m_stick_gain_pitch = payload.getFloat();
        this.m_stick_gain_roll = payload.getFloat();
        this.m_speed_gain_pitch = payload.getFloat();
        this.m_speed_gain_roll = payload.getFloat();
        this.m_speed_gain_yaw = payload.getFloat();
        this.m_stab_gain_pitch = payload.getFloat();
        this.m_stab_gain_roll = payload.getFloat();
        this.m_stab_gain_yaw = payload.getFloat();
        this.m_vel_gain_lon = payload.getFloat();
        this.m_vel_gain_lat = payload.getFloat();
        this.m_vel_gain_vert = payload.getFloat();
        this.m_lp_pitch = payload.getFloat();
        this.m_lp_roll = payload.getFloat();
        this.m_lp_yaw = payload.getFloat();
        this.m_lp_vert = payload.getFloat();
        this.m_notch_Hz = payload.getFloat();
        this.m_height_max = payload.getFloat();
        this.m_vel_lon_max = payload.getFloat();
        this.m_vel_lat_max = payload.getFloat();
        this.m_vel_vert_max = payload.getFloat();
        this.m_pitch_max = payload.getFloat();
        this.m_roll_max = payload.getFloat();
        // This single byte shifts every later read by one. It must stay between m_roll_max and
        // rs1, exactly as in pack().
        this.m_accCtl_enable = payload.getByte();
        this.rs1 = payload.getShort();
        this.rs2 = payload.getShort();
        this.rs3 = payload.getFloat();
        this.check = payload.getInt();
    }

    /**
     * Print Message
     */
    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
