/*
 * Decodes and encodes a 53-byte payload made of the 20-byte iccid, ten shorts, three one-byte
 * flags and five shorts res1 to res5. The ten shorts are x, y and z for Imu, GPS and DGNS, then
 * psiDGNS. The only constructor takes a packet: it copies the header and calls unpack, which walks
 * the payload from its start in the exact order pack writes it. Each field's offset therefore
 * depends on every field before it.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_all_pos_info_ext_rsp extends BraterixMessage {

    /**
     * 8467 equals 33*256+19, matching the uAFN_MSB 33 and uAFN_LSB 19 set in pack.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 8467;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * 53 equals 20 iccid bytes, plus 10 two-byte shorts, plus 3 flag bytes, plus 5 two-byte shorts
     * (20+20+3+10).
     */
    public int BRATERIX_MSG_LENGTH =53;

    public static byte DNode=5;
    /**
     * Static and mutable, so reassigning it changes the source written by all later pack calls of
     * this class.
     */
    public static byte SNode=(byte)0x82;

    public byte[] iccid={(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,
            (byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};

    /**
     * Each of these is a signed 16-bit Java short, so it holds values from -32768 to 32767.
     */
    public short xImu;
    public short yImu;
    public short zImu;
    public short xGPS;
    public short yGPS;
    public short zGPS;
    public short xDGNS;
    public short yDGNS;
    public short zDGNS;
    public short psiDGNS;
    /**
     * The three flag bytes sit between psiDGNS and res1, so the res shorts start at offset 43
     * (20+20+3).
     */
    public byte GNSUsingFlag;
    public byte DGNSUsingFlag;
    public byte doubleAnetnnaUsingFlag;
    public short res1;
    public short res2;
    public short res3;
    public short res4;
    public short res5;


    public msg_all_pos_info_ext_rsp (BraterixPacket braterixPacket){
        this.frmctrl=braterixPacket.frmctrl;
        this.DstNode= braterixPacket.DstNode;
        this.SrcNode= braterixPacket.SrcNode;
        this.payloadlen=braterixPacket.payloadlen;
        this.uAFN_MSB=braterixPacket.uAFN_MSB;
        this.uAFN_LSB=braterixPacket.uAFN_LSB;

        unpack(braterixPacket.payload);
        }

    @Override
    public BraterixPacket pack() {
            BraterixPacket packet=new BraterixPacket();

            packet.frmctrl=BRATERIX_MAG_TYPE;
            packet.DstNode=DNode;
            packet.SrcNode=SNode;
            packet.payloadlen=BRATERIX_MSG_LENGTH;
            packet.uAFN_MSB=33;
            packet.uAFN_LSB=19;

            packet.payload.resetIndex();

            for (int i=0;i!=iccid.length;i++)
                packet.payload.putByte(iccid[i]);

            packet.payload.putShort(xImu);
            packet.payload.putShort(yImu);
            packet.payload.putShort(zImu);
            packet.payload.putShort(xGPS);
            packet.payload.putShort(yGPS);
            packet.payload.putShort(zGPS);
            packet.payload.putShort(xDGNS);
            packet.payload.putShort(yDGNS);
            packet.payload.putShort(zDGNS);
            packet.payload.putShort(psiDGNS);


            packet.payload.putByte(GNSUsingFlag);
            packet.payload.putByte(DGNSUsingFlag);
            packet.payload.putByte(doubleAnetnnaUsingFlag);

            packet.payload.putShort(res1);
            packet.payload.putShort(res2);
            packet.payload.putShort(res3);
            packet.payload.putShort(res4);
            packet.payload.putShort(res5);


            return packet;
        }


    /**
     * Example: payload offsets 20-21 become xImu, 38-39 become psiDGNS, 40-42 the three flags, and
     * 43-52 res1 to res5.
     */
    @Override
    public void unpack(BraterixPayload payload) {
            payload.resetIndex();
            for (int i=0;i!=iccid.length;i++)
                iccid[i]=payload.getByte();

            xImu= payload.getShort();
            yImu= payload.getShort();
            zImu= payload.getShort();

            xGPS= payload.getShort();
            yGPS= payload.getShort();
            zGPS= payload.getShort();

            xDGNS= payload.getShort();
            yDGNS= payload.getShort();
            zDGNS= payload.getShort();

            psiDGNS= payload.getShort();

            GNSUsingFlag= payload.getByte();
            DGNSUsingFlag= payload.getByte();
            doubleAnetnnaUsingFlag= payload.getByte();

            res1= payload.getShort();
            res2= payload.getShort();
            res3= payload.getShort();
            res4= payload.getShort();
            res5= payload.getShort();
    }


}
