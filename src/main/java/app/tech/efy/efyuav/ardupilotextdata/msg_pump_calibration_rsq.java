/*
 * Holds a pump calibration status, a count, a completion flag and a check value, and converts it
 * to and from a BraterixPacket. Its only constructor decodes a received packet by copying the
 * header fields and calling unpack. pack() fills the header from the constants and static node
 * bytes. It then writes the 20-byte iccid, two single-byte values and a 4-byte int, and unpack()
 * reads that layout back from offset zero.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_pump_calibration_rsq extends BraterixMessage{


    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * Split by pack into uAFN_MSB 0x00 and uAFN_LSB 0x15.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x0015;

    /**
     * 20 iccid bytes + 1 + 1 + 4 for the int = 26.
     */
    public int BRATERIX_MSG_LENGTH = 26;

    private static final long serialVersionUID = 0x0015;

    /**
     * Static and not final, so changing either node byte affects every later pack.
     */
    public static byte DNode = 5;

    public static byte SNode = 1;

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
                                , (byte) 0xaa};						//设备号

    /**
     * Held as short but carried in one byte each, at offsets 20 and 21.
     */
    public short pump_number_calibrated;	//已经校准的电调数
    public short pump_all_calibrated;		//电调校准完成标志
    /**
     * Sent and received as stored; nothing in this class computes or verifies it.
     */
    public int check;                       //校验和

    public msg_pump_calibration_rsq(BraterixPacket packet){
        frmctrl = packet.frmctrl;
        DstNode = packet.DstNode;
        SrcNode = packet.SrcNode;
        payloadlen = packet.payloadlen;
        uAFN_MSB = packet.uAFN_MSB;
        uAFN_LSB = packet.uAFN_LSB;
        // Decoding runs after the header copy and fills iccid, the two one-byte values and check.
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

        // Writing begins at offset 0, so iccid covers bytes 0 to 19 and check lands at 22 to 25.
        packet.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            packet.payload.putByte(iccid[i]);
        }
        packet.payload.putUnsignedByte(pump_number_calibrated);
        packet.payload.putUnsignedByte(pump_all_calibrated);
        packet.payload.putInt(check);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Reading restarts at offset zero and follows the same one-byte, one-byte, int order as
        // pack.
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            iccid[i] = payload.getByte();
        }
        pump_number_calibrated = payload.getUnsignedByte();
        pump_all_calibrated = payload.getUnsignedByte();
        check = payload.getInt();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
