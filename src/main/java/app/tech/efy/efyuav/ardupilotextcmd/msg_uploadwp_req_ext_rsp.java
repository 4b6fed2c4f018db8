/*
 * Converts between a BraterixPacket and a message whose payload is only the 20-byte iccid field.
 * pack fills the header from the class constants and the static node bytes, then writes iccid in
 * order. The packet constructor copies the header fields and calls unpack, which reads the same 20
 * bytes back from the start of the payload.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_uploadwp_req_ext_rsp extends BraterixMessage {

    /**
     * 1799 equals 7*256+7, the uAFN_MSB and uAFN_LSB pair that pack writes, and it is reused as
     * serialVersionUID.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 1799;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 4;

    public int BRATERIX_MSG_LENGTH =20;

    /**
     * Static and not final, so a change here alters the addresses written by every later pack of
     * this class. pack ignores the DstNode and SrcNode copied in by the packet constructor.
     */
    public static byte DNode=5;
    public static byte SNode=1;
    public byte[] iccid={(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,
            (byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};

    public msg_uploadwp_req_ext_rsp() {
    }

    public msg_uploadwp_req_ext_rsp(BraterixPacket braterixPacket){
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
        packet.uAFN_MSB=7;
        packet.uAFN_LSB=7;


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
