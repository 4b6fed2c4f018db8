/*
 * Models a Braterix message with function bytes 0x05 0x01 whose 21-byte payload is a 20-byte ICCID
 * block and one unsigned-byte State1. Received packets go through the packet constructor, which
 * copies the header and calls unpack. Instances built from State1, or from no arguments, are
 * serialised by pack from node 5 to node 1.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_ser_par_req_ext_ack extends BraterixMessage{
    /**
     * 1281 equals 0x0501, the uAFN pair that pack writes.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 1281;
    public static final int BRATERIX_MAG_TYPE = 4;
    private static final long serialVersionUID = 1281;
    public static byte DNode=1;
    public static byte SNode=5;
    /**
     * 21 is the 20 ICCID bytes plus one byte for State1.
     */
    public int BRATERIX_MSG_LENGTH=21;
    public byte[] iccid = {(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA };

    public short   State1;



    public msg_ser_par_req_ext_ack(BraterixPacket braterixPacket){
        this.frmctrl=braterixPacket.frmctrl;
        this.DstNode=braterixPacket.DstNode;
        this.SrcNode=braterixPacket.SrcNode;
        this.payloadlen=braterixPacket.payloadlen;
        this.uAFN_MSB=braterixPacket.uAFN_MSB;
        this.uAFN_LSB=braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }  public msg_ser_par_req_ext_ack(short State1){
        this.State1=State1;
    }
    /**
     * Leaves State1 at 0 and iccid at its 0xAA defaults, which pack can still serialise.
     */
    public msg_ser_par_req_ext_ack(){}

    @Override
    public BraterixPacket pack() {
        BraterixPacket braterixPacket = new BraterixPacket();
        braterixPacket.frmctrl=4;
        braterixPacket.DstNode=DNode;
        braterixPacket.SrcNode=SNode;
        braterixPacket.payloadlen=BRATERIX_MSG_LENGTH;
        braterixPacket.uAFN_MSB=(byte)0x05;
        braterixPacket.uAFN_LSB=(byte)0x01;
        braterixPacket.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++){
            braterixPacket.payload.putByte(iccid[i]);
        }
        braterixPacket.payload.putUnsignedByte(State1);
        return  braterixPacket;
    }


    @Override
    public void unpack(BraterixPayload braterixPayload) {
        // Resets the read index so a payload already consumed can be decoded again from its first
        // byte.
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
