/*
 * Models one fixed-layout Braterix message: a 20-byte ICCID block, then three one-byte values
 * (Return_alt, Return_vel, Return_yaw), then a four-byte check. An instance comes either from a
 * received BraterixPacket, whose header fields are copied before unpack reads the payload, or from
 * field values, which pack then turns into a new outgoing packet. pack and unpack walk the same
 * order, so a change in one must be mirrored in the other.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class  msg_return_up_ext_rsp extends BraterixMessage{
    /**
     * 13068 equals 0x330C, the same pair that pack writes into uAFN_MSB and uAFN_LSB.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 13068;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = 13068;
    /**
     * Static and mutable, so reassigning DNode or SNode changes the addresses that every instance
     * writes in pack.
     */
    public static byte DNode=5;
    public static byte SNode=1;
    /**
     * 27 is the sum of what pack writes: 20 ICCID bytes, three unsigned bytes and a four-byte int.
     */
    public int BRATERIX_MSG_LENGTH=27;
    /**
     * pack sends whatever these 20 bytes hold, and they stay 0xAA until unpack or a caller
     * replaces them.
     */
    public byte[] iccid = {(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
        (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
        (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
        (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA };

    public short Return_alt;
    public short Return_vel;
    public short Return_yaw;
    public int   check;

    public msg_return_up_ext_rsp(BraterixPacket braterixPacket){
        this.frmctrl=braterixPacket.frmctrl;
        this.DstNode=braterixPacket.DstNode;
        this.SrcNode=braterixPacket.SrcNode;
        this.payloadlen=braterixPacket.payloadlen;
        this.uAFN_MSB=braterixPacket.uAFN_MSB;
        this.uAFN_LSB=braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }  public msg_return_up_ext_rsp(short Return_alt,short Return_vel,short Return_yaw,int  check){
        this.Return_alt=Return_alt;
        this.Return_vel=Return_vel;
        this.Return_yaw=Return_yaw;
        this.check=check;
    }
    @Override
    public BraterixPacket pack() {
        BraterixPacket braterixPacket = new BraterixPacket();
        braterixPacket.frmctrl=4;
        braterixPacket.DstNode=DNode;
        braterixPacket.SrcNode=SNode;
        braterixPacket.payloadlen=BRATERIX_MSG_LENGTH;
        braterixPacket.uAFN_MSB=(byte)0x33;
        braterixPacket.uAFN_LSB=(byte)0x0C;
        braterixPacket.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++){
            braterixPacket.payload.putByte(iccid[i]);
        }
        braterixPacket.payload.putUnsignedByte(Return_alt);
        braterixPacket.payload.putUnsignedByte(Return_vel);
        braterixPacket.payload.putUnsignedByte(Return_yaw);
        braterixPacket.payload.putInt(check);
        return  braterixPacket;
    }


    @Override
    public void unpack(BraterixPayload braterixPayload) {
        braterixPayload.resetIndex();
        for(int i=0;i!=iccid.length;i++){
            this.iccid[i]=braterixPayload.getByte();
        }
        this.Return_alt=braterixPayload.getUnsignedByte();
        this.Return_vel=braterixPayload.getUnsignedByte();
        this.Return_yaw=braterixPayload.getUnsignedByte();
        this.check=braterixPayload.getInt();
    }
    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
