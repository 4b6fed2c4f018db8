/*
 * Builds dotted string keys for an HTTP interface component, split into three namespaces under one
 * versioned prefix. BASE joins Utils.PACKAGE_NAME, Utils.COMPONENT_NAME and Version. Each nested
 * class then appends its own segment (.method, .event or .attribute) and, for most keys, the
 * constant's own name. For example, METHOD_ON_LOGIN becomes
 * "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_LOGIN". Every value is a compile-time
 * constant, so Java copies it into the classes that read it, and code compiled against an older
 * Version keeps the older strings until it is recompiled. There are no methods and no mutable
 * state, so no call order matters.
 */
package app.tech.efy.httpmoduleutils;

/**
 * Holds only static constants and static nested classes, so callers read the keys through the
 * class names and never need an instance.
 */
public class HttpModuleUtils {
    /**
     * Version is part of BASE, so every key below changes when it changes. A key built with one
     * Version never equals the same key built with another, because the version text sits in the
     * middle of every string.
     */
    public static final String Version = "V1.0.1";
    /**
     * No separator is added between PACKAGE_NAME and COMPONENT_NAME because COMPONENT_NAME already
     * starts with a dot, which gives "app.tech.efy.httpinterfaceutils.V1.0.1". The explicit "."
     * before Version is what keeps the version from running into the component name.
     */
    private static final String BASE = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version;

    /**
     * method
     */
    public static class HttpInterfaceComponentMethods {
        /**
         * Private prefix "<BASE>.method". Most keys in this class append a dot and their own field
         * name to it, which keeps them apart from the event and attribute namespaces even when a
         * suffix matches.
         */
        private static final String METHOD = BASE + ".method";
        public static final String METHOD_ON_GET_TASK_LIST = METHOD + ".METHOD_ON_GET_TASK_LIST";
        public static final String METHOD_ON_LOGIN = METHOD + ".METHOD_ON_LOGIN";
        // Some method keys live under the event namespace
        public static final String METHOD_ON_LOGOUT = BASE + ".event.METHOD_ON_LOGOUT";
        public static final String METHOD_ON_FLIGHT_CONTROL_PANNEL = METHOD + ".METHOD_ON_FLIGHT_CONTROL_PANNEL";
        public static final String METHOD_ON_RECORD_TEAMS = METHOD + ".METHOD_ON_RECORD_TEAMS";
        public static final String METHOD_ON_BASE_DETAIL_INFO = METHOD + ".METHOD_ON_BASE_DETAIL_INFO";
        public static final String METHOD_ON_UPDATE_MY_POSITION = METHOD + ".METHOD_ON_UPDATE_MY_POSITION";
        public static final String METHOD_ON_GET_NEARBY_BASE = METHOD + ".METHOD_ON_GET_NEARBY_BASE";
        public static final String METHOD_ON_BASE_TYPE_CHANGE = METHOD + ".METHOD_ON_BASE_TYPE_CHANGE";
        public static final String METHOD_ON_GET_TEAM_LANDLIST = METHOD + ".METHOD_ON_GET_TEAM_LANDLIST";
        public static final String METHOD_ON_GET_LANDDETAIL = METHOD + ".METHOD_ON_GET_LANDDETAIL";
        public static final String METHOD_ON_ADD_LAND = METHOD + ".METHOD_ON_ADD_LAND";
        public static final String METHOD_ON_GET_MYLAND_LIST_NEARBY = METHOD + ".METHOD_ON_GET_MYLAND_LIST_NEARBY";
        public static final String METHOD_ON_GET_TEAMLAND_LIST_NEARBY = METHOD + ".METHOD_ON_GET_TEAMLAND_LIST_NEARBY";
        public static final String METHOD_ON_GET_TASK_DETAIL = METHOD + ".METHOD_ON_GET_TASK_DETAIL";
        public static final String METHOD_ON_CASE_LINKTO_BASE = METHOD + ".METHOD_ON_CASE_LINKTO_BASE";
        /**
         * Shares its suffix with EVENT_ON_CNACLE_GET_LANDDETAIL, but the namespace segment
         * differs. This key is "<BASE>.method.METHOD_ON_CNACLE_GET_LANDDETAIL" and that one is
         * "<BASE>.event.EVENT_ON_CNACLE_GET_LANDDETAIL", so they are two distinct strings.
         */
        public static final String METHOD_ON_CNACLE_GET_LANDDETAIL = METHOD + ".METHOD_ON_CNACLE_GET_LANDDETAIL";
        public static final String METHOD_ON_UPDATE_TASK = METHOD + ".METHOD_ON_UPDATE_TASK";
        public static final String METHOD_ON_REMOVE_TASK = METHOD + ".METHOD_ON_REMOVE_TASK";
        public static final String METHOD_ON_GET_UAV_AND_BASE_INFO = METHOD + ".METHOD_ON_GET_UAV_AND_BASE_INFO";
        public static final String METHOD_ON_CHANGE_QIANXUN_STATE = METHOD + ".METHOD_ON_CHANGE_QIANXUN_STATE";
        public static final String METHOD_ON_QIANXUN_ACCOUNT_GET = METHOD + ".METHOD_ON_QIANXUN_ACCOUNT_GET";
        public static final String METHOD_ON_QIANXUN_ACCOUNT_BACK = METHOD + ".METHOD_ON_QIANXUN_ACCOUNT_BACK";
        public static final String METHOD_ON_QIANXUN_ACTIVE = METHOD + ".METHOD_ON_QIANXUN_ACTIVE";
        public static final String METHOD_ON_QIANXUN_INFO_GET = METHOD + ".METHOD_ON_QIANXUN_INFO_GET";
        /**
         * Like METHOD_ON_LOGOUT, this key and the two after it are built from BASE plus ".event"
         * rather than from METHOD. Their prefix therefore equals the private EVENT prefix of
         * HttpInterfaceComponentEvents, while their names, beginning METHOD_ON_, differ from every
         * EVENT_ON_ key there.
         */
        public static final String METHOD_ON_GET_QIANXUN_PACK = BASE + ".event.METHOD_ON_GET_QIANXUN_PACK";
        public static final String METHOD_ON_GET_ALIPAY_PRE_ORDERINFO = BASE + ".event.METHOD_ON_GET_ALIPAY_PRE_ORDERINFO";
        public static final String METHOD_ON_OFFLINE_GET_HOME_ROUTE = BASE + ".event.METHOD_ON_OFFLINE_GET_HOME_ROUTE";
        public static final String METHOD_ON_GET_VERSION_SN = METHOD + ".METHOD_ON_GET_VERSION_SN";
        public static final String METHOD_ON_GET_TASK_PARAMETER = METHOD + ".METHOD_ON_GET_TASK_PARAMETER";
        public static final String METHOD_ON_GET_CURRENT_TASK_INFO = METHOD + ".METHOD_ON_GET_CURRENT_TASK_INFO";
        /**
         * This key and the next have counterparts in HttpInterfaceComponentEvents with similar
         * names, but the namespace segment and name prefix differ, so the strings never coincide.
         */
        public static final String METHOD_ON_CANCLE_GET_CURRENT_TASK_INFO = METHOD + ".METHOD_ON_CANCLE_GET_CURRENT_TASK_INFO";
        public static final String METHOD_ON_CANCLE_GET_TASK_DETAIL = METHOD + ".METHOD_ON_CANCLE_GET_TASK_DETAIL";
        public static final String METHOD_ON_REMOVE_LAND = METHOD + ".METHOD_ON_REMOVE_LAND";
        public static final String METHOD_ON_GET_MY_LANDLIST = METHOD + ".METHOD_ON_GET_MY_LANDLIST";
        public static final String METHOD_ON_UPDATE_DOWNLOAD = METHOD + ".METHOD_ON_UPDATE_DOWNLOAD";
        public static final String METHOD_ON_GET_WENGWENG_LANDDETAIL = METHOD + ".METHOD_ON_GET_WENGWENG_LANDDETAIL";
        public static final String METHOD_ON_BASE_REFERANCE_POINTSET = METHOD + ".METHOD_ON_BASE_REFERANCE_POINTSET";
        public static final String METHOD_ON_GET_MY_TEAM = METHOD + ".METHOD_ON_GET_MY_TEAM";
        public static final String METHOD_ON_SET_IS_USED_BASE = METHOD + ".METHOD_ON_SET_IS_USED_BASE";
        public static final String METHOD_ON_CREATE_TASK = METHOD + ".METHOD_ON_CREATE_TASK";
        public static final String METHOD_ON_UPDATE_MY_SUGGESTION = METHOD + ".METHOD_ON_UPDATE_MY_SUGGESTION";
        public static final String METHOD_ON_SET_BUS_TYPE = METHOD + ".METHOD_ON_SET_BUS_TYPE";
        public static final String METHOD_ON_GET_MY_FLIGHT_PLANE = METHOD + ".METHOD_ON_GET_MY_FLIGHT_PLANE";
        public static final String METHOD_ON_GET_BUS_TYPE = METHOD + ".METHOD_ON_GET_BUS_TYPE";
        public static final String METHOD_ON_GET_USER_UAV = METHOD + ".METHOD_ON_GET_USER_UAV";
        public static final String METHOD_ON_SET_RADION_ID = METHOD + ".METHOD_ON_SET_RADION_ID";
        public static final String METHOD_ON_COMPLETE_SORTIE = METHOD + ".METHOD_ON_COMPLETE_SORTIE";
        /**
         * Keys with MSG in their names still use the plain METHOD prefix; there is no separate
         * message namespace. Each one resolves to a string such as
         * "<BASE>.method.METHOD_ON_MSG_POSITION_REQ".
         */
        public static final String METHOD_ON_MSG_POSITION_REQ = METHOD + ".METHOD_ON_MSG_POSITION_REQ";
        public static final String METHOD_ON_MSG_UP_NAV_PARA = METHOD + ".METHOD_ON_MSG_UP_NAV_PARA";
        public static final String METHOD_ON_MSG_ACK_NAV_PARA = METHOD + ".METHOD_ON_MSG_ACK_NAV_PARA";
        public static final String METHOD_ON_MSG_AGR_PAR_REQ = METHOD + ".METHOD_ON_MSG_AGR_PAR_REQ";
        public static final String METHOD_ON_MSG_AGR_PAR_UP = METHOD + ".METHOD_ON_MSG_AGR_PAR_UP";
        //飞机
        public static final String METHOD_ON_MSG_AIR_FRAME_PAR_REQ = METHOD + ".METHOD_ON_MSG_AIR_FRAME_PAR_REQ";
        public static final String METHOD_ON_MSG_AIR_FRAME_PAR_UP = METHOD + ".METHOD_ON_MSG_AIR_FRAME_PAR_UP";
        //舵机
        public static final String METHOD_ON_MSG_MOD_SET_SERVO = METHOD + ".METHOD_ON_MSG_MOD_SET_SERVO";
        //升级飞控
        public static final String METHOD_ON_UAV_UPLOAD_WP = METHOD + ".METHOD_ON_UAV_UPLOAD_WP";
        public static final String METHOD_ON_UAV_VERSIONCHECK = METHOD + ".METHOD_ON_UAV_VERSIONCHECK ";
        /**
         * Many keys from here on come in REQ and UP pairs with a shared stem. Each key in a pair
         * is its own constant with its own full string, so changing one leaves its partner
         * unchanged.
         */
        public static final String METHOD_ON_MSG_ENG_PAR_REQ = METHOD + ".METHOD_ON_MSG_ENG_PAR_REQ";
        public static final String METHOD_ON_MSG_IDLE_PAR_REQ = METHOD + ".METHOD_ON_MSG_IDLE_PAR_REQ";
        public static final String METHOD_ON_MSG_IDLE_PAR_UP = METHOD + ".METHOD_ON_MSG_IDLE_PAR_UP";
        public static final String METHOD_ON_MSG_SER_PAR_REQ = METHOD + ".METHOD_ON_MSG_SER_PAR_REQ";
        public static final String METHOD_ON_MSG_SER_PAR_UP = METHOD + ".METHOD_ON_MSG_SER_PAR_UP";
        //超声波
        public static final String METHOD_ON_MSG_ULTRO_REQ = METHOD + ".METHOD_ON_MSG_ULTRO_REQ";
        public static final String METHOD_ON_MSG_ULTRO_UP = METHOD + ".METHOD_ON_MSG_ULTRO_UP";
        public static final String METHOD_ON_MSG_GAIN_PAR_REQ = METHOD + ".METHOD_ON_MSG_GAIN_PAR_REQ";
        public static final String METHOD_ON_MSG_GAIN_PAR_UP = METHOD + ".METHOD_ON_MSG_GAIN_PAR_UP";
        //返航
        public static final String METHOD_ON_MSG_RETURN_REP = METHOD + ".METHOD_ON_MSG_RETURN_REP";
        public static final String METHOD_ON_MSG_RETURN_UP = METHOD + ".METHOD_ON_MSG_RETURN_UP";
        public static final String METHOD_ON_MSG_SAFETY_REQ = METHOD + ".METHOD_ON_MSG_SAFETY_REQ";
        public static final String METHOD_ON_MSG_SAFETY_UP = METHOD + ".METHOD_ON_MSG_SAFETY_UP";
        public static final String METHOD_ON_MSG_LIMIT_REQ = METHOD + ".METHOD_ON_MSG_LIMIT_REQ";
        public static final String METHOD_ON_MSG_LIMIT_UP = METHOD + ".METHOD_ON_MSG_LIMIT_UP";
        /**
         * Also built under the event namespace, giving "<BASE>.event.METHOD_ON_VERTIFY_CONFIGURE".
         * Rebuilding it from METHOD would produce a different string, and classes compiled earlier
         * would still hold the old one.
         */
        public static final String METHOD_ON_VERTIFY_CONFIGURE = BASE + ".event.METHOD_ON_VERTIFY_CONFIGURE";
        public static final String METHOD_ON_MSG_AVOID_REQ = METHOD + ".METHOD_ON_MSG_AVOID_REQ";
        public static final String METHOD_ON_MSG_AVOID_SW = METHOD + ".METHOD_ON_MSG_AVOID_SW";
        public static final String METHOD_ON_MSG_PUMP_CALIBRATION = METHOD + ".METHOD_ON_MSG_PUMP_CALIBRATION";
        public static final String METHOD_ON_MAS_PUM_CAL_PAR_REQ = METHOD + ".METHOD_ON_MAS_PUM_CAL_PAR_REQ";
        public static final String METHOD_ON_MAS_PUM_TEST_PAR_REQ = METHOD + ".METHOD_ON_MAS_PUM_TEST_PAR_REQ";
        public static final String METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK = METHOD + ".METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK";
        public static final String METHOD_ON_MSG_AFN_CURRENT_ENK = METHOD + ".METHOD_ON_MSG_AFN_CURRENT_ENK";
        public static final String METHOD_ON_MSG_MOTO_TEST_PAR_REQ = METHOD + ".METHOD_ON_MSG_MOTO_TEST_PAR_REQ";
        public static final String METHOD_ON_MSG_EXT_RSE_ND = METHOD + ".METHOD_ON_MSG_EXT_RSE_ND";
        public static final String METHOD_ON_MSG_GCS_EXT_REQ = METHOD + ".METHOD_ON_MSG_GCS_EXT_REQ";
        public static final String METHOD_ON_MSG_GCS_MID_REQ = METHOD + ".METHOD_ON_MSG_GCS_MID_REQ";
        public static final String METHOD_ON_MSG_ESC_PAR_REQ = METHOD + ".METHOD_ON_MSG_ESC_PAR_REQ";
        public static final String METHOD_ON_MSG_MID_SEND = METHOD + ".METHOD_ON_MSG_MID_SEND";
        public static final String METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP = METHOD + ".METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP";
        public static final String METHOD_ON_MSG_AVOID_PARAMS = METHOD + ".METHOD_ON_MSG_AVOID_PARAMS";

        /**
         * These keys follow the same pattern as the ones above: METHOD, then a dot, then the field
         * name.
         */
        public static final String METHOD_ON_MSG_MIN_MAX_REQ = METHOD + ".METHOD_ON_MSG_MIN_MAX_REQ";
        public static final String METHOD_ON_MSG_MIN_MAX_UP = METHOD + ".METHOD_ON_MSG_MIN_MAX_UP";
        public static final String METHOD_ON_MSG_GYR_ACC_COM = METHOD + ".METHOD_ON_MSG_GYR_ACC_COM";
        public static final String METHOD_ON_MSG_ACC_CALI_COM = METHOD + ".METHOD_ON_MSG_ACC_CALI_COM";
        public static final String METHOD_ON_MSG_MAG_CALI_COM = METHOD + ".METHOD_ON_MSG_MAG_CALI_COM";
        public static final String METHOD_ON_MSG_GYR_ACC_ENABLE = METHOD + ".METHOD_ON_MSG_GYR_ACC_ENABLE";
        public static final String METHOD_ON_MSG_GYR_ACC_DISABLE = METHOD + ".METHOD_ON_MSG_GYR_ACC_DISABLE";
        public static final String METHOD_ON_UAV_SAVE_SORTIES = METHOD + ".METHOD_ON_UAV_SAVE_SORTIES";
        public static final String METHOD_ON_UAV_SAVE_SORTIES_RATE = METHOD + ".METHOD_ON_UAV_SAVE_SORTIES_RATE";

        /**
         * The three version-related keys below are built from METHOD, like most keys in this
         * class, so they sit in the method namespace despite being grouped apart.
         */
        public static final String METHOD_ON_UAV_VERSION_LIST = METHOD + ".METHOD_ON_UAV_VERSION_LIST";
        public static final String METHOD_ON_UAV_QUERY_UPADTE_NEED = METHOD + ".METHOD_ON_UAV_QUERY_UPADTE_NEED ";
        public static final String METHOD_ON_UAV_DEVICE_VERSION = METHOD + ".METHOD_ON_UAV_DEVICE_VERSION ";

    }


    /**
     * Holds event keys. All of them share the one private EVENT prefix that this class defines.
     */
    public static class HttpInterfaceComponentEvents {
        /**
         * Resolves to "app.tech.efy.httpinterfaceutils.V1.0.1.event". This is the same text that
         * the event-namespaced keys in HttpInterfaceComponentMethods write out directly as BASE +
         * ".event".
         */
        private static final String EVENT = BASE + ".event";
        /**
         * event
         */
        public static final String EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO = EVENT + ".EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO";
        public static final String EVENT_ON_CNACLE_GET_TASK_DETAIL = EVENT + ".EVENT_ON_CNACLE_GET_TASK_DETAIL";
        public static final String EVENT_ON_CNACLE_GET_LANDDETAIL = EVENT + ".EVENT_ON_CNACLE_GET_LANDDETAIL";
    }

    /**
     * Holds attribute keys under their own namespace; it currently defines a single key.
     */
    public static class HttpInterfaceComponentAttributes {
        /**
         * Prefix "<BASE>.attribute". ATTRIBUTE_ON_TEST below therefore resolves to
         * "app.tech.efy.httpinterfaceutils.V1.0.1.attribute.ATTRIBUTE_ON_TEST".
         */
        private static final String ATTRIBUTE = BASE + ".attribute";
        public static final String ATTRIBUTE_ON_TEST = ATTRIBUTE + ".ATTRIBUTE_ON_TEST";
    }
}
