/*
 * Holds one gyroscope and accelerometer sample and converts it to and from a BraterixPacket.
 * pack() fills the header from the constants and the static node bytes. It then writes the 20-byte
 * iccid followed by nine shorts: three gain-compensated rates, three temperature-compensated rates
 * and three accelerations. unpack() reads the same sequence from offset zero. The packet
 * constructor copies the header fields and then decodes, so the field order in pack and unpack
 * must match.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_gyr_acc_data_ext_rsp extends BraterixMessage{


    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * Split by pack into uAFN_MSB 0x00 and uAFN_LSB 0x03.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x0003;

    /**
     * Matches the bytes pack writes: 20 iccid bytes plus 9 shorts × 2 = 38.
     */
    public int BRATERIX_MSG_LENGTH = 38;

    private static final long serialVersionUID = 0x0003;

    /**
     * Static and mutable, so a change here affects the header of every instance packed afterwards.
     */
    public static byte DNode = 5;

    /**
     * Stored as a signed Java byte; -126 puts the bit pattern 0x82 into the SrcNode header byte.
     */
    public static byte SNode = -126;

    /**
     * Per-instance 20-byte identifier preset to 0xaa. It is written first by pack and overwritten
     * in place by unpack.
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

    public short gyr_x;                    	//增益补偿后x方向角速度
    public short gyr_y;                    	//增益补偿后y方向角速度
    public short gyr_z;                    	//增益补偿后z方向角速度
    public short gyr_x_Temp;            	//温度补偿后x方向角速度
    public short gyr_y_Temp;            	//温度补偿后y方向角速度
    public short gyr_z_Temp;            	//温度补偿后z方向角速度

    public short acc_x;                    	//增益补偿后x方向加速度
    public short acc_y;                    	//增益补偿后y方向加速度
    public short acc_z;                    	//增益补偿后z方向加速度

    public msg_gyr_acc_data_ext_rsp(){

    }

    /**
     * Keeps the header bytes exactly as received, then decodes the payload into the fields.
     */
    public msg_gyr_acc_data_ext_rsp(BraterixPacket packet){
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

        // Writing starts at offset 0, so iccid fills bytes 0 to 19.
        packet.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            packet.payload.putByte(iccid[i]);
        }
        // Gain-compensated rates go at offsets 20, 22 and 24, temperature-compensated rates at 26
        // to 31, and accelerations at 32 to 37.
        packet.payload.putShort(gyr_x);
        packet.payload.putShort(gyr_y);
        packet.payload.putShort(gyr_z);
        packet.payload.putShort(gyr_x_Temp);
        packet.payload.putShort(gyr_y_Temp);
        packet.payload.putShort(gyr_z_Temp);
        packet.payload.putShort(acc_x);
        packet.payload.putShort(acc_y);
        packet.payload.putShort(acc_z);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Reads from offset zero in the same order pack writes, so each short lands in the field
        // it came from.
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            iccid[i] = payload.getByte();
        }
        gyr_x = payload.getShort();
        gyr_y = payload.getShort();
        gyr_z = payload.getShort();
        gyr_x_Temp = payload.getShort();
        gyr_y_Temp = payload.getShort();
        gyr_z_Temp = payload.getShort();
        acc_x = payload.getShort();
        acc_y = payload.getShort();
        acc_z = payload.getShort();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
