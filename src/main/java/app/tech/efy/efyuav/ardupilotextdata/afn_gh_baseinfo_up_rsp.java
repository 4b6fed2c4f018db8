/*
 * Carries a 20-byte iccid, a state byte, two long values lon and lat, and two ints alti and rs,
 * packed and unpacked in that exact order. Outgoing messages are built from a state with the
 * one-argument constructor, and the other fields are set directly before pack. Incoming messages
 * are filled from a packet's header and payload.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class afn_gh_baseinfo_up_rsp extends BraterixMessage {

    /**
     * 43297 equals 169*256+33, the uAFN_MSB and uAFN_LSB pair written by pack.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43297;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * 45 is the sum of the Java sizes of the fields written: 20 iccid bytes, 1 state byte, two
     * 8-byte longs and two 4-byte ints (20+1+16+8).
     */
    public int BRATERIX_MSG_LENGTH =45;

    public static byte DNode=5;
    public static byte SNode=(byte)0xA9;

    public byte[] iccid={(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,
            (byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};

    public byte state=0x00;
    public long lon=0;
    public long lat=0;
    public int alti=0;
    public int rs=0;

    /**
     * lon, lat, alti and rs keep their zero initializers unless they are assigned before pack.
     */
    public afn_gh_baseinfo_up_rsp (byte state){
        this.state=state;
    }

    public afn_gh_baseinfo_up_rsp (BraterixPacket braterixPacket){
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
            packet.uAFN_MSB=169;
            packet.uAFN_LSB=33;

            packet.payload.resetIndex();

            for (int i=0;i!=iccid.length;i++)
                packet.payload.putByte(iccid[i]);

            packet.payload.putByte(state);
            packet.payload.putLong(lon);
            packet.payload.putLong(lat);
            packet.payload.putInt(alti);
            packet.payload.putInt(rs);

            return packet;
        }


    /**
     * Reads the fields in the same sequence pack writes them. Reordering either method on its own
     * would shift every value after the change.
     */
    @Override
    public void unpack(BraterixPayload payload) {
            payload.resetIndex();
            for (int i=0;i!=iccid.length;i++)
                iccid[i]=payload.getByte();

            state= payload.getByte();
            lon= payload.getLong();
            lat= payload.getLong();
            alti= payload.getInt();
            rs= payload.getInt();

        }


}
