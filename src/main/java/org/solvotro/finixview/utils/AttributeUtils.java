/*
 * Holds string keys naming attributes that can be requested through an Intent, as AppUtils.getUUID
 * does with ATTRIBUTE_UUID as the Intent action. Each value is a plain literal, so a lookup must
 * match the exact string, including case.
 */
package org.solvotro.finixview.utils;

public class AttributeUtils {

    public static final String ATTRIBUTE_UUID= "ATTRIBUTE_UUID";

    public static final String ATTRIBUTE_GET_LOGIN_TYPE = "ATTRIBUTE_GET_LOGIN_TYPE";

    /**
     * 网络情況
     */
    public static final String ATTRIBUTE_GET_NETWORK_STATUS = "ATTRIBUTE_GET_NETWORK_STATUS";


    /**
     * rtk信号强度状态
     */
    public static final String ATTRIBUTE_GET_BASE_INFO = "ATTRIBUTE_GET_RTK_DETAIL_INFO";

    /**
     * 当前無人機状态：在线，离线
     */
    public static final String ATTRIBUTE_GET_OFFLINE_UAV_STATUS = "ATTRIBUTE_GET_OFFLINE_UAV_STATUS";

    /**
     * 默认设置
     */
    public static final String ATTRIBUTE_GET_PEREFERANCE = "ATTRIBUTE_GET_PEREFERANCE";

    /**
     * 定位
     */
    public static final String ATTRIBUTE_GET_MY_LOCATION = "ATTRIBUTE_GET_MY_LOCATION";

    /**
     * 定位状态
     */
    public static final String ATTRIBUTE_GET_MY_LOCATION_STATE = "ATTRIBUTE_GET_MY_LOCATION_STATE";

    /**
     * 获取当前选择的团队
     */
    public static final String ATTRIBUTE_GET_SELECTED_TEAM = "ATTRIBUTE_GET_SELECTED_TEAM";

    /**
     *  当前团队信息
     */
    public static final String ATTRIBUTE_GET_TEAM_INFO = "ATTRIBUTE_GET_TEAM_INFO";

    /**
     * RTCM
     */
    public static final String ATTRIBUTE_GET_OFFLINE_RTCM_STATUS = "ATTRIBUTE_GET_OFFLINE_RTCM_STATUS";


    /**
     * 获取离线数据状态
     */
    public static final String ATTRIBUTE_GET_OFFLINE_STATUS ="ATTRIBUTE_GET_OFFLINE_STATUS";

    /**
     * 飞行信息
     */
    public static final String ATTRIBUTE_GET_CURRENT_INFO ="ATTRIBUTE_GET_CURRENT_INFO";

    /**
     * 上一次连接设备的iccid
     */
    public static final String ATTRIBUTE_GET_CURRENT_ICCID = "ATTRIBUTE_GET_CURRENT_ICCID";

    /**
     * 上一次连接设备的记录
     */
    public static final String ATTRIBUTE_GET_CURRENT_UAV_LASTRECORD = "ATTRIBUTE_GET_CURRENT_UAV_LASTRECORD";

    /**
     * beidou模块状态
     */
    public static final String ATTRIBUTE_GET_BEIDOU_STATUS = "ATTRIBUTE_GET_BEIDOU_STATUS";
}
