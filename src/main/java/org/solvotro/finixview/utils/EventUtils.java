/*
 * Declares only public static final String keys for notifications, grouped by area: shared events,
 * a QIANXUN data feed, RTK base handling, MQTT, work and mission control, aircraft configuration,
 * flight and map data, a BT timeout, BSD device scanning, web requests, updates, payment, offline
 * base and aircraft handling, and upgrades. Most keys come as a success and failure pair for one
 * request, while some carry streamed data, progress or a single outcome. There are no methods and
 * no instance state, so senders and listeners agree only through the string values, and two fields
 * with equal values are the same key. Most values repeat their field name exactly; the exceptions
 * are marked below.
 */
package org.solvotro.finixview.utils;

/**
 * 发射进程定义会发出的所有通知
 */
public class EventUtils {
    //=========================================全局定义====================================================
    //TODO    ===========================公共========================
    public static final String EVENT_ON_GET_SN_ONLY_SUCCESS = "EVENT_ON_GET_SN_ONLY_SUCCESS";
    /**
     * A static final String set from a literal is a compile-time constant, so javac copies its
     * text into every class that reads it. After changing any value in this class, the classes
     * that use it must be recompiled, or they keep sending and matching the old text.
     */
    public static final String EVENT_NETWORK_SWITCH = "EVENT_NETWORK_SWITCH";
    /**
     * Like EVENT_NETWORK_SWITCH, this key has no _SUCCESS or failure counterpart, so it names one
     * notification rather than an outcome pair.
     */
    public static final String EVENT_CHOOSE_CLOUD_UAV = "EVENT_CHOOSE_CLOUD_UAV";

    // TODO    ===========================千寻========================
    public static final String EVENT_QIANXUN_DATA = "EVENT_QIANXUN_DATA";

    // TODO    ===========================D-RTK========================
    public static final String EVENT_RTK_STATIC_ERR = "EVENT_RTK_STATIC_ERR";
    /**
     * Outcome pair for the RTK static step, with the failure key declared just above this success
     * key. Declaration order among these constants carries no meaning, since each is an
     * independent compile-time constant.
     */
    public static final String EVENT_RTK_STATIC_SUCCESS = "EVENT_RTK_STATIC_SUCCESS";
    /**
     * A data key with no outcome partner, unlike the select and deselect pairs that follow, each
     * of which reports one request's result.
     */
    public static final String EVENT_RTK_BASE_HEART_DATA = "EVENT_RTK_BASE_HEART_DATA";
    /**
     * Select and deselect use separate pairs, four keys in all, so covering both outcomes of both
     * actions means handling each of the four values.
     */
    public static final String EVENT_RTK_BASE_HEART_SELECT_SUCCESS = "EVENT_RTK_BASE_HEART_SELECT_SUCCESS";
    public static final String EVENT_RTK_BASE_HEART_SELECT_ERR = "EVENT_RTK_BASE_HEART_SELECT_ERR";
    public static final String EVENT_RTK_BASE_HEART_DISSELECT_SUCCESS = "EVENT_RTK_BASE_HEART_DISSELECT_SUCCESS";
    public static final String EVENT_RTK_BASE_HEART_DISSELECT_ERR = "EVENT_RTK_BASE_HEART_DISSELECT_ERR";

    // TODO    ===========================MQTT========================
    public static final String EVENT_MQTT_BASE_DISSELECT_SUCCESS = "EVENT_MQTT_BASE_DISSELECT_SUCCESS";
    /**
     * The MQTT failure key ends in _ERROR while the RTK keys above end in _ERR, so no single
     * suffix rule turns a success key into its failure key across groups; take each field as
     * written.
     */
    public static final String EVENT_MQTT_BASE_DISSELECT_ERROR = "EVENT_MQTT_BASE_DISSELECT_ERROR";

    // TODO    ===========================WORK========================
    public static final String EVENT_WORK_PAUSE_WORK_SUCCESS = "EVENT_WORK_PAUSE_WORK_SUCCESS";
    public static final String EVENT_WORK_PAUSE_WORK_ERR = "EVENT_WORK_PAUSE_WORK_ERR";
    /**
     * Take-off, home, landing and start-work follow the same _SUCCESS and _ERR naming as the pause
     * pair above, one pair per command.
     */
    public static final String EVENT_WORK_TAKE_OFF_SUCCESS = "EVENT_WORK_TAKE_OFF_SUCCESS";
    public static final String EVENT_WORK_TAKE_OFF_ERR = "EVENT_WORK_TAKE_OFF_ERR";
    public static final String EVENT_WORK_HOME_SUCCESS = "EVENT_WORK_HOME_SUCCESS";
    public static final String EVENT_WORK_HOME_ERR = "EVENT_WORK_HOME_ERR";
    public static final String EVENT_WORK_LANDIND_SUCCESS = "EVENT_WORK_LANDIND_SUCCESS";
    public static final String EVENT_WORK_LANDIND_ERR = "EVENT_WORK_LANDIND_ERR";
    public static final String EVENT_WORK_START_WORK_SUCCESS = "EVENT_WORK_START_WORK_SUCCESS";
    public static final String EVENT_WORK_START_WORK_ERR = "EVENT_WORK_START_WORK_ERR";
    /**
     * From here the mission status, upload, create, delete, own-mission, detail, version and land
     * keys use _FAILED, so the counterpart of X_SUCCESS is X_FAILED, not X_ERR.
     */
    public static final String EVENT_WORK_GET_MISSION_STATUS_SUCCESS = "EVENT_WORK_GET_MISSION_STATUS_SUCCESS";
    public static final String EVENT_WORK_GET_MISSION_STATUS_FAILED = "EVENT_WORK_GET_MISSION_STATUS_FAILED";
    /**
     * A progress key, not an outcome: the upload's final result arrives under the separate success
     * and failed keys that follow.
     */
    public static final String EVENT_WORK_UPLOAD_FLIGHTS_PERCENT = "EVENT_WORK_UPLOAD_FLIGHTS_PERCENT";
    public static final String EVENT_WORK_UPLOAD_FLIGHTS_SUCCESS = "EVENT_WORK_UPLOAD_FLIGHTS_SUCCESS";
    public static final String EVENT_WORK_UPLOAD_FLIGHTS_FAILED = "EVENT_WORK_UPLOAD_FLIGHTS_FAILED";
    public static final String EVENT_WORK_CREATE_MISSION_SUCCESS = "EVENT_WORK_CREATE_MISSION_SUCCESS";
    public static final String EVENT_WORK_CREATE_MISSION_FAILED = "EVENT_WORK_CREATE_MISSION_FAILED";
    public static final String EVENT_WORK_DELETE_MISSION_SUCCESS = "EVENT_WORK_DELETE_MISSION_SUCCESS";
    public static final String EVENT_WORK_DELETE_MISSION_FAILED = "EVENT_WORK_DELETE_MISSION_FAILED";
    public static final String EVENT_WORK_MY_MISSION_SUCCESS = "EVENT_WORK_MY_MISSION_SUCCESS";
    public static final String EVENT_WORK_MY_MISSION_FAILED = "EVENT_WORK_MY_MISSION_FAILED";
    public static final String EVENT_WORK_GET_MISSION_DETAIL_SUCCESS = "EVENT_WORK_GET_MISSION_DETAIL_SUCCESS";
    public static final String EVENT_WORK_GET_MISSION_DETAIL_FAILED = "EVENT_WORK_GET_MISSION_DETAIL_FAILED";
    public static final String EVENT_WORK_GET_FLIGHT_VERSION_SUCCESS = "EVENT_WORK_GET_FLIGHT_VERSION_SUCCESS";
    public static final String EVENT_WORK_GET_FLIGHT_VERSION_FAILED = "EVENT_WORK_GET_FLIGHT_VERSION_FAILED";
    /**
     * For the own-land and team-land keys the failed value is declared before the success value,
     * which has no effect on the constants themselves.
     */
    public static final String EVENT_WORK_MYLAND_FAILED = "EVENT_WORK_MYLAND_FAILED";
    public static final String EVENT_WORK_MYLAND_SUCCESS = "EVENT_WORK_MYLAND_SUCCESS";
    public static final String EVENT_WORK_TEAMLAND_FAILED = "EVENT_WORK_TEAMLAND_FAILED";
    public static final String EVENT_WORK_TEAMLAND_SUCCESS = "EVENT_WORK_TEAMLAND_SUCCESS";
    public static final String EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS = "EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS";
    public static final String EVENT_WORK_FLIGHT_LINK_BASE_ERR = "EVENT_WORK_FLIGHT_LINK_BASE_ERR";
    /**
     * The _MANUAL variants are strings distinct from the plain link-base pair above, so matching
     * on the plain values never matches a manual outcome, and the reverse also holds.
     */
    public static final String EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS_MANUAL = "EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS_MANUAL";
    public static final String EVENT_WORK_FLIGHT_LINK_BASE_ERR_MANUAL = "EVENT_WORK_FLIGHT_LINK_BASE_ERR_MANUAL";
    /**
     * A single key with no success or failure partner inside the work group.
     */
    public static final String EVENT_WORK_HOME_ROUTE  = "EVENT_WORK_HOME_ROUTE";
    public static final String EVENT_WORK_SET_BASE_USE_SUCCESS = "EVENT_WORK_SET_BASE_USE_SUCCESS";
    public static final String EVENT_WORK_SET_BASE_USE_ERR = "EVENT_WORK_SET_BASE_USE_ERR";
    public static final String EVENT_WORK_GET_BASE_USE_SUCCESS = "EVENT_WORK_GET_BASE_USE_SUCCESS";
    public static final String EVENT_WORK_GET_BASE_USE_ERR = "EVENT_WORK_GET_BASE_USE_ERR";
    /**
     * Although declared among the work keys, this value starts with EVENT_INNER_ rather than
     * EVENT_WORK_, so a test on the EVENT_WORK_ prefix does not match it.
     */
    public static final String EVENT_INNER_SWITCH_SELECTED_BASE = "EVENT_INNER_SWITCH_SELECTED_BASE";
    /**
     * This failure key has no EVENT_WORK_START_FLIGHT_SUCCESS counterpart in this class, and it is
     * a different value from the START_WORK pair declared earlier.
     */
    public static final String EVENT_WORK_START_FLIGHT_ERR = "EVENT_WORK_START_FLIGHT_ERR";
    /**
     * Another single key with no outcome suffix.
     */
    public static final String EVENT_WORK_SELECTED_ICCID = "EVENT_WORK_SELECTED_ICCID";


    // TODO    ===========================CONFIGURE========================
    public static final String EVENT_CONFIGURE_WATER_ASK_SUCCESS = "EVENT_CONFIGURE_WATER_ASK_SUCCESS";
    /**
     * The configuration group uses _ERR failure suffixes, except for the AVOID and
     * ADVANCED_VERTIFY keys further down, which use _ERROR.
     */
    public static final String EVENT_CONFIGURE_WATER_ASK_ERR = "EVENT_CONFIGURE_WATER_ASK_ERR";
    public static final String EVENT_CONFIGURE_WATER_CAL_SUCCESS = "EVENT_CONFIGURE_WATER_CAL_SUCCESS";
    public static final String EVENT_CONFIGURE_WATER_CAL_ERR = "EVENT_CONFIGURE_WATER_CAL_ERR";
    public static final String EVENT_CONFIGURE_STOP_WATER_CAL_SUCCESS = "EVENT_CONFIGURE_STOP_WATER_CAL_SUCCESS";
    public static final String EVENT_CONFIGURE_STOP_WATER_CAL_ERR = "EVENT_CONFIGURE_STOP_WATER_CAL_ERR";
    public static final String EVENT_CONFIGURE_DRONE_TYPE_GET_SUCCESS = "EVENT_CONFIGURE_DRONE_TYPE_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_DRONE_TYPE_GET_ERR = "EVENT_CONFIGURE_DRONE_TYPE_GET_ERR";
    public static final String EVENT_CONFIGURE_DRONE_TYPE_UPDATE_SUCCESS = "EVENT_CONFIGURE_DRONE_TYPE_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_DRONE_TYPE_UPDATE_ERR = "EVENT_CONFIGURE_DRONE_TYPE_UPDATE_ERR";
    public static final String EVENT_CONFIGURE_ENG_PAR_GET_SUCCESS = "EVENT_CONFIGURE_ENG_PAR_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_ENG_PAR_GET_ERR = "EVENT_CONFIGURE_ENG_PAR_GET_ERR";
    /**
     * The EXT_ACK pair is a separate key set from the plain ENG_PAR_GET pair above. Both start
     * with EVENT_CONFIGURE_ENG_PAR_GET, so a prefix match on that text would catch all four keys.
     */
    public static final String EVENT_CONFIGURE_ENG_PAR_GET_EXT_ACK_SUCCESS = "EVENT_CONFIGURE_ENG_PAR_GET_EXT_ACK_SUCCESS";
    public static final String EVENT_CONFIGURE_ENG_PAR_GET_EXT_ACK_ERR = "EVENT_CONFIGURE_ENG_PAR_GET_EXT_ACK_ERR";
    public static final String EVENT_CONFIGURE_GAIN_PAR_GET_SUCCESS = "EVENT_CONFIGURE_GAIN_PAR_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_GAIN_PAR_GET_ERR = "EVENT_CONFIGURE_GAIN_PAR_GET_ERR";
    public static final String EVENT_CONFIGURE_GAIN_PAR_UPDATE_SUCCESS = "EVENT_CONFIGURE_GAIN_PAR_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_GAIN_PAR_UPDATE_ERR = "EVENT_CONFIGURE_GAIN_PAR_UPDATE_ERR";
    /**
     * This value is shared with EVENT_CONFIGURE_IMU_LOC_GET_SUCCESS below, so any code matching on
     * this text receives both under one key.
     */
    public static final String EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS = "EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_NAV_PAR_GET_ERR = "EVENT_CONFIGURE_NAV_PAR_GET_ERR";
    /**
     * Holds the same text as EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS, not text built from its own
     * name. Both literals are interned, so equals and == both return true between them, and a
     * switch on a String cannot list both as case labels, because javac rejects two labels with
     * equal constant values.
     */
    public static final String EVENT_CONFIGURE_IMU_LOC_GET_SUCCESS  = "EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS";
    /**
     * Same text as EVENT_CONFIGURE_NAV_PAR_GET_ERR, so the two failure keys are one value.
     */
    public static final String EVENT_CONFIGURE_IMU_LOC_GET_ERR = "EVENT_CONFIGURE_NAV_PAR_GET_ERR";
    /**
     * Same text as EVENT_CONFIGURE_NAV_PAR_UPDATE_SUCCESS, declared below. A constant can carry
     * the text of a later field because each is its own literal, not a reference to the other
     * field.
     */
    public static final String EVENT_CONFIGURE_IMU_LOC_UPDATE_SUCCESS = "EVENT_CONFIGURE_NAV_PAR_UPDATE_SUCCESS";
    //========imulocation定义
    public static final String EVENT_CONFIGURE_IMU_LOC_UPDATE_ERR = "EVENT_CONFIGURE_NAV_PAR_UPDATE_ERR";

    /**
     * Its value equals EVENT_CONFIGURE_IMU_LOC_UPDATE_SUCCESS, so none of the four IMU_LOC keys
     * has text of its own: each one matches one NAV_PAR key.
     */
    public static final String EVENT_CONFIGURE_NAV_PAR_UPDATE_SUCCESS = "EVENT_CONFIGURE_NAV_PAR_UPDATE_SUCCESS";
    /**
     * Equal to the EVENT_CONFIGURE_IMU_LOC_UPDATE_ERR value above, which completes the four values
     * shared between NAV_PAR and IMU_LOC.
     */
    public static final String EVENT_CONFIGURE_NAV_PAR_UPDATE_ERR = "EVENT_CONFIGURE_NAV_PAR_UPDATE_ERR";
    public static final String EVENT_CONFIGURE_AGR_PAR_GET_SUCCESS = "EVENT_CONFIGURE_AGR_PAR_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_AGR_PAR_GET_ERR = "EVENT_CONFIGURE_AGR_PAR_GET_ERR";
    public static final String EVENT_CONFIGURE_AGR_PAR_UPDATE_SUCCESS = "EVENT_CONFIGURE_AGR_PAR_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_AGR_PAR_UPDATE_ERR = "EVENT_CONFIGURE_AGR_PAR_UPDATE_ERR";
    public static final String EVENT_CONFIGURE_SER_PAR_GET_SUCCESS = "EVENT_CONFIGURE_SER_PAR_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_SER_PAR_GET_ERR = "EVENT_CONFIGURE_SER_PAR_GET_ERR";
    public static final String EVENT_CONFIGURE_SER_PAR_UPDATE_SUCCESS = "EVENT_CONFIGURE_SER_PAR_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_SER_PAR_UPDATE_ERR = "EVENT_CONFIGURE_SER_PAR_UPDATE_ERR";
    /**
     * The RC_MID get and update values here are reused by the RC_UNABLE and RC_STOPADJUST fields
     * further down, so those four names resolve to these four strings.
     */
    public static final String EVENT_CONFIGURE_RC_MID_GET_SUCCESS = "EVENT_CONFIGURE_RC_MID_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_RC_MID_GET_ERR = "EVENT_CONFIGURE_RC_MID_GET_ERR";
    public static final String EVENT_CONFIGURE_RC_MID_UPDATE_SUCCESS = "EVENT_CONFIGURE_RC_MID_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_RC_MID_UPDATE_ERR = "EVENT_CONFIGURE_RC_MID_UPDATE_ERR";
    public static final String EVENT_CONFIGURE_RC_EXT_GET_SUCCESS = "EVENT_CONFIGURE_RC_EXT_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_RC_EXT_GET_ERR = "EVENT_CONFIGURE_RC_EXT_GET_ERR";
    /**
     * These two values are reused by EVENT_CONFIGURE_RC_ENABLE_SUCCESS and
     * EVENT_CONFIGURE_RC_ENABLE_ERR below.
     */
    public static final String EVENT_CONFIGURE_RC_EXT_UPDATE_SUCCESS = "EVENT_CONFIGURE_RC_EXT_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_RC_EXT_UPDATE_ERR = "EVENT_CONFIGURE_RC_EXT_UPDATE_ERR";
    /**
     * Text equals EVENT_CONFIGURE_RC_EXT_UPDATE_SUCCESS. For example, comparing an incoming key
     * with equals against RC_ENABLE_SUCCESS also returns true for an RC_EXT update success,
     * because the strings are identical.
     */
    public static final String EVENT_CONFIGURE_RC_ENABLE_SUCCESS = "EVENT_CONFIGURE_RC_EXT_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_RC_ENABLE_ERR = "EVENT_CONFIGURE_RC_EXT_UPDATE_ERR";
    /**
     * Takes the RC_MID get values rather than RC_UNABLE text, so an RC unable outcome and an
     * RC_MID read outcome share one key.
     */
    public static final String EVENT_CONFIGURE_RC_UNABLE_SUCCESS = "EVENT_CONFIGURE_RC_MID_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_RC_UNABLE_ERR = "EVENT_CONFIGURE_RC_MID_GET_ERR";
    /**
     * Takes the RC_MID update values. None of the six RC fields in a row here carries text of its
     * own, and giving any of them a distinct key means assigning it a new literal.
     */
    public static final String EVENT_CONFIGURE_RC_STOPADJUST_SUCCESS = "EVENT_CONFIGURE_RC_MID_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_RC_STOPADJUST_ERR = "EVENT_CONFIGURE_RC_MID_UPDATE_ERR";
    /**
     * Unlike the RC enable and unable fields, the STEER and SENSOR enable and unable keys hold
     * their own names as values.
     */
    public static final String EVENT_CONFIGURE_STEER_ENABLE_SUCCESS = "EVENT_CONFIGURE_STEER_ENABLE_SUCCESS";
    public static final String EVENT_CONFIGURE_STEER_ENABLE_ERR = "EVENT_CONFIGURE_STEER_ENABLE_ERR";
    public static final String EVENT_CONFIGURE_STEER_UNABLE_SUCCESS = "EVENT_CONFIGURE_STEER_UNABLE_SUCCESS";
    public static final String EVENT_CONFIGURE_STEER_UNABLE_ERR = "EVENT_CONFIGURE_STEER_UNABLE_ERR";
    public static final String EVENT_CONFIGURE_SENSOR_ENABLE_SUCCESS = "EVENT_CONFIGURE_SENSOR_ENABLE_SUCCESS";
    public static final String EVENT_CONFIGURE_SENSOR_ENABLE_ERR = "EVENT_CONFIGURE_SENSOR_ENABLE_ERR";
    public static final String EVENT_CONFIGURE_SENSOR_UNABLE_SUCCESS = "EVENT_CONFIGURE_SENSOR_UNABLE_SUCCESS";
    public static final String EVENT_CONFIGURE_SENSOR_UNABLE_ERR = "EVENT_CONFIGURE_SENSOR_UNABLE_ERR";
    public static final String EVENT_CONFIGURE_MOTO_TEST_SUCCESS = "EVENT_CONFIGURE_MOTO_TEST_SUCCESS";
    public static final String EVENT_CONFIGURE_MOTO_TEST_ERR = "EVENT_CONFIGURE_MOTO_TEST_ERR";
    public static final String EVENT_CONFIGURE_MOTO_ADJUST_SUCCESS = "EVENT_CONFIGURE_MOTO_ADJUST_SUCCESS";
    public static final String EVENT_CONFIGURE_MOTO_ADJUST_ERR = "EVENT_CONFIGURE_MOTO_ADJUST_ERR";
    /**
     * RC_DATA and SENSOR_DATA are data keys with no outcome suffix, unlike the paired command keys
     * around them.
     */
    public static final String EVENT_CONFIGURE_RC_DATA = "EVENT_CONFIGURE_RC_DATA";
    public static final String EVENT_CONFIGURE_SENSOR_DATA = "EVENT_CONFIGURE_SENSOR_DATA";
    public static final String EVENT_CONFIGURE_PUM_TEST_SUCCESS = "EVENT_CONFIGURE_PUM_TEST_SUCCESS";
    public static final String EVENT_CONFIGURE_PUM_TEST_ERR = "EVENT_CONFIGURE_PUM_TEST_ERR";

    /**
     * The nearest failure key, PUM_ADJUST_GET_ERR, carries a GET that this success name lacks, so
     * the two cannot be matched by swapping only the suffix.
     */
    public static final String EVENT_CONFIGURE_PUM_ADJUST_SUCCESS = "EVENT_CONFIGURE_PUM_ADJUST_SUCCESS";
    public static final String EVENT_CONFIGURE_PUM_ADJUST_GET_ERR = "EVENT_CONFIGURE_PUM_ADJUST_GET_ERR";
    public static final String EVENT_CONFIGURE_PUM_MAXMIN_GET_SUCCESS = "EVENT_CONFIGURE_PUM_MAXMIN_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_PUM_MAXMIN_GET_ERR = "EVENT_CONFIGURE_PUM_MAXMIN_GET_ERR";
    public static final String EVENT_CONFIGURE_PUM_MAXMIN_UPDATE_SUCCESS = "EVENT_CONFIGURE_PUM_MAXMIN_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_PUM_MAXMIN_UPDATE_ERR = "EVENT_CONFIGURE_PUM_MAXMIN_UPDATE_ERR";
    /**
     * The MAG_START failure key comes before its success key, and the MAG_DATA key that follows is
     * a data key with no outcome.
     */
    public static final String EVENT_CONFIGURE_MAG_START_ERR = "EVENT_CONFIGURE_MAG_START_ERR";
    public static final String EVENT_CONFIGURE_MAG_START_SUCCESS = "EVENT_CONFIGURE_MAG_START_SUCCESS";
    public static final String EVENT_CONFIGURE_MAG_DATA = "EVENT_CONFIGURE_MAG_DATA";
    /**
     * GOHOME uses REP and UPDATE as its two actions, while IDLE, LIMIT, ULTRO and SAFETY use GET
     * and UPDATE.
     */
    public static final String EVENT_CONFIGURE_GOHOME_REP_SUCCESS = "EVENT_CONFIGURE_GOHOME_REP_SUCCESS";
    public static final String EVENT_CONFIGURE_GOHOME_REP_ERR = "EVENT_CONFIGURE_GOHOME_REP_ERR";
    public static final String EVENT_CONFIGURE_GOHOME_UPDATE_SUCCESS = "EVENT_CONFIGURE_GOHOME_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_GOHOME_UPDATE_ERR = "EVENT_CONFIGURE_GOHOME_UPDATE_ERR";
    public static final String EVENT_CONFIGURE_IDLE_UPDATE_SUCCESS = "EVENT_CONFIGURE_IDLE_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_IDLE_UPDATE_ERR = "EVENT_CONFIGURE_IDLE_UPDATE_ERR";
    public static final String EVENT_CONFIGURE_IDLE_GET_SUCCESS = "EVENT_CONFIGURE_IDLE_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_IDLE_GET_ERR = "EVENT_CONFIGURE_IDLE_GET_ERR";
    public static final String EVENT_CONFIGURE_LIMIT_UPDATE_SUCCESS = "EVENT_CONFIGURE_LIMIT_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_LIMIT_UPDATE_ERR = "EVENT_CONFIGURE_LIMIT_UPDATE_ERR";
    public static final String EVENT_CONFIGURE_LIMIT_GET_SUCCESS = "EVENT_CONFIGURE_LIMIT_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_LIMIT_GET_ERR = "EVENT_CONFIGURE_LIMIT_GET_ERR";
    public static final String EVENT_CONFIGURE_ULTRO_UPDATE_SUCCESS = "EVENT_CONFIGURE_ULTRO_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_ULTRO_UPDATE_ERR = "EVENT_CONFIGURE_ULTRO_UPDATE_ERR";
    public static final String EVENT_CONFIGURE_ULTRO_GET_SUCCESS = "EVENT_CONFIGURE_ULTRO_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_ULTRO_GET_ERR = "EVENT_CONFIGURE_ULTRO_GET_ERR";
    /**
     * Here both success keys are declared before both failure keys, so pair them by name, not by
     * position.
     */
    public static final String EVENT_CONFIGURE_SAFETY_UPDATE_SUCCESS = "EVENT_CONFIGURE_SAFETY_UPDATE_SUCCESS";
    public static final String EVENT_CONFIGURE_SAFETY_GET_SUCCESS = "EVENT_CONFIGURE_SAFETY_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_SAFETY_UPDATE_ERR = "EVENT_CONFIGURE_SAFETY_UPDATE_ERR";
    public static final String EVENT_CONFIGURE_SAFETY_GET_ERR = "EVENT_CONFIGURE_SAFETY_GET_ERR";
    /**
     * The AVOID keys end in _ERROR, as does the ADVANCED_VERTIFY pair after them, unlike the _ERR
     * keys in the rest of this group.
     */
    public static final String EVENT_CONFIGURE_AVOID_ENABLE_SUCCESS = "EVENT_CONFIGURE_AVOID_ENABLE_SUCCESS";
    public static final String EVENT_CONFIGURE_AVOID_ENABLE_ERROR = "EVENT_CONFIGURE_AVOID_ENABLE_ERROR";
    public static final String EVENT_CONFIGURE_AVOID_GET_SUCCESS = "EVENT_CONFIGURE_AVOID_GET_SUCCESS";
    public static final String EVENT_CONFIGURE_AVOID_GET_ERROR = "EVENT_CONFIGURE_AVOID_GET_ERROR";
    public static final String EVENT_CONFIGURE_AVOID_SET_SUCCESS = "EVENT_CONFIGURE_AVOID_SET_SUCCESS";
    public static final String EVENT_CONFIGURE_AVOID_SET_ERROR = "EVENT_CONFIGURE_AVOID_SET_ERROR";
    public static final String EVENT_CONFIGURE_ADVANCED_VERTIFY_SUCCESS = "EVENT_CONFIGURE_ADVANCED_VERTIFY_SUCCESS";
    public static final String EVENT_CONFIGURE_ADVANCED_VERTIFY_ERROR = "EVENT_CONFIGURE_ADVANCED_VERTIFY_ERROR";
    public static final String EVENT_CONFIGURE_GET_REMOTE_TYPE_SUCCESS = "EVENT_CONFIGURE_GET_REMOTE_TYPE_SUCCESS";
    public static final String EVENT_CONFIGURE_GET_REMOTE_TYPE_ERR = "EVENT_CONFIGURE_GET_REMOTE_TYPE_ERR";
    public static final String EVENT_CONFIGURE_SET_REMOTE_TYPE_SUCCESS = "EVENT_CONFIGURE_SET_REMOTE_TYPE_SUCCESS";
    public static final String EVENT_CONFIGURE_SET_REMOTE_TYPE_ERR = "EVENT_CONFIGURE_SET_REMOTE_TYPE_ERR";

    // TODO    ===========================FLIGHTMAP========================
    public static final String EVENT_FLIGHT_CONNECT_SUCCESS = "EVENT_FLIGHT_CONNECT_SUCCESS";
    public static final String EVENT_FLIGHT_CONNECT_ERROR = "EVENT_FLIGHT_CONNECT_ERROR";

    // TODO    ===========================FLIGHT========================
    public static final String EVENT_FLIGHT_CURRENT_DATA = "EVENT_FLIGHT_CURRENT_DATA";

    // TODO    ===========================MAP========================
    public static final String EVENT_FLIGHT_MAP_DATA = "EVENT_FLIGHT_MAP_DATA";
    public static final String EVENT_FLIGHT_STATIC_DATA = "EVENT_FLIGHT_STATIC_DATA";
    /**
     * A plain key with no FLIGHT_ part, although it is declared in the map section.
     */
    public static final String EVENT_LOCATION = "EVENT_LOCATION";

    // TODO    ===========================USER========================
    public static final String EVENT_BT_MSG_TIME_OUT = "EVENT_BT_MSG_TIME_OUT";

    // TODO    ===========================BSD========================
    public static final String EVENT_BSD_SCANED_DEVICE = "EVENT_BSD_SCANED_DEVICE";
    /**
     * BSD connection outcome pair, which uses _ERROR as its failure suffix.
     */
    public static final String EVENT_BSD_CONNECTED_SUCCESS = "EVENT_BSD_CONNECTED_SUCCESS";
    public static final String EVENT_BSD_CONNECTED_ERROR = "EVENT_BSD_CONNECTED_ERROR";
    /**
     * The scan start and stop keys mark the two ends of a scan, while BSD_SCANED_DEVICE above and
     * BSD_DATA below carry items rather than outcomes.
     */
    public static final String EVENT_BSD_SCAN_STARTED = "EVENT_BSD_SCAN_STARTED";
    public static final String EVENT_BSD_SCAN_STOPED = "EVENT_BSD_SCAN_STOPED";
    public static final String EVENT_BSD_DATA = "EVENT_BSD_DATA";

    // TODO    ===========================WEB========================
    public static final String EVENT_HTTP_CHECK_VERIFY_CODE_SUCCESS = "EVENT_HTTP_VERIFY_CODE_SUCCESS";
    /**
     * The same holds for the failure key: its text lacks CHECK_.
     */
    public static final String EVENT_HTTP_CHECK_VERIFY_CODE_ERR = "EVENT_HTTP_VERIFY_CODE_ERR";
    /**
     * Most HTTP pairs from here on use _SUCCESS and _ERR and repeat their field names exactly.
     */
    public static final String EVENT_HTTP_GET_CODE_SUCCESS = "EVENT_HTTP_GET_CODE_SUCCESS";
    public static final String EVENT_HTTP_GET_CODE_ERR = "EVENT_HTTP_GET_CODE_ERR";
    public static final String EVENT_HTTP_MODIFY_PASSWORD_SUCCESS = "EVENT_HTTP_MODIFY_PASSWORD_SUCCESS";
    public static final String EVENT_HTTP_MODIFY_PASSWORD_ERR = "EVENT_HTTP_MODIFY_PASSWORD_ERR";
    public static final String EVENT_HTTP_REGISTER_ACCOUNT_SUCCESS = "EVENT_HTTP_REGISTER_ACCOUNT_SUCCESS";
    public static final String EVENT_HTTP_REGISTER_ACCOUNT_ERR = "EVENT_HTTP_REGISTER_ACCOUNT_ERR";
    public static final String EVENT_HTTP_AIRCRAFT_DETAIL_SUCCESS = "EVENT_HTTP_AIRCRAFT_DETAIL_SUCCESS";
    public static final String EVENT_HTTP_AIRCRAFT_DETAIL_ERR = "EVENT_HTTP_AIRCRAFT_DETAIL_ERR";
    public static final String EVENT_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS = "EVENT_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS";
    public static final String EVENT_HTTP_TAKE_OVER_AIRCRAFT_ERR = "EVENT_HTTP_TAKE_OVER_AIRCRAFT_ERR";
    public static final String EVENT_HTTP_CALL_OFF_AIRCRAFT_SUCCESS = "EVENT_HTTP_CALL_OFF_AIRCRAFT_SUCCESS";
    public static final String EVENT_HTTP_CALL_OFF_AIRCRAFT_ERR = "EVENT_HTTP_CALL_OFF_AIRCRAFT_ERR";
    public static final String EVENT_HTTP_NEARBY_AIRCRAFT_SUCCESS = "EVENT_HTTP_NEARBY_AIRCRAFT_SUCCESS";
    public static final String EVENT_HTTP_NEARBY_AIRCRAFT_ERR = "EVENT_HTTP_NEARBY_AIRCRAFT_ERR";
    public static final String EVENT_HTTP_GET_USER_DETAIL_SUCCESS = "EVENT_HTTP_GET_USER_DETAIL_SUCCESS";
    public static final String EVENT_HTTP_GET_USER_DETAIL_ERR = "EVENT_HTTP_GET_USER_DETAIL_ERR";
    public static final String EVENT_HTTP_ADDTEAM_AIRCRAFT_SUCCESS = "EVENT_HTTP_ADDTEAM_AIRCRAFT_SUCCESS";
    public static final String EVENT_HTTP_ADDTEAM_AIRCRAFT_ERR = "EVENT_HTTP_ADDTEAM_AIRCRAFT_ERR";
    public static final String EVENT_HTTP_RECEIVE_TASK_SUCCESS = "EVENT_HTTP_RECEIVE_TASK_SUCCESS";
    public static final String EVENT_HTTP_RECEIVE_TASK_ERR = "EVENT_HTTP_RECEIVE_TASK_ERR";
    public static final String EVENT_HTTP_AIRCRAFT_RENAME_SUCCESS = "EVENT_HTTP_AIRCRAFT_RENAME_SUCCESS";
    public static final String EVENT_HTTP_AIRCRAFT_RENAME_ERR = "EVENT_HTTP_AIRCRAFT_RENAME_ERR";
    public static final String EVENT_HTTP_MAINTAIN_AIRCRAFT_SUCCESS = "EVENT_HTTP_MAINTAIN_AIRCRAFT_SUCCESS";
    public static final String EVENT_HTTP_MAINTAIN_AIRCRAFT_ERR = "EVENT_HTTP_MAINTAIN_AIRCRAFT_ERR";
    public static final String EVENT_HTTP_GET_TASK_INFO_SUCCESS = "EVENT_HTTP_GET_TASK_INFO_SUCCESS";
    public static final String EVENT_HTTP_GET_TASK_INFO_ERR = "EVENT_HTTP_GET_TASK_INFO_ERR";
    public static final String EVENT_HTTP_GET_MY_TASK_SUCCESS = "EVENT_HTTP_GET_MY_TASK_SUCCESS";
    public static final String EVENT_HTTP_GET_MY_TASK_ERR = "EVENT_HTTP_GET_MY_TASK_ERR";
    public static final String EVENT_HTTP_SEARCH_AIRCRAFT_SUCCESS = "EVENT_HTTP_SEARCH_AIRCRAFT_SUCCESS";
    public static final String EVENT_HTTP_SEARCH_AIRCRAFT_ERR = "EVENT_HTTP_SEARCH_AIRCRAFT_ERR";
    public static final String EVENT_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS = "EVENT_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS";
    public static final String EVENT_HTTP_LEAVE_TEAM_AIRCRAFT_ERR = "EVENT_HTTP_LEAVE_TEAM_AIRCRAFT_ERR";
    public static final String EVENT_HTTP_ADD_TEAM_SUCCESS = "EVENT_HTTP_ADD_TEAM_SUCCESS";
    public static final String EVENT_HTTP_ADD_TEAM_ERR = "EVENT_HTTP_ADD_TEAM_ERR";
    public static final String EVENT_HTTP_GET_TEAM_TASK_SUCCESS = "EVENT_HTTP_GET_TEAM_TASK_SUCCESS";
    public static final String EVENT_HTTP_GET_TEAM_TASK_ERR = "EVENT_HTTP_GET_TEAM_TASK_ERR";
    public static final String EVENT_HTTP_SEARCH_PEOPLE_SUCCESS = "EVENT_HTTP_SEARCH_PEOPLE_SUCCESS";
    public static final String EVENT_HTTP_SEARCH_PEOPLE_ERR = "EVENT_HTTP_SEARCH_PEOPLE_ERR";
    public static final String EVENT_HTTP_ADD_TEAM_MEMBER_SUCCESS = "EVENT_HTTP_ADD_TEAM_MEMBER_SUCCESS";
    public static final String EVENT_HTTP_ADD_TEAM_MEMBER_ERR = "EVENT_HTTP_ADD_TEAM_MEMBER_ERR";
    public static final String EVENT_HTTP_REMOVE_TEAM_MEMBER_SUCCESS = "EVENT_HTTP_REMOVE_TEAM_MEMBER_SUCCESS";
    public static final String EVENT_HTTP_REMOVE_TEAM_MEMBER_ERR = "EVENT_HTTP_REMOVE_TEAM_MEMBER_ERR";
    public static final String EVENT_HTTP_ASSIGN_TASK_SUCCESS = "EVENT_HTTP_ASSIGN_TASK_SUCCESS";
    public static final String EVENT_HTTP_ASSIGN_TASK_ERR = "EVENT_HTTP_ASSIGN_TASK_ERR";
    public static final String EVENT_HTTP_CANCEL_TASK_SUCCESS = "EVENT_HTTP_CANCEL_TASK_SUCCESS";
    public static final String EVENT_HTTP_CANCEL_TASK_ERR = "EVENT_HTTP_CANCEL_TASK_ERR";
    public static final String EVENT_HTTP_TEAM_DATAILS_SUCCESS = "EVENT_HTTP_TEAM_DATAILS_SUCCESS";
    public static final String EVENT_HTTP_TEAM_DATAILS_ERR = "EVENT_HTTP_TEAM_DATAILS_ERR";
    public static final String EVENT_HTTP_QUIT_TEAM_SUCCESS = "EVENT_HTTP_QUIT_TEAM_SUCCESS";
    public static final String EVENT_HTTP_QUIT_TEAM_ERR = "EVENT_HTTP_QUIT_TEAM_ERR";
    /**
     * The failure partner of this key, EVENT_HTTP_DELETE_TASK_ERR, is declared further down after
     * the team update pair rather than next to it.
     */
    public static final String EVENT_HTTP_DELETE_TASK_SUCCESS = "EVENT_HTTP_DELETE_TASK_SUCCESS";
    public static final String EVENT_HTTP_DISMISS_TEAM_SUCCESS = "EVENT_HTTP_DISMISS_TEAM_SUCCESS";
    public static final String EVENT_HTTP_DISMISS_TEAM_ERR = "EVENT_HTTP_DISMISS_TEAM_ERR";
    public static final String EVENT_HTTP_ATTORN_TEAM_SUCCESS = "EVENT_HTTP_ATTORN_TEAM_SUCCESS";
    public static final String EVENT_HTTP_ATTORN_TEAM_ERR = "EVENT_HTTP_ATTORN_TEAM_ERR";
    public static final String EVENT_HTTP_UPDATE_TEAM_SUCCESS = "EVENT_HTTP_UPDATE_TEAM_SUCCESS";
    public static final String EVENT_HTTP_UPDATE_TEAM_ERR = "EVENT_HTTP_UPDATE_TEAM_ERR";
    public static final String EVENT_HTTP_DELETE_TASK_ERR = "EVENT_HTTP_DELETE_TASK_ERR";
    /**
     * The value adds ON_ after EVENT_ and spells the suffix ERROR, so the text differs from the
     * field name in two places.
     */
    public static final String EVENT_HTTP_RECORD_TEAMS_ERR = "EVENT_ON_HTTP_RECORD_TEAMS_ERROR";
    /**
     * Likewise, the success text carries the extra ON_.
     */
    public static final String EVENT_HTTP_RECORD_TEAMS_SUCCESS = "EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS";
    public static final String EVENT_HTTP_GET_ADDRESS_SUCCESS = "EVENT_HTTP_GET_ADDRESS_SUCCESS";
    public static final String EVENT_HTTP_GET_ADDRESS_ERR = "EVENT_HTTP_GET_ADDRESS_ERR";
    public static final String EVENT_HTTP_LOGIN_BSZY_SUCCESS = "EVENT_HTTP_LOGIN_BSZY_SUCCESS";
    public static final String EVENT_HTTP_LOGIN_BSZY_ERR = "EVENT_HTTP_LOGIN_BSZY_ERR";
    /**
     * The user login pair follows the same pattern: the text starts with EVENT_ON_HTTP_, and the
     * failure text ends in ERROR although the field name ends in ERR.
     */
    public static final String EVENT_HTTP_USER_LOGIN_SUCCESS = "EVENT_ON_HTTP_USER_LOGIN_SUCCESS";
    public static final String EVENT_HTTP_USER_LOGIN_ERR = "EVENT_ON_HTTP_USER_LOGIN_ERROR";
    /**
     * The team data, team list and team flight keys start with EVENT_GET_ rather than EVENT_HTTP_,
     * although they sit in the web section; the two pairs among them use _ERROR.
     */
    public static final String EVENT_GET_ALL_TEAM_DATA  ="EVENT_GET_ALL_TEAM_DATA";
    public static final String EVENT_GET_TEAM_LIST_SUCCESS = "EVENT_GET_TEAM_LIST_SUCCESS";
    public static final String EVENT_GET_TEAM_LIST_ERROR = "EVENT_GET_TEAM_LIST_ERROR";
    public static final String EVENT_GET_MY_TEAM_FLIGHT_SUCCESS = "EVENT_GET_MY_TEAM_FLIGHT_SUCCESS";
    public static final String EVENT_GET_MY_TEAM_FLIGHT_ERROR = "EVENT_GET_MY_TEAM_FLIGHT_ERROR";
    /**
     * Service activation, service info and account info each have their own _SUCCESS and _ERR
     * pair.
     */
    public static final String EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS = "EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS";
    public static final String EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR = "EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR";
    public static final String EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS = "EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS";
    public static final String EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_ERR = "EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_ERR";
    public static final String EVENT_HTTP_GET_QIANXUN_ACCOUNT_INFO_SUCCESS = "EVENT_HTTP_GET_QIANXUN_ACCOUNT_INFO_SUCCESS";
    public static final String EVENT_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR = "EVENT_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR";
    // TODO    ===========================UPDATE========================
    public static final String EVENT_UPDATE_ERR = "EVENT_UPDATE_ERR";
    public static final String EVENT_UPDATE_CONTENT_SUCCESS = "EVENT_UPDATE_CONTENT_SUCCESS";
    public static final String EVENT_UPDATE_CONTENT_ERR = "EVENT_UPDATE_CONTENT_ERR";
    /**
     * The DRAW land keys sit in the update section and use _ERROR as their failure suffix.
     */
    public static final String EVENT_DRAW_ADD_LAND_SUCCESS = "EVENT_DRAW_ADD_LAND_SUCCESS";
    public static final String EVENT_DRAW_ADD_LAND_ERROR = "EVENT_DRAW_ADD_LAND_ERROR";
    public static final String EVENT_DRAW_REMOVE_LAND_SUCCESS = "EVENT_DRAW_REMOVE_LAND_SUCCESS";
    public static final String EVENT_DRAW_REMOVE_LAND_ERROR = "EVENT_DRAW_REMOVE_LAND_ERROR";
    /**
     * All three success keys come before all three error keys, so match them by the MY_LAND,
     * TEAM_LAND or LAND_DETAIL part.
     */
    public static final String EVENT_DRAW_MY_LAND_SUCCESS = "EVENT_DRAW_MY_LAND_SUCCESS";
    public static final String EVENT_DRAW_TEAM_LAND_SUCCESS = "EVENT_DRAW_TEAM_LAND_SUCCESS";
    public static final String EVENT_DRAW_LAND_DETAIL_SUCCESS = "EVENT_DRAW_LAND_DETAIL_SUCCESS";
    public static final String EVENT_DRAW_MY_LAND_ERROR = "EVENT_DRAW_MY_LAND_ERROR";
    public static final String EVENT_DRAW_TEAM_LAND_ERROR = "EVENT_DRAW_TEAM_LAND_ERROR";
    public static final String EVENT_DRAW_LAND_DETAIL_ERROR = "EVENT_DRAW_LAND_DETAIL_ERROR";
    /**
     * This pair has no CONFIGURE_ before VERTIFY and is distinct from
     * EVENT_CONFIGURE_ADVANCED_VERTIFY_SUCCESS and its _ERROR partner.
     */
    public static final String EVENT_VERTIFY_CONFIGURE_SUCCESS = "EVENT_VERTIFY_CONFIGURE_SUCCESS";
    public static final String EVENT_VERTIFY_CONFIGURE_ERR = "EVENT_VERTIFY_CONFIGURE_ERR";
    /**
     * A single key with no outcome suffix.
     */
    public static final String EVENT_UPDATE_DISMISS_MODULE = "EVENT_UPDATE_DISMISS_MODULE";

    // TODO    ===========================DIANLE========================
    public static final String EVENT_PAY_GET_ALIPAY_PRE_INFO_SUCCESS = "EVENT_PAY_GET_ALIPAY_PRE_INFO_SUCCESS";
    /**
     * The payment pre-info and pack keys come as _SUCCESS and _ERR pairs, while
     * EVENT_PAY_INFO_RESULT below is one key for either result.
     */
    public static final String EVENT_PAY_GET_ALIPAY_PRE_INFO_ERR = "EVENT_PAY_GET_ALIPAY_PRE_INFO_ERR";
    public static final String EVENT_PAY_GET_QIANXUN_PACK_SUCCESS  = "EVENT_PAY_GET_QIANXUN_PACK_SUCCESS";
    public static final String EVENT_PAY_GET_QIANXUN_PACK_ERR = "EVENT_PAY_GET_QIANXUN_PACK_ERR";
    /**
     * A single result key, so success and failure are not split into separate values here.
     */
    public static final String EVENT_PAY_INFO_RESULT = "EVENT_PAY_INFO_RESULT";

    //===========================OFFLINE========================
    public static final String EVENT_OFFLINE_CONNECT_SUCCESS = "EVENT_OFFLINE_CONNECT_SUCCESS";
    /**
     * The OFFLINE connection pair uses _ERROR, and EVENT_OFFLINE_CENTER_MATCH_SUCCESS has no
     * failure key.
     */
    public static final String EVENT_OFFLINE_CONNECT_ERROR = "EVENT_OFFLINE_CONNECT_ERROR";
    public static final String EVENT_OFFLINE_CENTER_MATCH_SUCCESS = "EVENT_OFFLINE_CENTER_MATCH_SUCCESS";

    //===========================OFFLINE_UAV========================
    public static final String EVENT_OFFLINE_UAV = "EVENT_OFFLINE_UAV";
    /**
     * The base keys mix suffixes: type change and detail use _ERR, the NO_CASE and NO_BASE nearby
     * variants use _ERROR, and the plain nearby pair uses _ERR again.
     */
    public static final String EVENT_BASE_TYPE_CHANGE_SUCCESS = "EVENT_BASE_TYPE_CHANGE_SUCCESS";
    public static final String EVENT_BASE_TYPE_CHANGE_ERR  = "EVENT_BASE_TYPE_CHANGE_ERR" ;
    public static final String EVENT_BASE_DETAIL_SUCCESS  = "EVENT_BASE_DETAIL_SUCCESS" ;
    public static final String EVENT_BASE_DETAIL_ERR  = "EVENT_BASE_DETAIL_ERR" ;
    /**
     * The three nearby pairs have distinct values, so NO_CASE, NO_BASE and plain nearby results
     * arrive as separate keys.
     */
    public static final String EVENT_BASE_NEARBY_NO_CASE_SUCCESS = "EVENT_BASE_NEARBY_NO_CASE_SUCCESS";
    public static final String EVENT_BASE_NEARBY_NO_CASE_ERROR  = "EVENT_BASE_NEARBY_NO_CASE_ERROR" ;
    public static final String EVENT_BASE_NEARBY_NO_BASE_SUCCESS = "EVENT_BASE_NEARBY_NO_BASE_SUCCESS";
    public static final String EVENT_BASE_NEARBY_NO_BASE_ERROR  = "EVENT_BASE_NEARBY_NO_BASE_ERROR" ;
    public static final String EVENT_BASE_NEARBY_SUCCESS = "EVENT_BASE_NEARBY_SUCCESS";
    public static final String EVENT_BASE_NEARBY_ERR  = "EVENT_BASE_NEARBY_ERR" ;
    /**
     * The three UPDATA keys report refreshed current detail, static detail and list, and none of
     * them has a failure partner.
     */
    public static final String EVENT_BASE_CURRENT_DETAIL_UPDATA  = "EVENT_BASE_CURRENT_DETAIL_UPDATA" ;
    public static final String EVENT_BASE_STATIC_DETAIL_UPDATA = "EVENT_BASE_STATIC_DETAIL_UPDATA";
    public static final String EVENT_BASE_LIST_UPDATA  = "EVENT_BASE_LIST_UPDATA" ;
    public static final String EVENT_BASE_REFERANCE_POINT_SUCCESS = "EVENT_BASE_REFERANCE_POINT_SUCCESS";
    public static final String EVENT_BASE_REFERANCE_POINT_ERR  = "EVENT_BASE_REFERANCE_POINT_ERR" ;
    /**
     * A lone failure key for the offline base connection, separate from
     * EVENT_OFFLINE_CONNECT_ERROR above.
     */
    public static final String EVENT_BASE_OFFLINE_CONNECT_ERR = "EVENT_BASE_OFFLINE_CONNECT_ERR";
    public static final String EVENT_CASE_LINK_BASE_SUCCESS = "EVENT_CASE_LINK_BASE_SUCCESS";
    public static final String EVENT_CASE_LINK_BASE_ERR = "EVENT_CASE_LINK_BASE_ERR";
    /**
     * As with the work link-base keys, manual case-link outcomes have their own values and never
     * equal the plain ones.
     */
    public static final String EVENT_CASE_LINK_BASE_SUCCESS_MANUAL = "EVENT_CASE_LINK_BASE_SUCCESS_MANUAL";
    public static final String EVENT_CASE_LINK_BASE_ERR_MANUAL = "EVENT_CASE_LINK_BASE_ERR_MANUAL";
    /**
     * The base QIANXUN pair uses _ERROR.
     */
    public static final String EVENT_BASE_QIANXUN_SUCCESS  = "EVENT_BASE_QIANXUN_SUCCESS" ;
    public static final String EVENT_BASE_QIANXUN_ERROR  = "EVENT_BASE_QIANXUN_ERROR" ;

    // TODO    ===========================UPLOAD_OFFLINE========================
    public static final String EVENT_UPLOAD_OFFLINE_DATA_STATUS = "EVENT_UPLOAD_OFFLINE_DATA_STATUS";

    //========================update upgrade=================================================
    public static final String EVENT_UPDATE_UPDATEING_PERCENT = "EVENT_UPDATE_UPDATEING_PERCENT";
    public static final String EVENT_UPDATE_GET_MODULE = "EVENT_UPDATE_GET_MODULE";
    public static final String EVENT_UPDATE_NODE_SUCCESS = "EVENT_UPDATE_NODE_SUCCESS";
    /**
     * The version pair uses _ERROR, while EVENT_UPDATE_UPDATE_SUCCESS after it has no failure
     * partner in this class.
     */
    public static final String EVENT_UPDATE_VERSION_SUCCESS = "EVENT_UPDATE_VERSION_SUCCESS";
    public static final String EVENT_UPDATE_VERSION_ERROR = "EVENT_UPDATE_VERSION_ERROR";
    public static final String EVENT_UPDATE_UPDATE_SUCCESS = "EVENT_UPDATE_UPDATE_SUCCESS";
    /**
     * A single state key with no outcome suffix.
     */
    public static final String EVENT_UPDATE_STATE = "EVENT_UPDATE_STATE";
    /**
     * The failure key is declared before its success key.
     */
    public static final String EVENT_UPDATE_MY_SUGGESTION_ERR = "EVENT_UPDATE_MY_SUGGESTION_ERR";
    public static final String EVENT_UPDATE_MY_SUGGESTION_SUCCESS = "EVENT_UPDATE_MY_SUGGESTION_SUCCESS";
    /**
     * The last pair uses _SUCCESS and _ERR. Any new key added here needs text not already used
     * above, or it becomes the same key as that earlier field.
     */
    public static final String EVENT_USER_FLIGHT_RECORD_GET_SUCCESS = "EVENT_USER_FLIGHT_RECORD_GET_SUCCESS";
    public static final String EVENT_USER_FLIGHT_RECORD_GET_ERR = "EVENT_USER_FLIGHT_RECORD_GET_ERR";
}
