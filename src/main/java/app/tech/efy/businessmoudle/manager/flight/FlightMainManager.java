/*
 * Dispatches flight requests to per-operation sub-managers, choosing an online or offline variant
 * for each request. Each public entry point checks the shared busy flag, records the active
 * operation group in the state field, and calls start on the chosen sub-manager with the caller's
 * Bundle. Later, refleshState forwards each incoming ComponentIntent only to the sub-managers of
 * the recorded group, so a start call must come before the intents it expects. Failures found here
 * are reported through BusinessUpdata.sendEvent with an error event name and a numeric code, not
 * thrown. resetState returns the dispatcher and the task-flow sub-managers to idle.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.bluetooth.BluetoothHelper;
import app.tech.efy.businessmoudle.module.uav.data.UavItem;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.ymodes.log.YmodeLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class FlightMainManager {
    /**
     * Operation groups used to route refresh intents. The state field holds one group at a time,
     * so starting a new request replaces the group of any request still in progress. Under IDLE,
     * intents are dropped. PUBLIC is shared by the land list, control panel, go home and
     * base-station requests, whose managers all receive intents together.
     */
    private enum State {
        IDLE,
        PUBLIC,
        TASK_LIST,
        TASK_DETAIL,
        CREATE_TASK,
        UPDATA_TASK,
        REMOVE_TASK,
        TASK_CURRENT,
        COMPLETE_SORTIE,
        MYLAND_LIST,
        TEAMLAND_LIST,
        UPLOAD_WAYPOINT,
    }
    /**
     * Shared module passed to every sub-manager. The channel-routing methods also query it for the
     * UAV map keyed by iccid.
     */
    private BusinessModule businessModule;

//    标识引擎模块是否正在运行
    private AtomicBoolean isbusy=new AtomicBoolean(false);

    /**
     * Online sub-managers. Each is built with this dispatcher and the business module and is
     * driven through start(Bundle) and refleshState; the task-flow ones also go through
     * resetState.
     */
    FlightTaskListManager taskListManager;
    FlightTaskDetailManager taskDetailManager;
    FlightCreateTaskManager createTaskManager;
    FlightUpdataTaskManager updataTaskManager;
    FlightDeleteTaskManager deleteTaskManager;
    FlightTaskCurrentInfoManager taskCurrentInfoManager;
    FlightCompleteSortieManager completeSortieManager;
    FlightGetMyLandListNearbyManager myLandListNearbyManager;
    FlightGetTeamLandListNearbyManager teamLandListNearbyManager;
    FlightUploadWayPointManager uploadWayPointManager;
    FlightControlPannelManager controlPannelManager;
    FlightSetIsUsedBaseManager flightSetIsUsedBaseManager;
    FlightGetBaseIsUsedManager flightGetBaseIsUsedManager;
    FlightGoHomeManager goHomeManager;

    /*     离线处理      */
    app.tech.efy.businessmoudle.manager.flight.offline.FlightTaskListManager mOfflineFlightTaskListManager;
    /**
     * Offline counterparts. They are picked when the Bundle's online flag is false, when the UAV's
     * channel is wifi, or, for uploads, when Bluetooth is connected. The offline_complete upload
     * manager is used only for wifi uploads in offline mode.
     */
    app.tech.efy.businessmoudle.manager.flight.offline.FlightTaskDetailManager mOfflineFlightTaskDetailManager;
    app.tech.efy.businessmoudle.manager.flight.offline.FlightCreateTaskManager mOfflineFlightCreateTaskManager;
    app.tech.efy.businessmoudle.manager.flight.offline.FlightDeleteTaskManager mOfflineFlightDeleteTaskManager;
    app.tech.efy.businessmoudle.manager.flight.offline.FlightTaskCurrentInfoManager mOfflineFlightTaskCurrentInfoManager;
    app.tech.efy.businessmoudle.manager.flight.offline.FlightGetMyLandListNearbyManager mOfflineFlightGetMyLandListNearbyManager;
    app.tech.efy.businessmoudle.manager.flight.offline.FlightGoHomeManager mOfflineGoHomeManager;
    app.tech.efy.businessmoudle.manager.flight.offline.FlightSetIsUsedBaseManager mOfflineSetIsUsedBaseManager;
    app.tech.efy.businessmoudle.manager.flight.offline.FlightUploadWayPointManager mOfflineUploadWayPointManager;
    app.tech.efy.businessmoudle.manager.flight.offline.offline_complete.FlightUploadWayPointManager mOfflineCompleteUploadWayPointManager;
    app.tech.efy.businessmoudle.manager.flight.offline.FlightControlPannelManager mOfflinecControlPannelManager;

//    标识引擎模块状态
    private State state= State.IDLE;

    /**
     * All sub-managers are created eagerly here, so every public method can dereference them
     * without null checks. The business module must be assigned before initBaseMainMap runs,
     * because each sub-manager receives it.
     */
    public FlightMainManager(BusinessModule businessModule){
        this.businessModule=businessModule;
        this.initBaseMainMap();
    }

//    初始化飞行模块管理器集合
    private void initBaseMainMap(){
        // Every field declared above is assigned in this method. A new manager field must also be
        // assigned here, or dispatching to it throws NullPointerException.
        taskListManager=new FlightTaskListManager(businessModule,this);
        taskDetailManager=new FlightTaskDetailManager(businessModule,this);
        createTaskManager=new FlightCreateTaskManager(businessModule,this);
        updataTaskManager=new FlightUpdataTaskManager(businessModule,this);
        deleteTaskManager=new FlightDeleteTaskManager(businessModule,this);
        taskCurrentInfoManager=new FlightTaskCurrentInfoManager(businessModule,this);
        completeSortieManager=new FlightCompleteSortieManager(businessModule,this);
        myLandListNearbyManager=new FlightGetMyLandListNearbyManager(businessModule,this);
        teamLandListNearbyManager=new FlightGetTeamLandListNearbyManager(businessModule,this);
        uploadWayPointManager=new FlightUploadWayPointManager(businessModule,this);
        mOfflineUploadWayPointManager=new app.tech.efy.businessmoudle.manager.flight.offline.FlightUploadWayPointManager(businessModule,this);
        mOfflineCompleteUploadWayPointManager=new app.tech.efy.businessmoudle.manager.flight.offline.offline_complete.FlightUploadWayPointManager(businessModule,this);
        controlPannelManager=new FlightControlPannelManager(businessModule,this);
        mOfflinecControlPannelManager=new app.tech.efy.businessmoudle.manager.flight.offline.FlightControlPannelManager(businessModule,this);
        flightSetIsUsedBaseManager=new FlightSetIsUsedBaseManager(businessModule,this);
        mOfflineSetIsUsedBaseManager=new app.tech.efy.businessmoudle.manager.flight.offline.FlightSetIsUsedBaseManager(businessModule,this);
        flightGetBaseIsUsedManager=new FlightGetBaseIsUsedManager(businessModule,this);
        goHomeManager=new FlightGoHomeManager(businessModule,this);
        mOfflineGoHomeManager=new app.tech.efy.businessmoudle.manager.flight.offline.FlightGoHomeManager(businessModule,this);
        mOfflineFlightCreateTaskManager=new app.tech.efy.businessmoudle.manager.flight.offline.FlightCreateTaskManager(businessModule,this);
        mOfflineFlightDeleteTaskManager=new app.tech.efy.businessmoudle.manager.flight.offline.FlightDeleteTaskManager(businessModule,this);
        mOfflineFlightGetMyLandListNearbyManager=new app.tech.efy.businessmoudle.manager.flight.offline.FlightGetMyLandListNearbyManager(businessModule,this);
        mOfflineFlightTaskCurrentInfoManager=new app.tech.efy.businessmoudle.manager.flight.offline.FlightTaskCurrentInfoManager(businessModule,this);
        mOfflineFlightTaskDetailManager=new app.tech.efy.businessmoudle.manager.flight.offline.FlightTaskDetailManager(businessModule,this);
        mOfflineFlightTaskListManager=new app.tech.efy.businessmoudle.manager.flight.offline.FlightTaskListManager(businessModule,this);
    }

    /**
     * Sets the state to IDLE first so refreshes stop being forwarded, resets the task-flow and
     * upload sub-managers in online/offline pairs, and clears the busy flag last. The managers
     * served under PUBLIC (land lists, control panel, go home, base station) are not reset here
     * and keep whatever state they hold.
     */
    public void resetState(){
        state= State.IDLE;
        taskListManager.resetState();
        mOfflineFlightTaskListManager.resetState();
        taskDetailManager.resetState();
        mOfflineFlightTaskDetailManager.resetState();
        createTaskManager.resetState();
        mOfflineFlightCreateTaskManager.resetState();
        updataTaskManager.resetState();
        deleteTaskManager.resetState();
        mOfflineFlightDeleteTaskManager.resetState();
        taskCurrentInfoManager.resetState();
        mOfflineFlightTaskCurrentInfoManager.resetState();
        completeSortieManager.resetState();
        uploadWayPointManager.resetState();
        mOfflineUploadWayPointManager.resetState();
        mOfflineCompleteUploadWayPointManager.resetState();
        isbusy.set(false);
    }

    /**
     * Forwards the intent to every manager of the active group, not only the one that was started,
     * so the manager that was not started still sees it. Example: after GetTaskList with online
     * false, state is TASK_LIST and taskListManager receives the intent too.
     */
    public void refleshState(ComponentIntent componentIntent){
        switch (state){
            case IDLE:{
                break;
            }
            // Each case lists the managers that can be started under that state. A manager added
            // to a request method must also be added to the matching case, or it never receives
            // refresh intents.
            case TASK_LIST:{
                taskListManager.refleshState(componentIntent);
                mOfflineFlightTaskListManager.refleshState(componentIntent);
                break;
            }
            case TASK_DETAIL:{
                taskDetailManager.refleshState(componentIntent);
                mOfflineFlightTaskDetailManager.refleshState(componentIntent);
                break;
            }
            case CREATE_TASK:{
                createTaskManager.refleshState(componentIntent);
                mOfflineFlightCreateTaskManager.refleshState(componentIntent);
                break;
            }
            // UPDATA_TASK and COMPLETE_SORTIE have only an online manager, matching UpdataTask and
            // CompleteSortie, which do not read the online flag.
            case UPDATA_TASK:{
                updataTaskManager.refleshState(componentIntent);
                break;
            }
            case REMOVE_TASK:{
                deleteTaskManager.refleshState(componentIntent);
                mOfflineFlightDeleteTaskManager.refleshState(componentIntent);
                break;
            }
            case TASK_CURRENT:{
                taskCurrentInfoManager.refleshState(componentIntent);
                mOfflineFlightTaskCurrentInfoManager.refleshState(componentIntent);
                break;
            }
            case COMPLETE_SORTIE:{
                completeSortieManager.refleshState(componentIntent);
                break;
            }
            // All ten PUBLIC managers receive every intent, because several unrelated requests
            // share this one state.
            case PUBLIC:{
                myLandListNearbyManager.refleshState(componentIntent);
                mOfflineFlightGetMyLandListNearbyManager.refleshState(componentIntent);
                teamLandListNearbyManager.refleshState(componentIntent);
                controlPannelManager.refleshState(componentIntent);
                goHomeManager.refleshState(componentIntent);
                mOfflineGoHomeManager.refleshState(componentIntent);
                mOfflinecControlPannelManager.refleshState(componentIntent);
                flightSetIsUsedBaseManager.refleshState(componentIntent);
                flightGetBaseIsUsedManager.refleshState(componentIntent);
                mOfflineSetIsUsedBaseManager.refleshState(componentIntent);
                break;
            }
            // All three upload variants are notified, since UploadWayPoint may have started any of
            // them.
            case UPLOAD_WAYPOINT:{
                uploadWayPointManager.refleshState(componentIntent);
                mOfflineUploadWayPointManager.refleshState(componentIntent);
                mOfflineCompleteUploadWayPointManager.refleshState(componentIntent);
                break;
            }
        }
    }

//    获取任务列表
    public void GetTaskList(Bundle args){
        // A Bundle without an online key is treated as online.
        boolean online=args.getBoolean("online",true);
        if(online){
            // compareAndSet(false,false) succeeds only while the flag is false and leaves it
            // false. It therefore acts as a busy check that does not claim the flag; within this
            // class only resetState writes it. Every busy rejection in this class sends code 7.
            if(isbusy.compareAndSet(false,false)){
                state= State.TASK_LIST;
                taskListManager.start(args);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR", 7);
            }
        }else {
            if(isbusy.compareAndSet(false,false)){
                state= State.TASK_LIST;
                mOfflineFlightTaskListManager.start(args);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR", 7);
            }
        }
    }

//    获取任务详情
    public void GetTaskDetail(Bundle args){
        // Same pattern as GetTaskList: the online key picks the manager, the busy check guards
        // both branches, and both branches report the same error event.
        boolean online=args.getBoolean("online",true);
        if(online){
            if(isbusy.compareAndSet(false,false)){
                state= State.TASK_DETAIL;
                taskDetailManager.start(args);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR", 7);
            }
        }else {
            if(isbusy.compareAndSet(false,false)){
                state= State.TASK_DETAIL;
                mOfflineFlightTaskDetailManager.start(args);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR", 7);
            }
        }
    }

//    创建新飞行任务
    public void CreateTask(Bundle bundle){
        // The state is set before start, so replies arriving later through refleshState reach the
        // creation managers rather than those of the previous group.
        boolean online=bundle.getBoolean("online",true);
        if(online){
            if (isbusy.compareAndSet(false,false)){
                state= State.CREATE_TASK;
                createTaskManager.start(bundle);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR",7);
            }
        }else {
            if (isbusy.compareAndSet(false,false)){
                state= State.CREATE_TASK;
                mOfflineFlightCreateTaskManager.start(bundle);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR",7);
            }
        }
    }

//    更新飞行任务
    public void UpdataTask(Bundle bundle){
        // No online flag is read, so updates always go to the online manager.
        if(isbusy.compareAndSet(false,false)){
            state= State.UPDATA_TASK;
            updataTaskManager.start(bundle);
        }else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_ERR",7);
        }
    }

//    删除飞行任务
    public void DeleteTask(Bundle bundle){
        // Deletion uses the REMOVE_TASK state for both variants.
        boolean online=bundle.getBoolean("online",true);
        if(online){
            if(isbusy.compareAndSet(false,false)){
                state= State.REMOVE_TASK;
                deleteTaskManager.start(bundle);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR",7);
            }
        }else {
            if(isbusy.compareAndSet(false,false)){
                state= State.REMOVE_TASK;
                mOfflineFlightDeleteTaskManager.start(bundle);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR",7);
            }
        }
    }

//    获取当前执行的任务信息
    public void GetTaskCurrentInfo(Bundle bundle){
        // Both variants share TASK_CURRENT, so whichever one starts, both receive the following
        // intents.
        boolean online=bundle.getBoolean("online",true);
        if(online){
            if(isbusy.compareAndSet(false,false)){
                state= State.TASK_CURRENT;
                taskCurrentInfoManager.start(bundle);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR",7);
            }
        }else {
            if(isbusy.compareAndSet(false,false)){
                state= State.TASK_CURRENT;
                mOfflineFlightTaskCurrentInfoManager.start(bundle);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR",7);
            }
        }
    }

//    完成架次
    public void CompleteSortie(Bundle bundle){
        // Like UpdataTask, this always uses the online manager.
        if(isbusy.compareAndSet(false,false)){
            state= State.COMPLETE_SORTIE;
            completeSortieManager.start(bundle);
        }else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_COMPLETE_SORTIE_ERR",7);
        }
    }

//    获取附近的我的地块列表
    public void GetMyLandListNearBy(Bundle bundle){
        // Uses the shared PUBLIC state, so a land list request replaces an in-progress state such
        // as TASK_LIST, and later intents for that flow are no longer forwarded to its managers.
        boolean online=bundle.getBoolean("online",true);
        if(online){
            if(isbusy.compareAndSet(false,false)){
                state= State.PUBLIC;
                myLandListNearbyManager.start(bundle);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR",7);
            }
        }else {
            if(isbusy.compareAndSet(false,false)){
                state= State.PUBLIC;
                mOfflineFlightGetMyLandListNearbyManager.start(bundle);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR",7);
            }
        }
    }

//    获取附近的团队地块列表
    public void GetTeamLandListNearby(Bundle bundle){
        // Only an online manager exists for team land lists, and the online key is not read.
        if(isbusy.compareAndSet(false,false)){
            state= State.PUBLIC;
            teamLandListNearbyManager.start(bundle);
        }else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR",7);
        }
    }

    /**
     * 上传航线
     * @param bundle
     */
    public void UploadWayPoint(Bundle bundle) {
        // Routing depends on the online key, the Bluetooth connection and the UAV's send channel,
        // which is looked up by the Bundle's iccid string. Rejections for a missing UAV or an
        // unusable channel send code 3; busy rejections send code 7.
        boolean online=bundle.getBoolean("online",true);
        if(online){
            if(isbusy.compareAndSet(false,false)){
                state= State.UPLOAD_WAYPOINT;
                YmodeLog.e("上传航线");
                String iccid=bundle.getString("iccid");
                // The UAV must be registered before Bluetooth is considered, so an unknown iccid
                // gives code 3 even when Bluetooth is connected.
                if(businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)){
                    UavItem.SendMsgChannelType sendMsgChannelType=businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                    // A Bluetooth connection takes precedence over the channel: with Bluetooth up,
                    // a 4g UAV still uploads through the offline manager. Otherwise 4g goes
                    // online, wifi goes offline, and any other channel value gives code 3.
                    if(BluetoothHelper.isIsBluetoothConnected()){
                        YmodeLog.e("蓝牙：离线上传航线");
                        mOfflineUploadWayPointManager.start(bundle);
                    }else if(sendMsgChannelType== UavItem.SendMsgChannelType.channel_4g){
                        YmodeLog.e("在线上传航线");
                        uploadWayPointManager.start(bundle);
                    }else if(sendMsgChannelType== UavItem.SendMsgChannelType.channel_wifi){
                        YmodeLog.e("离线上传航线");
                        mOfflineUploadWayPointManager.start(bundle);
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR",3);
                    }
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR",7);
            }
        }else {
            // In offline mode 4g is not accepted. Example: online false, Bluetooth down and
            // channel_4g fall through to code 3.
            if(isbusy.compareAndSet(false,false)){
                state= State.UPLOAD_WAYPOINT;
                YmodeLog.e("上传航线");
                String iccid=bundle.getString("iccid");
                if(businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)){
                    UavItem.SendMsgChannelType sendMsgChannelType=businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                    if(BluetoothHelper.isIsBluetoothConnected()){
                        YmodeLog.e("蓝牙：离线上传航线");
                        mOfflineUploadWayPointManager.start(bundle);
                    }else if(sendMsgChannelType== UavItem.SendMsgChannelType.channel_wifi){
                        YmodeLog.e("完全离线上传航线");
                        mOfflineCompleteUploadWayPointManager.start(bundle);
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR",3);
                    }
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR",7);
            }
        }
    }

    /**
     * 控制面板指令
     * @param bundle
     */
    public void ControlPannel(Bundle bundle) {
        // The online key is not read here; the channel alone picks the online manager (4g) or the
        // offline one (wifi). Every error event also carries the Bundle's state byte, which
        // Bundle.getByte returns as 0 when the key is absent.
        if(isbusy.compareAndSet(false,false)){
            state= State.PUBLIC;
            String iccid=bundle.getString("iccid");
            if(businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)){
                UavItem.SendMsgChannelType sendMsgChannelType=businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if(sendMsgChannelType== UavItem.SendMsgChannelType.channel_4g){
                    controlPannelManager.start(bundle);
                }else if(sendMsgChannelType== UavItem.SendMsgChannelType.channel_wifi){
                    mOfflinecControlPannelManager.start(bundle);
                }else {
                    // Code 3 covers both a registered UAV with a channel other than 4g or wifi
                    // and, below, an iccid missing from the map.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR",3,bundle.getByte("state"));
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR",3,bundle.getByte("state"));
            }
        }else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR",7,bundle.getByte("state"));
        }
    }

    /**
     * 返航
     * @param bundle
     */
    public void GoHome(Bundle bundle) {
        // Same channel routing as ControlPannel, using the go-home managers. The state byte is
        // echoed in every error event.
        if(isbusy.compareAndSet(false,false)){
            state= State.PUBLIC;
            String iccid=bundle.getString("iccid");
            if(businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)){
                UavItem.SendMsgChannelType sendMsgChannelType=businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if(sendMsgChannelType== UavItem.SendMsgChannelType.channel_4g){
                    goHomeManager.start(bundle);
                }else if(sendMsgChannelType== UavItem.SendMsgChannelType.channel_wifi){
                    mOfflineGoHomeManager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",3,bundle.getByte("state"));
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",3,bundle.getByte("state"));
            }
        }else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR",7,bundle.getByte("state"));
        }
    }

    /**
     * 设置当前基站启用
     * @param bundle
     */
    public void SetIsUsedBaseManager(Bundle bundle) {
        // Same channel routing as GoHome. Here the code 3 rejections include the state byte, but
        // the code 7 busy rejection at the end sends no byte.
        if(isbusy.compareAndSet(false,false)){
            state= State.PUBLIC;
            String iccid=bundle.getString("iccid");
            if(businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)){
                UavItem.SendMsgChannelType sendMsgChannelType=businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if(sendMsgChannelType== UavItem.SendMsgChannelType.channel_4g){
                    flightSetIsUsedBaseManager.start(bundle);
                }else if(sendMsgChannelType== UavItem.SendMsgChannelType.channel_wifi){
                    mOfflineSetIsUsedBaseManager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR",3,bundle.getByte("state"));
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR",3,bundle.getByte("state"));
            }
        }else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR",7);
        }
    }

    /**
     * 获取当前基站是否启用
     * @param bundle
     */
    public void GetIsUsedBaseManager(Bundle bundle) {
        // No channel lookup and no online check; only an online manager exists for this query.
        if(isbusy.compareAndSet(false,false)){
            state= State.PUBLIC;
            flightGetBaseIsUsedManager.start(bundle);
        }else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_ERR",7);
        }
    }
}
