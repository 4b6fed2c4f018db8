package app.tech.efy.businessmoduleutils;

/**
 * Holds no state of its own. It only groups the nested event-name constants, so callers reach them
 * as BusinessModuleUtils.BusinessModuleComponentEvents.NAME.
 */
public class BusinessModuleUtils {

    /**
     * String constants that name the inner event identifiers used by the module.
     */
    public static class BusinessModuleComponentEvents {
        /**
         * Every value is the package name, then "V1.0.1.event.", then text that follows the
         * constant's own name. Distinct names therefore give distinct identifiers. Changing the
         * shared prefix changes every identifier at once, and any code still holding the old text
         * stops matching.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_OPEN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_SUCCESS";
        public static final String EVENT_INNER_TCP_OFFLINE_OPEN_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_ERROR";
        public static final String EVENT_INNER_TCP_OFFLINE_WRITE_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_WRITE_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_READ_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_READ_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_BOTH_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_BOTH_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_CLOSE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_CLOSE";
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE";
        /**
         * Each RECEIVE_ kind has its own identifier, so a listener on the plain RECEIVE event does
         * not get these by string match.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_BASE_STATE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_BASE_STATE";
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_LOW_STATE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_LOW_STATE";
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE1 = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE1";
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE2 = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE2";
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE";
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_FREQUENCE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_FREQUENCE";
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_SN = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_SN";

        /**
         * The SN_GET group repeats the seven lifecycle states of the group above, one to one. It
         * has no RECEIVE_ subtypes.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_SUCCESS";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_ERROR";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_WRITE_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_WRITE_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_READ_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_READ_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_BOTH_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_BOTH_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_CLOSE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_CLOSE";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE";

        /**
         * This is the only PARAMS event, and it has no success or error counterpart.
         */
        public static final String EVENT_INNER_TCP_PARAMS_DATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA";

        /**
         * UPDATE has only three states: open error, both-timeout and close. It has no open
         * success, receive, or single-direction timeout identifier.
         */
        public static final String EVENT_INNER_TCP_UPDATE_OPEN_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_ERROR";
        public static final String EVENT_INNER_TCP_UPDATE_BOTH_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_BOTH_TIMEOUT";
        public static final String EVENT_INNER_TCP_UPDATE_CLOSE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_CLOSE";


        /**
         * SN and FREQUENCE results each come as a triple of SUCCESS, ERR and TIMEOUT. TIMEOUT is a
         * separate identifier from ERR.
         */
        public static final String EVENT_INNER_OFFLINE_SN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_SUCCESS";
        public static final String EVENT_INNER_OFFLINE_SN_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_ERR";
        public static final String EVENT_INNER_OFFLINE_SN_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TIMEOUT";
        public static final String EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS";
        public static final String EVENT_INNER_OFFLINE_FREQUENCE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_ERR";
        public static final String EVENT_INNER_OFFLINE_FREQUENCE_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_TIMEOUT";




        /**
         * Each connect state exists twice, once plain and once with SN_, for ERR, EXCEPTION,
         * SUCCESS and CLOSE. ERR and EXCEPTION are distinct identifiers, so listening for one does
         * not catch the other.
         */
        public static final String EVENT_INNER_OFFLINE_TCP_CONNECT_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR";
        public static final String EVENT_INNER_OFFLINE_SN_TCP_CONNECT_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_ERR";
        public static final String EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION";
        public static final String EVENT_INNER_OFFLINE_SN_TCP_CONNECT_EXCEPTION = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_EXCEPTION";
        public static final String EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS";
        public static final String EVENT_INNER_OFFLINE_SN_TCP_CONNECT_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_SUCCESS";
        public static final String EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE";
        public static final String EVENT_INNER_OFFLINE_SN_TCP_CONNECT_CLOSE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_CLOSE";


        /**
         * The CURRENT events for IMU, servo, pump and MAG_CALI have no paired success or error
         * identifiers.
         */
        public static final String EVENT_INNER_IMU_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_IMU_CURRENT";
        public static final String EVENT_INNER_SERVO_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_SERVO_CURRENT";
        /**
         * The AVOID_SW result is a SUCCESS/ERR pair.
         */
        public static final String EVENT_INNER_MSG_AVOID_SW_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_SUCCESS";
        public static final String EVENT_INNER_MSG_AVOID_SW_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_ERR";
        /**
         * MQTT data events for UAV, UAV_LOW, BASE, BASE_SN and USER each have their own
         * identifier. Subscribe results follow as SUCCESS/ERR pairs.
         */
        public static final String EVENT_INNER_MQTT_UAV = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV";
        public static final String EVENT_INNER_MQTT_UAV_LOW = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV_LOW";
        public static final String EVENT_INNER_MQTT_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE";
        public static final String EVENT_INNER_MQTT_BASE_SN = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN";
        /**
         * BASE_SN has subscribe results only. BASE and USER have both subscribe and DISSUBSCRIBE
         * results.
         */
        public static final String EVENT_INNER_MQTT_BASE_SN_SUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN_SUBSCRIBE_SUCCESS";
        public static final String EVENT_INNER_MQTT_BASE_SN_SUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN_SUBSCRIBE_ERR";
        public static final String EVENT_INNER_MQTT_BASE_SUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_SUCCESS";
        public static final String EVENT_INNER_MQTT_BASE_SUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_ERR";
        /**
         * DISSUBSCRIBE is spelled this way in both the constant name and its value. Text built by
         * hand must use the same spelling to match.
         */
        public static final String EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_SUCCESS";
        public static final String EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_ERR";
        public static final String EVENT_INNER_MQTT_USER = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER";
        public static final String EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS";
        public static final String EVENT_INNER_MQTT_USER_SUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER_SUBSCRIBE_ERR";
        public static final String EVENT_INNER_MQTT_USER_DISSUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER_DISSUBSCRIBE_SUCCESS";
        public static final String EVENT_INNER_MQTT_USER_DISSUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER_DISSUBSCRIBE_ERR";
        public static final String EVENT_INNER_PUMP_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_PUMP_CURRENT";
        public static final String EVENT_INNER_MAG_CALI_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MAG_CALI_CURRENT";




        /**
         * HTTP results are SUCCESS/ERR pairs per request. The exception is MSG_SER_PAR_UP, which
         * has only a SUCCESS identifier.
         */
        public static final String EVENT_INNER_HTTP_USER_LOGIN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_SUCCESS";
        public static final String EVENT_INNER_HTTP_USER_LOGIN_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR";
        public static final String EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_SUCCESS";

        /**
         * TASK_PARAMETER is the last pair in the USER_ group. The requests below carry UAV_,
         * UPDATE_ and other prefixes of their own.
         */
        public static final String EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR";
        public static final String EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS";
        public static final String EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR";

        public static final String EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS ";
        public static final String EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR ";
        /**
         * UPADTE is spelled this way in both name and value. Text built by hand must use the same
         * spelling to match.
         */
        public static final String EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_SUCCESS ";
        public static final String EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ";
        public static final String EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS";
        public static final String EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR";
        public static final String EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS";
        public static final String EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR";
        public static final String EVENT_INNER_HTTP_RECORD_TEAMS_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_SUCCESS";
        public static final String EVENT_INNER_HTTP_RECORD_TEAMS_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR";
        public static final String EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS";
        public static final String EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR";
        /**
         * VERTIFY is spelled this way in both name and value. Leaving out the space before the
         * equals sign has no effect on the value.
         */
        public static final String EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS";
        public static final String EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR";
        public static final String EVENT_INNER_HTTP_WATER_ASK_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS";
        public static final String EVENT_INNER_HTTP_WATER_ASK_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR";

        public static final String EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS";
        public static final String EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR";
        /**
         * Only a SUCCESS identifier exists for MSG_SER_PAR_UP, so a handler waiting on an ERR
         * event for this request has nothing to receive.
         */
        public static final String EVENT_INNER_HTTP_MSG_SER_PAR_UP_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_SUCCESS";
        /**
         * ULTRO REQ and UP are separate requests, each with its own SUCCESS/ERR pair.
         */
        public static final String EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS";
        public static final String EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR";
        public static final String EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS";
        public static final String EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR";


        /**
         * The UP_NAV_PARA pair follows the same SUCCESS/ERR pattern as the other HTTP message
         * results.
         */
        public static final String EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS";
        public static final String EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR";


    }

}
