/*
 * Byte node ids read by DeviceInfoList, DeviceVersion and both item classes. DeviceInfoList.find
 * uses them as switch cases, so any two of the fifteen listed there must never share a value, or
 * that switch stops compiling.
 */
package app.tech.efy.businessmoudle.module.update.data;

public class UpdateToolNode {
    public static final byte NODE_ID_FCS = 0x01;
    /**
     * Used as the default node of the item classes. It has no entry in DeviceInfoList, so find
     * returns null for it.
     */
    public static final byte NODE_ID_GCS = 0x05;
    public static final byte NODE_ID_IMU = (byte) 0x82;
    public static final byte NODE_ID_LED = (byte) 0x93;
    public static final byte NODE_ID_MAGAL = (byte) 0xA0;

    public static final byte NODE_ID_GPS = (byte) 0x04;


    public static final byte NODE_ID_PWR = (byte) 0x0E;

    public static final byte NODE_ID_DGPS = (byte) 0xA1;
    public static final byte NODE_ID_DGPS_G = (byte) 0xA2;
    public static final byte NODE_ID_DGPS_H = (byte) 0xA3;

    public static final byte NODE_ID_DGNS_A_P = (byte) 0xA6;
    public static final byte NODE_ID_300_IMU = (byte) 0xA7;
    public static final byte NODE_ID_DGNS_DL = (byte) 0xA8;
    public static final byte NODE_ID_DGNS_GH = (byte) 0xA9;
    public static final byte NODE_ID_RLY = (byte) 0xAD;

    public static final byte NODE_ID_DATALINK = (byte) 0xA4;
}
