/*
 * Builds one set of per-area handler objects around a shared BusinessModule and routes incoming
 * ComponentIntent messages to them by their type string. The constructor runs initManager once, so
 * every handler exists before any routing call, and each handler receives the same BusinessModule
 * reference. The getters then hand out those same instances. refleshMessage reads the intent's
 * type and, through one switch made of fall-through groups, passes the unchanged intent to the
 * refleshState method of one or more handlers, or to the team-user object for the add-team event.
 * Types that are not listed are dropped without any effect.
 */
package app.tech.efy.businessmoudle.manager;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.manager.base.BaseMainManager;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
import app.tech.efy.businessmoudle.manager.login.LoginMainManager;
import app.tech.efy.businessmoudle.manager.main.PageMainManager;
import app.tech.efy.businessmoudle.manager.measure.MeasureMainManager;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.businessmoudle.manager.pay.PayMainManager;
import app.tech.efy.businessmoudle.manager.qianxun.QianxunMainManager;
import app.tech.efy.businessmoudle.manager.recordteams.RecordTeamsMainManager;
import app.tech.efy.businessmoudle.manager.selectteam.UpdateUserTeamListMainManager;
import app.tech.efy.businessmoudle.manager.uploadoffline.UploadOfflineManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

/**
 * Holds exactly one instance of each handler and one ActionList for the lifetime of this object.
 * Nothing reassigns the fields after initManager, so a caller that keeps a getter result keeps
 * pointing at the handler that refleshMessage also updates.
 */
public class BusinessManager {

    /**
     * Shared context given to every handler constructor and used directly by refleshMessage for
     * the add-team event. The constructor assigns it before calling initManager; if that order
     * were reversed, each handler would be built with null.
     */
    private BusinessModule businessModule;
    /**
     * Built with a back reference to this object rather than to businessModule, unlike every
     * handler below.
     */
    private ActionList actionList;
    private BaseMainManager baseMainManager;
    private MeasureMainManager measureMainManager;
    private LoginMainManager loginMainManager;
    private FlightMainManager flightMainManager;
    private ParameterMainManager parameterMainManager;
    private PageMainManager pageMainManager;
    private QianxunMainManager qianxunMainManager;
    private RecordTeamsMainManager recordTeamsMainManager;
    private UpdateUserTeamListMainManager updateUserTeamListMainManager;
    private PayMainManager payMainManager;
    /**
     * refleshMessage never routes to this handler, so it is reached only through
     * getUploadOfflineManager.
     */
    private UploadOfflineManager mUploadOfflineManager;
    /**
     * businessModule is stored and passed on as is, with no null check in this class. It should
     * already be usable, because initManager hands it to every handler constructor during this
     * call.
     */
    public BusinessManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        initManager();
    }

    /**
     * Private and called only from the constructor. Each handler is constructed on its own with
     * the same businessModule, and none receives a reference to another, so their relative order
     * below has no effect visible in this class.
     */
    private void initManager() {
        // Passing this from inside the constructor exposes a partly built object. At this point
        // every handler field is still null, so anything the ActionList constructor reads through
        // the getters would see null.
        actionList = new ActionList(this);
        baseMainManager = new BaseMainManager(businessModule);
        measureMainManager = new MeasureMainManager(businessModule);
        loginMainManager = new LoginMainManager(businessModule);
        flightMainManager = new FlightMainManager(businessModule);
        parameterMainManager = new ParameterMainManager(businessModule);
        pageMainManager = new PageMainManager(businessModule);
        qianxunMainManager = new QianxunMainManager(businessModule);
        recordTeamsMainManager = new RecordTeamsMainManager(businessModule);
        updateUserTeamListMainManager = new UpdateUserTeamListMainManager(businessModule);
        payMainManager = new PayMainManager(businessModule);
        mUploadOfflineManager = new UploadOfflineManager(businessModule);
    }

    public ActionList getActionList() {
        return actionList;
    }

    /**
     * This getter and the ones below return the instance made in initManager, never a new one.
     * None returns null once the constructor has returned normally.
     */
    public BaseMainManager getBaseMainManager() {
        return baseMainManager;
    }

    public MeasureMainManager getMeasureMainManager() {
        return measureMainManager;
    }

    public LoginMainManager getLoginMainManager() {
        return loginMainManager;
    }

    public FlightMainManager getFlightMainManager() {
        return flightMainManager;
    }

    public ParameterMainManager getParameterMainManager() {
        return parameterMainManager;
    }

    public PageMainManager getPageMainManager() {
        return pageMainManager;
    }

    public QianxunMainManager getQianxunMainManager() {
        return qianxunMainManager;
    }

     public RecordTeamsMainManager getRecordTeamsMainManager() {
        return recordTeamsMainManager;
    }

    public UpdateUserTeamListMainManager getUpdateUserTeamListMainManager() {
        return updateUserTeamListMainManager;
    }

    public PayMainManager getPayMainManager() {
        return payMainManager;
    }

    public UploadOfflineManager getUploadOfflineManager() {
        return mUploadOfflineManager;
    }

    /**
     * Precondition: componentIntent and its type must both be non-null, because a switch on a null
     * String throws NullPointerException. Labels are matched with String.equals semantics, so a
     * type that differs in case, prefix segment or version segment falls to default and is
     * ignored. When a case calls several handlers, the same intent object is passed to each one in
     * turn.
     */
    public void refleshMessage(ComponentIntent componentIntent) {
        // The type string is the only routing key. No other field of the intent is consulted when
        // choosing a handler.
        String type = componentIntent.getType();
        // Java rejects duplicate case labels at compile time. To send an already listed type to
        // another handler, add the call inside its existing case instead of listing the type a
        // second time.
        switch (type) {
            // MQTT aircraft updates go only to the flight handler. flightMainManager is also the
            // target of several later case groups, so it also receives HTTP flight results,
            // parameter results, TCP parameter data and user MQTT messages.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV":
                flightMainManager.refleshState(componentIntent);
                break;
            // Fall-through group: every label from here down to the base handler call shares one
            // body. For example, a type ending in BASE_NEARBY_ERR has no body of its own, drops
            // through the sixteen labels after it, and reaches baseMainManager.refleshState.
            // Success and error results reach the same call, so the handler must tell them apart
            // from the intent itself.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR":
            // The base group also takes the MQTT subscribe and unsubscribe outcomes, not just HTTP
            // results, so base MQTT state changes and HTTP base lookups meet in one handler.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR":
                baseMainManager.refleshState(componentIntent);
                break;
            // Land list, land detail, add and remove land, user team list and user UAV list
            // results all go to the measure handler. The team-list and UAV-list types have no
            // MEASURE segment but still belong to this group.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR":
            // This label uses the httpinterfaceutils prefix rather than businessmoduleutils, so it
            // matches a type string built under a different prefix. It is still handled together
            // with the measure results.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_LANDDETAIL":
                measureMainManager.refleshState(componentIntent);
                break;
            // Login, task-parameter and configure-check results go only to the login handler.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR":
                loginMainManager.refleshState(componentIntent);
                break;
            // Only the RECORD_TEAMS pair reaches recordTeamsMainManager.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR":
                recordTeamsMainManager.refleshState(componentIntent);
                break;
            // HTTP flight results: task list, detail, create, update, delete, current task, sortie
            // completion, nearby land lists and waypoint upload, all sent to the flight handler.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR":
            // These two labels also carry the httpinterfaceutils prefix and are matched exactly,
            // the same way as the one in the measure group.
            case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_DETAIL":
            case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR":
            // Although these two types name a base, they are routed to the flight handler, not to
            // baseMainManager. Moving them into the base group would change which handler sees
            // them.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR":
            // Sortie upload results are split. This pair is handled here, while the SORTIES_RATE
            // pair has its own case near the end that also targets flightMainManager.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS":
                flightMainManager.refleshState(componentIntent);
                break;
            // Every type from here through WATER_ASK is delivered to two handlers, so both the
            // parameter handler and the flight handler see each parameter request, upload,
            // calibration, navigation and avoidance result.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR":
            // These two labels use a method segment where their neighbours use event. Only a type
            // string spelled exactly this way reaches this body.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR":
            // Unlike its neighbours, this label has no SUCCESS or ERR suffix, yet it shares the
            // same two-handler body.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR":
                businessModule.getModuleManager().getUserInTeam().getUser();
                // For every type in this group the parameter handler runs before the flight
                // handler. Swapping the two calls changes the order in which their state is
                // updated for the same intent.
                parameterMainManager.refleshState(componentIntent);
                flightMainManager.refleshState(componentIntent);
                break;
            // Aircraft-and-base info, position update, flight-plane list and suggestion results go
            // only to the page handler.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR":
                pageMainManager.refleshState(componentIntent);
                break;
            // TCP parameter data fans out to three handlers in the order parameter, flight, base.
            // There is no try/catch around the calls, so if one handler throws, the handlers after
            // it do not receive the intent.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                parameterMainManager.refleshState(componentIntent);
                flightMainManager.refleshState(componentIntent);
                baseMainManager.refleshState(componentIntent);
                break;
            // User MQTT messages reach four handlers in the order base, flight, parameter, pay.
            // Besides the pack and pre-order group at the end, this is the only case that routes
            // to payMainManager.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                baseMainManager.refleshState(componentIntent);
                flightMainManager.refleshState(componentIntent);
                parameterMainManager.refleshState(componentIntent);
                payMainManager.refleshState(componentIntent);
                break;
            // The location event, under the locationcomponentutils prefix, goes to the page
            // handler alone, just like the HTTP page results above.
            case "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE":
                pageMainManager.refleshState(componentIntent);
                break;
            // Service info, activation and account results for the Qianxun handler. The pack pair
            // further down goes to the pay handler instead.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR":
                qianxunMainManager.refleshState(componentIntent);
                break;
            // The add-team success type bypasses the handlers and calls UpdateUser on the
            // team-user object held by the module manager. getModuleManager and getUserInTeam are
            // called for each such event, so both must return non-null by then.
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_SUCCESS":
                businessModule.getModuleManager().getUserInTeam().UpdateUser(componentIntent);
                break;
            // Only the UPDATE_USER_TEAM pair reaches updateUserTeamListMainManager.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR":
                updateUserTeamListMainManager.refleshState(componentIntent);
                break;
            // Kept as its own case although it targets the same handler as the flight group above.
            // The order of labels inside a case does not matter, so listing ERR before SUCCESS has
            // no effect.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS":
                flightMainManager.refleshState(componentIntent);
                break;
            // Qianxun pack lookup and the pre-order info results go to the pay handler only, even
            // though the first two type names mention Qianxun.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR":
                payMainManager.refleshState(componentIntent);
                break;
            // Any type not listed above ends here and is ignored without logging or error. That
            // includes a listed name that carries a different prefix or version segment.
            default:
                break;
        }
    }
}
