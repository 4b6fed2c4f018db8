/*
 * Models the Braterix message whose payload is a 20-byte ICCID block followed by one unsigned-byte
 * State1. A received BraterixPacket becomes an instance by copying its header and calling unpack.
 * An instance built from State1 becomes a new packet through pack, addressed from node 5 to node 1
 * through the static DNode and SNode.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_safety_req_ext_ack extends BraterixMessage {
    /**
     * 8711 equals 0x2207, the uAFN_MSB and uAFN_LSB pair that pack writes.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 8711;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = 8711;
    public static byte DNode=1;
    public static byte SNode=5;
    /**
     * 21 is the 20 ICCID bytes plus the single State1 byte.
     */
    public int BRATERIX_MSG_LENGTH=21;
    public byte[] iccid = {(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA };

    public short   State1;



    public msg_safety_req_ext_ack(BraterixPacket braterixPacket){
        this.frmctrl=braterixPacket.frmctrl;
        this.DstNode=braterixPacket.DstNode;
        this.SrcNode=braterixPacket.SrcNode;
        this.payloadlen=braterixPacket.payloadlen;
        this.uAFN_MSB=braterixPacket.uAFN_MSB;
        this.uAFN_LSB=braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }  public msg_safety_req_ext_ack(short State1){
        this.State1=State1;
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket braterixPacket = new BraterixPacket();
        braterixPacket.frmctrl=4;
        braterixPacket.DstNode=DNode;
        braterixPacket.SrcNode=SNode;
        braterixPacket.payloadlen=BRATERIX_MSG_LENGTH;
        braterixPacket.uAFN_MSB=(byte)0x22;
        braterixPacket.uAFN_LSB=(byte)0x07;
        braterixPacket.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++){
            braterixPacket.payload.putByte(iccid[i]);
        }
        braterixPacket.payload.putUnsignedByte(State1);

        return  braterixPacket;
    }


    @Override
    public void unpack(BraterixPayload braterixPayload) {
        // Rewinds the payload first so the ICCID is read from offset 0 even if the payload was
        // read or written before.
        braterixPayload.resetIndex();
        for(int i=0;i!=iccid.length;i++){
            this.iccid[i]=braterixPayload.getByte();
        }
        this.State1=braterixPayload.getUnsignedByte();

    }
    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
