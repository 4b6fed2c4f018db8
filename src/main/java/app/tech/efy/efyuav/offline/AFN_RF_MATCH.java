/*
 * Defines a fixed-layout message that serialises to a BraterixPacket with pack and is rebuilt from
 * one through the packet constructor, which copies the header fields and then calls unpack. Its
 * payload is a 20-byte SN, one Modul_Name byte, a 20-byte RF_ID and ten Reserve bytes, each
 * written and read in that order from index zero. The header carries frame control 4, source node
 * SNode and the destination passed to the byte constructor.
 */
package app.tech.efy.efyuav.offline;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class AFN_RF_MATCH extends BraterixMessage {
    public static final int BRATERIX_MAG_TYPE = 4;
    /**
     * Equals 0xA903, the uAFN_MSB/uAFN_LSB pair set in pack: 0xA9 × 256 + 0x03 = 43267.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43267;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static byte DNode  = (byte) 0xAD;
    public static byte SNode  = (byte) 0x05;
    /**
     * Sum of the payload fields: 20 + 1 + 20 + 10 = 51 bytes.
     */
    public int BRATERIX_MSG_LENGTH = 51;

    public byte[] SN = {(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};
    public byte Modul_Name;
    public  byte[] RF_ID = new byte[20];
    public byte[] Reserve = new byte[10];


    public AFN_RF_MATCH(byte Dst) {
        this.DstNode = Dst;
    }

    public AFN_RF_MATCH(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = braterixPacket.payloadlen;
        this.uAFN_MSB =  braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        // unpack reads the fixed 51-byte layout; the copied payloadlen is not consulted.
        unpack(braterixPacket.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket braterixPacket = new BraterixPacket();
        braterixPacket.frmctrl = BRATERIX_MAG_TYPE;
        braterixPacket.DstNode = this.DstNode;
        braterixPacket.SrcNode = this.SNode;
        braterixPacket.payloadlen = this.BRATERIX_MSG_LENGTH;
        braterixPacket.uAFN_MSB = 0xA9;
        braterixPacket.uAFN_LSB = 0x03;
        braterixPacket.payload.resetIndex();
        for (int i = 0; i != SN.length; i++){
            braterixPacket.payload.putByte(SN [i]);
        }

        braterixPacket.payload.putByte(Modul_Name);

        for (int i = 0; i != RF_ID.length; i++){
            braterixPacket.payload.putByte(RF_ID[i]);
        }
        for (int i = 0; i != Reserve.length; i++){
            braterixPacket.payload.putByte(Reserve[i]);
        }

        return braterixPacket;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Must mirror pack's field order exactly, or every later field shifts by the size of the
        // misplaced one.
        payload.resetIndex();
        for (int i = 0; i != SN.length; i++){
            SN [i] =  payload.getByte();
        }

        Modul_Name =  payload.getByte();

        for (int i = 0; i != RF_ID.length; i++){
            RF_ID[i] =  payload.getByte();
        }
        for (int i = 0; i != Reserve.length; i++){
            Reserve[i] =  payload.getByte();
        }


    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " ;
    }
}
