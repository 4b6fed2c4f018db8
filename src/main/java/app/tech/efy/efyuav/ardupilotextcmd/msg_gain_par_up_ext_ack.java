/*
 * Holds one gain-parameter message and converts it to and from a BraterixPacket. The message has
 * 27 values, each sent as an unsigned byte, plus an int check. A message is built in one of two
 * ways. The value constructor fills the fields for sending. The packet constructor copies the
 * received header and then calls unpack on the payload. pack goes the other way and writes fixed
 * header values and the payload into a new packet. The payload has no markers between values, so
 * pack and unpack must list the iccid, the 27 values and check in exactly the same order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_gain_par_up_ext_ack extends BraterixMessage
{
    /**
     * Written as frmctrl in every header this class packs.
     */
    public static final int BRATERIX_MAG_TYPE =4;
    /**
     * pack puts this id in uAFN_LSB and sets uAFN_MSB to 0, which works because 18 fits in one
     * byte; serialVersionUID reuses the same number.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE =18;

    private static final long serialVersionUID =18L;

    /**
     * Sent as payloadlen: 20 iccid bytes plus 27 unsigned bytes plus the int check, which is 20 +
     * 27 + 4 = 51 if putUnsignedByte writes one byte and putInt four; any field added to pack must
     * be counted here too.
     */
    public int BRATERIX_MSG_LENGTH =51;
    /**
     * DNode and SNode are static and not final, so assigning either changes the addresses of every
     * later pack of this class, not just one message; by default pack sends from node 5 to node 1.
     */
    public static byte DNode = 1;
    public static byte SNode = 5;

    /**
     * Defaults to twenty 0xAA bytes. unpack overwrites this same array in place, and pack writes
     * as many bytes as the array holds, so an array of another length would shift every following
     * value.
     */
    public byte[] iccid = new byte[] {(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,
            (byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA};

    /**
     * Each value is a short because an unsigned byte ranges from 0 to 255, while a Java byte only
     * holds -128 to 127.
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
     * Declared after the damping gains, but in the constructor and on the wire it comes right
     * after m_lp_vert and before them.
     */
    public short Acc_ctl_enable;
    /**
     * Only unpack sets check, so a message built from values packs 0 here unless check is assigned
     * first.
     */
    public int check;


    public msg_gain_par_up_ext_ack()
    {
    }
    /**
     * The message id in uAFN is taken as received and not checked, so the caller must choose this
     * class for the right packet.
     */
    public msg_gain_par_up_ext_ack(BraterixPacket m_packet)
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
     * Sets every value except iccid and check, which keep their defaults; Acc_ctl_enable is the
     * 24th parameter, ahead of the three damping gains, following the wire order.
     */
    public msg_gain_par_up_ext_ack(short m_base_gain_pitch, short m_base_gain_roll, short m_base_gain_yaw, short m_base_gain_vert,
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
     * Builds a fresh packet on each call, so nothing carries over from an earlier pack.
     */
    public BraterixPacket pack()
    {
        BraterixPacket m_packet =new BraterixPacket();

        m_packet.frmctrl = BRATERIX_MAG_TYPE;
        m_packet.DstNode =DNode;
        m_packet.SrcNode =SNode;
        m_packet.payloadlen =BRATERIX_MSG_LENGTH;
        m_packet.uAFN_MSB =0;
        m_packet.uAFN_LSB =(byte)BRATERIX_MSG_ID_AFN_CURRENT_STATE;


        // Writing starts at the beginning of the payload, so iccid fills offsets 0 to 19 and the
        // values follow from offset 20.
        m_packet.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            m_packet.payload.putByte(iccid[i]);
        }

        // From here the write order is the wire format, and unpack reads in exactly this order;
        // swapping two lines here without the same swap in unpack mixes up the values.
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

        // Acc_ctl_enable goes between m_lp_vert and the damping gains, as in unpack.
        m_packet.payload.putUnsignedByte(Acc_ctl_enable);
        m_packet.payload.putUnsignedByte(m_damp_gain_pitch);
        m_packet.payload.putUnsignedByte(m_damp_gain_roll);
        m_packet.payload.putUnsignedByte(m_damp_gain_yaw);
        // check closes the payload after the 27 single-byte values.
        m_packet.payload.putInt(check);

        return m_packet;
    }

    /**
     * Mirrors pack: it overwrites iccid, all 27 values and check, reading them in the same order
     * pack wrote them.
     */
    public void unpack(BraterixPayload payload)
    {

        // Resetting first makes the result independent of any earlier reads on the same payload.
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
        this.Acc_ctl_enable = payload.getUnsignedByte();

        this.m_damp_gain_pitch = payload.getUnsignedByte();
        this.m_damp_gain_roll = payload.getUnsignedByte();
        this.m_damp_gain_yaw= payload.getUnsignedByte();

        // check is the last field read, right after the three damping gains.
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
