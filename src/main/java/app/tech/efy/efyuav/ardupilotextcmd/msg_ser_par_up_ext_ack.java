/*
 * Models a Braterix message of per-channel tables for channelCount (12) channels: after the
 * 20-byte ICCID block come 12 signed shorts each for Ser_Min, Ser_Mid and Ser_Max, two unsigned
 * bytes Ser_Lon_Rang and Ser_Lat_Rang, 12 unsigned bytes each for Ser_Type and Ser_Rev, then a
 * four-byte check. pack checks that every list holds exactly channelCount entries and returns null
 * otherwise. unpack clears each list and then refills it with channelCount entries. Instances come
 * from a received packet, from the list constructor, or empty from the no-argument constructor.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

import java.util.ArrayList;
import java.util.List;

public class msg_ser_par_up_ext_ack extends BraterixMessage{
    /**
     * 1282 equals 0x0502, the uAFN pair set in pack.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 1282;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = 1282;
    public static byte DNode=1;
    public static byte SNode=5;
    /**
     * 122 = 20 ICCID bytes + 3 × 12 shorts (72) + 2 single bytes + 2 × 12 bytes (24) + a 4-byte
     * check.
     */
    public int BRATERIX_MSG_LENGTH=122;
    public byte[] iccid = {(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA };

   public List<Short>   Ser_Min=new ArrayList<>();
   public List<Short>   Ser_Mid=new ArrayList<>();
   public List<Short>   Ser_Max=new ArrayList<>();
   /**
    * A boxed Short, so it is null until the list constructor or unpack sets it.
    */
   public Short         Ser_Lon_Rang;
   public Short         Ser_Lat_Rang;
   public List<Short>   Ser_Type=new ArrayList<>();
   public List<Short>   Ser_Rev=new ArrayList<>();
    public int  check;

    /**
     * Sets both the list size pack demands and the number of entries unpack reads per table;
     * changing it changes the payload size, which BRATERIX_MSG_LENGTH does not follow on its own.
     */
    public static final int channelCount = 12;

    /**
     * The lists start empty, so pack on such an instance fails its size check and returns null
     * before reaching the null Ser_Lon_Rang and Ser_Lat_Rang.
     */
    public msg_ser_par_up_ext_ack(){}


    public msg_ser_par_up_ext_ack(BraterixPacket braterixPacket){
        this.frmctrl=braterixPacket.frmctrl;
        this.DstNode=braterixPacket.DstNode;
        this.SrcNode=braterixPacket.SrcNode;
        this.payloadlen=braterixPacket.payloadlen;
        this.uAFN_MSB=braterixPacket.uAFN_MSB;
        this.uAFN_LSB=braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }
    /**
     * Stores the caller's list objects rather than copies, so later changes to them appear in
     * pack, and a later unpack on this instance clears and refills those same lists; check stays
     * 0.
     */
    public msg_ser_par_up_ext_ack(List<Short> Ser_Min,
             List<Short> Ser_Mid,
             List<Short> Ser_Max,
             short       Ser_Lon_Rang,
             short       Ser_Lat_Rang,
             List<Short> Ser_Type,
             List<Short> Ser_Rev
              ){
        this.Ser_Min=Ser_Min;
        this.Ser_Mid=Ser_Mid;
        this.Ser_Max=Ser_Max;
        this.Ser_Lon_Rang=Ser_Lon_Rang;
        this.Ser_Lat_Rang=Ser_Lat_Rang;
        this.Ser_Type=Ser_Type;
        this.Ser_Rev=Ser_Rev;
    }
    @Override
    public BraterixPacket pack() {
        BraterixPacket braterixPacket = new BraterixPacket();
        braterixPacket.frmctrl=4;
        braterixPacket.DstNode=DNode;
        braterixPacket.SrcNode=SNode;
        braterixPacket.payloadlen=BRATERIX_MSG_LENGTH;
        braterixPacket.uAFN_MSB=(byte)0x05;
        braterixPacket.uAFN_LSB=(byte)0x02;
        braterixPacket.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++){
            braterixPacket.payload.putByte(iccid[i]);
        }
        // For example, if Ser_Type holds 11 entries the whole condition is false and pack returns
        // null, so callers must handle a null packet.
        if(Ser_Min.size()==channelCount &&
                Ser_Mid.size()==channelCount &&
                Ser_Max.size()==channelCount &&
                Ser_Type.size()==channelCount&&
                Ser_Rev.size()==channelCount){
            for(int i=0;i!=Ser_Min.size();i++){
                braterixPacket.payload.putShort(Ser_Min.get(i));
            }
            for(int i=0;i!=Ser_Mid.size();i++){
                braterixPacket.payload.putShort(Ser_Mid.get(i));
            }
            for(int i=0;i!=Ser_Max.size();i++){
                braterixPacket.payload.putShort(Ser_Max.get(i));
            }
            braterixPacket.payload.putUnsignedByte(Ser_Lon_Rang);
            braterixPacket.payload.putUnsignedByte(Ser_Lat_Rang);
            for(int i=0;i!=Ser_Type.size();i++){
                braterixPacket.payload.putUnsignedByte(Ser_Type.get(i));
            }
            for(int i=0;i!=Ser_Rev.size();i++){
                braterixPacket.payload.putUnsignedByte(Ser_Rev.get(i));
            }
            braterixPacket.payload.putInt(check);
        }
        else{
            // Drops the header already filled in, so no partial packet is returned.
            braterixPacket= null;
        }
        return  braterixPacket;
    }


    @Override
    public void unpack(BraterixPayload braterixPayload) {
        braterixPayload.resetIndex();
        for(int i=0;i!=iccid.length;i++){
            this.iccid[i]=braterixPayload.getByte();
        }
        // Clearing first keeps each list at exactly channelCount entries; without it a second
        // unpack would append and leave 24.
        Ser_Min.clear();
        Ser_Mid.clear();
        Ser_Max.clear();
        Ser_Type.clear();
        Ser_Rev.clear();

        for(int i=0;i!=channelCount;i++){
            Ser_Min.add(braterixPayload.getShort());
        }
        for(int i=0;i!=channelCount;i++){
            Ser_Mid.add(braterixPayload.getShort());
        }
        for(int i=0;i!=channelCount;i++){
            Ser_Max.add(braterixPayload.getShort());
        }
        this.Ser_Lon_Rang=braterixPayload.getUnsignedByte();
        this.Ser_Lat_Rang=braterixPayload.getUnsignedByte();
        for(int i=0;i!=channelCount;i++){
            Ser_Type.add(braterixPayload.getUnsignedByte());
        }
        for(int i=0;i!=channelCount;i++){
            Ser_Rev.add(braterixPayload.getUnsignedByte());
        }
        // check is read last, from offsets 118–121 of the payload.
        this.check=braterixPayload.getInt();
    }
    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
