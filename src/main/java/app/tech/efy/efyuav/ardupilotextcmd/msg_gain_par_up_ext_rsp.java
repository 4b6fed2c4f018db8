/*
 * Carries the same 27 gain and flag values as the ack class, with message id 0x8013 and the node
 * addresses swapped, so it sends from node 1 to node 5. Received packets go through the packet
 * constructor, which copies the header and calls unpack. Outgoing messages are filled by the value
 * constructor and turned into a packet by pack. The payload is a 20-byte iccid, then one unsigned
 * byte per value in a fixed order, then an int check. pack and unpack must keep that order
 * identical.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_gain_par_up_ext_rsp extends BraterixMessage
{
    public static final int BRATERIX_MAG_TYPE =4;
    /**
     * 32787 is 0x8013 and needs two bytes, so pack splits it: 32787 / 256 = 128 goes to uAFN_MSB
     * and the low part, 19, goes to uAFN_LSB.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE =32787;


    private static final long serialVersionUID =32787L;          //0x8013

    /**
     * 20 + 27 + 4 = 51, assuming one byte per unsigned value and four for the int; keep it in step
     * with what pack writes.
     */
    public int BRATERIX_MSG_LENGTH =51;
    /**
     * These are static, non-final defaults shared by all instances, so changing one redirects
     * every message of this class packed afterwards.
     */
    public static byte DNode =5;
    public static byte SNode =1;
    /**
     * Holds twenty 0xAA bytes until unpack copies the received bytes into this same array.
     */
    public byte[] iccid = new byte[] {(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,
            (byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA};



    /**
     * A short is used so that unsigned byte values from 0 to 255 fit, which a signed Java byte
     * cannot hold.
     */
    public short m_base_gain_pitch;
    public short m_base_gain_roll;
    public short m_base_gain_yaw;
    public short m_base_gain_vert;
    public short m_att_gain_pitch;
    public short m_att_gain_roll;
    public short m_att_gain_yaw;
    public short m_stick_gain_pitch;
    public short m_stick_gain_roll;
    public short m_speed_gain_pitch;
    public short m_speed_gain_roll;
    public short m_speed_gain_yaw;
    public short m_stab_gain_pitch;
    public short m_stab_gain_roll;
    public short m_stab_gain_yaw;
    public short m_stab_gain_vert;
    public short m_vel_gain_lon;
    public short m_vel_gain_lat;
    public short m_vel_gain_vert;
    public short m_lp_pitch;
    public short m_lp_roll;
    public short m_lp_yaw;
    public short m_lp_vert;
    public short m_damp_gain_pitch;
    public short m_damp_gain_roll;
    public short m_damp_gain_yaw;
    /**
     * Declared last here, but on the wire it sits between m_lp_vert and the damping gains.
     */
    public short Acc_ctl_enable;
    /**
     * The value constructor leaves check at 0; only unpack sets it.
     */
    public int check;


    public msg_gain_par_up_ext_rsp()
    {
    }
    /**
     * Takes the header as received without checking the message id, then decodes the payload.
     */
    public msg_gain_par_up_ext_rsp(BraterixPacket m_packet)
    {
        this.frmctrl =m_packet.frmctrl;
        this.DstNode =m_packet.DstNode;
        this.SrcNode =m_packet.SrcNode;
        this.payloadlen =m_packet.payloadlen;
        this.uAFN_MSB =m_packet.uAFN_MSB;
        this.uAFN_LSB =m_packet.uAFN_LSB;

        unpack(m_packet.payload);

    }

    /**
     * Parameters follow the wire order, with Acc_ctl_enable ahead of the damping gains; iccid and
     * check are left at their defaults.
     */
    public msg_gain_par_up_ext_rsp(short m_base_gain_pitch, short m_base_gain_roll, short m_base_gain_yaw, short m_base_gain_vert,
                                   short m_att_gain_pitch, short m_att_gain_roll, short m_att_gain_yaw, short m_stick_gain_pitch,
                                   short m_stick_gain_roll, short m_speed_gain_pitch, short m_speed_gain_roll, short m_speed_gain_yaw,
                                   short m_stab_gain_pitch, short m_stab_gain_roll, short m_stab_gain_yaw, short m_stab_gain_vert,
                                   short m_vel_gain_lon, short m_vel_gain_lat, short m_vel_gain_vert, short m_lp_pitch, short m_lp_roll,
                                   short m_lp_yaw, short m_lp_vert, short Acc_ctl_enable, short m_damp_gain_pitch, short m_damp_gain_roll,
                                   short m_damp_gain_yaw)
    {
        this.m_base_gain_pitch = m_base_gain_pitch;
        this.m_base_gain_roll = m_base_gain_roll;
        this.m_base_gain_yaw = m_base_gain_yaw;
        this.m_base_gain_vert = m_base_gain_vert;

        this.m_att_gain_pitch = m_att_gain_pitch;
        this.m_att_gain_roll = m_att_gain_roll;
        this.m_att_gain_yaw = m_att_gain_yaw;
        this.m_stick_gain_pitch = m_stick_gain_pitch;

        this.m_stick_gain_roll = m_stick_gain_roll;
        this.m_speed_gain_pitch = m_speed_gain_pitch;
        this.m_speed_gain_roll = m_speed_gain_roll;
        this.m_speed_gain_yaw = m_speed_gain_yaw;

        this.m_stab_gain_pitch = m_stab_gain_pitch;
        this.m_stab_gain_roll = m_stab_gain_roll;
        this.m_stab_gain_yaw = m_stab_gain_yaw;
        this.m_stab_gain_vert = m_stab_gain_vert;

        this.m_vel_gain_lon = m_vel_gain_lon;
        this.m_vel_gain_lat = m_vel_gain_lat;
        this.m_vel_gain_vert = m_vel_gain_vert;
        this.m_lp_pitch = m_lp_pitch;

        this.m_lp_roll = m_lp_roll;
        this.m_lp_yaw = m_lp_yaw;
        this.m_lp_vert = m_lp_vert;

        this.m_damp_gain_pitch = m_damp_gain_pitch;
        this.m_damp_gain_roll= m_damp_gain_roll;
        this.m_damp_gain_yaw = m_damp_gain_yaw;
        this.Acc_ctl_enable = Acc_ctl_enable;
    }


    /**
     * Returns a new packet on each call, with header values taken from the constants and the
     * static node fields.
     */
    public BraterixPacket pack()
    {
        BraterixPacket m_packet =new BraterixPacket();

        m_packet.frmctrl = BRATERIX_MAG_TYPE;
        m_packet.DstNode =DNode;
        m_packet.SrcNode =SNode;
        m_packet.payloadlen = BRATERIX_MSG_LENGTH;

        m_packet.uAFN_MSB =BRATERIX_MSG_ID_AFN_CURRENT_STATE /256;
        // The cast binds before %, so (byte)32787 keeps the low eight bits, 19, and 19 % 256 stays
        // 19.
        m_packet.uAFN_LSB =(byte)BRATERIX_MSG_ID_AFN_CURRENT_STATE % 256;

        // Writing restarts at the start of the payload, giving iccid the first 20 bytes and the
        // values after that.
        m_packet.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            m_packet.payload.putByte(iccid[i]);
        }

        // The order from here must match unpack line for line.
        m_packet.payload.putUnsignedByte(m_base_gain_pitch);
        m_packet.payload.putUnsignedByte(m_base_gain_roll);
        m_packet.payload.putUnsignedByte(m_base_gain_yaw);
        m_packet.payload.putUnsignedByte(m_base_gain_vert);
        m_packet.payload.putUnsignedByte(m_att_gain_pitch);
        m_packet.payload.putUnsignedByte(m_att_gain_roll);
        m_packet.payload.putUnsignedByte(m_att_gain_yaw);

        m_packet.payload.putUnsignedByte(m_stick_gain_pitch);
        m_packet.payload.putUnsignedByte(m_stick_gain_roll);
        m_packet.payload.putUnsignedByte(m_speed_gain_pitch);
        m_packet.payload.putUnsignedByte(m_speed_gain_roll);
        m_packet.payload.putUnsignedByte(m_speed_gain_yaw);
        m_packet.payload.putUnsignedByte(m_stab_gain_pitch);
        m_packet.payload.putUnsignedByte(m_stab_gain_roll);
        m_packet.payload.putUnsignedByte(m_stab_gain_yaw);

        m_packet.payload.putUnsignedByte(m_stab_gain_vert);
        m_packet.payload.putUnsignedByte(m_vel_gain_lon);
        m_packet.payload.putUnsignedByte(m_vel_gain_lat);
        m_packet.payload.putUnsignedByte(m_vel_gain_vert);
        m_packet.payload.putUnsignedByte(m_lp_pitch);
        m_packet.payload.putUnsignedByte(m_lp_roll);
        m_packet.payload.putUnsignedByte(m_lp_yaw);
        m_packet.payload.putUnsignedByte(m_lp_vert);

        // Acc_ctl_enable is written between m_lp_vert and the damping gains, matching unpack.
        m_packet.payload.putUnsignedByte(Acc_ctl_enable);
        m_packet.payload.putUnsignedByte(m_damp_gain_pitch);
        m_packet.payload.putUnsignedByte(m_damp_gain_roll);
        m_packet.payload.putUnsignedByte(m_damp_gain_yaw);
        m_packet.payload.putInt(check);

        return m_packet;
    }

    /**
     * Resets the read position, fills iccid in place, then reads the values in wire order and ends
     * with check.
     */
    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)            //GET icciid
        {
            iccid[i]= payload.getByte();
        }

        this.m_base_gain_pitch = payload.getUnsignedByte();
        this.m_base_gain_roll = payload.getUnsignedByte();
        this.m_base_gain_yaw = payload.getUnsignedByte();
        this.m_base_gain_vert = payload.getUnsignedByte();

        this.m_att_gain_pitch = payload.getUnsignedByte();
        this.m_att_gain_roll = payload.getUnsignedByte();
        this.m_att_gain_yaw = payload.getUnsignedByte();
        this.m_stick_gain_pitch = payload.getUnsignedByte();

        this.m_stick_gain_roll = payload.getUnsignedByte();
        this.m_speed_gain_pitch = payload.getUnsignedByte();
        this.m_speed_gain_roll = payload.getUnsignedByte();
        this.m_speed_gain_yaw = payload.getUnsignedByte();

        this.m_stab_gain_pitch = payload.getUnsignedByte();
        this.m_stab_gain_roll = payload.getUnsignedByte();
        this.m_stab_gain_yaw = payload.getUnsignedByte();
        this.m_stab_gain_vert = payload.getUnsignedByte();

        this.m_vel_gain_lon = payload.getUnsignedByte();
        this.m_vel_gain_lat = payload.getUnsignedByte();
        this.m_vel_gain_vert= payload.getUnsignedByte();
        this.m_lp_pitch = payload.getUnsignedByte();

        this.m_lp_roll = payload.getUnsignedByte();
        this.m_lp_yaw = payload.getUnsignedByte();
        this.m_lp_vert = payload.getUnsignedByte();
        // Read right after m_lp_vert and before the damping gains, as pack writes it.
        this.Acc_ctl_enable = payload.getUnsignedByte();

        this.m_damp_gain_pitch = payload.getUnsignedByte();
        this.m_damp_gain_roll = payload.getUnsignedByte();
        this.m_damp_gain_yaw= payload.getUnsignedByte();

        // check is read after the last damping gain, as the final four bytes in pack's layout.
        this.check =payload.getInt();
    }


    /**
     * Returns a string with information about this message
     *
     * @return A string describing what the message does.
     */
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


}
