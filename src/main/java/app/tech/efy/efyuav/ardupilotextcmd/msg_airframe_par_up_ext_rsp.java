/*
 * Carries an airframe parameter report as message 0x8017. Its payload is a 20-byte iccid, one
 * copter-type byte, eight groups of four one-byte values (pit, rol, ele, rud) and a four-byte
 * check. pack writes these fields in that order into a new BraterixPacket. The packet constructor
 * copies the received header and hands the payload to unpack, which reads the same order back.
 * Both sides must keep the order and widths identical, because nothing in the payload marks where
 * one field ends.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

import java.util.ArrayList;
import java.util.List;

/* 机体参数上报
iccid //20
机型//1

8组参数, 每组 pit/rol/ele/rud 各1个字节

校验//4
*/
public class msg_airframe_par_up_ext_rsp  extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x8017;
    /**
     * 57 is 20 iccid bytes, plus 1 type byte, plus 8 groups of 4 bytes, plus the 4-byte check.
     */
    public int BRATERIX_MSG_LENGTH = 57;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static byte DNode = (byte)0x05;
    public static byte SNode = (byte)0x01;
    public byte[] iccid = new byte[]{(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,
            (byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA
    };
    /**
     * Written with putUnsignedByte and read back masked with 0xFF, so values 0 to 255 round-trip;
     * a short keeps 200 positive instead of the signed byte -56.
     */
    public short m_Copter_Type;
    /**
     * unpack appends eight entries to whatever this list already holds, so a message built from a
     * packet ends up with exactly eight.
     */
    public List<m_Copter_parameter> copter_list = new ArrayList<m_Copter_parameter>();
    public int Check;

    public msg_airframe_par_up_ext_rsp(short Copter_Type , List<m_Copter_parameter> copter_parmeter)
    {
        this.m_Copter_Type = Copter_Type;
        // Keeps the caller's list itself rather than a copy of its entries; pack later requires it
        // to hold exactly eight groups.
        this.copter_list = copter_parmeter;
    }

    public msg_airframe_par_up_ext_rsp(BraterixPacket p)
    {
        this.frmctrl = p.frmctrl;
        this.DstNode = p.DstNode;
        this.SrcNode = p.SrcNode;
        this.payloadlen = p.payloadlen;
        this.uAFN_MSB = p.uAFN_MSB;
        this.uAFN_LSB = p.uAFN_LSB;

        unpack(p.payload);
    }

    public BraterixPacket pack()
    {
        BraterixPacket p = new BraterixPacket();

        p.frmctrl = BRATERIX_MAG_TYPE;
        p.DstNode = DNode;
        p.SrcNode = SNode;
        p.payloadlen = BRATERIX_MSG_LENGTH;
        p.uAFN_MSB = 0x80;
        p.uAFN_LSB = (byte)0x17;

        p.payload.resetIndex();
        for(int i = 0;i != iccid.length;i++)
        {
            p.payload.putByte(iccid[i]);
        }

        p.payload.putUnsignedByte(this.m_Copter_Type);

        // exactly 8 parameter groups are required
        if(copter_list.size() != 8)
        {
            // The iccid and type bytes are already in the payload at this point; returning null
            // drops that packet, so callers must check for null before sending.
            return null;
        }

        for(int i = 0 ;i != copter_list.size();i++)
        {
            // Each short is cast to byte, so only its low 8 bits go out: 300 is sent as 0x2C (44),
            // and 200 as 0xC8.
            p.payload.putByte((byte)copter_list.get(i).m_pit_i);
            p.payload.putByte((byte)copter_list.get(i).m_rol_i);
            p.payload.putByte((byte)copter_list.get(i).m_ele_i);
            p.payload.putByte((byte)copter_list.get(i).m_rud_i);
        }

        p.payload.putInt(this.Check);

        return p;
    }

    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            iccid[i] = payload.getByte();
        }

        this.m_Copter_Type = (short)(payload.getByte() & 0xFF);
        // The group count is fixed at 8 and is not taken from payloadlen.
        for(int i = 0;i != 8;i++)
        {
            m_Copter_parameter parameter = new m_Copter_parameter();
            // getByte is signed, so a value packed from 200 comes back as -56 in the short field.
            parameter.m_pit_i = payload.getByte();
            parameter.m_rol_i = payload.getByte();
            parameter.m_ele_i = payload.getByte();
            parameter.m_rud_i = payload.getByte();
            this.copter_list.add(parameter);
        }
        this.Check = payload.getInt();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }


    /**
     * A non-static inner class, so code outside this class needs an enclosing message instance,
     * written as msg.new m_Copter_parameter(...).
     */
    public class m_Copter_parameter
    {
        /* Pitch环比例积分 8个字节*/
        public short m_pit_i;

        /*Roll环比例积分 8个字节*/
        public short m_rol_i;

        /*油门环比例积分 8个字节*/
        public short m_ele_i;

        /*方向环比例积分 8个字节*/
        public short m_rud_i;

        public m_Copter_parameter(){}
        public m_Copter_parameter(short m_pit_i, short m_rol_i, short m_ele_i, short m_rud_i){
            this.m_pit_i = m_pit_i;
            this.m_rol_i = m_rol_i;
            this.m_ele_i = m_ele_i;
            this.m_rud_i = m_rud_i;
        }
    }

}
