/*
 * Acts as a message-bus component that turns action strings into calls on ActionManagerNew. Each
 * call gets the caller's Bundle, and the version, update-check and download calls also get the
 * component's Context. Every constructor runs the same start-up in the same order: register the
 * receiver and intent filter with the base class, hand this instance to HttpUpdata, optionally
 * write debug flags and test URLs through UrlUtils, then hand this instance to ActionManagerNew.
 * provideComponentAction is the entry point; it matches the action string exactly and returns null
 * whether or not a handler ran.
 */
package app.tech.efy.httpmodules;

import android.os.Bundle;

import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.AndroidComponent;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

/**
 * Component whose own state is one dependency name, one intent filter and one receiver. The work
 * behind each action is done by ActionManagerNew, which receives this instance as the last step of
 * construction.
 */
public class HttpModule extends AndroidComponent {

    /**
     * Name of another component. It stays "connect" until setDependenceOtherComponentName replaces
     * it, and the getter returns it as-is. Nothing in this class checks it for null or empty.
     */
    private String dependenceOtherComponentName = "connect";

    /**
     * Created per instance during field initialization, which runs after super() returns and
     * before any constructor body statement, so it already exists when initIntentFiler passes it
     * on.
     */
    private CommonIntentFiler intentFiler = new CommonIntentFiler();

    /**
     * Default constructor. It writes none of the UrlUtils flags or test URLs, so they keep
     * whatever values they already hold.
     */
    public HttpModule() {
        super();
        // Field initializers for intentFiler and messageReceiver have run by this point, so both
        // references passed to the base class are non-null. If this call were moved into the
        // superclass constructor, it would run before those initializers and pass nulls.
        initIntentFiler();
        // HttpUpdata receives this instance before the constructor finishes. The fields are set,
        // but ActionManagerNew has not been initialized yet.
        initManagers();
        // Runs last, so ActionManagerNew gets an instance whose receiver is already registered and
        // whose HttpUpdata link is already made.
        ActionManagerNew.initActionManagerNew
                (HttpModule.this);
    }

    /**
     * Sets only the second debug flag. The first and third flags and all three test URLs keep
     * their previous values.
     */
    public HttpModule(boolean isDebug) {
        super();
        initIntentFiler();
        initManagers();
        // Written after initManagers and before initActionManagerNew. Any read of this flag during
        // HttpUpdata.initHttpModule sees the prior value, while any read during
        // initActionManagerNew sees the new one.
        UrlUtils.setIsDebug2(isDebug);
        ActionManagerNew.initActionManagerNew
                (HttpModule.this);
    }

    /**
     * Sets all three flag-and-URL pairs in the order 1, 2, 3, each flag before its URL. None of
     * the six arguments is kept on this instance; they only go to the UrlUtils setters.
     */
    public HttpModule(boolean isDebug1, String url1, boolean isDebug2, String url2, boolean isDebug3, String url3) {
        super();
        initIntentFiler();
        initManagers();
        // Like the single-flag constructor, these writes happen after HttpUpdata has been given
        // this instance, so that call runs before any of the six values change.
        UrlUtils.setIsDebug1(isDebug1);
        UrlUtils.setTestUrl1(url1);
        UrlUtils.setIsDebug2(isDebug2);
        UrlUtils.setTestUrl2(url2);
        UrlUtils.setIsDebug3(isDebug3);
        UrlUtils.setTestUrl3(url3);
        // Same final step as the other constructors; all six debug settings above are already
        // applied when it runs.
        ActionManagerNew.initActionManagerNew
                (HttpModule.this);
    }

    /**
     * Replaces the dependency name without validation; a null argument is accepted and later
     * returned by the getter.
     */
    public void setDependenceOtherComponentName(String dependenceOtherComponentName) {
        this.dependenceOtherComponentName = dependenceOtherComponentName;
    }

    public String getDependenceOtherComponentName() {
        return dependenceOtherComponentName;
    }

    /**
     * Links this instance to HttpUpdata. Each constructor calls it exactly once, after the
     * receiver has been registered.
     */
    private void initManagers() {
        // Passes the live instance, so HttpUpdata can reach the component's methods and fields
        // after construction.
        HttpUpdata.initHttpModule(this);
    }

    private void initIntentFiler() {
        // Registers messageReceiver together with intentFiler through the base class. The
        // constructor order makes sure field initialization has already happened.
        initComponentMessageReceiver(messageReceiver, intentFiler);
    }

    /**
     * Receiver handed to the base class at construction. Reassigning this public field afterwards
     * does not change the object that was already passed to initComponentMessageReceiver.
     */
    public IMessageReceiver messageReceiver = new IMessageReceiver() {

        // The body is empty, so a ComponentIntent delivered here is accepted and produces no
        // effect. Requests to this component arrive through provideComponentAction instead.
        @Override
        public void OnComponentMessageReceive(ComponentIntent message) {

        }
    };

    /**
     * Dispatches on the full action string with exact, case-sensitive matching, so every character
     * has to match, including the version segment and the method or event segment. For example, an
     * action ending in METHOD_ON_LOGIN calls UserType_Login(bundle) and then breaks out. An action
     * with no matching case skips the switch entirely. In both cases the method returns null, so
     * callers never get a reply object from here.
     */
    @Override
    public ComponentIntent provideComponentAction(
            String action, Bundle bundle) {
        // A switch on a String throws NullPointerException when action is null, before any case is
        // tried. The bundle, by contrast, is forwarded unchecked, so a null bundle reaches the
        // handler as null.
        switch (action) {

            // Each case forwards the same bundle object and then breaks, and no case falls through
            // to the next. Java rejects duplicate String case labels, so each action string
            // selects exactly one ActionManagerNew call.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_NEARBY_BASE"://获取附近可用基站信息
                ActionManagerNew.GetNearByBaseLocation(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CHANGE_QIANXUN_STATE"://变更千寻服务状态启用/停用
                ActionManagerNew.
                        ChangeQianxunService(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CASE_LINKTO_BASE"://与基站绑定
                ActionManagerNew.
                        CaseLinkToBase(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_BASE_TYPE_CHANGE"://变更基站类型
                ActionManagerNew.
                        BaseTypeChange(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_BASE_REFERANCE_POINTSET"://设置基站坐标
                ActionManagerNew.
                        BaseReferanceLocationSet(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_BASE_DETAIL_INFO"://基站详细信息获取
                ActionManagerNew.
                        BaseDetailInfo(bundle);
                break;
            // Personal and team lists are separate actions with separate handlers. Which list is
            // fetched depends on the action string, not on anything inside the bundle.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_LANDLIST"://获取个人航线
                ActionManagerNew.
                        GetMyLandList(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TEAM_LANDLIST"://获取团队航线
                ActionManagerNew.
                        GetTeamLandList(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_LANDDETAIL"://获取航线详情
                ActionManagerNew.
                        GetLandStaticInfo(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_WENGWENG_LANDDETAIL"://获取wengweng路线详情
                ActionManagerNew.GetWengwengLandStaticInfo(bundle);
                break;
            // Cancel requests are ordinary cases with their own handler. This class keeps no
            // record of which requests are in flight, so whatever the cancel acts on has to be
            // held by ActionManagerNew.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CNACLE_GET_LANDDETAIL"://中止获取航线详情
                ActionManagerNew.
                        CancleGetLandStaticInfo(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_ADD_LAND"://保存航线至服务器
                ActionManagerNew.
                        AddLandInfo(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_REMOVE_LAND"://删除服务上航线
                ActionManagerNew.
                        RemoveLand(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_TEAM"://获取团队信息
                ActionManagerNew.
                        GetUserTeamList(bundle);
                break;
            // Login takes the same path as every other action, and this class keeps no session
            // state of its own. Logout arrives later as one of the event-form actions.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_LOGIN"://用户登录
                ActionManagerNew.
                        UserType_Login(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_USER_UAV"://获取角色下的机型信息
                ActionManagerNew.
                        GetUserUavList(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_RECORD_TEAMS"://记录登录角色
                ActionManagerNew.
                        RecordTeams(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TASK_PARAMETER"://获取任务创建参数
                ActionManagerNew.
                        GetTaskParameter(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TASK_LIST"://获取任务信息
                ActionManagerNew.
                        GetTaskList(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TASK_DETAIL"://获取任务详情
                ActionManagerNew.
                        GetTaskDetail(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CANCLE_GET_TASK_DETAIL"://取消任务详情
                ActionManagerNew.
                        CancleGetTaskDetail(bundle);
                break;
            // Create, update and delete of a task are three separate strings, and each maps to its
            // own handler. Only the bundle carries the task data.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CREATE_TASK"://创建任务
                ActionManagerNew.
                        CreateTask(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_TASK"://修改任务
                ActionManagerNew.
                        UpdateTask(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_REMOVE_TASK"://删除任务
                ActionManagerNew.
                        DeleteTask(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_CURRENT_TASK_INFO"://获取当前正在执行的任务信息
                ActionManagerNew.
                        GetTaskCurrentInfo(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CANCLE_GET_CURRENT_TASK_INFO"://取消获取当前正在执行的任务信息
                ActionManagerNew.
                        CancleGetTaskCurrentInfo(bundle);
                break;
            // Several cases carry no inline description, but they follow the same rule as the
            // rest: forward the bundle to one named handler and break.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_COMPLETE_SORTIE":
                ActionManagerNew.
                        CompleteSortie(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MYLAND_LIST_NEARBY"://按角色获取私有航线，返回航线附近的信息
                ActionManagerNew.
                        GetMyLandListNearBy(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TEAMLAND_LIST_NEARBY"://按角色获取团队航线，返回航线附近的信息
                ActionManagerNew.
                        GetTeamLandListNearby(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_VERSION_LIST"://获取版本列表
                // These five cases are the only ones that also pass getContext(), the base class's
                // Context, alongside the bundle. They run from the version-list action through the
                // file-download action.
                ActionManagerNew.GetUpdateVersionList(bundle, getContext());
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_VERSIONCHECK "://软件版本查询
                ActionManagerNew.
                        CheckVersion(bundle, getContext());
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_DEVICE_VERSION "://软件型号查询
                ActionManagerNew.
                        GetDeviceVersion(bundle, getContext());
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_QUERY_UPADTE_NEED "://软件是否需要更新
                ActionManagerNew.
                        IsNeedUpdate(bundle, getContext());
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_DOWNLOAD"://下载更新文件
                ActionManagerNew.DownloadFile(bundle, getContext());
                break;
            // Sortie upload, save and save-rate are three distinct actions. They go to
            // SendSortiesTask, SaveSortiesTask and SaveSortiesTaskRate respectively, each with the
            // bundle only.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_UPLOAD_WP":
                ActionManagerNew.SendSortiesTask(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_SAVE_SORTIES":
                ActionManagerNew.SaveSortiesTask(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_SAVE_SORTIES_RATE":
                ActionManagerNew.SaveSortiesTaskRate(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_UAV_AND_BASE_INFO":
                ActionManagerNew.GetUavAndBaseInfo(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION":
                // The position-update action is routed to GetUserAndBaseLocation. The handler
                // name, not the action suffix, tells a maintainer which method runs.
                ActionManagerNew.GetUserAndBaseLocation(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_FLIGHT_PLANE"://获取用户飞行记录
                ActionManagerNew.GetFlightRecord(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_MY_SUGGESTION"://上传反馈
                ActionManagerNew.AddSuggest(bundle);
                break;
            // From here the Command_msg_* handlers take the bundle only. A request and an update
            // for the same parameter set are separate actions with separate methods. For example,
            // METHOD_ON_MSG_SAFETY_REQ goes to Command_msg_safety_req and METHOD_ON_MSG_SAFETY_UP
            // goes to Command_msg_safety_up.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AFN_CURRENT_ENK"://飞控版本信息请求
                ActionManagerNew.Command_msg_afn_current_en(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_REQ"://飞机参数请求
                ActionManagerNew.Command_msg_airframe_par_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_UP"://飞机参数设置数据更新
                ActionManagerNew.Command_msg_airframe_par_up(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_REQ"://怠速请求
                ActionManagerNew.Command_msg_idle_par_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_UP"://怠速命令发送
                ActionManagerNew.Command_msg_idle_par_up(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MOTO_TEST_PAR_REQ"://电机测试请求
                ActionManagerNew.Command_msg_moto_test_par_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ESC_PAR_REQ"://电调校准请求
                ActionManagerNew.Command_msg_esc_cal_par_req(bundle);
                break;
             case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_REQ"://飞行参数请求
                ActionManagerNew.Command_msg_agr_par_req(bundle);
                break;

            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_UP"://飞行参数设置数据更新
                ActionManagerNew.Command_msg_agr_par_up(bundle);
                break;


            // Label and handler spell the abbreviation differently here (MAS_PUM in the action,
            // pump in the method name), so searching by one spelling will not find the other.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MAS_PUM_CAL_PAR_REQ"://泵校准请求
                    ActionManagerNew.Command_msg_pump_cal_par_req(bundle);

                break;




            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MAS_PUM_TEST_PAR_REQ"://泵测试请求
                ActionManagerNew.Command_msg_pump_test_par_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_REQ"://安保请求
                ActionManagerNew.Command_msg_safety_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_UP"://安保数据更新
                ActionManagerNew.Command_msg_safety_up(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_RETURN_REP"://返航请求
                ActionManagerNew.Command_msg_return_req(bundle);
                break;

            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_RETURN_UP"://返航数据更新
                ActionManagerNew.Command_msg_return_up(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_REQ"://作业边界请求
                ActionManagerNew.Command_msg_limit_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_UP"://作业边界数据更新
                ActionManagerNew.Command_msg_limit_up(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_REQ"://超声波参数请求
                ActionManagerNew.Command_msg_ultro_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_UP"://超声波参数更新
                ActionManagerNew.Command_msg_ultro_up(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GCS_EXT_REQ"://地面站扩展请求
                ActionManagerNew.Command_msg_gcs_extr_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_EXT_RSE_ND"://地面站扩展 更新
                ActionManagerNew.Command_msg_extr_send(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GCS_MID_REQ"://地面站中速请求
                ActionManagerNew.Command_msg_gcs_mid_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MID_SEND"://地面站中速更新
                ActionManagerNew.Command_msg_mid_send(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_REQ"://增益参数请求
                ActionManagerNew.Command_msg_gain_par_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_UP"://增益参数更新
                ActionManagerNew.Command_msg_gain_par_up(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_REQ"://动力设置
                ActionManagerNew.Command_msg_eng_par_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK"://动力设置属性读取
                ActionManagerNew.Command_msg_eng_par_get_ext_ack(bundle);
                break;
            // Servo-related request and update actions each have their own handler, and the
            // min/max pair is separate from the SER_PAR pair.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_REQ"://舵机行程设置
                ActionManagerNew.Command_msg_ser_par_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_UP"://舵机行程设置
                ActionManagerNew.Command_msg_ser_par_up(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MIN_MAX_REQ"://舵机行程设置
                ActionManagerNew.Command_msg_gcs_min_max_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MIN_MAX_UP"://舵机行程设置 更新
                ActionManagerNew.Command_msg_gcs_min_max_up(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MOD_SET_SERVO":
                ActionManagerNew.Command_msg_modeset_servo(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ACC_CALI_COM":
                ActionManagerNew.Command_msg_acc_cali_com(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_POSITION_REQ":
                ActionManagerNew.Command_msg_position_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_DISABLE":
                ActionManagerNew.Command_msg_gyr_acc_disable(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_ENABLE":
                ActionManagerNew.Command_msg_gyr_acc_enable(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_COM":
                ActionManagerNew.Command_msg_gyr_cali_com(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM":
                ActionManagerNew.Command_msg_mag_cali_com(bundle);
                break;
            // The calibration and navigation-parameter cases below also pass the bundle unchanged.
            // Any fields the flight-side command needs must already be in it.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP":
                ActionManagerNew.Command_msg_imu_gps_dgns_pos_info(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ACK_NAV_PARA":
                ActionManagerNew.Command_msg_ack_nav_adv_para(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_UP_NAV_PARA":
                ActionManagerNew.Command_msg_imu_nav_adv_para(bundle);
                break;

            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_FLIGHT_CONTROL_PANNEL":
                ActionManagerNew.FlightControlPannel(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_QIANXUN_INFO_GET":
                ActionManagerNew.GetQianXunServiceInfo(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_QIANXUN_ACTIVE":
                ActionManagerNew.ActiveQianXunService(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_QIANXUN_ACCOUNT_GET":
                ActionManagerNew.GetQianXunAccount(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_QIANXUN_ACCOUNT_BACK":
                ActionManagerNew.GetQianXunAccount(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_SET_IS_USED_BASE":
                ActionManagerNew.SetIsUsedBase(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_SET_RADION_ID":
                ActionManagerNew.SetRadioId(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_BUS_TYPE":
                ActionManagerNew.Command_msg_bus_par_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_SET_BUS_TYPE":
                ActionManagerNew.Command_msg_bus_par_up(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_VERSION_SN":
                ActionManagerNew.GetVersionNode(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AVOID_SW":
                ActionManagerNew.Command_msg_avoid_sw(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AVOID_REQ":
                ActionManagerNew.Command_msg_avoid_req(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AVOID_PARAMS":
                ActionManagerNew.Command_msg_avoid_params(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_PUMP_CALIBRATION":
                ActionManagerNew.Command_msg_pump_calibration(bundle);
                break;

            // These labels use an event segment instead of method in the string, so the caller has
            // to send this exact form. The method form of the same suffix matches no case and
            // returns null without calling anything.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_OFFLINE_GET_HOME_ROUTE":
                ActionManagerNew.GetHomeRoute(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_VERTIFY_CONFIGURE":
                ActionManagerNew.VertifyConfigure(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_GET_QIANXUN_PACK":
                ActionManagerNew.getQianxunPack(bundle);
                break;

            case "app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_GET_ALIPAY_PRE_ORDERINFO":
                ActionManagerNew.getAlipayPreOrderInfo(bundle);
                break;
            case "app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_LOGOUT":
                ActionManagerNew.UserLogout(bundle);
                break;

        }
        // Reached after every matched case and after an unmatched action alike. Nothing a handler
        // produces is returned from here.
        return null;
    }

    /**
     * The switch has no case labels, so any non-null key returns the null assigned below. A null
     * key throws NullPointerException at the switch.
     */
    @Override
    public Bundle provideComponentAttribute(String key) {
        // Starts as null, and no branch reassigns it, so this is the value returned.
        Bundle bundle = null;
        switch (key) {

        }
        return bundle;
    }

    /**
     * Same shape as provideComponentAttribute, but it returns an Object: null for any non-null
     * key, and NullPointerException for a null key.
     */
    @Override
    public Object provideComponentAttributeInner(String key) {
        Object object = null;
        switch (key) {

        }
        // Returns the untouched initial null, because the empty switch above never assigns object.
        return object;
    }


}
