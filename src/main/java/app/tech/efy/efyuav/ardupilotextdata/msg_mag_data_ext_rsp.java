/*
 * Holds one magnetometer frame, a frame counter plus float readings, offsets and gains, and
 * converts it to and from a BraterixPacket. pack() fills the header from the constants and static
 * node bytes. It then writes the 20-byte iccid, one short and seven floats, and unpack() reads the
 * same sequence back from offset zero. The packet constructor copies the header fields and then
 * decodes, so pack and unpack must keep the same field order.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_mag_data_ext_rsp extends BraterixMessage{


    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * Split by pack into uAFN_MSB 0x00 and uAFN_LSB 0x04.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x0004;

    /**
     * 20 iccid bytes + 2 for mag_count + 7 floats × 4 = 50.
     */
    public int BRATERIX_MSG_LENGTH = 50;

    private static final long serialVersionUID = 0x0004;

    /**
     * Static and mutable; -126 in SNode is the bit pattern 0x82 in the header byte.
     */
    public static byte DNode = 5;

    public static byte SNode = -126;

    /**
     * Per-instance 20-byte identifier preset to 0xaa, sent first and overwritten in place by
     * unpack.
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

    public short mag_count;        //磁强计数据帧计数器
    public float mag_x;            //选定的磁强计坐标系下的x轴方向测量值,高斯单位
    public float mag_y;            //选定的磁强计坐标系下的y轴方向测量值,高斯单位
    public float mag_z;            //选定的磁强计坐标系下的z轴方向测量值,高斯单位

    public float mag_x_offset;     //选定的磁强计坐标系下的x轴方向校准的零偏 ,高斯单位
    public float mag_y_offset;     //选定的磁强计坐标系下的y轴方向校准的零偏 ,高斯单位

    public float mag_x_gain;     //选定的磁强计坐标系下的x轴方向校准的增益  ,高斯单位
    public float mag_y_gain;     //选定的磁强计坐标系下的y轴方向校准的增益  ,高斯单位

    public msg_mag_data_ext_rsp(){

    }

    /**
     * Keeps the header bytes as received and then decodes the payload into the fields.
     */
    public msg_mag_data_ext_rsp(BraterixPacket packet){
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

        // Writing starts at offset 0, so iccid covers bytes 0 to 19.
        packet.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            packet.payload.putByte(iccid[i]);
        }
        // mag_count takes offsets 20 to 21; the seven floats follow at 22, 26, 30, 34, 38, 42 and
        // 46, ending at 50.
        packet.payload.putShort(mag_count);
        packet.payload.putFloat(mag_x);
        packet.payload.putFloat(mag_y);
        packet.payload.putFloat(mag_z);
        packet.payload.putFloat(mag_x_offset);
        packet.payload.putFloat(mag_y_offset);
        packet.payload.putFloat(mag_x_gain);
        packet.payload.putFloat(mag_y_gain);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Reading restarts at offset zero and mirrors the write order; the short and the float
        // sizes must match pack or later values shift.
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            iccid[i] = payload.getByte();
        }
        mag_count = payload.getShort();
        mag_x = payload.getFloat();
        mag_y = payload.getFloat();
        mag_z = payload.getFloat();
        mag_x_offset = payload.getFloat();
        mag_y_offset = payload.getFloat();
        mag_x_gain = payload.getFloat();
        mag_y_gain = payload.getFloat();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
