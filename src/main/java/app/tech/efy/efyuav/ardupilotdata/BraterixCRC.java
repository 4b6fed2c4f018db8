package app.tech.efy.efyuav.ardupilotdata;

import java.io.Serializable;

/**
 * CRC-16 of a Braterix frame (reflected polynomial 0xA001, start value 0xFFFF), fed one byte at
 * a time from frmctrl through the last payload byte; sent low byte first.
 */
public class BraterixCRC implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final int CRC_INIT_VALUE = 0xffff;
    private static final int CRC_POLY = 0xa001;

    private int crcValue;

    public BraterixCRC() {
        start_checksum();
    }

    public void start_checksum() {
        crcValue = CRC_INIT_VALUE;
    }

    public void Calc_CRC16(int data) {
        crcValue ^= (data & 0xff);
        for (int i = 0; i < 8; i++) {
            if ((crcValue & 1) != 0) {
                crcValue = (crcValue >> 1) ^ CRC_POLY;
            } else {
                crcValue >>= 1;
            }
        }
        crcValue &= 0xffff;
    }

    public int getLSB() {
        return crcValue & 0xff;
    }

    public int getMSB() {
        return (crcValue >> 8) & 0xff;
    }
}
