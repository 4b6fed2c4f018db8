/*
 * Byte constants for device nodes. Several share values with UpdateToolNode, but FCS (0x81 against
 * 0x01), IMU (0x06 against 0x82) and GPS (0x82 against 0x04) differ, so the two classes cannot be
 * swapped for one another.
 */
package app.tech.efy.businessmoudle.module.update.data;

public class UpdateToolCanId {
    /**
     * Values above 0x7F need the byte cast and are stored as negatives; 0x81 becomes -127.
     * Comparing against an int literal 0x81 without a cast is false.
     */
    public static final byte NODE_ID_FCS = (byte) 0x81;
    public static final byte NODE_ID_GCS = 0x05;
    public static final byte NODE_ID_IMU = 0x06;
    public static final byte NODE_ID_LED = (byte) 0x93;
    public static final byte NODE_ID_MAGAL = (byte) 0xA0;

    public static final byte NODE_ID_GPS = (byte) 0x82;
    public static final byte NODE_ID_RLY = (byte) 0xAD;

    public static final byte NODE_ID_PWR = 0x0E;

    public static final byte NODE_ID_DGPS = (byte) 0xA1;
    public static final byte NODE_ID_DGPS_G = (byte) 0xA2;
    public static final byte NODE_ID_DGPS_H = (byte) 0xA3;

    public static final byte NODE_ID_DGNS_A_P = (byte) 0xA6;
    public static final byte NODE_ID_300_IMU = (byte) 0xA7;
    public static final byte NODE_ID_DGNS_DL = (byte) 0xA8;
    public static final byte NODE_ID_DGNS_GH = (byte) 0xA9;

    public static final byte NODE_ID_DATALINK = (byte) 0xA4;
}
