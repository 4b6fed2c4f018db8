/*
 * Lists extended data reply codes. The 0xa92x replies sit 0x20 above their 0xa90x commands in
 * BRATERIX_EXT_CMD_ACTION, for example 0xa904 → 0xa924.
 */
package app.tech.efy.efyuav.enmus;

public class BRATERIX_EXT_DATA_ACTION {      // 箱子主控数据协议 (自定义操作ACTION)
    /**
     * 3 and 4 match BRATERIX_DATA_ACTION's GYR_ACC_DATA_INFO and MAG_CALI_DATA_INFO.
     */
    public static final int  EXT_GYR_ACC_DATA     =  3;	//IMU返回信息（3）(仅底层飞控使用)
    public static final int  EXT_MAG_DATA         =  4;	//IMU返回信息（4）(仅底层飞控使用)
    public static final int  EXT_DATA_PUMP_CALIBRATION   =  21;	//水泵校正数据返回
    public static final int EXT_DATA_UAVINFO_LOW   =  20	;	//IMU返回信息(仅底层飞控使用)
    /**
     * 8457 is 0x2109 and 8464 is 0x2110.
     */
    public static final int  EXT_IMU_ADV_PARA     =  8457;	//IMU返回信息（8457）(仅底层飞控使用)
    public static final int  EXT_IMU_ADV_PARA_RSP =  8464;

    public static final int  EXT_ALL_POS_PARA =  8466;	//所有位置参数信息（8466）(仅底层飞控使用)
    public static final int  EXT_ALL_POS_INFO =  8467;	//所有位置参数信息（8467）(仅底层飞控使用)
    /**
     * 264 is 0x0108, the value of BRATERIX_DATA_ACTION.IMU_GPS_DGNS_POS_DATA_INFO.
     */
    public static final int EXT_GPS_DGNS_POS_DATA_INFO = 264; // SINS差分定位参数等信息
    /**
     * 0xa923 is also BRATERIX_EXT_CMD_ACTION.EXT_AFN_RET_RF_MATCH, so the two names share one
     * value.
     */
    public static final int EXT_AFN_RET_RF_MATCH = 0xa923;
    public static final int EXT_AFN_RET_RTCM_SOURCE = 0xa924;
    public static final int EXT_GH_BASEINFO_RSP = 0xa921 ;
    public static final int EXT_GH_SWITCH_WKMODE_RSP = 0xa920 ;

}
