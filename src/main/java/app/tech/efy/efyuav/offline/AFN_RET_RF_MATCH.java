/*
 * Defines a fixed-layout message that copies itself into a BraterixPacket with pack and fills
 * itself back from one with unpack or the packet constructor. The payload is a 20-byte SN, one res
 * byte and four Reserve bytes, written and read in that order from index zero, so the two methods
 * must stay in step. The header gets frame control 4, source node SNode and the destination given
 * at construction.
 */
package app.tech.efy.efyuav.offline;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class AFN_RET_RF_MATCH extends BraterixMessage {
    public static final int BRATERIX_MAG_TYPE = 4;
    /**
     * Equals 0xA923, the uAFN_MSB and uAFN_LSB bytes that pack writes read as one 16-bit value:
     * 0xA9 × 256 + 0x23 = 43299.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43299;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static byte DNode  = (byte) 0xAD;
    public static byte SNode  = (byte) 0x05;
    /**
     * Matches the payload pack writes: 20 SN bytes + 1 res byte + 4 Reserve bytes = 25.
     */
    public int BRATERIX_MSG_LENGTH = 25;

    /**
     * Defaults to twenty 0xAA bytes until unpack or a caller overwrites it.
     */
    public byte[] SN = {(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};
    public byte res;
    public  byte[] Reserve = new byte[4];


    public AFN_RET_RF_MATCH(byte Dst) {
        this.DstNode = Dst;
    }

    public AFN_RET_RF_MATCH(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = braterixPacket.payloadlen;
        this.uAFN_MSB =  braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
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
        braterixPacket.uAFN_LSB = 0x23;
        braterixPacket.payload.resetIndex();
        for (int i = 0; i != SN.length; i++){
            braterixPacket.payload.putByte(SN [i]);
        }
        braterixPacket.payload.putByte(res);
        for (int i = 0; i != Reserve.length; i++){
            braterixPacket.payload.putByte(Reserve[i]);
        }
        return braterixPacket;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        for (int i = 0; i != SN.length; i++){
            SN [i] =  payload.getByte();
        }
        res =  payload.getByte();
        for (int i = 0; i != Reserve.length; i++){
            Reserve[i] =  payload.getByte();
        }
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " ;
    }
}
