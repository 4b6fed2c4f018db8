/*
 * Holds a set of IMU and navigation tuning values with ten reserved shorts, and converts it to and
 * from a BraterixPacket. pack() fills the header from the constants and static node bytes. It then
 * writes the 20-byte iccid, three values as single unsigned bytes and twelve shorts, and unpack()
 * reads the same layout back from offset zero. One constructor decodes a received packet; the
 * other sets the five named values for sending, leaving the reserved shorts at zero and iccid at
 * its preset bytes.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_imu_nav_adv_para_exe_ack extends BraterixMessage{


    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * Split by pack into uAFN_MSB 0x21 and uAFN_LSB 0x09.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x2109;

    /**
     * 20 iccid bytes + 3 single-byte values + 12 shorts × 2 = 20 + 3 + 24 = 47.
     */
    public int BRATERIX_MSG_LENGTH = 47;

    private static final long serialVersionUID = 0x2109;

    /**
     * Static and mutable; the same node bytes are used by every instance that packs afterwards.
     */
    public static byte DNode = 2;

    public static byte SNode = 5;

    public byte iccid[] = new byte[]{(byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa};

    /**
     * The first three values are held as short but carried in one byte each, so only their low
     * byte travels in the 47-byte layout.
     */
    public short MagInterCali_Flag;	//磁强计内部软件标定完成标志
    public short SendGyrOri_Flag;	//发送默认初始陀螺仪静止状态下的原始值
    public short Acc_Lp_Filter;		//加速度传感器数据相关参数设定（低通截止频率，限幅阈值）
    public short R_AltBar_1;		//气压计融合滤波参数设置，部分参数
    public short R_AltBar_2;		//高度一维滤波数据设定部分参数
    public short res1;              //保留
    public short res2;              //保留
    public short res3;              //保留
    public short res4;              //保留
    public short res5;              //保留
    public short res6;              //保留
    public short res7;              //保留
    public short res8;              //保留
    public short res9;              //保留
    public short res10;             //保留

    /**
     * Header bytes are copied from the received packet before the payload is decoded into the
     * fields.
     */
    public msg_imu_nav_adv_para_exe_ack(BraterixPacket packet){
        frmctrl = packet.frmctrl;
        DstNode = packet.DstNode;
        SrcNode = packet.SrcNode;
        payloadlen = packet.payloadlen;
        uAFN_MSB = packet.uAFN_MSB;
        uAFN_LSB = packet.uAFN_LSB;
        unpack(packet.payload);
    }
    /**
     * Sets only the five named values; header bytes are written later by pack from the constants,
     * and res1 to res10 stay zero.
     */
    public msg_imu_nav_adv_para_exe_ack(short mag, short sgo
                                , short alf1, short abf1, short abf2){
        MagInterCali_Flag = mag;
        SendGyrOri_Flag = sgo;
        Acc_Lp_Filter = alf1;
        R_AltBar_1 = abf1;
        R_AltBar_2 = abf2;
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = (byte) ((BRATERIX_MSG_ID_AFN_CURRENT_STATE>>8)&0xFF);
        packet.uAFN_LSB = (byte) (BRATERIX_MSG_ID_AFN_CURRENT_STATE&0xFF);

        // Writing begins at offset 0, so iccid covers bytes 0 to 19.
        packet.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            packet.payload.putByte(iccid[i]);
        }
        // The three one-byte values sit at offsets 20, 21 and 22, which puts R_AltBar_1 at the odd
        // offset 23.
        packet.payload.putUnsignedByte(MagInterCali_Flag);
        packet.payload.putUnsignedByte(SendGyrOri_Flag);
        packet.payload.putUnsignedByte(Acc_Lp_Filter);
        packet.payload.putShort(R_AltBar_1);
        packet.payload.putShort(R_AltBar_2);
        // The reserved shorts fill offsets 27 to 46, ending the payload at 47 bytes.
        packet.payload.putShort(res1);
        packet.payload.putShort(res2);
        packet.payload.putShort(res3);
        packet.payload.putShort(res4);
        packet.payload.putShort(res5);
        packet.payload.putShort(res6);
        packet.payload.putShort(res7);
        packet.payload.putShort(res8);
        packet.payload.putShort(res9);
        packet.payload.putShort(res10);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Reading restarts at offset zero; the one-byte and two-byte reads must follow the same
        // sequence as pack or every later field shifts.
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            iccid[i] = payload.getByte();
        }
        MagInterCali_Flag = payload.getUnsignedByte();
        SendGyrOri_Flag = payload.getUnsignedByte();
        Acc_Lp_Filter = payload.getUnsignedByte();
        R_AltBar_1 = payload.getShort();
        R_AltBar_2 = payload.getShort();
        res1 = payload.getShort();
        res2 = payload.getShort();
        res3 = payload.getShort();
        res4 = payload.getShort();
        res5 = payload.getShort();
        res6 = payload.getShort();
        res7 = payload.getShort();
        res8 = payload.getShort();
        res9 = payload.getShort();
        res10 = payload.getShort();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
