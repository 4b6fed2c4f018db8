package app.tech.efy.businessmoduleutils;

/**
 * String constants that name the business module's method and event identifiers.
 */
public class BusinessModuleUtils {
    /**
     * component的提供的方法的ID
     */
    public static class BusinessModuleComponentMethods {

        /**
         * Every ID is the prefix app.tech.efy.businessmoduleutils.V1.0.1, then a segment, then the
         * constant's own name, so values stay unique as long as names do. These are compile-time
         * constant strings, so Java copies each value into every class that reads it; after
         * changing a value, rebuild every such class or it keeps the old text.
         */
        public static final String METHOD_ON_TEST = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_TEST";

        /**
         * Each START ID here and below has a STOP partner. Both are plain strings and nothing ties
         * a pair together, so a rename or version change must touch both sides.
         */
        public static final String METHOD_ON_UPDATE_MY_POSITION_START = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION_START";
        public static final String METHOD_ON_UPDATE_MY_POSITION_STOP = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION_STOP";

        public static final String METHOD_ON_UPDATE_SCAN_START = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_SCAN_START";
        public static final String METHOD_ON_UPDATE_SCAN_STOP = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_SCAN_STOP";

        public static final String METHOD_ON_UPDATE_USER_TEAM = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_USER_TEAM";

        public static final String METHOD_ON_UPDATE_START = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_START";
        public static final String METHOD_ON_UPDATE_STOP = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_STOP";

        public static final String METHOD_ON_REMOVE_LAND = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_REMOVE_LAND";

        public static final String METHOD_ON_SELECT_BASE_SN = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_BASE_SN";

        /**
         * RTK相关ID定义
         */
        public static final String METHOD_ON_SELECT_UAV = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_UAV";
        public static final String METHOD_ON_SELECT_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_BASE";
        /**
         * This ID and the next differ only in BASE_BASE versus CASE_BASE. They are distinct keys,
         * so mixing them up routes a call to the other one without any error.
         */
        public static final String METHOD_ON_GET_NEARBY_WITHOUT_BASE_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_WITHOUT_BASE_BASE";
        public static final String METHOD_ON_GET_NEARBY_WITHOUT_CASE_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_WITHOUT_CASE_BASE";
        public static final String METHOD_ON_GET_UAV_AND_BASE_INFO = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_UAV_AND_BASE_INFO";

        public static final String METHOD_ON_MY_PLANE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MY_PLANE";
        public static final String METHOD_ON_MY_TEAM = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MY_TEAM";

        public static final String METHOD_ON_OFFLINE_USE_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_USE_BASE";
        public static final String METHOD_ON_OFFLINE_CONNECT_BASE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_BASE";
        public static final String METHOD_ON_OFFLINE_DISCONNECT_BASE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_DISCONNECT_BASE";
        public static final String METHOD_ON_OFFLINE_CONNECT_PLANE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_PLANE";
        public static final String METHOD_ON_OFFLINE_CONNECT_BASE_RTCM= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_BASE_RTCM";
        public static final String METHOD_ON_OFFLINE_USE_PLANE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_USE_PLANE";
        public static final String METHOD_ON_OFFLINE_UAV_RECEIVE_OFF = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_UAV_RECEIVE_OFF";
        public static final String METHOD_ON_OFFLINE_RTCM_RECEIVE_OFF = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_RTCM_RECEIVE_OFF";
        public static final String METHOD_START_UPLOAD_OFFLINE_DATA = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_START_UPLOAD_OFFLINE_DATA";
        public static final String METHOD_SET_OFFLINE_MODE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_SET_OFFLINE_MODE";
        public static final String METHOD_ON_OFFLINE_CONNECT_MID_RTCM = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_MID_RTCM";
        public static final String METHOD_ON_OFFLINE_CONNECT_MID = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_MID";
        public static final String METHOD_ON_OFFLINE_TCP_CONNECT = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_TCP_CONNECT";
        public static final String METHOD_ON_OFFLINE_TCP_DISCONNECT= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_TCP_DISCONNECT";

        public static final String METHOD_ON_OFFLINE_TCP_MID_FREQUENCE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_TCP_MID_FREQUENCE";

        public static final String METHOD_ON_LOGIN = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_LOGIN";

        public static final String METHOD_ON_INIT_BUSINESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_INIT_BUSINESS";
        public static final String METHOD_ON_UNINIT_BUSINESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UNINIT_BUSINESS";

        public static final String METHOD_ON_RECORD_TEAMS = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_RECORD_TEAMS";
        public static final String METHOD_ON_UPDATE_MY_SUGGESTION = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_SUGGESTION";

        public static final String METHOD_ON_FLIGHT_GO_HOME= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GO_HOME";
        public static final String METHOD_ON_FLIGHT_UPLOAD_WAY_POINT= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_UPLOAD_WAY_POINT";
        public static final String METHOD_ON_FLIGHT_CREATE_TASK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_CREATE_TASK";
        public static final String METHOD_ON_FLIGHT_UPDATA_TASK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_UPDATA_TASK";

        public static final String METHOD_ON_FLIGHT_DELETE_TASK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_DELETE_TASK";
        public static final String METHOD_ON_FLIGHT_GET_TASK_LIST= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TASK_LIST";
        public static final String METHOD_ON_FLIGHT_GET_TASK_DETAIL= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TASK_DETAIL";
        public static final String METHOD_ON_FLIGHT_GET_CURRENT_TASK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_CURRENT_TASK";

        public static final String METHOD_ON_FLIGHT_GET_MYLAND_LIST_NEARBY= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_MYLAND_LIST_NEARBY";
        public static final String METHOD_ON_FLIGHT_GET_TEAMLAND_LIST_NEARBY= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TEAMLAND_LIST_NEARBY";
        public static final String METHOD_ON_GET_MY_LAND= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_MY_LAND";
        public static final String METHOD_ON_GET_TEAM_LAND= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_TEAM_LAND";
        public static final String METHOD_ON_GET_MY_FLIGHT_PLANE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_MY_FLIGHT_PLANE";
        public static final String METHOD_ON_GET_NEARBY_BASE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_BASE";

        public static final String METHOD_ON_GET_QIANXUN_ACCOUNT= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_QIANXUN_ACCOUNT";
        public static final String METHOD_ON_GET_QIANXUN_SERVICE_INFO= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_QIANXUN_SERVICE_INFO";
        public static final String METHOD_ON_UNENABLE_ADJUST= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UNENABLE_ADJUST";


        /**
         * Unlike most IDs in this class, this one has the segment "event" rather than "method"
         * before its name. A check on the method prefix alone does not match it, so compare the
         * whole string.
         */
        public static final String METHOD_ON_PAY_GET_QIANXUN_PACK= "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_PAY_GET_QIANXUN_PACK";

        /**
         * Like the ID above, this one carries the "event" segment although it is declared among
         * the method IDs.
         */
        public static final String METHOD_ON_VERTIFY_CONFIGURE= "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_VERTIFY_CONFIGURE";

        public static final String METHOD_ON_GET_LAND_DETAIL= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_LAND_DETAIL";


        public static final String METHOD_ON_MSG_GYR_ACC_ENABLE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_ENABLE";
        public static final String METHOD_ON_MSG_GYR_ACC_DISABLE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_DISABLE";
        public static final String METHOD_ON_MSG_ACC_CALI_COM= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACC_CALI_COM";
        public static final String METHOD_ON_MSG_GYR_ACC_COM= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_COM";
        public static final String METHOD_ON_MSG_MAG_CALI_COM_START= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM_START";
        public static final String METHOD_ON_MSG_MAG_CALI_COM_STOP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM_STOP";
        public static final String METHOD_ON_MSG_WATER_CAL_START= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_WATER_CAL_START";
        public static final String METHOD_ON_MSG_WATER_CAL_STOP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_WATER_CAL_STOP";

        public static final String METHOD_ON_MSG_CONTROL_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_CONTROL_REQ";
        public static final String METHOD_ON_MSG_MOTO_TEST_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MOTO_TEST_PAR_REQ";
        public static final String METHOD_ON_MAS_PUM_TEST_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MAS_PUM_TEST_PAR_REQ";
        public static final String METHOD_ON_MAS_PUM_CAL_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MAS_PUM_CAL_PAR_REQ";
        public static final String METHOD_ON_MSG_ACK_AVOID_PARA= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACK_AVOID_PARA";
        public static final String METHOD_ON_MSG_ACK_NAV_PARA= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACK_NAV_PARA";

        public static final String METHOD_ON_MSG_ESC_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ESC_PAR_REQ";
        public static final String METHOD_ON_MSG_ENG_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_REQ";
        public static final String METHOD_ON_MSG_UP_AVOID_PARA= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_AVOID_PARA";
        public static final String METHOD_ON_MSG_UP_NAV_PARA= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_NAV_PARA";
        public static final String METHOD_ON_MSG_UP_AVOID_ENABLE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_AVOID_ENABLE";
        public static final String METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK";
        public static final String METHOD_ON_MSG_GAIN_PAR_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_UP";

        public static final String METHOD_ON_MSG_GAIN_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_REQ";
        public static final String METHOD_ON_MSG_AGR_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_REQ";
        public static final String METHOD_ON_MSG_AIR_FRAME_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_REQ";
        public static final String METHOD_ON_MSG_IDLE_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_REQ";
        public static final String METHOD_ON_MSG_IDLE_PAR_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_UP";
        public static final String METHOD_ON_MSG_SAFETY_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_REQ";
        public static final String METHOD_ON_MSG_LIMIT_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_REQ";
        public static final String METHOD_ON_MSG_AGR_PAR_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_UP";

        public static final String METHOD_ON_MSG_SER_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_REQ";
        public static final String METHOD_ON_MSG_GCS_MID_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GCS_MID_REQ";
        public static final String METHOD_ON_MSG_GCS_EXT_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GCS_EXT_REQ";
        public static final String METHOD_ON_MSG_LIMIT_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_UP";

        public static final String METHOD_ON_MSG_CONTROL_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_CONTROL_UP";

        public static final String METHOD_ON_MSG_RETURN_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_RETURN_UP";

        public static final String METHOD_ON_MSG_POSITION_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_POSITION_REQ";
        public static final String METHOD_ON_MSG_EXT_RSE_ND= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_EXT_RSE_ND";

        public static final String METHOD_ON_MSG_SAFETY_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_UP";
        public static final String METHOD_ON_MSG_ULTRO_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_UP";

        public static final String METHOD_ON_MSG_ULTRO_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_REQ";

        public static final String METHOD_ON_MSG_RETURN_REP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_RETURN_REP";

        public static final String METHOD_ON_MSG_MID_SEND= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MID_SEND";

        public static final String METHOD_ON_MSG_AFN_CURRENT_ENK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AFN_CURRENT_ENK";

        public static final String METHOD_ON_MSG_AIR_FRAME_PAR_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_UP";


        public static final String METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP";
        public static final String METHOD_ON_MSG_SER_PAR_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_UP";

        /**
         * This also uses the "event" segment. It and the two pay and configure IDs above are the
         * only values in this class that do.
         */
        public static final String METHOD_ON_PAY_GET_ALIPAY_PRE_ORDERINFO= "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_PAY_GET_ALIPAY_PRE_ORDERINFO";

        public static final String METHOD_ON_UAV_DATA_RESET= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_DATA_RESET";
        /**
         * The value ends with a space after the name, so it equals only a string carrying that
         * trailing space. Trimming either side breaks the match, so pass this constant rather than
         * a retyped literal.
         */
        public static final String METHOD_ON_UAV_GET_SN_NUM = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_GET_SN_NUM ";
        /**
         * Like the SN ID above, this value ends with a trailing space that is part of the key.
         */
        public static final String METHOD_ON_UAV_DEVICE_VERSION = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_DEVICE_VERSION ";

    }

}
