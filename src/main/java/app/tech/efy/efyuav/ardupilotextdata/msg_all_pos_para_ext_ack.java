/*
 * Builds and parses a 50-byte payload made of the 20-byte iccid, ten shorts (x, y and z for Imu,
 * GPS and DGNS, then psiDGNS) and five shorts res1 to res5. The layout matches
 * msg_all_pos_info_ext_rsp without the three flag bytes, and its static nodes are the reverse of
 * that class's (destination 0x82, source 5). Outgoing messages come from the ten-short constructor
 * followed by pack, and incoming ones from the packet constructor, which copies the header before
 * unpacking.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_all_pos_para_ext_ack extends BraterixMessage {

    /**
     * 8466 equals 33*256+18, the uAFN_MSB and uAFN_LSB set in pack.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 8466;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * 50 equals 20 iccid bytes plus 15 shorts of 2 bytes each.
     */
    public int BRATERIX_MSG_LENGTH =50;

    /**
     * Static, so it is shared across all instances. pack uses it regardless of the DstNode read
     * into a received instance.
     */
    public  static byte DNode=(byte)0x82;
    public  static byte SNode=5;

    public byte[] iccid={(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,
            (byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};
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

    public short res1;
    public short res2;
    public short res3;
    public short res4;
    public short res5;
    public msg_all_pos_para_ext_ack(BraterixPacket braterixPacket){
        this.frmctrl=braterixPacket.frmctrl;
        this.DstNode= braterixPacket.DstNode;
        this.SrcNode= braterixPacket.SrcNode;
        this.payloadlen=braterixPacket.payloadlen;
        this.uAFN_MSB=braterixPacket.uAFN_MSB;
        this.uAFN_LSB=braterixPacket.uAFN_LSB;

        unpack(braterixPacket.payload);

    }

    /**
     * Sets only the ten named shorts. res1 to res5 stay 0 and iccid keeps its 0xAA preset, and
     * these are what pack then writes.
     */
    public msg_all_pos_para_ext_ack (short xImu, short yImu, short zImu, short xGPS,
                                     short yGPS, short zGPS, short xDGNS, short yDGNS, short zDGNS, short psiDGNS){
        this.xImu=xImu;
        this.yImu=yImu;
        this.zImu=zImu;
        this.xGPS=xGPS;
        this.yGPS=yGPS;
        this.zGPS=zGPS;
        this.xDGNS=xDGNS;
        this.yDGNS=yDGNS;
        this.zDGNS=zDGNS;
        this.psiDGNS=psiDGNS;
    }

    @Override
    public BraterixPacket pack() {
            BraterixPacket packet=new BraterixPacket();

            packet.frmctrl=BRATERIX_MAG_TYPE;
            packet.DstNode=DNode;
            packet.SrcNode=SNode;
            packet.payloadlen=BRATERIX_MSG_LENGTH;
            packet.uAFN_MSB=33;
            packet.uAFN_LSB=18;

            packet.payload.resetIndex();

            for (int i=0;i!=iccid.length;i++)
                packet.payload.putByte(iccid[i]);

            // The order here must match unpack exactly, because each short's position is fixed by
            // the count of fields before it.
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

            // With no flag bytes in this message, res1 to res5 follow psiDGNS directly and fill
            // offsets 40 to 49.
            packet.payload.putShort(res1);
            packet.payload.putShort(res2);
            packet.payload.putShort(res3);
            packet.payload.putShort(res4);
            packet.payload.putShort(res5);

            return packet;
        }


    /**
     * Reads the iccid first, then the fifteen shorts in the order pack writes them, starting from
     * byte 0 after resetIndex.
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

            res1= payload.getShort();
            res2= payload.getShort();
            res3= payload.getShort();
            res4= payload.getShort();
            res5= payload.getShort();

    }

}
