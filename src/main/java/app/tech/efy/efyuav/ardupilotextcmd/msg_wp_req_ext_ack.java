/*
 * Maps a BraterixPacket to and from a message that carries just the 20-byte iccid. Its node
 * addresses are the reverse of the two other classes in this package (destination 1, source 5).
 * The packet constructor copies the header fields before unpack, so they reflect the received
 * frame, while pack rebuilds the header from constants.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_wp_req_ext_ack extends BraterixMessage {

    /**
     * 8 equals 0*256+8, matching the uAFN_MSB 0 and uAFN_LSB 8 written by pack.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 8;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 4;

    public int BRATERIX_MSG_LENGTH =20;

    public static byte DNode=1;
    public static byte SNode=5;

    /**
     * Preset to twenty 0xAA bytes, which pack sends unchanged unless a caller replaces them.
     * unpack overwrites each entry in place, so the array length fixes how many bytes are read.
     */
    public byte[] iccid={(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,
            (byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};


    public msg_wp_req_ext_ack () {
    }


    public msg_wp_req_ext_ack (BraterixPacket braterixPacket){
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

        packet.frmctrl= BRATERIX_MAG_TYPE;
        packet.DstNode=DNode;
        packet.SrcNode=SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB=0;
        packet.uAFN_LSB=8;
        packet.payload.resetIndex();

        for (int i=0;i!=iccid.length;i++)
            packet.payload.putByte(iccid[i]);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();

        for (int i=0;i!=iccid.length;i++)
        {
            iccid[i]=payload.getByte();
        }
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
