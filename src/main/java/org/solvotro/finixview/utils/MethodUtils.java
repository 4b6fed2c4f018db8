/*
 * Declares only public static final String keys and no behaviour, grouped into sections marked by
 * prefixes such as BSD_, BUSINESS_, CONFIGURE_, CONFIGRE_, UPDATE_ and TTS_. Each value is the
 * exact text of its own identifier, character for character, so a key can be read off its name.
 * Identifiers in one class are unique, so no two keys here can share a value, and a new key
 * written the same way keeps that property. Nothing links the keys: there is no registry, ordering
 * or shared state, and declaration order carries no meaning.
 */
package org.solvotro.finixview.utils;

/**
 * Every member is a constant expression, so the compiler copies each value into the classes that
 * reference it; after a value is edited here, those classes must be recompiled or they keep the
 * old text. No constructor is declared, so Java supplies a public no-argument one even though an
 * instance has no members of its own.
 */
public class MethodUtils {
    /**
     * As compile-time constants these keys are valid case labels in a switch over a String, and
     * because the values are unique no two labels drawn from this class can collide. Literals are
     * interned, so == between two of these constants agrees with equals, but a key built or read
     * at run time only matches through equals.
     */
    public static final String CONNECT_HELPER_INIT = "CONNECT_HELPER_INIT";
    public static final String SELECT_NET_WORK = "SELECT_NET_WORK";
    //蓝牙模块 Bluetooth Service Data
    public static final String BSD_INIT = "BSD_INIT";
    /**
     * Scan and cancel-scan, like connect and disconnect below, are separate keys with distinct
     * values, so each direction has to be handled on its own.
     */
    public static final String BSD_SCAN = "BSD_SCAN";
    public static final String BSD_CANCEL_SCAN = "BSD_CANCEL_SCAN";
    public static final String BSD_CONNECT = "BSD_CONNECT";
    public static final String BSD_DISCONNECT = "BSD_DISCONNECT";
    public static final String BSD_SWITCH_RTCM_MODE = "BSD_SWITCH_RTCM_MODE";
    //连接模块
    //蓝牙建立连接，蓝牙任务调度器等相关初始化
    public static final String BUSSINESS_ON_BT_CONNECTED = "BUSSINESS_ON_BT_CONNECTED";
    //地面站初始化
    public static final String BUSINESS_INIT = "BUSINESS_INIT";
    //地面站反初始化
    public static final String BUSINESS_UNINIT = "BUSINESS_UNINIT";
    /**
     * A startsWith test on BUSINESS_ matches this key and every later BUSINESS_ key in the class,
     * across the RTK, account, team, work, draw and payment groups, so that prefix alone does not
     * isolate a section.
     */
    public static final String BUSINESS_GET_ADDRESS = "BUSINESS_GET_ADDRESS";
    //RTK模块
    public static final String BUSINESS_RTK_BASE_STATIC_INFO = "BUSINESS_RTK_BASE_STATIC_INFO";
    /**
     * 基站启动 心跳
     */
    public static final String BUSINESS_RTK_BASE_HEARTBEAT = "BUSINESS_RTK_BASE_HEARTBEAT";
    /**
     * 基站空闲 心跳
     */
    public static final String BUSINESS_RTK_DIS_BASE_HEARTBEAT = "BUSINESS_RTK_DIS_BASE_HEARTBEAT";
    public static final String BUSINESS_RTK_BASE_TYPE_CHANGE = "BUSINESS_RTK_BASE_TYPE_CHANGE";
    /**
     * Keys that mention QIANXUN also appear in the later service block and in the payment section;
     * find them all by searching for the word rather than by position.
     */
    public static final String BUSINESS_RTK_BASE_QIANXUN = "BUSINESS_RTK_BASE_QIANXUN";
    public static final String BUSINESS_RTK_REFERANCE_POINT = "BUSINESS_RTK_REFERANCE_POINT";
    /**
     * 获取临近基站
     */
    public static final String BUSINESS_RTK_GET_NEARBY_BASE = "BUSINESS_RTK_GET_NEARBY_BASE";
    /**
     * The value of BUSINESS_RTK_GET_NEARBY_BASE is a leading substring of this one, so a
     * startsWith check for the shorter key matches both; only a whole-value comparison tells them
     * apart.
     */
    public static final String BUSINESS_RTK_GET_NEARBY_BASE_NO_CASE = "BUSINESS_RTK_GET_NEARBY_BASE_NO_CASE";
    public static final String BUSINESS_RTK_SELECT_BASE = "BUSINESS_RTK_SELECT_BASE";
    public static final String BUSINESS_RTK_DISSELECT_BASE = "BUSINESS_RTK_DISSELECT_BASE";
    /**
     * 连接基站基牵事件
     */
    public static final String BUSINESS_FLIGHT_LINK_BASE = "BUSINESS_FLIGHT_LINK_BASE";
    /**
     * RTCM base-okcase
     */
    public static final String BUSINESS_RTK_CASE_LINK_BASE = "BUSINESS_RTK_CASE_LINK_BASE";
    /**
     * 打开启动 历史数据
     */
    public static final String BUSINESS_START_OFFLINE_DATA = "BUSINESS_START_OFFLINE_DATA";
    /**
     * 获取历史数据 上传进度
     */
    public static final String BUSINESS_GET_UPLOAD_OFFLINE_DATA_PROGRESS = "BUSINESS_GET_UPLOAD_OFFLINE_DATA_PROGRESS";
    /**
     * 关闭连接离线基站
     */
    public static final String BUSINESS_DISCONNECT_OFFLINE_BASE = "BUSINESS_DISCONNECT_OFFLINE_BASE";
    /**
     * 1连接离线基站
     */
    public static final String BUSINESS_CONNECT_OFFLINE_BASE = "BUSINESS_CONNECT_OFFLINE_BASE";
    /**
     * base 记录
     */
    public static final String BUSINESS_NOTIFY_SERVER_RECORD_BASE = "BUSINESS_NOTIFY_SERVER_RECORD_BASE";
    /**
     * center1连接离线盒子
     */
    public static final String BUSINESS_CONNECT_OFFLINE_CENTER = "BUSINESS_CONNECT_OFFLINE_CENTER";
    /**
     * The RTCM_ON and RTCM_OFF keys both begin with the full text of
     * BUSINESS_CONNECT_OFFLINE_CENTER, so the same care applies: compare whole values, never
     * prefixes.
     */
    public static final String BUSINESS_CONNECT_OFFLINE_CENTER_RTCM_ON = "BUSINESS_CONNECT_OFFLINE_CENTER_RTCM_ON";
    public static final String BUSINESS_CONNECT_OFFLINE_CENTER_RTCM_OFF = "BUSINESS_CONNECT_OFFLINE_CENTER_RTCM_OFF";
    /**
     * center2连接飞机飞控离线
     */
    public static final String BUSINESS_CONNECT_OFFLINE_UAV = "BUSINESS_CONNECT_OFFLINE_UAV";
    /**
     * center1断开连接飞机飞控离线
     */
    public static final String BUSINESS_CONNECT_DISCONNECT_OFFLINE_UAV = "BUSINESS_CONNECT_DISCONNECT_OFFLINE_UAV";


    /**
     * 得到初始化用户登录key
     */
    public static final String BUSINESS_USER_LOGIN = "BUSINESS_USER_LOGIN";
    /**
     * BUSINESS_LOGIN_BSZY is a key of its own, distinct from BUSINESS_USER_LOGIN, so code that
     * handles one login key does not pick up the other.
     */
    public static final String BUSINESS_LOGIN_BSZY = "BUSINESS_LOGIN_BSZY";
    public static final String BUSINESS_GET_USER_DETAIL = "BUSINESS_GET_USER_DETAIL";
    /**
     * 获取验证码
     */
    public static final String BUSINESS_VERIFY_CODE = "BUSINESS_VERIFY_CODE";

    /**
     * 获取验证码
     */
    public static final String BUSINESS_GET_CODE = "BUSINESS_GET_CODE";
    /**
     * 注册账号
     */
    public static final String BUSINESS_REGISTER_ACCOUNT = "BUSINESS_REGISTER_ACCOUNT";
    /**
     * The team and aircraft keys that follow carry no shared sub-prefix after BUSINESS_, unlike
     * the WORK_ keys among them, so only the full name places a key in a group.
     */
    public static final String BUSINESS_QUIT_TEAM = "BUSINESS_QUIT_TEAM";
    public static final String BUSINESS_ATTORN_TEAM = "BUSINESS_ATTORN_TEAM";
    public static final String BUSINESS_ADDTEAM_AIRCRAFT = "BUSINESS_ADDTEAM_AIRCRAFT";
    public static final String BUSINESS_MAINTAIN_AIRCRAFT = "BUSINESS_MAINTAIN_AIRCRAFT";
    public static final String BUSINESS_TAKE_OVER_AIRCRAFT = "BUSINESS_TAKE_OVER_AIRCRAFT";
    public static final String BUSINESS_LEAVE_TEAM_AIRCRAFT = "BUSINESS_LEAVE_TEAM_AIRCRAFT";
    public static final String BUSINESS_AIRCRAFT_RENAME = "BUSINESS_AIRCRAFT_RENAME";
    public static final String BUSINESS_AIRCRAFT_DETAIL = "BUSINESS_AIRCRAFT_DETAIL";
    /**
     * BUSINESS_SET_MODE sits among the WORK_ keys but lacks the WORK_ infix, as does
     * BUSINESS_RESET_UAV_TIMER below, so a filter on BUSINESS_WORK_ leaves both out.
     */
    public static final String BUSINESS_SET_MODE = "BUSINESS_SET_MODE";
    public static final String BUSINESS_WORK_MISSION_STATUS = "BUSINESS_WORK_MISSION_STATUS";
    public static final String BUSINESS_WORK_LANDING = "BUSINESS_WORK_LANDING";
    public static final String BUSINESS_WORK_HOME = "BUSINESS_WORK_HOME";
    /**
     * The value of BUSINESS_WORK_START is a leading part of BUSINESS_WORK_START_FLIGHTS, so a
     * prefix match on the shorter key also accepts the longer one.
     */
    public static final String BUSINESS_WORK_START = "BUSINESS_WORK_START";
    public static final String BUSINESS_WORK_PAUSE = "BUSINESS_WORK_PAUSE";
    public static final String BUSINESS_WORK_TAKE_OFF = "BUSINESS_WORK_TAKE_OFF";
    public static final String BUSINESS_WORK_FINISH_FLIGHTS = "BUSINESS_WORK_FINISH_FLIGHTS";
    public static final String BUSINESS_WORK_CREATE_FLIGHTS = "BUSINESS_WORK_CREATE_FLIGHTS";
    public static final String BUSINESS_WORK_START_FLIGHTS = "BUSINESS_WORK_START_FLIGHTS";
    public static final String BUSINESS_WORK_GET_MISSION_DETAIL = "BUSINESS_WORK_GET_MISSION_DETAIL";
    public static final String BUSINESS_RESET_UAV_TIMER = "BUSINESS_RESET_UAV_TIMER";
    public static final String BUSINESS_GET_TEAM_TASK = "BUSINESS_GET_TEAM_TASK";
    public static final String BUSINESS_RECORD_TEAMS = "BUSINESS_RECORD_TEAMS";
    public static final String BUSINESS_MY_TEAM = "BUSINESS_MY_TEAM";
    public static final String BUSINESS_TEAM_DATAILS = "BUSINESS_TEAM_DATAILS";
    public static final String BUSINESS_WORK_CREATE_MISSION = "BUSINESS_WORK_CREATE_MISSION";
    public static final String BUSINESS_WORK_EDIT_MISSION = "BUSINESS_WORK_EDIT_MISSION";
    public static final String BUSINESS_WORK_DELETE_MISSION = "BUSINESS_WORK_DELETE_MISSION";
    public static final String BUSINESS_WORK_GET_UNFINISHED_UNSTARTED_MISSION = "BUSINESS_WORK_GET_UNFINISHED_UNSTARTED_MISSION";
    /**
     * BUSINESS_ADD_TEAM is likewise a leading part of BUSINESS_ADD_TEAM_MEMBER; the two are told
     * apart only by exact comparison.
     */
    public static final String BUSINESS_ADD_TEAM = "BUSINESS_ADD_TEAM";
    public static final String BUSINESS_ADD_TEAM_MEMBER = "BUSINESS_ADD_TEAM_MEMBER";
    public static final String BUSINESS_REMOVE_TEAM_MEMBER = "BUSINESS_REMOVE_TEAM_MEMBER";
    /**
     * These BUSINESS_UPDATE_ keys are separate from the bare UPDATE_ keys further down and from
     * the CONFIGRE_ keys ending in _UPDATE; all contain the word UPDATE, so a contains test cannot
     * tell the groups apart.
     */
    public static final String BUSINESS_UPDATE_GET_UPDATE_CONTENT = "BUSINESS_UPDATE_GET_UPDATE_CONTENT";
    public static final String BUSINESS_UPDATE_USERTEAM = "BUSINESS_UPDATE_USERTEAM";
    public static final String BUSINESS_UPDATE_MY_SUGGESTION = "BUSINESS_UPDATE_MY_SUGGESTION";
    public static final String BUSINESS_WORK_GET_FLIGHT_VERSION_INFO = "BUSINESS_WORK_GET_FLIGHT_VERSION_INFO";
    public static final String BUSINESS_GET_MY_TASK = "BUSINESS_GET_MY_TASK";
    public static final String BUSINESS_GET_TASK_INFO = "BUSINESS_GET_TASK_INFO";
    public static final String BUSINESS_ASSIGN_TASK = "BUSINESS_ASSIGN_TASK";
    public static final String BUSINESS_RECEIVE_TASK = "BUSINESS_RECEIVE_TASK";
    public static final String BUSINESS_CANCEL_TASK = "BUSINESS_CANCEL_TASK";
    public static final String BUSINESS_DELETE_TASK = "BUSINESS_DELETE_TASK";
    public static final String BUSINESS_DISMISS_TEAM = "BUSINESS_DISMISS_TEAM";
    public static final String BUSINESS_MODIFY_PASSWORD = "BUSINESS_MODIFY_PASSWORD";
    public static final String BUSINESS_SEARCH_PEOPLE = "BUSINESS_SEARCH_PEOPLE";
    public static final String BUSINESS_SEARCH_AIRCRAFT = "BUSINESS_SEARCH_AIRCRAFT";
    /**
     * This value and the next both end in SELECT_FLIGHT, so a suffix test matches both the select
     * and the disselect key.
     */
    public static final String BUSINESS_DISSELECT_FLIGHT = "BUSINESS_DISSELECT_FLIGHT";
    public static final String BUSINESS_SELECT_FLIGHT = "BUSINESS_SELECT_FLIGHT";
    public static final String BUSINESS_WORK_GET_TEAM_LAND_2KM = "BUSINESS_WORK_GET_TEAM_LAND_2KM";
    public static final String BUSINESS_WORK_GET_MY_LAND_INTEAM = "BUSINESS_WORK_GET_MY_LAND_INTEAM";
    public static final String BUSINESS_MY_PLANE = "BUSINESS_MY_PLANE";
    public static final String BUSINESS_CALL_OFF_AIRCRAFT = "BUSINESS_CALL_OFF_AIRCRAFT";
    public static final String BUSINESS_NEARBY_AIRCRAFT = "BUSINESS_NEARBY_AIRCRAFT";

    /**
     * These four keys share the BUSINESS_ prefix with the RTK group but sit apart from it in the
     * file; declaration order has no effect, so moving them changes nothing at run time.
     */
    public static final String BUSINESS_ACTIVE_QIANXUN_SERVICE = "BUSINESS_ACTIVE_QIANXUN_SERVICE";
    public static final String BUSINESS_GET_QIANXUN_ACCOUNT = "BUSINESS_GET_QIANXUN_ACCOUNT";
    public static final String BUSINESS_CONNECT_QIANXUN = "BUSINESS_CONNECT_QIANXUN";
    public static final String BUSINESS_GET_QIANXUN_SERVICE_INFO = "BUSINESS_GET_QIANXUN_SERVICE_INFO";

    //创建任务
    public static final String BUSINESS_DRAW_GET_MY_LAND = "BUSINESS_DRAW_GET_MY_LAND";
    /**
     * The DRAW_ land keys and the WORK_ land keys above, such as BUSINESS_WORK_GET_MY_LAND_INTEAM,
     * share words but neither values nor prefixes, so each must be matched exactly.
     */
    public static final String BUSINESS_DRAW_GET_TEAM_LAND = "BUSINESS_DRAW_GET_TEAM_LAND";
    public static final String BUSINESS_DRAW_GET_LAND_DETAIL = "BUSINESS_DRAW_GET_LAND_DETAIL";
    public static final String BUSINESS_DRAW_GET_NEAR_CASE = "BUSINESS_DRAW_GET_NEAR_CASE";
    public static final String BUSINESS_DRAW_UPLOAD_LAND = "BUSINESS_DRAW_UPLOAD_LAND";
    public static final String BUSINESS_DRAW_REMOVE_LAND = "BUSINESS_DRAW_REMOVE_LAND";


    //参数配置

    public static final String CONFIGURE_SET_FLIGHT_BASE = "CONFIGURE_SET_FLIGHT_BASE";
    /**
     * These two keys use the CONFIGURE_ prefix while every other parameter key below uses
     * CONFIGRE_, so a prefix filter written for one spelling misses the other.
     */
    public static final String CONFIGURE_GET_FLIGHT_BASE = "CONFIGURE_GET_FLIGHT_BASE";
    public static final String CONFIGRE_MAG_ADJUST_START = "CONFIGRE_MAG_ADJUST_START";
    public static final String CONFIGRE_MAG_ADJUST_STOP = "CONFIGRE_MAG_ADJUST_STOP";
    public static final String CONFIGRE_WATER_SET_START = "CONFIGRE_WATER_SET_START";
    public static final String CONFIGRE_WATER_SET_STOP = "CONFIGRE_WATER_SET_STOP";

    /**
     * Many settings below come as a _GET and an _UPDATE key; the order within a pair varies, with
     * AGR_PARQ, RC_MID, ULTRO and IMU_LOC listing the update key first, which has no effect since
     * only the values matter.
     */
    public static final String CONFIGRE_DRONE_TYPE_GET = "CONFIGRE_DRONE_TYPE_GET";
    public static final String CONFIGRE_DRONE_TYPE_UPDATE = "CONFIGRE_DRONE_TYPE_UPDATE";
    public static final String CONFIGRE_LIMIT_GET = "CONFIGRE_LIMIT_GET";
    public static final String CONFIGRE_LIMIT_UPDATE = "CONFIGRE_LIMIT_UPDATE";
    public static final String CONFIGRE_IDLE_PARQ_GET = "CONFIGRE_IDLE_PARQ_GET";
    public static final String CONFIGRE_IDLE_PARQ_UPDATE = "CONFIGRE_IDLE_PARQ_UPDATE";
    public static final String CONFIGRE_AGR_PARQ_UPDATE = "CONFIGRE_AGR_PARQ_UPDATE";
    public static final String CONFIGRE_AGR_PARQ_GET = "CONFIGRE_AGR_PARQ_GET";
    public static final String CONFIGRE_GOHOME_GET = "CONFIGRE_GOHOME_GET";
    public static final String CONFIGRE_GOHOME_UPDATE = "CONFIGRE_GOHOME_UPDATE";
    public static final String CONFIGRE_ENG_GET = "CONFIGRE_ENG_GET";
    public static final String CONFIGRE_ENG_UPDATE = "CONFIGRE_ENG_UPDATE";
    public static final String CONFIGRE_SER_GET = "CONFIGRE_SER_GET";
    public static final String CONFIGRE_SER_UPDATE = "CONFIGRE_SER_UPDATE";
    public static final String CONFIGRE_SEN_GET = "CONFIGRE_SEN_GET";
    public static final String CONFIGRE_SEN_UPDATE = "CONFIGRE_SEN_UPDATE";
    /**
     * SENSOR, STEER and RC each have paired _ENABLE and _UNABLE keys with distinct values.
     */
    public static final String CONFIGRE_SENSOR_ENABLE = "CONFIGRE_SENSOR_ENABLE";
    public static final String CONFIGRE_SENSOR_UNABLE = "CONFIGRE_SENSOR_UNABLE";
    public static final String CONFIGRE_SAFETY_GET = "CONFIGRE_SAFETY_GET";
    public static final String CONFIGRE_SAFETY_UPDATE = "CONFIGRE_SAFETY_UPDATE";
    public static final String CONFIGRE_STEER_ENABLE = "CONFIGRE_STEER_ENABLE";
    public static final String CONFIGRE_STEER_UNABLE = "CONFIGRE_STEER_UNABLE";

    public static final String CONFIGRE_NAV_GET = "CONFIGRE_NAV_GET";
    public static final String CONFIGRE_NAV_UPDATE = "CONFIGRE_NAV_UPDATE";
    /**
     * REMOTE_TYPE and OBST_PARAMS pair _GET with _SET rather than _UPDATE, so deriving a write key
     * by swapping _GET for _UPDATE yields a name that is not declared in this class.
     */
    public static final String CONFIGRE_REMOTE_TYPE_GET = "CONFIGRE_REMOTE_TYPE_GET";
    public static final String CONFIGRE_REMOTE_TYPE_SET = "CONFIGRE_REMOTE_TYPE_SET";
    public static final String CONFIGRE_RC_EXT_GET = "CONFIGRE_RC_EXT_GET";
    public static final String CONFIGRE_RC_EXT_UPDATE = "CONFIGRE_RC_EXT_UPDATE";
    public static final String CONFIGRE_RC_MID_UPDATE = "CONFIGRE_RC_MID_UPDATE";
    public static final String CONFIGRE_RC_MID_GET = "CONFIGRE_RC_MID_GET";
    public static final String CONFIGRE_RC_STOP_ADJUST = "CONFIGRE_RC_STOP_ADJUST";
    /**
     * The ACC and GYRO adjust keys share the CONFIGRE_SENSOR_ prefix with the sensor enable keys,
     * so a SENSOR_ prefix filter returns adjust and enable keys together.
     */
    public static final String CONFIGRE_SENSOR_ACC_ADJUST = "CONFIGRE_SENSOR_ACC_ADJUST";
    public static final String CONFIGRE_SENSOR_GYRO_ADJUST = "CONFIGRE_SENSOR_GYRO_ADJUST";
    public static final String CONFIGRE_RC_ENABLE = "CONFIGRE_RC_ENABLE";
    public static final String CONFIGRE_RC_UNABLE = "CONFIGRE_RC_UNABLE";
    public static final String CONFIGRE_ULTRO_UPDATE = "CONFIGRE_ULTRO_UPDATE";
    public static final String CONFIGRE_ULTRO_GET = "CONFIGRE_ULTRO_GET";
    public static final String CONFIGRE_PUM_MAXMIN_GET = "CONFIGRE_PUM_MAXMIN_GET";
    public static final String CONFIGRE_PUM_MAXMIN_UPDATE = "CONFIGRE_PUM_MAXMIN_UPDATE";
    public static final String CONFIGRE_IMU_LOC_UPDATE = "CONFIGRE_IMU_LOC_UPDATE";
    public static final String CONFIGRE_IMU_LOC_GET = "CONFIGRE_IMU_LOC_GET";

    public static final String CONFIGRE_OBST_PARAMS_GET = "CONFIGRE_OBST_PARAMS_GET";
    public static final String CONFIGRE_OBST_PARAMS_SET = "CONFIGRE_OBST_PARAMS_SET";
    public static final String CONFIGRE_OBST_PARAMS_ENABLE = "CONFIGRE_OBST_PARAMS_ENABLE";

    /**
     * CONFIGRE_PUM_ADJUST and CONFIGRE_PUM_TEST begin with CONFIGRE_PUM_ like the MAXMIN pair, so
     * a CONFIGRE_PUM_ filter returns all four.
     */
    public static final String CONFIGRE_PUM_ADJUST = "CONFIGRE_PUM_ADJUST";
    public static final String CONFIGRE_PUM_TEST = "CONFIGRE_PUM_TEST";
    public static final String CONFIGRE_MOTOR_TEST = "CONFIGRE_MOTOR_TEST";
    public static final String CONFIGRE_ESC_ADJUST = "CONFIGRE_ESC_ADJUST";
    public static final String CONFIGRE_VERTIFY_ADVANCED_PWD = "CONFIGRE_VERTIFY_ADVANCED_PWD";
    public static final String CONFIGRE_FLIGHTRECORD_LOAD = "CONFIGRE_FLIGHTRECORD_LOAD";

    //启动数据更新
    public static final String UPDATE_START = "UPDATE_START";
    //获取判断版本更新
    public static final String UPDATE_GET_VERSION = "UPDATE_GET_VERSION";
    //获取请求更新内容
    public static final String UPDATE_REQUEST_MESSAGES = "UPDATE_REQUEST_MESSAGES";

    /**
     * From here to the end no single prefix covers the keys: UPDATE_, TTS_, HTTP_, START_, STOP_,
     * METHOD_ and two BUSINESS_PAY_ keys appear, and LOCATION starts one key and ends another.
     */
    public static final String TEST_BEIDOU = "TEST_BEIDOU";
    //关闭定位
    public static final String CLOSE_LOCATION = "CLOSE_LOCATION";
    //启动定位
    public static final String LOCATION_START = "LOCATION_START";
    //退出登录
    public static final String HTTP_LOGOUT = "HTTP_LOGOUT";
    //获取全队一件起飞任务
    public static final String START_GET_ALLTEAM_DATA = "START_GET_ALLTEAM_DATA";
    //取消全队一件起飞任务
    public static final String STOP_GET_ALLTEAM_DATA = "STOP_GET_ALLTEAM_DATA";
    //购买数据包
    public static final String BUSINESS_PAY_GET_QIANXUN_PACKET_LIST = "BUSINESS_PAY_GET_QIANXUN_PACKET_LIST";
    // 支付宝 获取 orderinfo，验签
    public static final String BUSINESS_PAY_GET_ALIPAY_PRE_ORDERINFO = "BUSINESS_PAY_GET_ALIPAY_PRE_ORDERINFO";

    //语音播放控制
    // 初始化TTS相关
    public static final String TTS_INIT = "TTS_INIT";
    // 取消所有待播放语音，立即播放新语音
    public static final String TTS_CLEAR_ALL = "TTS_CLEAR_ALL";
    // 强制播放
    public static final String TTS_SPEAK_ADD = "TTS_SPEAK_ADD";
    // 强制停止当前 播放
    public static final String TTS_SPEAK_REMOVE = "TTS_SPEAK_REMOVE";

    //network init
    public static final String METHOD_ON_INIT_NETWORK_HELPER = "METHOD_ON_INIT_NETWORK_HELPER";

}
