/*
 * Builds and parses a message whose payload is a fixed 20-byte SN block followed by a
 * variable-length RTCM block. pack copies the header fields into a new packet and writes both
 * blocks in order, and unpack reads them back in the same order. The packet constructor copies the
 * header before unpacking, because unpack sizes the RTCM block from payloadlen.
 */
package app.tech.efy.efyuav.offline;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class ESEN_AFN_DATA_DGPSRTCM extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 257;

    public static final int BRATERIX_MAG_TYPE = 3;
    public int BRATERIX_MSG_LENGTH = 20;

    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static byte DNode = (byte)0xA6;
    public static byte SNode = (byte)0xA9;

    /**
     * unpack overwrites these bytes in place, so the SN block always stays 20 bytes long.
     */
    public byte[] SN = {(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA,(byte)0xAA};

    public byte[] rtcmData;

    public ESEN_AFN_DATA_DGPSRTCM(byte Dst){
        DstNode = Dst;
    }

    public ESEN_AFN_DATA_DGPSRTCM(BraterixPacket fp){
        frmctrl = fp.frmctrl;
        DstNode = fp.DstNode;
        SrcNode = fp.SrcNode;
        payloadlen = fp.payloadlen;
        uAFN_MSB = fp.uAFN_MSB;
        uAFN_LSB = fp.uAFN_LSB;

        unpack(fp.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();

        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DstNode;
        packet.SrcNode = SNode;
        // payloadlen is passed through as is, not computed from SN and rtcmData.
        packet.payloadlen = payloadlen;
        packet.uAFN_MSB = 0x01;
        packet.uAFN_LSB = 0x01;

        packet.payload.resetIndex();

        for (int i = 0; i != SN.length; i++) {
            packet.payload.putByte(SN[i]);
        }
        // rtcmData must be assigned before pack is called.
        for (int i = 0; i != rtcmData.length; i++) {
            packet.payload.putByte(rtcmData[i]);
        }



        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();

        for (int i = 0; i != SN.length; i++) {
            SN[i] = payload.getByte();
        }



        // With payloadlen 50, the RTCM block is 30 bytes; if payloadlen is below 20, the RTCM
        // block is empty.
        int rtcmLength = Math.max(0, payloadlen - SN.length);
        rtcmData = new byte[rtcmLength];
        for (int i = 0; i < rtcmLength; i++) {
            rtcmData[i] = payload.getByte();
        }

    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
