/*
 * Forwards Android local broadcasts to the component bus. The constructor registers one receiver
 * for a fixed list of action strings. When one of those actions arrives, a switch maps it to a
 * component name and a method string. performAction packs these with the intent's "parameter"
 * bundle into a ComponentIntent and hands it to the ComponentBusConsole. Senders post through the
 * static sendBroadcast, which uses the LocalBroadcastManager stored by the constructor, so an
 * instance must exist before any request can go out. The manager is held in a static field shared
 * by all instances; the filter, receiver and console belong to each instance.
 */
package org.solvotro.finixview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import app.tech.efy.clientlib.ComponentBusConsole;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

/**
 * Each instance registers its own receiver in its constructor. With two live instances, one
 * matching broadcast reaches both receivers and is forwarded once through each console.
 */
public class BackgroundMessage {
    /**
     * Assigned by every constructor call. LocalBroadcastManager.getInstance returns one manager
     * per process, so later instances store the same object. The field stays null until the first
     * instance is built, and that null is the case sendBroadcast has to catch.
     */
    private static LocalBroadcastManager mLocalBroadcastManager ;
    /**
     * Kept from the constructor only; inside onReceive the receiver's own context parameter
     * shadows this name.
     */
    private Context context;
    /**
     * Target of every request that performAction builds. It is dereferenced there, so a null
     * console passed to the constructor fails only when the first matching broadcast is handled,
     * not at construction time.
     */
    private ComponentBusConsole console;
    /**
     * Filled once in initBroadCast and then registered with mReceiver. Only broadcasts whose
     * action is in this filter are delivered, so an action missing here never reaches the switch,
     * even if a case for it exists.
     */
    private IntentFilter filter = new IntentFilter();
    /**
     * Order matters here: the manager has to be fetched before initBroadCast registers with it.
     * mReceiver is already assigned at this point, because Java runs field initializers before the
     * constructor body, even though the field is declared further down the file.
     */
    public BackgroundMessage(Context context,ComponentBusConsole console){
        this.context=context;
        this.console=console;
        // This assignment is what makes the static sendBroadcast usable from other classes; before
        // the first construction, that method finds null here.
        mLocalBroadcastManager=LocalBroadcastManager.getInstance(context);
        initBroadCast();
    }

    /**
     * Lists every action this class will accept. A new request needs two matching edits: an
     * addAction here and a case with the same string in mReceiver. An action that is added here
     * but has no case is received and then ignored.
     */
    private void initBroadCast(){
        // Matching is exact string equality, so each literal must be spelled exactly as senders
        // post it and as its case label in mReceiver spells it, including this one's spelling.
        filter.addAction("BUSSINESS_ON_BT_CONNECTED");
        filter.addAction("LOCATION_START");
        filter.addAction("CLOSE_LOCATION");
        filter.addAction("BUSINESS_INIT");
        filter.addAction("BUSINESS_UNINIT");
        filter.addAction("BUSINESS_RTK_GET_NEARBY_BASE");
        filter.addAction("BUSINESS_RTK_SELECT_BASE");
        filter.addAction("BUSINESS_RTK_DISSELECT_BASE");
        filter.addAction("BUSINESS_RTK_BASE_QIANXUN");
        filter.addAction("BUSINESS_RTK_CASE_LINK_BASE");
        filter.addAction("BUSINESS_RTK_BASE_TYPE_CHANGE");
        filter.addAction("BUSINESS_RTK_REFERANCE_POINT");
        filter.addAction("BUSINESS_RTK_CASE_LINK_BASE");
        filter.addAction("BUSINESS_RTK_GET_NEARBY_BASE_NO_CASE");
        filter.addAction("BUSINESS_USER_LOGIN");
        filter.addAction("BUSINESS_RECORD_TEAMS");
        filter.addAction("BUSINESS_DRAW_GET_MY_LAND");
        filter.addAction("BUSINESS_DRAW_GET_TEAM_LAND");
        filter.addAction("BUSINESS_DRAW_GET_NEAR_CASE");
        filter.addAction("BUSINESS_DRAW_GET_LAND_DETAIL");
        filter.addAction("BUSINESS_DRAW_UPLOAD_LAND");
        filter.addAction("BUSINESS_DRAW_REMOVE_LAND");
        filter.addAction("BUSINESS_MY_TEAM");
        filter.addAction("BUSINESS_MY_PLANE");
        filter.addAction("BUSINESS_SELECT_FLIGHT");
        filter.addAction("BUSINESS_DISSELECT_FLIGHT");
        filter.addAction("BUSINESS_WORK_GET_UNFINISHED_UNSTARTED_MISSION");
        filter.addAction("BUSINESS_WORK_GET_MISSION_DETAIL");
        filter.addAction("BUSINESS_WORK_CREATE_MISSION");
        filter.addAction("BUSINESS_WORK_EDIT_MISSION");
        filter.addAction("BUSINESS_WORK_DELETE_MISSION");
        filter.addAction("BUSINESS_WORK_MISSION_STATUS");
        filter.addAction("BUSINESS_WORK_GET_MY_LAND_INTEAM");
        filter.addAction("BUSINESS_WORK_GET_TEAM_LAND_2KM");
        filter.addAction("BUSINESS_WORK_CREATE_FLIGHTS");
        filter.addAction("BUSINESS_WORK_FINISH_FLIGHTS");
        filter.addAction("BUSINESS_WORK_TAKE_OFF");
        filter.addAction("BUSINESS_WORK_LANDING");
        filter.addAction("BUSINESS_WORK_HOME");
        filter.addAction("BUSINESS_WORK_START_FLIGHTS");
        filter.addAction("BUSINESS_WORK_START");
        filter.addAction("BUSINESS_WORK_PAUSE");
        filter.addAction("BUSINESS_WORK_GET_FLIGHT_VERSION_INFO");
        // The CONFIGRE_ actions from here on are drone configuration requests; the switch routes
        // all of them to BusinessModule.
        filter.addAction("CONFIGRE_DRONE_TYPE_GET");
        filter.addAction("CONFIGRE_DRONE_TYPE_GET");
        filter.addAction("CONFIGRE_DRONE_TYPE_UPDATE");
        filter.addAction("CONFIGRE_IDLE_PARQ_GET");
        filter.addAction("CONFIGRE_IDLE_PARQ_UPDATE");
        filter.addAction("CONFIGRE_MOTOR_TEST");
        filter.addAction("CONFIGRE_ESC_ADJUST");
        filter.addAction("CONFIGRE_AGR_PARQ_GET");
        filter.addAction("CONFIGRE_AGR_PARQ_UPDATE");
        filter.addAction("CONFIGRE_PUM_ADJUST");
        filter.addAction("CONFIGRE_PUM_TEST");
        filter.addAction("CONFIGRE_PUM_MAXMIN_GET");
        filter.addAction("CONFIGRE_PUM_MAXMIN_UPDATE");
        filter.addAction("CONFIGRE_SAFETY_GET");
        filter.addAction("CONFIGRE_SAFETY_UPDATE");
        filter.addAction("CONFIGRE_GOHOME_GET");
        filter.addAction("CONFIGRE_GOHOME_UPDATE");
        filter.addAction("CONFIGRE_LIMIT_GET");
        filter.addAction("CONFIGRE_LIMIT_UPDATE");
        filter.addAction("CONFIGRE_ULTRO_GET");
        filter.addAction("CONFIGRE_ULTRO_UPDATE");
        filter.addAction("CONFIGRE_RC_EXT_GET");
        filter.addAction("CONFIGRE_RC_EXT_UPDATE");
        filter.addAction("CONFIGRE_RC_MID_GET");
        filter.addAction("CONFIGRE_RC_MID_UPDATE");
        filter.addAction("CONFIGRE_RC_ENABLE");
        filter.addAction("CONFIGRE_RC_UNABLE");
        filter.addAction("CONFIGRE_RC_STOP_ADJUST");
        filter.addAction("CONFIGRE_SEN_GET");
        filter.addAction("CONFIGRE_SEN_UPDATE");
        filter.addAction("CONFIGRE_ENG_GET");
        filter.addAction("CONFIGRE_ENG_UPDATE");
        filter.addAction("CONFIGRE_SER_GET");
        filter.addAction("CONFIGRE_SER_UPDATE");
        filter.addAction("CONFIGRE_STEER_ENABLE");
        filter.addAction("CONFIGRE_STEER_UNABLE");
        filter.addAction("CONFIGRE_NAV_GET");
        filter.addAction("CONFIGRE_NAV_UPDATE");
        filter.addAction("CONFIGRE_IMU_LOC_UPDATE");
        filter.addAction("CONFIGRE_IMU_LOC_GET");
        filter.addAction("CONFIGRE_MAG_ADJUST_START");
        filter.addAction("CONFIGRE_MAG_ADJUST_STOP");
        filter.addAction("CONFIGRE_SENSOR_ENABLE");
        filter.addAction("CONFIGRE_SENSOR_UNABLE");
        filter.addAction("CONFIGRE_SENSOR_ACC_ADJUST");
        filter.addAction("CONFIGRE_SENSOR_GYRO_ADJUST");
        filter.addAction("CONFIGRE_REMOTE_TYPE_SET");
        filter.addAction("CONFIGRE_REMOTE_TYPE_GET");
        // These actions go on to BusinessModule too, under method names that differ from the
        // action names; the switch is the only place that ties the two together.
        filter.addAction("START_GET_ALLTEAM_DATA");
        filter.addAction("STOP_GET_ALLTEAM_DATA");
        filter.addAction("UPDATE_START");
        filter.addAction("UPDATE_GET_VERSION");
        // BSD_ actions, and a few differently prefixed ones further down, are routed to BSDModule
        // rather than BusinessModule.
        filter.addAction("BSD_INIT");
        filter.addAction("BSD_SCAN");
        filter.addAction("BSD_CANCEL_SCAN");
        filter.addAction("BSD_CONNECT");
        filter.addAction("BSD_DISCONNECT");
        // The action prefix does not decide the component: this BUSINESS_ action is handled by
        // BSDModule, and the next block goes to TeamInfoBusinessModule.
        filter.addAction("BUSINESS_CONNECT_QIANXUN");
        filter.addAction("BUSINESS_REGISTER_ACCOUNT");
        filter.addAction("BUSINESS_ADD_TEAM");
        filter.addAction("BUSINESS_TEAM_DATAILS");
        filter.addAction("BUSINESS_SEARCH_PEOPLE");
        filter.addAction("BUSINESS_DISMISS_TEAM");
        filter.addAction("BUSINESS_ADD_TEAM_MEMBER");
        filter.addAction("BUSINESS_GET_USER_DETAIL");
        filter.addAction("BUSINESS_REMOVE_TEAM_MEMBER");
        filter.addAction("BUSINESS_ATTORN_TEAM");
        filter.addAction("BUSINESS_QUIT_TEAM");
        filter.addAction("BUSINESS_AIRCRAFT_DETAIL");
        filter.addAction("BUSINESS_SEARCH_AIRCRAFT");
        filter.addAction("BUSINESS_AIRCRAFT_RENAME");
        filter.addAction("BUSINESS_TAKE_OVER_AIRCRAFT");
        filter.addAction("BUSINESS_CALL_OFF_AIRCRAFT");
        filter.addAction("BUSINESS_LEAVE_TEAM_AIRCRAFT");
        filter.addAction("BUSINESS_MAINTAIN_AIRCRAFT");
        filter.addAction("BUSINESS_SEARCH_AIRCRAFT");
        filter.addAction("BUSINESS_ADDTEAM_AIRCRAFT");
        filter.addAction("BUSINESS_GET_TEAM_TASK");
        filter.addAction("BUSINESS_GET_MY_TASK");
        filter.addAction("BUSINESS_GET_TASK_INFO");
        filter.addAction("BUSINESS_RECEIVE_TASK");
        filter.addAction("BUSINESS_CANCEL_TASK");
        filter.addAction("BUSINESS_ASSIGN_TASK");
        filter.addAction("BUSINESS_DELETE_TASK");
        filter.addAction("BUSINESS_GET_ADDRESS");
        filter.addAction("BUSINESS_GET_CODE");
        filter.addAction("BUSINESS_VERIFY_CODE");
        filter.addAction("BUSINESS_MODIFY_PASSWORD");
        filter.addAction("BUSINESS_NEARBY_AIRCRAFT");
        filter.addAction("SELECT_NET_WORK");
        filter.addAction("BUSINESS_UPDATE_USERTEAM");
        filter.addAction("METHOD_ON_INIT_NETWORK_HELPER");
        filter.addAction("BUSINESS_LOGIN_BSZY");
        filter.addAction("BUSINESS_GET_QIANXUN_SERVICE_INFO");
        filter.addAction("BUSINESS_ACTIVE_QIANXUN_SERVICE");
        filter.addAction("BUSINESS_GET_QIANXUN_ACCOUNT");
        filter.addAction("BUSINESS_RTK_BASE_HEARTBEAT");
        filter.addAction("BUSINESS_RTK_DIS_BASE_HEARTBEAT");
        filter.addAction("BUSINESS_FLIGHT_LINK_BASE");
        filter.addAction("BUSINESS_NOTIFY_SERVER_RECORD_BASE");
        // The TTS_ actions go to TTSModule, a separate component from the business ones.
        filter.addAction("TTS_INIT");
        filter.addAction("TTS_SPEAK_ADD");
        filter.addAction("TTS_SPEAK_REMOVE");
        filter.addAction("TTS_CLEAR_ALL");
        filter.addAction("CONFIGURE_SET_FLIGHT_BASE");
        filter.addAction("CONFIGURE_GET_FLIGHT_BASE");
        filter.addAction("CONNECT_HELPER_INIT");
        filter.addAction("BUSINESS_CONNECT_OFFLINE_UAV");
        filter.addAction("BUSINESS_CONNECT_OFFLINE_CENTER");
        filter.addAction("BUSINESS_RESET_UAV_TIMER");
        filter.addAction("BUSINESS_CONNECT_OFFLINE_CENTER_RTCM_ON");
        filter.addAction("BUSINESS_CONNECT_OFFLINE_CENTER_RTCM_OFF");
        filter.addAction("BSD_SWITCH_RTCM_MODE");
        filter.addAction("BUSINESS_UPDATE_MY_SUGGESTION");
        filter.addAction("CONFIGRE_FLIGHTRECORD_LOAD");
        filter.addAction("BUSINESS_UPDATE_GET_UPDATE_CONTENT");
        filter.addAction("BUSINESS_CONNECT_DISCONNECT_OFFLINE_UAV");
        filter.addAction("CONFIGRE_OBST_PARAMS_ENABLE");
        filter.addAction("CONFIGRE_OBST_PARAMS_GET");
        filter.addAction("CONFIGRE_OBST_PARAMS_SET");
        filter.addAction("BUSINESS_CONNECT_OFFLINE_BASE");
        filter.addAction("BUSINESS_DISCONNECT_OFFLINE_BASE");
        filter.addAction("BUSINESS_RTK_BASE_STATIC_INFO");
        filter.addAction("CONFIGRE_VERTIFY_ADVANCED_PWD");
        filter.addAction("BUSINESS_PAY_GET_QIANXUN_PACKET_LIST");
        filter.addAction("BUSINESS_PAY_GET_ALIPAY_PRE_ORDERINFO");
        filter.addAction("CONFIGRE_WATER_SET_START");
        filter.addAction("CONFIGRE_WATER_SET_STOP");
        filter.addAction("BUSINESS_START_OFFLINE_DATA");
        filter.addAction("BUSINESS_GET_UPLOAD_OFFLINE_DATA_PROGRESS");
        filter.addAction("BUSINESS_SET_MODE");
        filter.addAction("TEST_BEIDOU");
        filter.addAction("HTTP_LOGOUT");
        // Registration comes last, so the filter is complete when the manager records it. Nothing
        // in this class adds actions afterwards.
        mLocalBroadcastManager.registerReceiver(mReceiver,filter);
    }

    /**
     * Returns null until the first instance has been constructed. Callers other than sendBroadcast
     * get no guard against that null.
     */
    public static LocalBroadcastManager getLocalBroadcastManager(){
        return mLocalBroadcastManager;
    }

    /**
     * An anonymous receiver created per instance as a field initializer. LocalBroadcastManager
     * delivers to it on the main thread, so each performAction call, and the console call inside
     * it, runs on that thread as well.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only intents whose action matched the filter are delivered, so the action here is
            // one of the registered strings. Any action without a case leaves the switch with no
            // effect. The action itself is not passed on; only the chosen component, method string
            // and parameter bundle reach the console.
            switch (intent.getAction()){
                // Goes to HttpModule under an event-style path, unlike the method-style paths most
                // cases use. The string is passed through untouched, so it must match what the
                // receiving component recognises exactly as written.
                case "HTTP_LOGOUT":
                    performAction("HttpModule","app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_LOGOUT",intent);
                    break;
                // The action spelling here must stay identical to the one registered in
                // initBroadCast, or this case can never run.
                case "BUSSINESS_ON_BT_CONNECTED":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BT_CONNECTED",intent);
                    break;
                // LOCATION_START and CLOSE_LOCATION are a pair on LocationService; the dispatcher
                // does not track whether location is already open.
                case "LOCATION_START":
                    performAction("LocationService","app.tech.efy.locationcomponentutils.V1.0.1.method.METHOD_OPEN_LOCATION",intent);
                    break;
                case "CLOSE_LOCATION":
                    performAction("LocationService","app.tech.efy.locationcomponentutils.V1.0.1.method.METHOD_CLOSE_LOCATION",intent);
                    break;
                // BUSINESS_INIT and BUSINESS_UNINIT both go to BusinessModule. The dispatcher
                // imposes no order between them or on later requests, so any init-before-use rule
                // has to be kept by the component or the sender.
                case "BUSINESS_INIT":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_INIT_BUSINESS",intent);
                    break;
                case "BUSINESS_UNINIT":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UNINIT_BUSINESS",intent);
                    break;
                // These RTK cases map one to one onto BusinessModule methods, but action and
                // method names differ. For example, BUSINESS_RTK_GET_NEARBY_BASE_NO_CASE becomes
                // METHOD_ON_GET_NEARBY_WITHOUT_CASE_BASE, so trace a request by its full method
                // string.
                case "BUSINESS_RTK_GET_NEARBY_BASE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_BASE",intent);
                    break;
                case "BUSINESS_RTK_SELECT_BASE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_BASE",intent);
                    break;
                case "BUSINESS_RTK_DISSELECT_BASE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_DISSELECT_BASE",intent);
                    break;
                case "BUSINESS_RTK_BASE_QIANXUN":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_QIANXUN",intent);
                    break;
                case "BUSINESS_RTK_CASE_LINK_BASE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_CASE_LINK_BASE",intent);
                    break;
                case "BUSINESS_RTK_BASE_TYPE_CHANGE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_TYPE_CHANGE",intent);
                    break;
                case "BUSINESS_RTK_GET_NEARBY_BASE_NO_CASE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_WITHOUT_CASE_BASE",intent);
                    break;
                case "BUSINESS_RTK_REFERANCE_POINT":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_REFERANCE_POINT",intent);
                    break;
                // Login and team-record requests go through BusinessModule, while the account and
                // team management further down goes through TeamInfoBusinessModule.
                case "BUSINESS_USER_LOGIN":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_LOGIN",intent);
                    break;
                case "BUSINESS_RECORD_TEAMS":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_RECORD_TEAMS",intent);
                    break;
                case "BUSINESS_DRAW_GET_MY_LAND":
                    // The log line is only a trace; it has no effect on routing. The next case
                    // logs under a different tag.
                    Log.i("12345","获取我的地块");
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_MY_LAND",intent);
                    break;
                case "BUSINESS_DRAW_GET_TEAM_LAND":
                    Log.i("1122","获取植保队地块");
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_TEAM_LAND",intent);
                    break;
                // Routed to METHOD_ON_GET_NEARBY_WITHOUT_BASE_BASE, a different method from the
                // one BUSINESS_RTK_GET_NEARBY_BASE_NO_CASE uses, despite the similar action names.
                case "BUSINESS_DRAW_GET_NEAR_CASE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_WITHOUT_BASE_BASE",intent);
                    break;
                case "BUSINESS_DRAW_GET_LAND_DETAIL":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_LAND_DETAIL",intent);
                    break;
                // Uploading a drawn land maps to METHOD_ON_ADD_LAND; the name pair is not
                // derivable from the action.
                case "BUSINESS_DRAW_UPLOAD_LAND":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_ADD_LAND",intent);
                    break;
                case "BUSINESS_DRAW_REMOVE_LAND":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_REMOVE_LAND",intent);
                    break;
                case "BUSINESS_MY_TEAM":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MY_TEAM",intent);
                    break;
                case "BUSINESS_MY_PLANE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MY_PLANE",intent);
                    break;
                // The FLIGHT actions map to UAV methods, so searching the component for "FLIGHT"
                // alone will not find their handlers.
                case "BUSINESS_SELECT_FLIGHT":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_UAV",intent);
                    break;
                case "BUSINESS_DISSELECT_FLIGHT":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_DISSELECT_UAV",intent);
                    break;

                // Mission requests map to METHOD_ON_FLIGHT_..._TASK methods; mission in the action
                // name corresponds to task in the method name.
                case "BUSINESS_WORK_GET_UNFINISHED_UNSTARTED_MISSION":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TASK_LIST",intent);
                    break;
                case "BUSINESS_WORK_GET_MISSION_DETAIL":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TASK_DETAIL",intent);
                    break;
                case "BUSINESS_WORK_CREATE_MISSION":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_CREATE_TASK",intent);
                    break;
                case "BUSINESS_WORK_EDIT_MISSION":

                    break;
                case "BUSINESS_WORK_DELETE_MISSION":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_DELETE_TASK",intent);
                    break;
                case "BUSINESS_WORK_MISSION_STATUS":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_CURRENT_TASK",intent);
                    break;
                // The INTEAM and 2KM cases map to the ..._NEARBY list methods; the bundle the
                // sender puts in "parameter" is what the component works from.
                case "BUSINESS_WORK_GET_MY_LAND_INTEAM":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_MYLAND_LIST_NEARBY",intent);
                    break;
                case "BUSINESS_WORK_GET_TEAM_LAND_2KM":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TEAMLAND_LIST_NEARBY",intent);
                    break;
                // Creating flights maps to the waypoint upload method.
                case "BUSINESS_WORK_CREATE_FLIGHTS":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_UPLOAD_WAY_POINT",intent);
                    break;
                case "BUSINESS_WORK_FINISH_FLIGHTS":

                    break;
                // TAKE_OFF, LANDING, START_FLIGHTS, PAUSE and START all send the same
                // METHOD_ON_FLIGHT_CONTROL_PANNEL call, and the action is dropped on the way. Only
                // the sender's "parameter" bundle can tell them apart at the component. For
                // example, LANDING and PAUSE broadcast with identical bundles produce two
                // identical component requests.
                case "BUSINESS_WORK_TAKE_OFF":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_CONTROL_PANNEL",intent);
                    break;
                case "BUSINESS_WORK_LANDING":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_CONTROL_PANNEL",intent);
                    break;
                // Going home has its own method, unlike the other flight commands around it, which
                // share the control panel call.
                case "BUSINESS_WORK_HOME":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GO_HOME",intent);
                    break;
                case "BUSINESS_WORK_START_FLIGHTS":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_CONTROL_PANNEL",intent);
                    break;
                case "BUSINESS_WORK_PAUSE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_CONTROL_PANNEL",intent);
                    break;
                case "BUSINESS_WORK_START":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_CONTROL_PANNEL",intent);
                    break;
                // One request covers both UAV and base information.
                case "BUSINESS_WORK_GET_FLIGHT_VERSION_INFO":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_UAV_AND_BASE_INFO",intent);
                    break;
                    //飞行器配置
                case "CONFIGRE_DRONE_TYPE_GET":
                    // Most configuration pairs map GET to a ..._REQ method and UPDATE to a ..._UP
                    // method, but not all of them. CONFIGRE_GOHOME_GET maps to ..._RETURN_REP,
                    // CONFIGRE_RC_EXT_UPDATE to ..._EXT_RSE_ND, and CONFIGRE_ENG_UPDATE to
                    // ..._ENG_PAR_GET_EXT_ACK, so check each mapping on its own.
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_REQ",intent);
                    break;
                case "CONFIGRE_DRONE_TYPE_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_UP",intent);
                    break;
                case "CONFIGRE_IDLE_PARQ_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_REQ",intent);
                    break;
                case "CONFIGRE_IDLE_PARQ_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_UP",intent);
                    break;
                // Motor test, ESC adjust and the two pump actions are single requests with no
                // GET/UPDATE pair.
                case "CONFIGRE_MOTOR_TEST":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MOTO_TEST_PAR_REQ",intent);
                    break;
                case "CONFIGRE_ESC_ADJUST":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ESC_PAR_REQ",intent);
                    break;
                case "CONFIGRE_AGR_PARQ_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_REQ",intent);
                    break;
                case "CONFIGRE_AGR_PARQ_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_UP",intent);
                    break;
                // These method names use the MAS prefix, not the MSG prefix of the cases around
                // them; the strings are passed exactly as written.
                case "CONFIGRE_PUM_ADJUST":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MAS_PUM_CAL_PAR_REQ",intent);
                    break;
                case "CONFIGRE_PUM_TEST":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MAS_PUM_TEST_PAR_REQ",intent);
                    break;
                case "CONFIGRE_SAFETY_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_REQ",intent);
                    break;
                case "CONFIGRE_SAFETY_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_UP",intent);
                    break;
                case "CONFIGRE_GOHOME_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_RETURN_REP",intent);
                    break;
                case "CONFIGRE_GOHOME_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_RETURN_UP",intent);
                    break;
                case "CONFIGRE_LIMIT_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_REQ",intent);
                    break;
                case "CONFIGRE_LIMIT_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_UP",intent);
                    break;
                case "CONFIGRE_ULTRO_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_REQ",intent);
                    break;
                case "CONFIGRE_ULTRO_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_UP",intent);
                    break;
                // The RC extreme and middle values each have a read and a write method. The write
                // methods are named ..._SEND / ..._RSE_ND rather than ..._UP.
                case "CONFIGRE_RC_EXT_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GCS_EXT_REQ",intent);
                    break;
                case "CONFIGRE_RC_EXT_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_EXT_RSE_ND",intent);
                    break;
                case "CONFIGRE_RC_MID_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GCS_MID_REQ",intent);
                    break;
                case "CONFIGRE_RC_MID_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MID_SEND",intent);
                    break;
                // Enable, unable and stop-adjust map to separate enable, unenable and finish
                // methods. The dispatcher does not check that they arrive in that order.
                case "CONFIGRE_RC_ENABLE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_ENABLE_ADJUST",intent);
                    break;
                case "CONFIGRE_RC_UNABLE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UNENABLE_ADJUST",intent);
                    break;
                case "CONFIGRE_RC_STOP_ADJUST":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FINISH_ADJUST",intent);
                    break;
                case "CONFIGRE_SEN_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_REQ",intent);
                    break;
                case "CONFIGRE_SEN_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_UP",intent);
                    break;
                case "CONFIGRE_ENG_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_REQ",intent);
                    break;
                case "CONFIGRE_ENG_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK",intent);
                    break;
                case "CONFIGRE_SER_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_REQ",intent);
                    break;
                case "CONFIGRE_SER_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_UP",intent);
                    break;
                // Steering enable and unable map to METHOD_ON_ENABLE_SER and METHOD_ON_FINISH_SER,
                // the same SER family the CONFIGRE_SER_ cases above use.
                case "CONFIGRE_STEER_ENABLE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_ENABLE_SER",intent);
                    break;
                case "CONFIGRE_STEER_UNABLE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FINISH_SER",intent);
                    break;
                // Reading navigation parameters maps to an ..._ACK_... method, while writing maps
                // to ..._UP_....
                case "CONFIGRE_NAV_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACK_NAV_PARA",intent);
                    break;
                case "CONFIGRE_NAV_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_NAV_PARA",intent);
                    break;
                // Reading the IMU location uses the generic position request. The update has a
                // longer, separate method name.
                case "CONFIGRE_IMU_LOC_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_POSITION_REQ",intent);
                    break;
                case "CONFIGRE_IMU_LOC_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP",intent);
                    break;
                // Magnetometer calibration has separate start and stop methods; nothing here
                // ensures that a stop follows a start.
                case "CONFIGRE_MAG_ADJUST_START":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM_START",intent);
                    break;
                case "CONFIGRE_MAG_ADJUST_STOP":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM_STOP",intent);
                    break;
                // Sensor enable and disable bracket the two calibration commands below. Gyro
                // adjust maps to ..._GYR_ACC_COM, and accelerometer adjust maps to
                // ..._ACC_CALI_COM.
                case "CONFIGRE_SENSOR_ENABLE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_ENABLE",intent);
                    break;
                case "CONFIGRE_SENSOR_UNABLE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_DISABLE",intent);
                    break;
                case "CONFIGRE_SENSOR_GYRO_ADJUST":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_COM",intent);
                    break;
                case "CONFIGRE_SENSOR_ACC_ADJUST":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACC_CALI_COM",intent);
                    break;
                // The case order differs from the filter order; only the string matters for
                // matching.
                case "CONFIGRE_REMOTE_TYPE_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_CONTROL_REQ",intent);
                    break;
                case "CONFIGRE_REMOTE_TYPE_SET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_CONTROL_UP",intent);
                    break;
                // Loading the flight record maps to METHOD_ON_GET_MY_FLIGHT_PLANE.
                case "CONFIGRE_FLIGHTRECORD_LOAD":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_MY_FLIGHT_PLANE",intent);
                    break;

                // The pump max/min actions share their methods with CONFIGRE_SER_GET and
                // CONFIGRE_SER_UPDATE. The component receives identical requests for both, so only
                // the bundle content can distinguish them.
                case "CONFIGRE_PUM_MAXMIN_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_REQ",intent);
                    break;
                case "CONFIGRE_PUM_MAXMIN_UPDATE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_UP",intent);
                    break;

                // Start and stop fetching all team data map to the start and stop methods for
                // updating my position.
                case "START_GET_ALLTEAM_DATA":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION_START",intent);
                    break;
                case "STOP_GET_ALLTEAM_DATA":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION_STOP",intent);
                    break;

                // The update actions map to an update scan and a UAV device version request.
                case "UPDATE_START":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_SCAN_START",intent);
                    break;
                case "UPDATE_GET_VERSION":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_DEVICE_VERSION ",intent);
                    break;

//BSD组件通信MESSAGE
                case "BSD_INIT":
                    // BSDModule calls use their own bsdutils method path instead of the
                    // businessmoduleutils one.
                    performAction("BSDModule","app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_INIT",intent);
                    break;
                case "BSD_SCAN":
                    performAction("BSDModule","app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_SCAN",intent);
                    break;
                case "BSD_CANCEL_SCAN":
                    performAction("BSDModule","app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_CANCEL_SCAN",intent);
                    break;
                case "BSD_CONNECT":
                    performAction("BSDModule","app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_CONNECT",intent);
                    break;
                case "BSD_DISCONNECT":
                    performAction("BSDModule","app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_DISCONNECT",intent);
                    break;
                // Although its prefix is BUSINESS_, this action is handled by BSDModule, like the
                // BSD_ cases above it.
                case "BUSINESS_CONNECT_QIANXUN":
                    performAction("BSDModule","app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_CONNECT_QIANXUN",intent);
                    break;

                // Account, team, aircraft and task management go to TeamInfoBusinessModule under
                // teaminfobusinessmoduleutils method paths that mostly mirror the action name
                // after BUSINESS_.
                case "BUSINESS_REGISTER_ACCOUNT":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_REGISTER_ACCOUNT",intent);
                    break;
                case "BUSINESS_ADD_TEAM":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_ADD_TEAM",intent);
                    break;
                case "BUSINESS_TEAM_DATAILS":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_TEAM_DATAILS",intent);
                    break;
                case "BUSINESS_DISMISS_TEAM":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_DISMISS_TEAM",intent);
                    break;
                case "BUSINESS_SEARCH_PEOPLE":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_SEARCH_PEOPLE",intent);
                    break;
                case "BUSINESS_ADD_TEAM_MEMBER":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_ADD_TEAM_MEMBER",intent);
                    break;
                case "BUSINESS_GET_USER_DETAIL":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_USER_DETAIL",intent);
                    break;
                case "BUSINESS_REMOVE_TEAM_MEMBER":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_REMOVE_TEAM_MEMBER",intent);
                    break;
                case "BUSINESS_QUIT_TEAM":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_QUIT_TEAM",intent);
                    break;
                case "BUSINESS_ATTORN_TEAM":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_ATTORN_TEAM",intent);
                    break;
                case "BUSINESS_AIRCRAFT_DETAIL":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_AIRCRAFT_DETAIL",intent);
                    break;
                case "BUSINESS_AIRCRAFT_RENAME":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_AIRCRAFT_RENAME",intent);
                    break;
                case "BUSINESS_TAKE_OVER_AIRCRAFT":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_TAKE_OVER_AIRCRAFT",intent);
                    break;
                case "BUSINESS_CALL_OFF_AIRCRAFT":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_CALL_OFF_AIRCRAFT",intent);
                    break;
                case "BUSINESS_LEAVE_TEAM_AIRCRAFT":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_LEAVE_TEAM_AIRCRAFT",intent);
                    break;
                case "BUSINESS_MAINTAIN_AIRCRAFT":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_MAINTAIN_AIRCRAFT",intent);
                    break;
                case "BUSINESS_ADDTEAM_AIRCRAFT":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_ADDTEAM_AIRCRAFT",intent);
                    break;
                // BUSINESS_SEARCH_AIRCRAFT is matched by this single case, whichever way it was
                // added to the filter.
                case "BUSINESS_SEARCH_AIRCRAFT":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_SEARCH_AIRCRAFT",intent);
                    break;
                case "BUSINESS_GET_TEAM_TASK":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_TEAM_TASK",intent);
                    break;
                case "BUSINESS_GET_MY_TASK":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_MY_TASK",intent);
                    break;
                case "BUSINESS_GET_TASK_INFO":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_TASK_INFO",intent);
                    break;
                case "BUSINESS_RECEIVE_TASK":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_RECEIVE_TASK",intent);
                    break;
                case "BUSINESS_CANCEL_TASK":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_CANCEL_TASK",intent);
                    break;
                case "BUSINESS_ASSIGN_TASK":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_ASSIGN_TASK",intent);
                    break;
                case "BUSINESS_DELETE_TASK":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_DELETE_TASK",intent);
                    break;
                // The address lookup goes to TeamInfoHttpModule, not the business module of the
                // cases around it.
                case "BUSINESS_GET_ADDRESS":
                    performAction("TeamInfoHttpModule","app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_GET_ADDRESS",intent);
                    break;
                // Getting and checking a verification code map to ..._GET_VERIFY_CODE and
                // ..._CHECK_VERIFY_CODE.
                case "BUSINESS_GET_CODE":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_VERIFY_CODE",intent);
                    break;
                case "BUSINESS_VERIFY_CODE":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_CHECK_VERIFY_CODE",intent);
                    break;
                case "BUSINESS_MODIFY_PASSWORD":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_MODIFY_PASSWORD",intent);
                    break;
                case "BUSINESS_NEARBY_AIRCRAFT":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_NEARBY_AIRCRAFT",intent);
                    break;
                // SELECT_NET_WORK also goes to TeamInfoHttpModule, under a method string without
                // the METHOD_ON_ prefix.
                case "SELECT_NET_WORK":
                    performAction("TeamInfoHttpModule","app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.SELECT_NET_WORK",intent);
                    break;
                // This user-team update goes back to BusinessModule, although the team cases
                // around it use TeamInfoBusinessModule.
                case "BUSINESS_UPDATE_USERTEAM":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_USER_TEAM",intent);
                    break;
                case "BUSINESS_LOGIN_BSZY":
                    performAction("TeamInfoBusinessModule","app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_LOGIN_BSZY",intent);
                    break;

//千寻服务相关,
                case "BUSINESS_GET_QIANXUN_SERVICE_INFO":
                    // Service account information, activation and account lookup go to
                    // BusinessModule.
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_QIANXUN_SERVICE_INFO",intent);
                    break;
                case "BUSINESS_ACTIVE_QIANXUN_SERVICE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_ACTIVE_QIANXUN_SERVICE",intent);
                    break;
                case "BUSINESS_GET_QIANXUN_ACCOUNT":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_QIANXUN_ACCOUNT",intent);
                    break;
                // The heartbeat actions map to selecting and deselecting a base by SN, not to a
                // method named heartbeat.
                case "BUSINESS_RTK_BASE_HEARTBEAT":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_BASE_SN",intent);
                    break;
                case "BUSINESS_RTK_DIS_BASE_HEARTBEAT":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_DISSELECT_BASE_SN",intent);
                    break;
                // Linking a flight to a base maps to setting the base radio ID.
                case "BUSINESS_FLIGHT_LINK_BASE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_SET_RADIO_ID",intent);
                    break;
                // Asking the server to record a base goes directly to HttpModule with a method
                // path.
                case "BUSINESS_NOTIFY_SERVER_RECORD_BASE":
                    performAction("HttpModule","app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_BASE_DETAIL_INFO",intent);
                    break;
//TTS相关
                case "TTS_INIT":
                    // The four TTS cases share TTSModule and one method path prefix. Each method
                    // string is passed exactly as written and must equal what TTSModule expects.
                    performAction("TTSModule","app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_BEGINE_TTS_THREAD",intent);
                    break;
                case "TTS_SPEAK_ADD":
                    performAction("TTSModule","app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_ADD_TTS_MESSAGE",intent);
                    break;
                case "TTS_SPEAK_REMOVE":
                    performAction("TTSModule","app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_REMOVE_TTS_MESSAGE",intent);
                    break;
                case "TTS_CLEAR_ALL":
                    performAction("TTSModule","app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_REMOVE_ALL_TTS_MESSAGE",intent);
                    break;

                // Setting and getting the flight base map to the set and get methods for the
                // used-base flag.
                case "CONFIGURE_SET_FLIGHT_BASE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_SET_IS_USED_BASE",intent);
                    break;
                case "CONFIGURE_GET_FLIGHT_BASE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_GET_IS_USED_BASE",intent);

                    break;
                // Routed to the ConnectHelper component, which appears in no other case.
                case "CONNECT_HELPER_INIT":
                    performAction("ConnectHelper","app.tech.efy.connecthelperutils.V1.0.1.method.METHOD_ON_INIT_NETWORK_HELPER",intent);
                    break;

                // Offline connections to the UAV, the center and the base each have their own
                // connect method. Disconnecting the UAV maps further down to a TCP disconnect
                // method.
                case "BUSINESS_CONNECT_OFFLINE_UAV":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_PLANE",intent);
                    break;

                case "BUSINESS_CONNECT_OFFLINE_CENTER":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_MID",intent);
                    break;
                case "BUSINESS_RESET_UAV_TIMER":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_DATA_RESET",intent);
                    break;
                // RTCM on and off for the offline center use differently shaped method names:
                // ..._MID_RTCM to switch on and ..._RTCM_RECEIVE_OFF to switch off.
                case "BUSINESS_CONNECT_OFFLINE_CENTER_RTCM_ON":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_MID_RTCM",intent);
                    break;
                case "BUSINESS_CONNECT_OFFLINE_CENTER_RTCM_OFF":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_RTCM_RECEIVE_OFF",intent);
                    break;

                // The RTCM mode switch goes to BSDModule, not to the business module that handles
                // the offline RTCM cases above.
                case "BSD_SWITCH_RTCM_MODE":
                    performAction("BSDModule","app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_SET_RTCM_TYPE",intent);
                    break;
                case "BUSINESS_UPDATE_MY_SUGGESTION":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_SUGGESTION",intent);
                    break;
                // Getting update content maps to a UAV SN request. The method string is passed
                // with its characters exactly as written.
                case "BUSINESS_UPDATE_GET_UPDATE_CONTENT":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_GET_SN_NUM ",intent);
                    break;
                case "BUSINESS_CONNECT_DISCONNECT_OFFLINE_UAV":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_TCP_DISCONNECT",intent);
                    break;
                // The obstacle parameters follow the NAV pattern: enable and set map to ..._UP_...
                // methods, and get maps to ..._ACK_....
                case "CONFIGRE_OBST_PARAMS_ENABLE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_AVOID_ENABLE",intent);
                    break;
                case "CONFIGRE_OBST_PARAMS_GET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACK_AVOID_PARA",intent);
                    break;
                case "CONFIGRE_OBST_PARAMS_SET":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_AVOID_PARA",intent);
                    break;
                case "BUSINESS_CONNECT_OFFLINE_BASE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_BASE",intent);
                    break;
                // This and the next three BusinessModule cases use an event path rather than a
                // method path, so the component must accept these names exactly as given.
                case "BUSINESS_RTK_BASE_STATIC_INFO":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_BASE_STATIC_INFO",intent);
                    break;
//提示高级设置密码
                case "CONFIGRE_VERTIFY_ADVANCED_PWD":
                    // Verifies the password for advanced configuration before those settings are
                    // used.
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_VERTIFY_CONFIGURE",intent);
                    break;
                // The payment requests fetch a package list and pre-order info; the dispatcher
                // passes the bundle on without inspecting it.
                case "BUSINESS_PAY_GET_QIANXUN_PACKET_LIST":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_PAY_GET_QIANXUN_PACK",intent);
                    break;
                case "BUSINESS_PAY_GET_ALIPAY_PRE_ORDERINFO":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_PAY_GET_ALIPAY_PRE_ORDERINFO",intent);
                    break;
                // A test request routed to BSDModule.
                case "TEST_BEIDOU":
                    performAction("BSDModule","app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_TEST_BEIDOU",intent);
                    break;
                // Water calibration start and stop map to separate methods, like magnetometer
                // calibration.
                case "CONFIGRE_WATER_SET_START":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_WATER_CAL_START",intent);
                    break;
                case "CONFIGRE_WATER_SET_STOP":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_WATER_CAL_STOP",intent);
                    break;
                // Starting the offline data upload and polling its progress are separate requests.
                // The dispatcher returns nothing, so the result has to come back to the sender
                // another way.
                case "BUSINESS_START_OFFLINE_DATA":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_START_UPLOAD_OFFLINE_DATA",intent);
                    break;
                case "BUSINESS_GET_UPLOAD_OFFLINE_DATA_PROGRESS":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_GET_UPLOAD_OFFLINE_DATA_PROGRESS",intent);
                    break;
                // Setting the mode maps to the offline-mode method.
                case "BUSINESS_SET_MODE":
                    performAction("BusinessModule","app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_SET_OFFLINE_MODE",intent);
                    break;
            }
        }
    };

    /**
     * Wraps one routed request for the component bus. The outgoing bundle always has three keys:
     * componentName, method and parameter. For example, sendBroadcast(new Intent("BSD_SCAN")) with
     * no extras yields componentName BSDModule, method ...METHOD_ON_SCAN and parameter null.
     */
    private void performAction(String componentName,String methodName,Intent intent){
        Bundle param = new Bundle();
        // Only this extra reaches the component; any other extras the sender attached are dropped.
        // getBundleExtra returns null when the extra is absent, and that null is then stored under
        // parameter, so the component has to cope with a missing bundle.
        Bundle bundle = intent.getBundleExtra("parameter");
        param.putString("componentName",componentName);
        param.putString("method",methodName);
        param.putBundle("parameter",bundle);
        // The two fixed strings here are the same for every request from this class. Which
        // component and method are meant is carried only inside param.
        ComponentIntent componentIntent = new ComponentIntent("LOCAL","excuteComponentAction",param);
        // Called synchronously inside onReceive. Any exception it throws leaves this method and
        // the receiver without being caught here.
        console.performAction(componentIntent);
    }

    /**
     * Entry point for senders: pass an Intent whose action is one of the strings registered in
     * initBroadCast, optionally with a "parameter" Bundle extra. LocalBroadcastManager delivers
     * asynchronously, so this returns before the component is called, and its boolean result is
     * discarded.
     */
    public static void sendBroadcast(Intent intent){
        try{
            // If no instance has been constructed yet, getLocalBroadcastManager returns null and
            // this line throws NullPointerException.
            BackgroundMessage.getLocalBroadcastManager().sendBroadcast(intent);
        }catch (NullPointerException e){
            // The catch turns that case into a log line under tag 12345. The intent is lost, not
            // queued, and the caller gets no sign of the failure.
            Log.i("12345","send broadcast error");
        }

    }

}
