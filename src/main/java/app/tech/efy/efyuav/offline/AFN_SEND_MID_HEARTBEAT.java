/*
 * Defines a message whose only payload is a 20-byte SN, serialised by pack into a BraterixPacket
 * and read back by unpack, which the packet constructor calls after copying the header fields.
 * pack writes frame control 4, the instance's DstNode and the static SNode.
 */
package app.tech.efy.efyuav.offline;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class AFN_SEND_MID_HEARTBEAT extends BraterixMessage {
    public static final int BRATERIX_MAG_TYPE = 4;
    /**
     * Equals 0xA907: 0xA9 × 256 + 0x07 = 43271, the header pair pack writes.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43271;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static byte DNode  = (byte) 0xA9;
    public static byte SNode  = (byte) 0x05;
    /**
     * Equals SN's length, the only payload content.
     */
    public int BRATERIX_MSG_LENGTH = 20;

    /**
     * Defaults to twenty 0xAA bytes, which pack sends unchanged unless a caller or unpack
     * overwrites them.
     */
    public byte[] SN = {(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};

    /**
     * Sets no destination, so pack uses whatever DstNode holds when called.
     */
    public AFN_SEND_MID_HEARTBEAT() {

    }

    public AFN_SEND_MID_HEARTBEAT(int Dst) {
        this.DstNode = Dst;
    }

    public AFN_SEND_MID_HEARTBEAT(BraterixPacket braterixPacket) {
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
        braterixPacket.uAFN_LSB = 0x07;

        braterixPacket.payload.resetIndex();

        for (int i = 0; i != SN.length; i++){
            braterixPacket.payload.putByte(SN [i]);
        }

        return braterixPacket;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        for (int i = 0; i != SN.length; i++){
            SN [i] = payload.getByte();
        }
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " ;
    }
}
