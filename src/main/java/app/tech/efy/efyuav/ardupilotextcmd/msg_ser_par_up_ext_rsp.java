/*
 * Builds and parses a 122-byte payload holding 12-channel servo minimum, neutral and maximum
 * values, two range bytes, per-channel type and reverse bytes and a trailing check int, under AFN
 * bytes 0x60/0x01. pack fills a new BraterixPacket header from the class values and then writes
 * the payload fields. unpack rewinds the payload and reads the same fields in the same order. The
 * packet constructor copies the header fields and then calls unpack. Nothing on the wire marks
 * field boundaries, so any change to the order must be made in both pack and unpack.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

import java.util.ArrayList;
import java.util.List;

public class msg_ser_par_up_ext_rsp extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0X6001; // AFN 96 PN 1
    public static final int BRATERIX_MAG_TYPE =0x04;
    public static final int channelCount = 12; // 舵机通道数目
    /**
     * 122 matches what pack writes if shorts take two bytes and ints four: 20 iccid + 36 shorts
     * (72) + 2 range bytes + 24 type/reverse bytes + 4 check bytes.
     */
    public int BRATERIX_MSG_LENGTH = 122 ; // 具体结构体

    private static final long serialVersionUID = 0X6001L;

    /**
     * Static and not final, so assigning DNode or SNode changes the addressing of every instance's
     * pack.
     */
    public static byte DNode = 0x0005; // 飞控 FCU
    public static byte SNode = 0x0001; //地面站 PC

    /**
     * Per-instance 20 bytes that lead every payload; pack sends the current contents and unpack
     * overwrites them in place.
     */
    public byte[] iccid = {(byte) 0xAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA};

    public List<Short> Ser_Min = new ArrayList<Short >();   // 12 路 舵机设置的最小值

    public List<Short> Ser_Mid = new ArrayList<Short >();       // 12 路 舵机设置的中立位置

    public List<Short> Ser_Max = new ArrayList<Short >();   // 12 路 舵机设置的最大值

    public Short Ser_Lon_Rang;                         //  经度测量范围

    public Short Ser_Lat_Rang;                         //  维度测量范围

    public List<Short> Ser_Type = new ArrayList<Short >();   // 12 路第3通道位为1表示线性对应，为0表示无效，第1通道位为1为失速油门轴

    public List<Short> Ser_Rev = new ArrayList<Short >();                   //  12 路舵机第1~2,3~4，5~6,7~8……通道为一对对 位为1：表示该通道的舵机接收到的指令取反运行。位为0：表示该通道的舵机接收到的指令原值运行。[0]设置第1通道舵机接收到的指令取反运行(逻辑反向)[1]设置第1通道舵机接收到的指令原值运行(逻辑正向)

    /**
     * pack writes whatever this holds, since nothing here computes it, and unpack stores the
     * received value.
     */
    public int check;                          //  校验位  FCS(MSB)  FCS(LSB)

    /**
     * Stores the caller's list objects, not copies, so a later unpack on this instance clears and
     * refills those same lists.
     */
    public msg_ser_par_up_ext_rsp(List<Short> min,List<Short> mid,List<Short> max,short sln, short sla,List<Short> st,List<Short> sr)
    {
        this.Ser_Min = min;
        this.Ser_Mid = mid;
        this.Ser_Max = max;
        this.Ser_Lon_Rang = sln;
        this.Ser_Lat_Rang = sla;
        this.Ser_Type = st;
        this.Ser_Rev = sr;

    }
    public msg_ser_par_up_ext_rsp()
    {

    }

    /**
     * Header fields are copied before unpack so the message keeps the received packet's addressing
     * and AFN bytes.
     */
    public msg_ser_par_up_ext_rsp(BraterixPacket packet) {
        this.frmctrl=packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;
        unpack(packet.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        // The header comes from the class values, not from the instance header fields, so
        // re-packing a parsed message still uses DNode, SNode and 0x60/0x01.
        packet.frmctrl=BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB=(byte)0x60;
        packet.uAFN_LSB=(byte)0x01;
        int i;
        packet.payload.resetIndex();
        // pack iccid
        for (i=0;i!=iccid.length;i++) {
            packet.payload.putByte(iccid[i]);
        }

        // If any of the five lists has other than 12 entries, pack returns null and the iccid
        // bytes already written are dropped with the packet, so callers must test for null.
        if(Ser_Min.size() !=12 || Ser_Mid.size() != 12 ||Ser_Max.size() != 12  ||  Ser_Type.size() != 12  ||  Ser_Rev.size() != 12 )//检查12通道数据是否正确
            packet=null;
        else{
            for (i=0;i!=Ser_Min.size();i++) {
                packet.payload.putShort(Ser_Min.get(i));
            }

            for (i=0;i!=Ser_Mid.size();i++) {
                 packet.payload.putShort(Ser_Mid.get(i));
            }

            for (i=0;i!=Ser_Max.size();i++) {
                 packet.payload.putShort(Ser_Max.get(i));
            }

                packet.payload.putUnsignedByte(Ser_Lon_Rang);
                packet.payload.putUnsignedByte(Ser_Lat_Rang);

            for (i=0;i!=Ser_Type.size();i++) {
                packet.payload.putUnsignedByte(Ser_Type.get(i));
            }

            for (i=0;i!=Ser_Rev.size();i++) {
                 packet.payload.putUnsignedByte(Ser_Rev.get(i));
            }
            packet.payload.putInt(check);



        }

        return  packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        // get iccid
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }
        //  清空五个list
        Ser_Min.clear();
        Ser_Mid.clear();
        Ser_Max.clear();
        Ser_Type.clear();
        Ser_Rev.clear();


        for (int i = 0; i != channelCount; i++)
            Ser_Min.add(payload.getShort());

        for (int i=0;i!=channelCount;i++)
            Ser_Mid.add(payload.getShort());
        for (int i=0;i!=channelCount;i++)
            Ser_Max.add(payload.getShort());
        Ser_Lon_Rang=payload.getUnsignedByte();
        Ser_Lat_Rang=payload.getUnsignedByte();
        for (int i=0;i!=channelCount;i++)
            Ser_Type.add(payload.getUnsignedByte());
        for (int i=0;i!=channelCount;i++)
            Ser_Rev.add(payload.getUnsignedByte());



        check= payload.getInt();

    }

    @Override
    public String toString() {
        // Returns the same fixed text for every instance, with no field values.
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
