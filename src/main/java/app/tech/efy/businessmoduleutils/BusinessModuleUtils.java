package app.tech.efy.businessmoduleutils;

/**
 * Holds the string keys that business modules share. Each key is
 * "app.tech.efy.businessmoduleutils." + Version + a segment for its kind + the field's own name.
 * Because the kind segment differs, an attribute key and an event key never collide, even when
 * their trailing names are the same.
 */
public class BusinessModuleUtils {

    /**
     * This value is part of every key below, so changing it changes all of them at once. With
     * "V1.0.1", the key for ATTRIBUTE_ON_UAV_SN is
     * "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_UAV_SN"; with "V1.0.2" it
     * would no longer equal that string. Every key is a compile-time constant, so Java copies its
     * value into the code that reads it, and each module using these keys must be rebuilt after a
     * change here or it keeps the old strings. The dots inside this value also add segments: a key
     * splits on '.' into nine pieces (app, tech, efy, businessmoduleutils, V1, 0, 1, attribute,
     * ATTRIBUTE_ON_UAV_SN), not seven.
     */
    public static final String Version = "V1.0.1";

    /**
     * Attribute keys, marked by the ".attribute." segment. Each key ends with its own field name,
     * and the compiler rejects duplicate field names, so the keys in this class stay distinct as
     * long as each trailing literal keeps matching its field. Renaming a field alone leaves its
     * key unchanged. Editing the trailing literal changes the key for every module that reads or
     * writes it.
     */
    public static class BusinessModuleComponentAttributes {
        /**
         * Example value with the current Version:
         * "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_CURRENT_USER_UPDATA".
         * Every character of the suffix, including its spelling, is part of the key and must match
         * exactly on both sides.
         */
        public static final String ATTRIBUTE_ON_CURRENT_USER_UPDATA = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_CURRENT_USER_UPDATA";
        public static final String ATTRIBUTE_ON_BASE_CURRENT_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_BASE_CURRENT_DETAIL_UPDATA";
        public static final String ATTRIBUTE_ON_UAV_SN = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_UAV_SN";
        public static final String ATTRIBUTE_ON_UAV_MESSAGE = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_UAV_MESSAGE";
        public static final String ATTRIBUTE_ON_SELECTED_TEAM_NAME_UPDATA = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_SELECTED_TEAM_NAME_UPDATA";

        /**
         * Like the other attribute keys, this one ends with its field name as written, so any
         * change to either the field or the literal has to be matched in the other.
         */
        public static final String ATTRIBUTE_ON_PEREFERANCE_UPDATA = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_PEREFERANCE_UPDATA";

        public static final String ATTRIBUTE_ON_GET_LOGIN_TYPE = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_GET_LOGIN_TYPE";

        public static final String ATTRIBUTE_ON_GET_OFFLINE_TCP_UAV_ONLINE = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_UAV_ONLINE";

        public static final String ATTRIBUTE_ON_GET_OFFLINE_TCP_RTCM_ONLINE = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_RTCM_ONLINE";

        public static final String ATTRIBUTE_ON_GET_OFFLINE_TCP_STATE = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_STATE";

    }

    /**
     * Event keys, marked by the ".event." segment, so no event key can equal an attribute key.
     * Most requests have a pair of keys, one ending in _SUCCESS and one in _ERR. A listener needs
     * both to learn how a request ended.
     */
    public static class BusinessModuleComponentEvents {
        /**
         * Example value with the current Version:
         * "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS".
         * The same rule as for attributes holds here: the trailing literal must keep matching the
         * field name for keys to stay distinct.
         */
        public static final String EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS";
        public static final String EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR";

        public static final String EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR";

        public static final String EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR";

        public static final String EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR";

        public static final String EVENT_INNER_HTTP_GET_VERSION_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_VERSION_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_VERSION_ERR";

        public static final String EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR";

        public static final String EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR";

        public static final String EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR";

        public static final String EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR";

        public static final String EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_DETAIL_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_DETAIL_ERR";

        public static final String EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR";

        public static final String EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_NEARBY_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_NEARBY_ERR";

        /**
         * This pair and the two pairs after it end in _ERROR rather than _ERR, in both the field
         * name and the key. A key assembled by appending "_ERR" to a shared prefix would not match
         * them, so refer to these constants directly.
         */
        public static final String EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_QIANXUN_ERROR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR";

        public static final String EVENT_INNER_HTTP_BASE_SET_RADIO_ID_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR";

        public static final String EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR";

        public static final String EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR";

        public static final String EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR";

        public static final String EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS";
        public static final String EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR";

        public static final String EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS";
        public static final String EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR";

        public static final String EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR";

        public static final String EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS";
        public static final String EVENT_INNER_HTTP_CASE_LINK_BASE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR";

        public static final String EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR";

        public static final String EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_RTLROUTE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR";

        public static final String EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS";
        public static final String EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR";

        public static final String EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS";
        public static final String EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR";
    }
}
