package app.tech.efy.businessmoduleutils;

/**
 * Holds the string keys that business modules share for events and method calls. Every key is a
 * compile-time constant, so javac copies its value into each class that reads it. A change here
 * only takes effect once those classes are recompiled. The constants can also serve as case labels
 * in a switch on String.
 */
public class BusinessModuleUtils {
    /**
     * Event keys. Each value is a shared prefix followed by the constant's own name. For example,
     * "app.tech.efy.businessmoduleutils.V1.0.1.event" + ".EVENT_ON_TEST" gives
     * "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_TEST". The name suffix is what keeps
     * the keys distinct, here and in the methods class, so two constants must never end in the
     * same suffix under the same segment.
     */
    public static class BusinessModuleComponentEvents{

        /**
         * This value uses the .method segment rather than .event, so it does not share the prefix
         * of the keys around it. Any sender or receiver must use the full string exactly as it is
         * written here.
         */
        public static final String EVENT_ON_UPLOAD_OFFLINE_DATA_PROGRESS = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".EVENT_ON_UPLOAD_OFFLINE_DATA_PROGRESS";

        public static final String EVENT_ON_HTTP_USER_LOGIN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_USER_LOGIN_SUCCESS";
        public static final String EVENT_ON_HTTP_USER_LOGIN_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_USER_LOGIN_ERR";
        public static final String EVENT_ON_PUSH_PAY_ORDER_INFO = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_PUSH_PAY_ORDER_INFO";

        /**
         * This pair ends in _ERROR, while most pairs here end in _ERR. Pick each key by its
         * constant rather than building it from a naming pattern, or the string will not match.
         */
        public static final String EVENT_ON_HTTP_UPDATE_USER_TEAM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_USER_TEAM_SUCCESS";
        public static final String EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR";

        public static final String EVENT_ON_MQTT_CONNECT_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_CONNECT_ERR";
        public static final String EVENT_ON_MQTT_CONNECT_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_CONNECT_SUCCESS";
        public static final String EVENT_ON_MQTT_UAV_SUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_UAV_SUBSCRIBE_SUCCESS";
        public static final String EVENT_ON_MQTT_UAV_SUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_UAV_SUBSCRIBE_ERR";
        /**
         * DISSUBSCRIBE is spelled the same way in the name and in the string. The string is the
         * key, so renaming the constant alone changes nothing at run time, but editing the string
         * gives a different key.
         */
        public static final String EVENT_ON_MQTT_UAV_DISSUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_UAV_DISSUBSCRIBE_SUCCESS";
        public static final String EVENT_ON_MQTT_UAV_DISSUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_UAV_DISSUBSCRIBE_ERR";

        public static final String EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_SUCCESS";
        public static final String EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_ERR";
        public static final String EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_SUCCESS";
        public static final String EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_ERR";

        /**
         * These two keys have no _SN in their names, which is the only thing that separates them
         * from the BASE_SN pair above.
         */
        public static final String EVENT_ON_MQTT_BASE_DISSUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_DISSUBSCRIBE_SUCCESS";
        public static final String EVENT_ON_MQTT_BASE_DISSUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_DISSUBSCRIBE_ERR";

        public static final String EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE";
        public static final String EVENT_ON_OFFLINE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_OFFLINE_ERR";
        public static final String EVENT_ON_OFFLINE_TCP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_OFFLINE_TCP_SUCCESS";

        public static final String EVENT_ON_OFFLINE_BASE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_OFFLINE_BASE_ERR";

        /**
         * UPDATA appears in both the name and the value, so the same rule applies here: the
         * spelling inside the string is part of the key.
         */
        public static final String EVENT_ON_UAV_MAP_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UAV_MAP_UPDATA";
        public static final String EVENT_ON_UAV_STATIC_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UAV_STATIC_DETAIL_UPDATA";
        public static final String EVENT_ON_UAV_CURRENT_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UAV_CURRENT_DETAIL_UPDATA";

        public static final String EVENT_ON_TEST = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_TEST";

        public static final String EVENT_ON_UPDATE_PERCENT = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_PERCENT";
        public static final String EVENT_ON_UPDATE_STATE = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_STATE";
        public static final String EVENT_ON_UPDATE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_SUCCESS";
        public static final String EVENT_ON_UPDATE_NODE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_NODE_SUCCESS";
        public static final String EVENT_ON_UPDATE_DEVICE_ONLINE = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_DEVICE_ONLINE";
        public static final String EVENT_ON_UPDATE_DEVICE_OFFLINE = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_DEVICE_OFFLINE";
        public static final String EVENT_ON_UPDATE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_ERR";
        public static final String EVENT_ON_UPDATE_DEVICE_DOWNLOAD_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_DEVICE_DOWNLOAD_SUCCESS";
        public static final String EVENT_ON_QUERY_DEVICE_VERSION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_QUERY_DEVICE_VERSION_SUCCESS";
        public static final String EVENT_ON_QUERY_DEVICE_VERSION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_QUERY_DEVICE_VERSION_ERR";

        public static final String EVENT_ON_MAG_CALI_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MAG_CALI_CURRENT";
        public static final String EVENT_ON_HTTP_UNENABLE_ADJUST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UNENABLE_ADJUST_SUCCESS";
        public static final String EVENT_ON_HTTP_UNENABLE_ADJUST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UNENABLE_ADJUST_ERR";
        public static final String EVENT_ON_IMU_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_IMU_CURRENT";
        public static final String EVENT_ON_MAG_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MAG_CURRENT";
        public static final String EVENT_ON_HTTP_UPDATE_MY_POSITION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_MY_POSITION_SUCCESS";
        public static final String EVENT_ON_HTTP_UPDATE_MY_POSITION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_MY_POSITION_ERR";
        public static final String EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_SUCCESS";
        public static final String EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR";
        /**
         * These three event keys sit under the .method segment, like the upload progress key
         * above. Code matching on them must keep that segment.
         */
        public static final String EVENT_ON_HTTP_MSG_POSITION_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".EVENT_ON_HTTP_MSG_POSITION_REQ_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_UP_NAV_PARA_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".EVENT_ON_HTTP_MSG_UP_NAV_PARA_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR";
        public static final String EVENT_ON_HTTP_MSG_SAFETY_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SAFETY_REQ_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR";
        public static final String EVENT_ON_HTTP_MSG_SER_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SER_PAR_REQ_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_ULTRO_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_ULTRO_REQ_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_SAFETY_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SAFETY_UP_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_SER_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SER_PAR_UP_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_ULTRO_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_ULTRO_UP_SUCCESS";
        public static final String EVENT_ON_HTTP_STOP_WATER_CAL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_STOP_WATER_CAL_SUCCESS";
        public static final String EVENT_ON_HTTP_WATER_CAL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_WATER_CAL_SUCCESS";

        public static final String EVENT_ON_HTTP_MSG_SAFETY_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SAFETY_UP_ERR";
        public static final String EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR";
        public static final String EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR";
        public static final String EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR";
        public static final String EVENT_ON_HTTP_MSG_ULTRO_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_ULTRO_UP_ERR";
        public static final String EVENT_ON_HTTP_WATER_ASK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_WATER_ASK_SUCCESS";
        public static final String EVENT_ON_HTTP_WATER_ASK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_WATER_ASK_ERR";
        public static final String EVENT_ON_HTTP_WATER_CAL_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_WATER_CAL_ERR";
        public static final String EVENT_ON_HTTP_STOP_WATER_CAL_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_STOP_WATER_CAL_ERR";

        public static final String EVENT_ON_SERVO_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_SERVO_CURRENT";
        public static final String EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS";
        public static final String EVENT_ON_HTTP_RECORD_TEAMS_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_RECORD_TEAMS_ERR";
        public static final String EVENT_ON_HTTP_VERTIFY_CONFIGURE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_VERTIFY_CONFIGURE_SUCCESS";
        public static final String EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR";

        public static final String EVENT_ON_HTTP_MSG_RETURN_REP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_RETURN_REP_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_RETURN_REP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_RETURN_REP_ERR";
        public static final String EVENT_ON_HTTP_MSG_RETURN_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_RETURN_UP_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_RETURN_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_RETURN_UP_ERR";

        public static final String EVENT_ON_HTTP_UNENABLE_SER_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UNENABLE_SER_SUCCESS";
        public static final String EVENT_ON_HTTP_UNENABLE_SER_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UNENABLE_SER_ERR";
    }

    /**
     * Method keys, built the same way as the event keys and with the same version segment. Only
     * the segment and the suffix separate a method key from an event key, so a new method key must
     * not reuse the suffix of an event key under the same segment.
     */
    public static class BusinessModuleComponentMethods{
        public static final String METHOD_GET_UPLOAD_OFFLINE_DATA_PROGRESS = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_GET_UPLOAD_OFFLINE_DATA_PROGRESS";

        public static final String METHOD_ON_ADD_LAND = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_ADD_LAND";

        public static final String METHOD_ON_BASE_SET_RADIO_ID = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_SET_RADIO_ID";
        /**
         * This method key is built on the .event segment, so its full value is
         * "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_BASE_STATIC_INFO".
         */
        public static final String METHOD_ON_BASE_STATIC_INFO = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".METHOD_ON_BASE_STATIC_INFO";

        public static final String METHOD_ON_FLIGHT_CONTROL_PANNEL = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_FLIGHT_CONTROL_PANNEL";
        public static final String METHOD_ON_FLIGHT_COMPLETE_SORTIE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_FLIGHT_COMPLETE_SORTIE";
        public static final String METHOD_ON_DISSELECT_UAV = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_DISSELECT_UAV";
        public static final String METHOD_ON_DISSELECT_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_DISSELECT_BASE";
        public static final String METHOD_ON_DISSELECT_BASE_SN = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_DISSELECT_BASE_SN";

        public static final String METHOD_ON_BT_CONNECTED = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BT_CONNECTED";
        /**
         * This key has neither an .event nor a .method segment. Its value is
         * "app.tech.efy.businessmoduleutils.V1.0.1.METHOD_ON_BT_SENDCMD", so any code that splits
         * keys by segment will not find one here.
         */
        public static final String METHOD_ON_BT_SENDCMD = "app.tech.efy.businessmoduleutils.V1.0.1" +".METHOD_ON_BT_SENDCMD";

        public static final String METHOD_ON_BASE_TYPE_CHANGE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_TYPE_CHANGE";
        /**
         * REFERANCE is part of the string value, so correcting the spelling in the value would
         * change the key that senders and receivers agree on.
         */
        public static final String METHOD_ON_BASE_REFERANCE_POINT = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_REFERANCE_POINT";

        public static final String METHOD_ON_ENABLE_ADJUST = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_ENABLE_ADJUST";

        public static final String METHOD_ON_CASE_LINK_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_CASE_LINK_BASE";
        public static final String METHOD_ON_FINISH_ADJUST = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_FINISH_ADJUST";

        public static final String METHOD_ON_ENABLE_SER = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_ENABLE_SER";
        public static final String METHOD_ON_FINISH_SER = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_FINISH_SER";

        /**
         * The get and set keys for the same value differ by a single word in their suffixes. Each
         * one has to be used in its own direction.
         */
        public static final String METHOD_ON_BASE_GET_IS_USED_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_GET_IS_USED_BASE";
        public static final String METHOD_ON_BASE_SET_IS_USED_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_SET_IS_USED_BASE";

        public static final String METHOD_ON_BASE_QIANXUN = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_QIANXUN";

        public static final String METHOD_ON_ACTIVE_QIANXUN_SERVICE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_ACTIVE_QIANXUN_SERVICE";

    }
}
