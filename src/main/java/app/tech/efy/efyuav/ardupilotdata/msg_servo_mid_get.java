/*
 * Carries one 16-bit mid value for each of twelve channels and converts it to and from a
 * BraterixPacket payload under the code pair 0x81, 0x21. pack writes the twelve shorts in channel
 * order. unpack is called by the packet constructor and reads them back in that same order after
 * rewinding the payload.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_servo_mid_get extends BraterixMessage
{
    private static final long serialVersionUID = 33057L;   
    /**
     * 33057 is 0x8121, the uAFN_MSB and uAFN_LSB values written below.
     */
    public static final int 	BRATERIX_MSG_ID_AFN_CURRENT_STATE = 33057;     
    /**
     * Twelve shorts of 16 bits each make these 24 bytes.
     */
    public static final int 	BRATERIX_MSG_LENGTH = 24;   
    public static final int 	BRATERIX_MAG_TYPE = 1;     
    public short CH1_Mid,CH2_Mid,CH3_Mid,CH4_Mid,CH5_Mid,CH6_Mid,CH7_Mid,CH8_Mid,CH9_Mid,CH10_Mid,CH11_Mid,CH12_Mid;

    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 5;
        packet.SrcNode = 1;
        packet.payloadlen = BRATERIX_MSG_LENGTH;

        packet.uAFN_MSB = 0x81;
        packet.uAFN_LSB = (byte)0x21;

        packet.payload.putShort(CH1_Mid);
        packet.payload.putShort(CH2_Mid);
        packet.payload.putShort(CH3_Mid);
        packet.payload.putShort(CH4_Mid);
        packet.payload.putShort(CH5_Mid);
        packet.payload.putShort(CH6_Mid);
        packet.payload.putShort(CH7_Mid);
        packet.payload.putShort(CH8_Mid);
        packet.payload.putShort(CH9_Mid);
        packet.payload.putShort(CH10_Mid);
        packet.payload.putShort(CH11_Mid);
        packet.payload.putShort(CH12_Mid);
        return packet;
    }

    public void unpack(BraterixPayload payload)
    {
        // Rewinding first lets the same payload be unpacked more than once and keeps CH1_Mid tied
        // to the first two bytes.
        payload.resetIndex();
        CH1_Mid = payload.getShort();
        CH2_Mid = payload.getShort();
        CH3_Mid = payload.getShort();
        CH4_Mid = payload.getShort();
        CH5_Mid = payload.getShort();
        CH6_Mid = payload.getShort();
        CH7_Mid = payload.getShort();
        CH8_Mid = payload.getShort();
        CH9_Mid = payload.getShort();
        CH10_Mid = payload.getShort();
        CH11_Mid = payload.getShort();
        CH12_Mid = payload.getShort();
    }

    /**
     * Sets only frame control and the code pair. The node numbers are filled in by pack, which
     * uses destination 5 and source 1.
     */
    public msg_servo_mid_get()
    {
        frmctrl = 1;
        uAFN_MSB = 0x81;
        uAFN_LSB = (byte)0x21;
    }

    public msg_servo_mid_get(BraterixPacket braterixPacket)
    {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;

        payloadlen = BRATERIX_MSG_LENGTH;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;

        unpack(braterixPacket.payload);
    }

    public String toString()
    {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
