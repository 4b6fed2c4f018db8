/*
 * Holds a maximum and a minimum 16-bit limit for each of twelve channels and converts them to and
 * from a BraterixPacket payload. pack puts fixed header values into a new packet and appends the
 * 24 shorts. The packet constructor copies the header and calls unpack, which reads the shorts
 * back in the same order. pack and unpack must keep one field order, because the payload carries
 * no field tags and each value is placed only by its position.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_servo_extr_get extends BraterixMessage
{
    /**
     * serialVersionUID and the message ID both equal 33056, which is 0x8120: the uAFN_MSB 0x81 and
     * uAFN_LSB 0x20 pair that pack and the constructors set.
     */
    private static final long serialVersionUID = 33056L;   
    public static final int 	BRATERIX_MSG_ID_AFN_CURRENT_STATE = 33056;     
    /**
     * Twenty-four short fields at 16 bits each give these 48 bytes, so adding or removing a field
     * means changing this value.
     */
    public static final int 	BRATERIX_MSG_LENGTH = 48;   
    public static final int 	BRATERIX_MAG_TYPE = 1;     
    public short CH1_Max,CH1_Min,CH2_Max,CH2_Min,CH3_Max,CH3_Min,CH4_Max,CH4_Min,CH5_Max,CH5_Min,CH6_Max,CH6_Min,CH7_Max,CH7_Min,CH8_Max,CH8_Min,CH9_Max,CH9_Min,CH10_Max,CH10_Min,CH11_Max,CH11_Min,CH12_Max,CH12_Min;

    public BraterixPacket pack()
    {
        BraterixPacket packet = new BraterixPacket();
        // frmctrl 1 matches BRATERIX_MAG_TYPE.
        packet.frmctrl = 1;
        // Packets built by pack go from node 1 to node 5, whatever DstNode or SrcNode this object
        // holds.
        packet.DstNode = 5;
        packet.SrcNode = 1;
        packet.payloadlen = BRATERIX_MSG_LENGTH;

        packet.uAFN_MSB = 0x81;
        packet.uAFN_LSB = (byte)0x20;

        packet.payload.putShort(CH1_Max);
        packet.payload.putShort(CH1_Min);
        packet.payload.putShort(CH2_Max);
        packet.payload.putShort(CH2_Min);
        packet.payload.putShort(CH3_Max);
        packet.payload.putShort(CH3_Min);
        packet.payload.putShort(CH4_Max);
        packet.payload.putShort(CH4_Min);
        packet.payload.putShort(CH5_Max);
        packet.payload.putShort(CH5_Min);
        packet.payload.putShort(CH6_Max);
        packet.payload.putShort(CH6_Min);
        packet.payload.putShort(CH7_Max);
        packet.payload.putShort(CH7_Min);
        packet.payload.putShort(CH8_Max);
        packet.payload.putShort(CH8_Min);
        packet.payload.putShort(CH9_Max);
        packet.payload.putShort(CH9_Min);
        packet.payload.putShort(CH10_Max);
        packet.payload.putShort(CH10_Min);
        packet.payload.putShort(CH11_Max);
        packet.payload.putShort(CH11_Min);
        packet.payload.putShort(CH12_Max);
        packet.payload.putShort(CH12_Min);

        return packet;
    }

    public void unpack(BraterixPayload payload)
    {
        // Rewinds the read position so unpack starts at the first short even if the payload was
        // read before.
        payload.resetIndex();
        CH1_Max = payload.getShort();
        CH1_Min = payload.getShort();
        CH2_Max = payload.getShort();
        CH2_Min = payload.getShort();
        CH3_Max = payload.getShort();
        CH3_Min = payload.getShort();
        CH4_Max = payload.getShort();
        CH4_Min = payload.getShort();
        CH5_Max = payload.getShort();
        CH5_Min = payload.getShort();
        CH6_Max = payload.getShort();
        CH6_Min = payload.getShort();
        CH7_Max = payload.getShort();
        CH7_Min = payload.getShort();
        CH8_Max = payload.getShort();
        CH8_Min = payload.getShort();
        CH9_Max = payload.getShort();
        CH9_Min = payload.getShort();
        CH10_Max = payload.getShort();
        CH10_Min = payload.getShort();
        CH11_Max = payload.getShort();
        CH11_Min = payload.getShort();
        CH12_Max = payload.getShort();
        CH12_Min = payload.getShort();
    }

    public msg_servo_extr_get()
    {
        frmctrl = 1;
        uAFN_MSB = 0x81;
        uAFN_LSB = (byte)0x20;
    }

    /**
     * Copies the sender's header fields, then fills the channel limits by unpacking the received
     * payload.
     */
    public msg_servo_extr_get(BraterixPacket braterixPacket)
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
