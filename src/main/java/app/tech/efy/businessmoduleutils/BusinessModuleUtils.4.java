package app.tech.efy.businessmoduleutils;

/**
 * This outer class declares only the nested constants class, so Java gives it an implicit public
 * no-argument constructor. No instance is needed to read any of the constants.
 */
public class BusinessModuleUtils {

    /**
     * Event name constants for the business module's inner TCP, UAV, base station, flight and HTTP result events.
     */
    public static class BusinessModuleComponentEvents {
        /**
         * Each value is the prefix "app.tech.efy.businessmoduleutils.V1.0.1.event." followed by
         * the field's own name. Keeping that pattern when adding an event keeps every value
         * distinct, because field names in one class must differ. Two fields holding the same text
         * would make their events indistinguishable to any receiver that compares strings. Because
         * these are static final Strings initialised with literals, Java copies the text into
         * every class that reads them at compile time. After editing a value, recompile those
         * classes too, or they keep sending and matching the old text. Being compile-time
         * constants, they can also be case labels in a switch on String.
         */
        public static final String EVENT_INNER_TCP_UPDATE_OPEN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_SUCCESS";
        public static final String EVENT_INNER_TCP_UPDATE_WRITE_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_WRITE_TIMEOUT";
        public static final String EVENT_INNER_TCP_UPDATE_READ_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_READ_TIMEOUT";
        /**
         * This value is a leading substring of the RECEIVE_DEVICE, RECEIVE_SN and RECEIVE_YMODE
         * values below. A receiver that tests with startsWith would take those three events for
         * this one, so compare whole values with equals.
         */
        public static final String EVENT_INNER_TCP_UPDATE_RECEIVE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE";
        public static final String EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE";
        public static final String EVENT_INNER_TCP_UPDATE_RECEIVE_SN = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_SN";
        public static final String EVENT_INNER_TCP_UPDATE_RECEIVE_YMODE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_YMODE";

        /**
         * The two UAV values have no _ERR or _SUCCESS partners here. A receiver cannot infer a
         * paired outcome event for them from this class.
         */
        public static final String EVENT_INNER_UAV_OFFLINE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_OFFLINE";
        public static final String EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA";

        public static final String EVENT_ON_BASE_LIST_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_LIST_UPDATA";
        public static final String EVENT_ON_BASE_CURRENT_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_CURRENT_DETAIL_UPDATA";
        public static final String EVENT_ON_BASE_SN_CURRENT_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_SN_CURRENT_DETAIL_UPDATA";
        public static final String EVENT_ON_BASE_STATIC_ITEM_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_ITEM_DETAIL_UPDATA";
        public static final String EVENT_ON_BASE_STATIC_MAP_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_MAP_DETAIL_UPDATA";

        /**
         * Each operation's events sit together, with the error value first and the success value
         * after it. Keep a new pair in that order so a missing half stands out.
         */
        public static final String EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT";
        public static final String EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS";

        /**
         * UP and UPLOAD_WP are separate groups with separate values. The UP values are not
         * prefixes of the UPLOAD_WP values, because the full value continues with _ERR or _SUCCESS
         * right after UP.
         */
        public static final String EVENT_ON_HTTP_FLIGHT_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UP_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UP_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_ERROR";
        public static final String EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_SUCCESS";
        public static final String EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP";
        public static final String EVENT_ON_HTTP_FLIGHT_GO_HOME_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_DELETE_TASK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_CREATE_TASK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_COMPLETE_SORTIE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_COMPLETE_SORTIE_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS";

        /**
         * This pair, like the ones at 76, 35 and 120, spells its failure suffix _ERROR rather than
         * _ERR. Code that derives a failure name from a success name by swapping SUCCESS for ERR
         * will never produce these four values. The exact field has to be named wherever they are
         * sent or matched.
         */
        public static final String EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR";
        public static final String EVENT_ON_HTTP_BASE_SET_RADIO_ID_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_SUCCESS";

        public static final String EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR";
        public static final String EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_SUCCESS";

        public static final String EVENT_ON_HTTP_ENABLE_ADJUST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR";
        public static final String EVENT_ON_HTTP_ENABLE_ADJUST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_SUCCESS";

        public static final String EVENT_ON_HTTP_ENABLE_SER_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR";
        public static final String EVENT_ON_HTTP_ENABLE_SER_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_SUCCESS";

        public static final String EVENT_ON_HTTP_FINISH_ADJUST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR";
        public static final String EVENT_ON_HTTP_FINISH_ADJUST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_SUCCESS";

        /**
         * These base-station results follow the same pairing rule as the HTTP flight results
         * above. The NEARBY, WITHOUT_CASE and WITHOUT_BASE groups below each declare their own
         * separate pair.
         */
        public static final String EVENT_ON_BASE_DETAIL_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_ERR";
        public static final String EVENT_ON_BASE_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_SUCCESS";

        public static final String EVENT_ON_BASE_STATIC_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_ERR";
        public static final String EVENT_ON_BASE_STATIC_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_SUCCESS";

        public static final String EVENT_ON_BASE_REFERANCE_POINT_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR";
        public static final String EVENT_ON_BASE_REFERANCE_POINT_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_SUCCESS";

        public static final String EVENT_ON_BASE_NEARBY_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_ERR";
        public static final String EVENT_ON_BASE_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_SUCCESS";

        public static final String EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR";
        public static final String EVENT_ON_BASE_NEARBY_WITHOUT_CASE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_CASE_SUCCESS";

        public static final String EVENT_ON_BASE_NEARBY_WITHOUT_BASE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_ERR";
        public static final String EVENT_ON_BASE_NEARBY_WITHOUT_BASE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_SUCCESS";

        /**
         * This class declares only a success value for this name and no _ERR or _ERROR partner.
         */
        public static final String EVENT_OFFLINE_FREQUENCE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_OFFLINE_FREQUENCE_SUCCESS";

        public static final String EVENT_ON_CASE_LINK_BASE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR";
        public static final String EVENT_ON_CASE_LINK_BASE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_SUCCESS";

        /**
         * This stands alone, with no success or error partner in this class.
         */
        public static final String EVENT_ON_BT_MSG_TIME_OUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BT_MSG_TIME_OUT";

        public static final String EVENT_ON_GET_SN_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR";
        public static final String EVENT_ON_GET_SN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_SUCCESS";
        /**
         * This value differs from EVENT_ON_GET_SN_SUCCESS only by the ONLY segment, and neither is
         * a prefix of the other. A receiver must match the exact string to tell the two apart. The
         * _ERR value above is the only failure name this class declares for the SN group.
         */
        public static final String EVENT_ON_GET_SN_ONLY_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ONLY_SUCCESS";

        public static final String EVENT_ON_BASE_TYPE_CHANGE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR";
        public static final String EVENT_ON_BASE_TYPE_CHANGE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_SUCCESS";

        public static final String EVENT_ON_BASE_QIANXUN_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR";
        public static final String EVENT_ON_BASE_QIANXUN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_SUCCESS";

        public static final String EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ERR";
        public static final String EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS";

        public static final String EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR";
        public static final String EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS";

        public static final String EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR";
        public static final String EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS";

        public static final String EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR";
        public static final String EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_SUCCESS";

        public static final String EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_ERR";
        public static final String EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS";

    }

}
