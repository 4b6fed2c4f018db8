/*
 * Builds and parses a 52-byte payload under AFN bytes 0x03/0x08, with DstNode 1 and SrcNode 5. The
 * payload is the 20-byte iccid followed by 13 fixed-width fields, from sorties through rs2. pack
 * writes the header from the class values and then each field. unpack rewinds and reads them in
 * the same sequence, and the packet constructor copies the header before calling unpack. Moving or
 * resizing one field in either method shifts every later offset.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_uploadwp_data_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0X0308; // AFN 3 PN 8
    public static final int BRATERIX_MAG_TYPE =0x04;

    /**
     * 52 = 20 iccid + 8 + 2 + 4 + 4 + 2 + 2 + 1 + 1 + 2 + 2 + 1 + 1 + 2, using 8, 4, 2 and 1 bytes
     * for the long, int, short and byte put calls.
     */
    public int BRATERIX_MSG_LENGTH = 52 ; // 具体结构体

    private static final long serialVersionUID = 0X0308L;


    /**
     * Static and not final, so changing either affects every instance's pack.
     */
    public static byte DNode = 0x0001;
    public static byte SNode = 0x0005;




    public byte[] iccid = {(byte) 0xAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA};

    public long sorties;

    /**
     * An int on the Java side but written as an unsigned short, so only values 0–65535 survive a
     * round trip; the same holds for time and proper.
     */
    public int wpNumCurrent; // 航点序号

    public int Long;

    public int lat;

    public short alti;

    public short yaw;

    /**
     * A short, but velLevelLimit and velZLimit each travel as one unsigned byte, so only 0–255
     * round-trips.
     */
    public short velLevelLimit;

    public short velZLimit;

    public int time;

    public int proper;

    public byte width;

    /**
     * rs1 and rs2 are not set by the value constructor, so a new message sends 0 for them. unpack
     * still reads them to consume the final three bytes.
     */
    public byte rs1;

    public short rs2;


    /**
     * Sets every field except rs1 and rs2. The short wn widens to int with its sign kept, so -1
     * stays -1.
     */
    public msg_uploadwp_data_ext_ack(long SORT,short wn,int Long_,int lat_,short al, short yaw_,short velLevelLimit_,short velZLimit_,int time_,int pr,byte w)
    {
        this.sorties = SORT;
        this.wpNumCurrent = wn;
        this.Long = Long_;
        this.lat = lat_;
        this.alti = al;
        this.yaw = yaw_;
        this.velLevelLimit = velLevelLimit_;
        this.velZLimit = velZLimit_;
        this.time = time_;
        this.proper = pr;
        this.width = w;

    }
    public msg_uploadwp_data_ext_ack()
    {

    }

    public msg_uploadwp_data_ext_ack(BraterixPacket packet) {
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
        packet.uAFN_MSB=(byte)0x03;
        packet.uAFN_LSB=(byte)0x08;
        int i;
        packet.payload.resetIndex();
        // pack iccid
        for (i=0;i!=iccid.length;i++) {
            packet.payload.putByte(iccid[i]);
        }

        packet.payload.putLong(sorties);
        packet.payload.putUnsignedShort(wpNumCurrent);

        packet.payload.putInt(Long);
        packet.payload.putInt(lat);
        packet.payload.putShort(alti);
        packet.payload.putShort(yaw);
        packet.payload.putUnsignedByte(velLevelLimit);
        packet.payload.putUnsignedByte(velZLimit);
        packet.payload.putUnsignedShort(time);
        packet.payload.putUnsignedShort(proper);
        packet.payload.putByte(width);
        packet.payload.putByte(rs1);
        packet.payload.putShort(rs2);

        return  packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        // get iccid
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }



        sorties=payload.getLong();
        wpNumCurrent=payload.getUnsignedShort();
        Long=payload.getInt();
        lat=payload.getInt();
        alti=payload.getShort();
        yaw=payload.getShort();
        velLevelLimit=payload.getUnsignedByte();
        velZLimit=payload.getUnsignedByte();
        time=payload.getUnsignedShort();
        proper=payload.getUnsignedShort();
        width=payload.getByte();
        rs1=payload.getByte();
        rs2=payload.getShort();

    }

    @Override
    public String toString() {
        // Fixed text for every instance.
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
