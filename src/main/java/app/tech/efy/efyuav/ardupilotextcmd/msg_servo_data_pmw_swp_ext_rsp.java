/*
 * Builds and parses a 44-byte payload: the 20-byte iccid followed by 12 short channel values, with
 * frame type 0x03 and AFN bytes 0x00/0x00. pack sets the packet header from the class values and
 * returns null unless CH_Value holds exactly 12 values. The packet constructor copies the header
 * fields and then calls unpack, which reads in the order pack writes.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

import java.util.ArrayList;
import java.util.List;

public class msg_servo_data_pmw_swp_ext_rsp extends BraterixMessage{
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0X0000;
    public static final int BRATERIX_MAG_TYPE =0x03;

    /**
     * 44 = 20 iccid bytes + 12 channels × 2 bytes, if putShort writes two bytes.
     */
    public int BRATERIX_MSG_LENGTH = 44 ; // 具体结构体

    private static final long serialVersionUID = 0X0000L;


    /**
     * Static and not final, so a change here affects every instance.
     */
    public static byte DNode = 0x0005; // 飞控 FCU
    public static byte SNode = 0x0001; //地面站 PC



    public byte[] iccid = {(byte) 0xAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA};



    public List<Short> CH_Value = new ArrayList<Short >();



    public msg_servo_data_pmw_swp_ext_rsp(List<Short> values)
    {
        this.CH_Value = values;

    }
    public msg_servo_data_pmw_swp_ext_rsp()
    {

    }

    public msg_servo_data_pmw_swp_ext_rsp(BraterixPacket packet) {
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
        packet.frmctrl=BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB=(byte)0x00;
        packet.uAFN_LSB=(byte)0x00;
        int i;
        packet.payload.resetIndex();
        // pack iccid
        for (i=0;i!=iccid.length;i++) {
            packet.payload.putByte(iccid[i]);
        }

        // Any other list length makes pack return null and drop the iccid already written, so
        // callers must check the result.
        if(CH_Value.size() !=12 )//检查12通道数据是否正确
            packet=null;
        else{
            for (i=0;i!=CH_Value.size();i++) {
                packet.payload.putShort(CH_Value.get(i));
            }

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

        // Values are appended to CH_Value. Through the packet constructor the list starts empty
        // from its initializer, so it ends with exactly 12 entries.
        for (int i=0;i!=12;i++)
            CH_Value.add(payload.getShort());


    }

    @Override
    public String toString() {
        // Same fixed text for every instance, independent of the channel values.
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
