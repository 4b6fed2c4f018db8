/*
 * Models a Braterix safety-settings message: after a 20-byte ICCID block come failsafe, low-power
 * and spray settings as unsigned bytes and unsigned shorts, closed by a four-byte check. Incoming
 * packets pass through the packet constructor, which copies the header and calls unpack. Outgoing
 * ones are built by pack from an instance made with the field constructor. pack and unpack share
 * one field order, so each value's byte position depends on every field before it. The layout is
 * the same as msg_safety_up_ext_rsp; only the function bytes and node addresses differ.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_safety_up_ext_ack extends BraterixMessage {
    /**
     * 8712 is 0x2208, matching the uAFN bytes that pack sets.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 8712;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = 8712;
    public static byte DNode=1;
    public static byte SNode=5;
    /**
     * 39 = 20 ICCID bytes + 3 one-byte states + 6 two-byte values + a 4-byte check; any field
     * added to pack must raise this too.
     */
    public int BRATERIX_MSG_LENGTH=39;
    public byte[] iccid = {(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA };

    public short          State_failsafe;
    /**
     * Held in an int because it is written and read as an unsigned short, so it can carry the full
     * range 0 to 65535.
     */
    public int            Protect_time_fail;
    public short          State_lowpower ;
    public int            Warning_voltage1;
    public int            Warning_voltage2;
    public int            Protect_time_low;
    public int            Power_cali;
    public short          State_outspray;
    public int            Protect_time_spray;
    public int            check;

    public msg_safety_up_ext_ack(BraterixPacket braterixPacket){
        this.frmctrl=braterixPacket.frmctrl;
        this.DstNode=braterixPacket.DstNode;
        this.SrcNode=braterixPacket.SrcNode;
        this.payloadlen=braterixPacket.payloadlen;
        this.uAFN_MSB=braterixPacket.uAFN_MSB;
        this.uAFN_LSB=braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }  public msg_safety_up_ext_ack(short State_failsafe,int Protect_time_fail,short State_lowpower,int Warning_voltage1,int Warning_voltage2,int Protect_time_low,int Power_cali,short State_outspray,int Protect_time_spray){
       this.State_failsafe    = State_failsafe  ;
       this.Protect_time_fail = Protect_time_fail;
       this.State_lowpower    = State_lowpower;
       this.Warning_voltage1  = Warning_voltage1;
       this.Warning_voltage2  = Warning_voltage2;
       this.Protect_time_low  = Protect_time_low;
       this.Power_cali        = Power_cali;
       this.State_outspray    = State_outspray;
       this.Protect_time_spray= Protect_time_spray;}

    @Override
    public BraterixPacket pack() {
        BraterixPacket braterixPacket = new BraterixPacket();
        braterixPacket.frmctrl=4;
        braterixPacket.DstNode=DNode;
        braterixPacket.SrcNode=SNode;
        braterixPacket.payloadlen=BRATERIX_MSG_LENGTH;
        braterixPacket.uAFN_MSB=(byte)0x22;
        braterixPacket.uAFN_LSB=(byte)0x08;
        // Resetting the index before writing puts the ICCID at offset 0 of the payload.
        braterixPacket.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++){
            braterixPacket.payload.putByte(iccid[i]);
        }
        braterixPacket.payload.putUnsignedByte(State_failsafe);
        braterixPacket.payload.putUnsignedShort(Protect_time_fail);
        braterixPacket.payload.putUnsignedByte(State_lowpower);
        braterixPacket.payload.putUnsignedShort(Warning_voltage1);
        braterixPacket.payload.putUnsignedShort(Warning_voltage2);
        braterixPacket.payload.putUnsignedShort(Protect_time_low);
        braterixPacket.payload.putUnsignedShort(Power_cali);
        braterixPacket.payload.putUnsignedByte(State_outspray);
        braterixPacket.payload.putUnsignedShort(Protect_time_spray);
        braterixPacket.payload.putInt(check);

        return  braterixPacket;
    }


    @Override
    public void unpack(BraterixPayload braterixPayload) {
        braterixPayload.resetIndex();
        for(int i=0;i!=iccid.length;i++){
            this.iccid[i]=braterixPayload.getByte();
        }
        // Offsets follow from the widths: State_failsafe at 20, Protect_time_fail at 21–22,
        // State_lowpower at 23, Warning_voltage1 at 24–25, Warning_voltage2 at 26–27,
        // Protect_time_low at 28–29, Power_cali at 30–31, State_outspray at 32, Protect_time_spray
        // at 33–34 and check at 35–38.
        this.State_failsafe= braterixPayload.getUnsignedByte();
        this.  Protect_time_fail=braterixPayload.getUnsignedShort();
        this.  State_lowpower= braterixPayload.getUnsignedByte();
        this.  Warning_voltage1=braterixPayload.getUnsignedShort();
        this.  Warning_voltage2=braterixPayload.getUnsignedShort();
        this.  Protect_time_low=braterixPayload.getUnsignedShort();
        this.  Power_cali=braterixPayload.getUnsignedShort();
        this. State_outspray=braterixPayload.getUnsignedByte();
        this.  Protect_time_spray=braterixPayload.getUnsignedShort();
        this.  check=braterixPayload.getInt();

    }
    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
