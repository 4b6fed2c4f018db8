/*
 * Holds the same tuning layout as msg_imu_nav_adv_para_exe_ack under its own ID and reversed node
 * bytes, and converts it to and from a BraterixPacket. pack() fills the header, then writes the
 * 20-byte iccid, three unsigned bytes and twelve shorts. It then pads with zero bytes until the
 * payload reaches the declared length. unpack() reads the named and reserved fields from offset
 * zero and leaves the padding unread. The packet constructor copies the header and then decodes.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_imu_nav_adv_para_exe_rsp extends BraterixMessage{


    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * Split by pack into uAFN_MSB 0x21 and uAFN_LSB 0x10.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x2110;

    /**
     * Larger than the 47 bytes of fields: 20 iccid + 3 single bytes + 24 from shorts, so pack pads
     * the rest.
     */
    public int BRATERIX_MSG_LENGTH = 59;

    private static final long serialVersionUID = 0x2110;

    /**
     * Destination 5 and source 2 are the reverse of the pair used by msg_imu_nav_adv_para_exe_ack.
     */
    public static byte DNode = 5;

    public static byte SNode = 2;

    /**
     * Per-instance 20-byte identifier preset to 0xaa, written first and overwritten in place on
     * decode.
     */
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
     * Held as short, but the first three values travel as one byte each at offsets 20 to 22.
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

    public msg_imu_nav_adv_para_exe_rsp(){

    }

    /**
     * Header bytes are kept as received, then the payload is decoded.
     */
    public msg_imu_nav_adv_para_exe_rsp(BraterixPacket packet){
        frmctrl = packet.frmctrl;
        DstNode = packet.DstNode;
        SrcNode = packet.SrcNode;
        payloadlen = packet.payloadlen;
        uAFN_MSB = packet.uAFN_MSB;
        uAFN_LSB = packet.uAFN_LSB;
        unpack(packet.payload);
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

        // Writing starts at offset 0, so the fields occupy bytes 0 to 46 before padding.
        packet.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            packet.payload.putByte(iccid[i]);
        }
        packet.payload.putUnsignedByte(MagInterCali_Flag);
        packet.payload.putUnsignedByte(SendGyrOri_Flag);
        packet.payload.putUnsignedByte(Acc_Lp_Filter);
        packet.payload.putShort(R_AltBar_1);
        packet.payload.putShort(R_AltBar_2);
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
        // The reply is 59 bytes long, 12 more than these fields; the rest is sent as zeros.
        while(packet.payload.size()<BRATERIX_MSG_LENGTH)
        {
            // The loop depends on payload.size() counting the bytes written so far; it adds
            // nothing if the fields already reach the declared length.
            packet.payload.putByte((byte) 0);
        }

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Reading restarts at offset zero and stops after res10 at byte 47; the zero padding is
        // not read.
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
