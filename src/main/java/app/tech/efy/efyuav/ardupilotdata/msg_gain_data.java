/*
 * Holds a set of control gains, filter settings and flight limits, and converts them to and from
 * the payload of a Braterix packet. pack writes the fields into a new packet in a fixed order, and
 * unpack reads them back in the same order, so the two sequences must always match. The payload is
 * 29 floats, one byte, two shorts, one float and one int: 29×4 + 1 + 2×2 + 4 + 4 = 129 bytes,
 * which is the value of BRATERIX_MSG_LENGTH. The gain accessors work in hundredths, while the
 * limit accessors pass values through unchanged.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * Gain and limit parameter message carried in a Braterix packet. Its AFN bytes 0x80,0x13 form 0x8013
 * = 32787, the value of BRATERIX_MSG_ID_AFN_CURRENT_STATE. frmctrl is 1 here, while the other
 * messages in this package use 0.
 */
public class msg_gain_data extends BraterixMessage {

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 32787;
    /**
     * Payload size in bytes, which pack copies into payloadlen. Any field added to pack and unpack
     * has to be counted here too.
     */
    public static final int BRATERIX_MSG_LENGTH = 129;
    private static final long serialVersionUID = 32787;
    /**
     * pack and the no-argument constructor both write this into frmctrl, so the two stay in step.
     */
    public static final int BRATERIX_MAG_TYPE = 1;

    /**
     * Gain fields hold the raw float that goes on the wire. The get/set pairs below expose them
     * scaled by 100.
     */
    public float m_base_gain_pitch;
    public float m_base_gain_roll;
    public float m_base_gain_yaw;
    public float m_base_gain_vert;

    public float m_att_gain_pitch;
    public float m_att_gain_roll;
    public float m_att_gain_yaw;

    public float m_stick_gain_pitch;
    public float m_stick_gain_roll;

    public float m_speed_gain_pitch;
    public float m_speed_gain_roll;
    public float m_speed_gain_yaw;

    public float m_stab_gain_pitch;
    public float m_stab_gain_roll;
    public float m_stab_gain_yaw;

    public float m_vel_gain_lon;
    public float m_vel_gain_lat;
    public float m_vel_gain_vert;

    /**
     * Their accessors also scale these by 100, like the gains above.
     */
    public float m_lp_pitch;
    public float m_lp_roll;
    public float m_lp_yaw;
    public float m_lp_vert;

    /**
     * From here to m_roll_max, the accessors pass the float through unscaled.
     */
    public float m_notch_Hz;
    public float m_height_max;
    public float m_vel_lon_max;
    public float m_vel_lat_max;

    public float m_vel_vert_max;
    public float m_pitch_max;
    public float m_roll_max;
    public byte m_accCtl_enable;//是否启用加速度控制
    /**
     * rs1 and rs2 go out as 2-byte shorts with plain accessors. rs3 is a float whose accessors
     * scale it by 100, like the gains.
     */
    public short rs1;
    public short rs2;
    public float rs3;

    /**
     * pack writes whatever value is held here as the last four bytes. This class derives it from
     * no other field.
     */
    public int check;


    //xxxxxxxxxxxxxxxxxxxxxxxxxxxxx  打包解包  xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx

    @Override
    public BraterixPacket pack() {
        // Each call builds a new packet rather than reusing one.
        BraterixPacket packet = new BraterixPacket();
        // These header values are set on the packet, not taken from this object, so DstNode and
        // SrcNode always go out as 0x05 and 0x01, whatever the message itself holds.
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = 0x05;
        packet.SrcNode = 0x01;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0x80;
        packet.uAFN_LSB = 0x13;
        // This put order defines the wire layout. unpack reads in exactly this sequence, so
        // reordering or inserting a put needs the same change there and in BRATERIX_MSG_LENGTH.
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
        // A single byte, which moves every later field off 4-byte alignment: rs1 starts at offset
        // 117.
        packet.payload.putByte(m_accCtl_enable);

        packet.payload.putShort(rs1);
        packet.payload.putShort(rs2);
        packet.payload.putFloat(rs3);
        // The last four bytes of the payload, at offsets 125 to 128.
        packet.payload.putInt(check);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Resets the payload's index before the first read, so decoding does not continue from an
        // earlier read position.
        payload.resetIndex();


        // Reads mirror the put order in pack one for one. A missing or extra read shifts every
        // field after it.
        m_base_gain_pitch = payload.getFloat();
        m_base_gain_roll = payload.getFloat();
        m_base_gain_yaw = payload.getFloat();
        m_base_gain_vert = payload.getFloat();

        m_att_gain_pitch = payload.getFloat();
        m_att_gain_roll = payload.getFloat();
        m_att_gain_yaw = payload.getFloat();

        m_stick_gain_pitch = payload.getFloat();
        m_stick_gain_roll = payload.getFloat();

        m_speed_gain_pitch = payload.getFloat();
        m_speed_gain_roll = payload.getFloat();
        m_speed_gain_yaw = payload.getFloat();

        m_stab_gain_pitch = payload.getFloat();
        m_stab_gain_roll = payload.getFloat();
        m_stab_gain_yaw = payload.getFloat();

        m_vel_gain_lon = payload.getFloat();
        m_vel_gain_lat = payload.getFloat();
        m_vel_gain_vert = payload.getFloat();

        m_lp_pitch = payload.getFloat();
        m_lp_roll = payload.getFloat();
        m_lp_yaw = payload.getFloat();
        m_lp_vert = payload.getFloat();

        m_notch_Hz = payload.getFloat();
        m_height_max = payload.getFloat();
        m_vel_lon_max = payload.getFloat();
        m_vel_lat_max = payload.getFloat();

        m_vel_vert_max = payload.getFloat();
        m_pitch_max = payload.getFloat();
        m_roll_max = payload.getFloat();
        // Reads one byte, so rs1 below starts at offset 117.
        m_accCtl_enable = payload.getByte();

        rs1 = payload.getShort();
        rs2 = payload.getShort();
        rs3 = payload.getFloat();

        // Takes the int as sent; unpack does not compare it against the other fields.
        check = payload.getInt();
    }

    /**
     * Sets only frame control and the AFN bytes. DstNode, SrcNode and payloadlen are left alone,
     * because pack sets them on the outgoing packet.
     */
    public msg_gain_data() {
        this.frmctrl = BRATERIX_MAG_TYPE;
        this.uAFN_MSB = 0x80;
        this.uAFN_LSB = 0x13;
    }

    /**
     * Copies the header from a received packet, then decodes its payload into the fields.
     */
    public msg_gain_data(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;

        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        // payloadlen is fixed at 129 here rather than copied from the packet.
        this.payloadlen = 129;

        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }


    /**
     * Returns the gain in hundredths. A stored 1.5 gives 1.5 × 100 + 0.1 = 150.1, which truncates
     * to 150. The added 0.1 keeps a product that lands just under a whole number, such as
     * 149.99998, from truncating one step low.
     */
    public int getM_base_gain_pitch() {
        return (int) ((m_base_gain_pitch * 100) + 0.1);
    }

    /**
     * Takes hundredths and stores the float: 150 becomes 1.5, which the getter turns back into
     * 150.
     */
    public void setM_base_gain_pitch(float m_base_gain_pitch) {
        this.m_base_gain_pitch = m_base_gain_pitch / 100;
    }

    public int getM_base_gain_roll() {
        return (int) ((m_base_gain_roll * 100) + 0.1);
    }

    public void setM_base_gain_roll(float m_base_gain_roll) {
        this.m_base_gain_roll = m_base_gain_roll / 100;
    }

    public int getM_base_gain_yaw() {
        return (int) ((m_base_gain_yaw * 100) + 0.1);
    }

    public void setM_base_gain_yaw(float m_base_gain_yaw) {
        this.m_base_gain_yaw = m_base_gain_yaw / 100;
    }

    public int getM_base_gain_vert() {
        return (int) ((m_base_gain_vert * 100) + 0.1);

    }

    public void setM_base_gain_vert(float m_base_gain_vert) {
        this.m_base_gain_vert = m_base_gain_vert / 100;
    }

    /**
     * Same hundredths scaling as the base gains. The pattern repeats for every gain and low-pass
     * field down to setM_lp_vert.
     */
    public int getM_att_gain_pitch() {
        return (int) ((m_att_gain_pitch * 100) + 0.1);

    }

    public void setM_att_gain_pitch(float m_att_gain_pitch) {
        this.m_att_gain_pitch = m_att_gain_pitch / 100;
    }

    public int getM_att_gain_roll() {
        return (int) ((m_att_gain_roll * 100) + 0.1);
    }

    public void setM_att_gain_roll(float m_att_gain_roll) {
        this.m_att_gain_roll = m_att_gain_roll / 100;
    }

    public int getM_att_gain_yaw() {
        return (int) ((m_att_gain_yaw * 100) + 0.1);

    }

    public void setM_att_gain_yaw(float m_att_gain_yaw) {
        this.m_att_gain_yaw = m_att_gain_yaw / 100;
    }

    public int getM_stick_gain_pitch() {
        return (int) ((m_stick_gain_pitch * 100) + 0.1);

    }

    public void setM_stick_gain_pitch(float m_stick_gain_pitch) {
        this.m_stick_gain_pitch = m_stick_gain_pitch / 100;
    }

    public int getM_stick_gain_roll() {
        return (int) ((m_stick_gain_roll * 100) + 0.1);

    }

    public void setM_stick_gain_roll(float m_stick_gain_roll) {
        this.m_stick_gain_roll = m_stick_gain_roll / 100;
    }

    public int getM_speed_gain_pitch() {
        return (int) ((m_speed_gain_pitch * 100) + 0.1);

    }

    public void setM_speed_gain_pitch(float m_speed_gain_pitch) {
        this.m_speed_gain_pitch = m_speed_gain_pitch / 100;
    }

    public int getM_speed_gain_roll() {
        return (int) ((m_speed_gain_roll * 100) + 0.1);

    }

    public void setM_speed_gain_roll(float m_speed_gain_roll) {
        this.m_speed_gain_roll = m_speed_gain_roll / 100;
    }

    public int getM_speed_gain_yaw() {
        return (int) ((m_speed_gain_yaw * 100) + 0.1);

    }

    public void setM_speed_gain_yaw(float m_speed_gain_yaw) {
        this.m_speed_gain_yaw = m_speed_gain_yaw / 100;
    }

    public int getM_stab_gain_pitch() {
        return (int) ((m_stab_gain_pitch * 100) + 0.1);

    }

    public void setM_stab_gain_pitch(float m_stab_gain_pitch) {
        this.m_stab_gain_pitch = m_stab_gain_pitch / 100;
    }

    public int getM_stab_gain_roll() {
        return (int) ((m_stab_gain_roll * 100) + 0.1);

    }

    public void setM_stab_gain_roll(float m_stab_gain_roll) {
        this.m_stab_gain_roll = m_stab_gain_roll / 100;
    }

    public int getM_stab_gain_yaw() {
        return (int) ((m_stab_gain_yaw * 100) + 0.1);

    }

    public void setM_stab_gain_yaw(float m_stab_gain_yaw) {
        this.m_stab_gain_yaw = m_stab_gain_yaw / 100;
    }

    public int getM_vel_gain_lon() {
        return (int) ((m_vel_gain_lon * 100) + 0.1);

    }

    public void setM_vel_gain_lon(float m_vel_gain_lon) {
        this.m_vel_gain_lon = m_vel_gain_lon / 100;
    }

    public int getM_vel_gain_lat() {
        return (int) ((m_vel_gain_lat * 100) + 0.1);

    }

    public void setM_vel_gain_lat(float m_vel_gain_lat) {
        this.m_vel_gain_lat = m_vel_gain_lat / 100;
    }

    public int getM_vel_gain_vert() {
        return (int) ((m_vel_gain_vert * 100) + 0.1);
    }

    public void setM_vel_gain_vert(float m_vel_gain_vert) {
        this.m_vel_gain_vert = m_vel_gain_vert / 100;
    }

    public int getM_lp_pitch() {
        return (int) ((m_lp_pitch * 100) + 0.1);
    }

    public void setM_lp_pitch(float m_lp_pitch) {
        this.m_lp_pitch = m_lp_pitch / 100;
    }

    public int getM_lp_roll() {
        return (int) ((m_lp_roll * 100) + 0.1);
    }

    public void setM_lp_roll(float m_lp_roll) {
        this.m_lp_roll = m_lp_roll / 100;
    }

    public int getM_lp_yaw() {
        return (int) ((m_lp_yaw * 100) + 0.1);
    }

    public void setM_lp_yaw(float m_lp_yaw) {
        this.m_lp_yaw = m_lp_yaw / 100;
    }

    public int getM_lp_vert() {
        return (int) ((m_lp_vert * 100) + 0.1);
    }

    public void setM_lp_vert(float m_lp_vert) {
        this.m_lp_vert = m_lp_vert / 100;
    }

    /**
     * Unlike the gains, the notch and limit accessors from here to setM_roll_max read and write
     * the float unscaled.
     */
    public float getM_notch_Hz() {
        return m_notch_Hz;
    }

    public void setM_notch_Hz(float m_notch_Hz) {
        this.m_notch_Hz = m_notch_Hz;
    }

    public float getM_height_max() {
        return m_height_max;
    }

    public void setM_height_max(float m_height_max) {
        this.m_height_max = m_height_max;
    }

    public float getM_vel_lon_max() {
        return m_vel_lon_max;
    }

    public void setM_vel_lon_max(float m_vel_lon_max) {
        this.m_vel_lon_max = m_vel_lon_max;
    }

    public float getM_vel_lat_max() {
        return m_vel_lat_max;
    }

    public void setM_vel_lat_max(float m_vel_lat_max) {
        this.m_vel_lat_max = m_vel_lat_max;
    }

    public float getM_vel_vert_max() {
        return m_vel_vert_max;
    }

    public void setM_vel_vert_max(float m_vel_vert_max) {
        this.m_vel_vert_max = m_vel_vert_max;
    }

    public float getM_pitch_max() {
        return m_pitch_max;
    }

    public void setM_pitch_max(float m_pitch_max) {
        this.m_pitch_max = m_pitch_max;
    }

    public float getM_roll_max() {
        return m_roll_max;
    }

    public void setM_roll_max(float m_roll_max) {
        this.m_roll_max = m_roll_max;
    }

    /**
     * Returns the raw byte; no value range is enforced here.
     */
    public byte getM_accCtl_enable() {
        return m_accCtl_enable;
    }

    public void setM_accCtl_enable(byte m_accCtl_enable) {
        this.m_accCtl_enable = m_accCtl_enable;
    }

    public short getRs1() {
        return rs1;
    }

    public void setRs1(short rs1) {
        this.rs1 = rs1;
    }

    public short getRs2() {
        return rs2;
    }

    public void setRs2(short rs2) {
        this.rs2 = rs2;
    }

    /**
     * Scaled like the gains: a stored 0.25 gives 25 + 0.1 = 25.1, which truncates to 25.
     */
    public int getRs3() {
        return (int) ((rs3 * 100) + 0.1);
    }

    /**
     * Divides by 100, so callers pass hundredths.
     */
    public void setRs3(float rs3) {
        this.rs3 = rs3 / 100;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }


    @Override
    public String toString() {
        // Returns the same fixed text for every instance and includes no field values.
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
