package com.solvotro.rtcms.Messages;

/**
 * CRC-24Q (polynomial 0x1864CFB, initial value 0) of an RTCM 3 frame, computed over the head,
 * the two length bytes and the payload. The frame carries it high byte first.
 */
public class RTCMCRC {
    private static final int POLY = 0x1864CFB;
    private int crcValue;

    public RTCMCRC() {
        start_checksum();
    }

    public void start_checksum() {
        crcValue = 0;
    }

    public void Calc_CRC24(byte[] data) {
        int crc = crcValue;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 16;
            for (int i = 0; i < 8; i++) {
                crc <<= 1;
                if ((crc & 0x1000000) != 0) {
                    crc ^= POLY;
                }
            }
        }
        crcValue = crc & 0xFFFFFF;
    }

    public int getCRC() {
        return crcValue;
    }

    /** Bits 23-16. */
    public int getHSB() {
        return (crcValue >> 16) & 0xFF;
    }

    /** Bits 15-8. */
    public int getMSB() {
        return (crcValue >> 8) & 0xFF;
    }

    /** Bits 7-0. */
    public int getLSB() {
        return crcValue & 0xFF;
    }
}
