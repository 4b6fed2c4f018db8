/*
 * Acts as the business component on a component bus. It subscribes to a long list of event
 * strings, sends each incoming event to one or more feature managers, carries out action requests
 * by calling into those managers, and answers attribute lookups with Bundles. The constructor
 * first registers every event name with a CommonIntentFiler and hands that filter and the
 * anonymous receiver to the base class. It then builds the managers and initialises the database
 * singleton. Each manager is built with a reference to this module and can reach the others
 * through its getters. Routing is by exact string match only: an event or action that no case
 * names is ignored.
 */
package app.tech.efy.businessmoudle;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.httpconnect.HttpConnectManager;
import app.tech.efy.businessmoudle.innerservice.InnerServiceManager;
import app.tech.efy.businessmoudle.manager.BusinessManager;
import app.tech.efy.businessmoudle.manager.bluetooth.BlueToothManager;
import app.tech.efy.businessmoudle.midtool.MidChangeManager;
import app.tech.efy.businessmoudle.midtool.MidStepManager;
import app.tech.efy.businessmoudle.midtool.manager.rtcmstate.RtcmStateManager;
import app.tech.efy.businessmoudle.midtool.manager.uavstate.UavStateManager;
import app.tech.efy.businessmoudle.module.ModuleManager;
import app.tech.efy.businessmoudle.mqttconnect.MqttConnectManager;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.businessmoudle.tcpconnect.TcpConnectManager;
import app.tech.efy.businessmoudle.update.UpdateManager;
import app.tech.efy.businessmoudle.update.version.VersionGetManager;
import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.AndroidComponent;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

import org.solvotro.finixview.dbmodule.base.DaoManager;

/**
 * Subclasses AndroidComponent and overrides its three provide hooks. Incoming events reach this
 * class only through messageReceiver, which is handed to the base class together with the filter.
 * Requests and lookups arrive through provideComponentAction, provideComponentAttribute and
 * provideComponentAttributeInner. Apart from the two managers built by field initializers, this
 * class has no logic of its own beyond string dispatch; all real work happens in the managers it
 * builds and forwards to.
 */
public class BusinessModule extends AndroidComponent {

    /**
     * These manager fields stay null until initManager runs at the end of the constructor. The
     * receiver and the provide methods dereference them without null checks, so they depend on
     * construction having finished. The getters below expose the same instances to the managers,
     * which is how the managers reach one another.
     */
    private BusinessManager businessManager;
    private InnerServiceManager innerServiceManager;
    private UpdateManager updateManager;
    private MidChangeManager midChangeManager;
    private MidStepManager midStepManager;
    private HttpConnectManager httpConnectManager;
    private TcpConnectManager tcpConnectManager;
    private MqttConnectManager mqttConnectManager;
    private ModuleManager moduleManager;
    /**
     * Reached from three places: the init and uninit actions, and the login-success event. On that
     * event it is refreshed before the business manager sees the same intent.
     */
    private BusinessAction businessAction;
    /**
     * Three default dependency module names, one per field. Each can be replaced through its
     * setter and read back through its getter. The setters do no validation, so a null or empty
     * name is stored exactly as given.
     */
    private String dependenceMqttMoudleName = "mqtt";
    private String dependenceHttpMoudleName = "http";
    private String dependenceConnectMoudleName = "connect";

    /**
     * Returns the Bluetooth manager built by a field initializer. Unlike the managers built in
     * initManager, it already exists before the constructor body starts, so this getter never
     * returns null once the object is constructed.
     */
    public BlueToothManager getBlueToothManager() {
        return blueToothManager;
    }

    /**
     * Instance initializers like this one run before the constructor body, so this version manager
     * is built while every manager field above is still null. Events route to it for the user
     * channel, the version list, device version and update-need results, the update TCP link
     * events, and the version lookups. The device-version action starts it with the request
     * Bundle.
     */
    VersionGetManager manager = new VersionGetManager(this);
    /**
     * Also created during field initialisation and given this module while its other managers are
     * still null. Only the Bluetooth-connected action routes to it.
     */
    BlueToothManager blueToothManager = new BlueToothManager(this);

    /**
     * Plain accessor pair with no side effects. Changing the name here does not re-register
     * anything with the filter or the managers.
     */
    public String getDependenceMqttMoudleName() {
        return dependenceMqttMoudleName;
    }

    public void setDependenceMqttMoudleName(String dependenceMqttMoudleName) {
        this.dependenceMqttMoudleName = dependenceMqttMoudleName;
    }

    public String getDependenceHttpMoudleName() {
        return dependenceHttpMoudleName;
    }

    public void setDependenceHttpMoudleName(String dependenceHttpMoudleName) {
        this.dependenceHttpMoudleName = dependenceHttpMoudleName;
    }

    public String getDependenceConnectMoudleName() {
        return dependenceConnectMoudleName;
    }

    public void setDependenceConnectMoudleName(String dependenceConnectMoudleName) {
        this.dependenceConnectMoudleName = dependenceConnectMoudleName;
    }



    /**
     * 初始化消息分发器
     */
    private CommonIntentFiler intentFiler = new CommonIntentFiler();
    /**
     * 注册器注册消息
     * 注册响应消息事件，计算机接收到消息会调用此接口
     */
    public IMessageReceiver messageReceiver = new IMessageReceiver() {
        // Called once for each delivered component intent. It dispatches on the intent's type
        // string alone and passes the whole intent object on. The one exception is the
        // user-channel case, which also looks into the payload to log it.
        @Override
        public void OnComponentMessageReceive(ComponentIntent componentIntent) {
            // A String switch compares with equals, so a case label must match the registered
            // action character for character. A null type would throw NullPointerException before
            // any case is tried. Each case calls its managers in the order written and then
            // breaks; no case falls through into the next one.
            switch (componentIntent.getType()){
                // All eight MQTT-module lifecycle events go to the same connection-state method
                // with the intent untouched. Connect, disconnect, reconnecting, subscribe,
                // unsubscribe and the generic event are therefore told apart by the receiving
                // method from the intent alone. A new lifecycle event needs both a case here and a
                // registration in the constructor.
                case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_CONNECT_SUCCESS":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISCONNECT_SUCCESS":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_RECONNECTING":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_SUCCESS":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_ERR":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_SUCCESS":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_ERR":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_EVENT":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                // UAV data over MQTT is the only inner MQTT stream that reaches two managers. The
                // business manager handles the message first. The connection manager then
                // refreshes its state from the same intent object, so anything the first call
                // changes in that intent is visible to the second.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV":
                    businessManager.refleshMessage(componentIntent);
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                // The low-rate UAV stream only refreshes connection state. The business manager
                // never sees it, unlike the full UAV stream just above.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV_LOW":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                // The base stream and the base serial stream, in the next two cases, also update
                // connection state only.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN":
                    mqttConnectManager.refleshCurrentState(componentIntent);
                    break;
                // User-channel messages are decoded here only so their name can be logged. The
                // decoded object is then dropped, and the intent is forwarded unchanged to two
                // managers below.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                    try {
                        // The payload is expected under the key "class" as a serialized protobuf
                        // byte array. Bundle.getByteArray returns null when that key is absent.
                        Bundle modelBundle = componentIntent.getData();
                        byte[] array = modelBundle.getByteArray("class");
                        // Any exception thrown while reading the Bundle or parsing the bytes is
                        // swallowed by the catch below. A missing or malformed payload therefore
                        // costs only the log line and does not stop the routing that follows.
                        UserChannelMessage.userChannelMessage message = UserChannelMessage.userChannelMessage.parseFrom(array);
                        // Logs under the tag mqtt_user. This is the only effect of the decode
                        // above.
                        Log.i("mqtt_user","data.name="+message.getMessageName());
                    } catch (Exception e){
                        //不处理
                    }
                    // Runs whether or not the decode succeeded, because it sits outside the try
                    // block. Business handling comes first; the version manager receives the same
                    // intent on the next line.
                    businessManager.refleshMessage(componentIntent);
                    manager.refleshState(componentIntent);
                    break;
                // HTTP BASE results arrive as SUCCESS and ERR (or ERROR) pairs, and both halves of
                // each pair go to the business manager. That manager therefore receives both
                // outcomes of a request through one entry point and must tell them apart from the
                // intent.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Case link, base type change and reference point results follow the same pattern:
                // both outcomes are forwarded to refleshMessage without being inspected.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // The is-used-base and radio-id pairs end in ERROR rather than ERR. Each label
                // must keep the exact suffix the constructor registers; a label differing by one
                // letter lets the event fall through to the empty default.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // These base subscribe and unsubscribe results come from the business utils
                // namespace and go to the business manager. The MQTT module's own subscribe
                // events, near the top of the switch, go to the connection manager instead, so the
                // two kinds of subscription result land in different managers.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Land measurement results: my lands, team lands, detail, add and remove. The two
                // list pairs end in ERROR, while the detail, add and remove pairs end in ERR.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // The user's team list and UAV list results, forwarded without any other handling.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Login success is the only event that reaches businessAction. It is refreshed
                // first, so its state is already current when the business manager handles the
                // same intent.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_SUCCESS":
                    businessAction.reflushState(componentIntent);
                    businessManager.refleshMessage(componentIntent);
                    break;
                // A failed login skips businessAction and only informs the business manager, so
                // businessAction keeps whatever state it held before.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Configuration verification results. The matching request label,
                // METHOD_ON_VERTIFY_CONFIGURE, sits under the event segment in
                // provideComponentAction and calls the business manager's action list.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Task-parameter retrieval results. Both outcomes go to the business manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // The flight-task list, detail, create, update, delete and current-task results
                // all go into the same business manager method. The requests themselves go through
                // the flight main manager in provideComponentAction.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Sortie completion, nearby land lists, waypoint upload and control panel results
                // keep the same forward-only shape. Nothing here inspects a result before handing
                // it on.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // This FLIGHT waypoint upload pair goes to the business manager. The UAV_UPLOAD_WP
                // pair further down goes to the update manager instead, so the two upload families
                // end up in different places.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Page-level results: UAV and base info, position updates, flight records and
                // suggestions. Their requests are issued through the page main manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Version list results feed two managers in a fixed order: the version manager
                // first, then the update manager. The update manager therefore sees the result
                // after the version manager has already processed it.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                // These four device-version and update-need labels are matched exactly as the
                // constructor registers them, character for character. They reach only the version
                // manager, not the update manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS ":
                    manager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR ":
                    manager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_SUCCESS ":
                    manager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ":
                    manager.refleshState(componentIntent);
                    break;
                // Update TCP link lifecycle events: open success or error, close, and the read,
                // write and combined timeouts. Each one updates the version manager and then the
                // update manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_SUCCESS":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_ERROR":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_CLOSE":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_READ_TIMEOUT":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_WRITE_TIMEOUT":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_BOTH_TIMEOUT":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                // Raw received data on the update TCP link goes to the TCP connect manager alone.
                // The device, SN and YMODE receive events just below go to the version and update
                // managers instead.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE":
                    tcpConnectManager.refleshState(componentIntent);
                    break;
                // The three typed receive events use the same two-manager order as the update
                // link's lifecycle events.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_SN":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_YMODE":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                // UAV waypoint upload results go only to the update manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR":
                    updateManager.refleshState(componentIntent);
                    break;
                // Parameter traffic, mostly as REQ and UP pairs, each with a SUCCESS and an ERR
                // event. Every case from here to the nav parameters forwards to the business
                // manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // The pump calibration and pump test labels start with MAS_PUM, unlike the MSG_
                // prefix of their neighbours. The action side uses METHOD_ON_MAS_PUM_ names to
                // match.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // GCS_EXT and EXT_RSE_ND results, followed by GCS_MID and MID_SEND, forwarded
                // unchanged.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // The request pair is named MSG_MIN_MAX, while the upload pair below is MIN_MAX_UP
                // without the MSG segment. Both must stay exactly as written to match the
                // registrations.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Servo mode-set results. On the action side, servo mode-set is reached through
                // METHOD_ON_UNENABLE_ADJUST.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // ACC_CALI, POSITION_REQ, the GYR_ACC disable, enable and complete pairs, and
                // MAG_CALI results all take the same single forward.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // IMU_GPS_DGNS position upload and the nav parameter ack and upload pairs end the
                // parameter block.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // The only event from the location component namespace. It goes to the business
                // manager, like the HTTP results.
                case "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Three EVENT_ON_CNACLE_ notices from the HTTP interface utils namespace, each
                // forwarded to the business manager.
                case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_LANDDETAIL":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_DETAIL":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Results of the service info, activation and account requests issued through the
                // QIANXUN main manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Control parameter request and set results. The actions that issue them are
                // METHOD_ON_MSG_CONTROL_REQ and METHOD_ON_MSG_CONTROL_UP.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // User-team update results. Next comes team-add success from the team-info
                // namespace, which has only a success case here.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Offline TCP link traffic: frequency, low plane state, plane states 1 and 2, RTCM
                // message and base state. The link's open, close and timeout notices that follow
                // also go to the mid change manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_FREQUENCE":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_LOW_STATE":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE1":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE2":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_BASE_STATE":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_SUCCESS":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_ERROR":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_CLOSE":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_READ_TIMEOUT":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_WRITE_TIMEOUT":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_BOTH_TIMEOUT":
                    midChangeManager.refleshMessage(componentIntent);
                    break;
                // Raw receive on the offline link goes to the TCP connect manager, the same place
                // as the update link's raw receive.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE":
                    tcpConnectManager.refleshState(componentIntent);
                    break;
                // An offline connect success reaches only the step manager. The failure, exception
                // and close outcomes below go to more managers.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS":
                    midStepManager.refleshMessage(componentIntent);
                    break;
                // A connect failure goes to three managers in order: the mid change manager, the
                // step manager and the module manager. The exception and close cases use the same
                // sequence, so for example a CLOSE event produces exactly those three calls in
                // that order.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                    midChangeManager.refleshMessage(componentIntent);
                    midStepManager.refleshMessage(componentIntent);
                    moduleManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                    midChangeManager.refleshMessage(componentIntent);
                    midStepManager.refleshMessage(componentIntent);
                    moduleManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE":
                    midChangeManager.refleshMessage(componentIntent);
                    midStepManager.refleshMessage(componentIntent);
                    moduleManager.refleshState(componentIntent);
                    break;
                // Frequency change outcomes, including a separate TIMEOUT event, go to the step
                // manager only.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS":
                    midStepManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_ERR":
                    midStepManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_TIMEOUT":
                    midStepManager.refleshMessage(componentIntent);
                    break;
                // SN-get link lifecycle events update the update manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_SUCCESS":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_ERROR":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_CLOSE":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_READ_TIMEOUT":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_WRITE_TIMEOUT":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_BOTH_TIMEOUT":
                    updateManager.refleshState(componentIntent);
                    break;
                // The SN-get link's raw receive goes to the TCP connect manager, like the other
                // raw receives.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE":
                    tcpConnectManager.refleshState(componentIntent);
                    break;
                // TCP parameter data goes to the business manager first and then to the module
                // manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                    businessManager.refleshMessage(componentIntent);
                    moduleManager.refleshState(componentIntent);
                    break;
                // The offline receive-SN event, and the SN connect, success, error and timeout
                // outcomes that follow, all go to the update manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_SN":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_SUCCESS":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_ERR":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_EXCEPTION":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_CLOSE":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_SUCCESS":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_ERR":
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TIMEOUT":
                    updateManager.refleshState(componentIntent);
                    break;
                // Version lookup outcomes use the same version-then-update order as the version
                // list events. The UAV offline case sits between this success case and its error
                // case.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                // The UAV offline notice, and the SERVO, MAG_CALI, IMU and PUMP CURRENT events
                // below, update module state only.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_OFFLINE":
                    moduleManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR":
                    manager.refleshState(componentIntent);
                    updateManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_SERVO_CURRENT":
                    moduleManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MAG_CALI_CURRENT":
                    moduleManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_IMU_CURRENT":
                    moduleManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_PUMP_CURRENT":
                    moduleManager.refleshState(componentIntent);
                    break;
                // Avoid switch and avoid request results, both forwarded to the business manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // These two labels sit under the method segment of the prefix rather than event.
                // The constructor registers the same strings, so a change to one side must be made
                // on the other side too.
                case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // WATER_ASK result pair.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Notice that the current UAV detail was updated, forwarded to the business
                // manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Upload-sorties results go only to the business manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // For the sorties-rate and RTL route pairs, the module manager runs before the
                // business manager. This is the reverse of the order used for TCP parameter data.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS":
                    moduleManager.refleshState(componentIntent);
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR":
                    moduleManager.refleshState(componentIntent);
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS":
                    moduleManager.refleshState(componentIntent);
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR":
                    moduleManager.refleshState(componentIntent);
                    businessManager.refleshMessage(componentIntent);
                    break;
                // QIANXUN pack results and pre-order-info payment results, the last explicit
                // routes. Their requests come in through the pay main manager.
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS":
                    businessManager.refleshMessage(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR":
                    businessManager.refleshMessage(componentIntent);
                    break;
                // Any type not named above lands here and is ignored, with no log entry.
                default:
            }

        }

    };

    /**
     * The Application is needed only for the database setup at the end. Everything else comes from
     * the registration list and the managers created by initManager.
     */
    public BusinessModule(Application application){
        // Each call adds one action string to the filter that is handed to the base class. The
        // case labels in messageReceiver decide what happens to each delivered type, and a type
        // with no matching label is dropped by the default branch.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_LOW_STATE");
        // The eight MQTT module lifecycle events, matching the eight cases routed to the
        // connection manager.
        intentFiler.addComponentMessageAction("app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_CONNECT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISCONNECT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_RECONNECTING");
        intentFiler.addComponentMessageAction("app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_EVENT");
        intentFiler.addComponentMessageAction("app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_ERR");
        // BASE HTTP results, registered as the same SUCCESS/ERR and SUCCESS/ERROR pairs the
        // handler switches on.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR");
        // An HTTP interface namespace notice registered between the base and land groups. Its
        // place in this list has no effect on the switch, which matches by value.
        intentFiler.addComponentMessageAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_LANDDETAIL");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR");
        // Login results. In the handler, the success event also updates businessAction.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR");
        // Registered with exactly the same strings as their case labels and action counterparts,
        // so any edit on one side must be mirrored on the other.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS ");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR ");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_SUCCESS ");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR");
        // Version list and UAV waypoint upload pairs, both handled by the update side of the
        // receiver.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR");
        // Two more HTTP interface notices and the location service event, all from namespaces
        // other than the business utils one.
        intentFiler.addComponentMessageAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_DETAIL");
        intentFiler.addComponentMessageAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO");
        intentFiler.addComponentMessageAction("app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE");
        // Base subscribe results, the user channel, team add, and the four MQTT inner data
        // streams.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV_LOW");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN");
        // The update TCP link's lifecycle, its raw receive and its three typed receives.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_ERROR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_CLOSE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_READ_TIMEOUT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_WRITE_TIMEOUT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_BOTH_TIMEOUT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_YMODE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_SN");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR");
        // Offline link events. The PLANE_LOW_STATE event of this group was registered at the very
        // start of the list.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_FREQUENCE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE1");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE2");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_BASE_STATE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_ERROR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_CLOSE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_READ_TIMEOUT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_WRITE_TIMEOUT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_BOTH_TIMEOUT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE");
        // Offline connect and frequency outcomes, which go to the step manager and, on failure,
        // the mid change manager.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_TIMEOUT");
        // SN-get link events, parameter data, SN connect outcomes and the UAV offline notice.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_ERROR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_CLOSE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_READ_TIMEOUT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_WRITE_TIMEOUT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_BOTH_TIMEOUT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_EXCEPTION");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_CLOSE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_OFFLINE");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_SN");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TIMEOUT");
        // Version lookups, the CURRENT state events and the avoid results.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_SERVO_CURRENT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MAG_CALI_CURRENT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_IMU_CURRENT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_PUMP_CURRENT");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR");
        // The two method-segment labels, identical to their case labels.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR");
        // The detail-update, sortie, RTL route, configuration and payment results close the list.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR");
        // 初始化注册器
        initComponentMessageReceiver(messageReceiver, intentFiler);

        // Managers are created only after the receiver and filter have been handed to the base
        // class.
        initManager();
        // The database singleton is initialised last, after every manager constructor has
        // returned. A manager that used the database while being constructed would run before this
        // call.
        DaoManager.getInstance().init(application);
    }

    /**
     * Builds the managers in a fixed order, passing this module to each. A constructor that
     * reaches another manager through the getters sees only those created above it and gets null
     * for the rest. For example, MqttConnectManager's constructor would get a real
     * TcpConnectManager but a null HttpConnectManager.
     */
    private void initManager(){
        // Static hook called with this module before any manager in this method exists.
        BusinessUpdata.initBusinessModule(this);
        // The module manager is built first, so it is the only manager every later constructor can
        // already reach.
        moduleManager = new ModuleManager(this);
        businessAction = new BusinessAction(this);
        tcpConnectManager = new TcpConnectManager(this);
        mqttConnectManager = new MqttConnectManager(this);
        httpConnectManager = new HttpConnectManager(this);
        innerServiceManager = new InnerServiceManager(this);
        updateManager = new UpdateManager(this);
        // The business manager, which receives most routed events and most actions, is created
        // late, after the connection, service and update managers.
        businessManager = new BusinessManager(this);
        // The two mid managers are built last. No earlier constructor can reach them through the
        // getters.
        midChangeManager = new MidChangeManager(this);
        midStepManager = new MidStepManager(this);
    }

    /**
     * Each manager getter returns the instance made in initManager. It returns null only while the
     * constructor is still running.
     */
    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public MqttConnectManager getMqttConnectManager() {
        return mqttConnectManager;
    }

    public HttpConnectManager getHttpConnectManager() {
        return httpConnectManager;
    }

    public TcpConnectManager getTcpConnectManager() {
        return tcpConnectManager;
    }

    public MidChangeManager getMidChangeManager() {
        return midChangeManager;
    }

    public MidStepManager getMidStepManager() {
        return midStepManager;
    }

    public UpdateManager getUpdateManager() {
        return updateManager;
    }

    public InnerServiceManager getInnerServiceManager() {
        return innerServiceManager;
    }

    /**
     * Performs the operation named by actionUrl, using the given Bundle as its parameters.
     */
    @Override
    public ComponentIntent provideComponentAction(String actionUrl, Bundle paramsIn) {
        // Matching is by exact string equality. A null actionUrl throws NullPointerException from
        // the switch, and an unknown URL passes through with no effect.
        switch (actionUrl){
            // Hands the Bundle unchanged to the Bluetooth manager built during field
            // initialisation.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BT_CONNECTED":
                blueToothManager.receiveBTMsg(paramsIn);
                break;
            // Init and uninit call businessAction without arguments. paramsIn is ignored for both.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_INIT_BUSINESS":
                businessAction.initBusinessModule();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UNINIT_BUSINESS":
                businessAction.disposeBusinessModule();
                break;
            // Scan start passes paramsIn to the update manager. Scan stop takes no parameters.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_SCAN_START":
                updateManager.startScan(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_SCAN_STOP":
                updateManager.stopScan();
                break;
            // Three nearby-base variants, then base selection, QIANXUN change, case link, type
            // change and reference point. All go through the business manager's action list with
            // paramsIn passed straight through.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_BASE":
                businessManager.getActionList().getNearByBaseList(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_WITHOUT_CASE_BASE":
                businessManager.getActionList().getNearByBaseWithoutCaseList(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_WITHOUT_BASE_BASE":
                businessManager.getActionList().getNearByBaseWithoutBaseList(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_BASE":
                businessManager.getActionList().getBaseDetail(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_QIANXUN":
                businessManager.getActionList().changeQianxunService(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_CASE_LINK_BASE":
                businessManager.getActionList().caseLinkToBase(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_TYPE_CHANGE":
                businessManager.getActionList().baseTypeChange(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_REFERANCE_POINT":
                businessManager.getActionList().baseReferanceLocationSet(paramsIn);
                break;
            // Deselecting a base tears down two channels in order: first the base MQTT
            // subscription, then the offline TCP connection.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_DISSELECT_BASE":
                mqttConnectManager.getMqttChannelManager().disubscribeBaseMqtt();
                midChangeManager.getOfflineConnectManager().disConnectTcp();
                break;
            // Subscribing to the base serial channel uses paramsIn. Unsubscribing from it takes no
            // arguments.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_BASE_SN":
                mqttConnectManager.getMqttChannelManager().subscribeBaseSnMqtt(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_DISSELECT_BASE_SN":
                mqttConnectManager.getMqttChannelManager().disubscribeBaseSnMqtt();
                break;
            // Selecting a UAV first subscribes its MQTT channel and then resets that UAV's alarms,
            // using the same Bundle for both calls.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_UAV":
                mqttConnectManager.getMqttChannelManager().subscribeUavMqtt(paramsIn);
                moduleManager.resetUavAlarm(paramsIn);
                break;
            // UAV unsubscribe passes paramsIn, unlike the two base unsubscribes above.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_DISSELECT_UAV":
                mqttConnectManager.getMqttChannelManager().disubscribeUavMqtt(paramsIn);
                break;
            // Land queries, land add and remove, and the user team and plane queries go through
            // the measure main manager.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_MY_LAND":
                businessManager.getMeasureMainManager().getMyLands(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_TEAM_LAND":
                businessManager.getMeasureMainManager().getTeamLands(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_LAND_DETAIL":
                businessManager.getMeasureMainManager().getLandDetail(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_ADD_LAND":
                businessManager.getMeasureMainManager().addLand(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_REMOVE_LAND":
                businessManager.getMeasureMainManager().removeLand(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MY_TEAM":
                businessManager.getMeasureMainManager().getUserTeam(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MY_PLANE":
                businessManager.getMeasureMainManager().getUserPlane(paramsIn);
                break;
            // Login verification and team recording each use their own main manager on the
            // business manager.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_LOGIN":
                businessManager.getLoginMainManager().UserLoginVerification(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_RECORD_TEAMS":
                businessManager.getRecordTeamsMainManager().RecordTeams(paramsIn);
                break;
            // Each flight task action maps one-to-one onto a call on the flight main manager.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TASK_LIST":
                businessManager.getFlightMainManager().GetTaskList(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TASK_DETAIL":
                businessManager.getFlightMainManager().GetTaskDetail(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_CREATE_TASK":
                businessManager.getFlightMainManager().CreateTask(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_UPDATA_TASK":
                businessManager.getFlightMainManager().UpdataTask(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_DELETE_TASK":
                businessManager.getFlightMainManager().DeleteTask(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_CURRENT_TASK":
                businessManager.getFlightMainManager().GetTaskCurrentInfo(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_COMPLETE_SORTIE":
                businessManager.getFlightMainManager().CompleteSortie(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_MYLAND_LIST_NEARBY":
                businessManager.getFlightMainManager().GetMyLandListNearBy(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TEAMLAND_LIST_NEARBY":
                businessManager.getFlightMainManager().GetTeamLandListNearby(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_UPLOAD_WAY_POINT":
                businessManager.getFlightMainManager().UploadWayPoint(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_CONTROL_PANNEL":
                businessManager.getFlightMainManager().ControlPannel(paramsIn);
                break;
            // The return-home request also goes to the flight main manager.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GO_HOME":
                businessManager.getFlightMainManager().GoHome(paramsIn);
                break;

            // Parameter actions each call a similarly named method on the parameter main manager,
            // but a few names differ. ESC_PAR_REQ calls msg_esc_cal_par_req, and RETURN_REP calls
            // msg_return_req.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AFN_CURRENT_ENK":
                businessManager.getParameterMainManager().msg_afn_current_en(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_REQ":
                businessManager.getParameterMainManager().msg_airframe_par_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_UP":
                businessManager.getParameterMainManager().msg_airframe_par_up(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_REQ":
                businessManager.getParameterMainManager().msg_idle_par_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_UP":
                businessManager.getParameterMainManager().msg_idle_par_up(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MOTO_TEST_PAR_REQ":
                businessManager.getParameterMainManager().msg_moto_test_par_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ESC_PAR_REQ":
                businessManager.getParameterMainManager().msg_esc_cal_par_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_REQ":
                businessManager.getParameterMainManager().msg_agr_par_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_UP":
                businessManager.getParameterMainManager().msg_agr_par_up(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MAS_PUM_CAL_PAR_REQ":
                businessManager.getParameterMainManager().msg_pump_cal_par_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MAS_PUM_TEST_PAR_REQ":
                businessManager.getParameterMainManager().msg_pump_test_par_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_REQ":
                businessManager.getParameterMainManager().msg_safety_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_UP":
                businessManager.getParameterMainManager().msg_safety_up(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_RETURN_REP":
                businessManager.getParameterMainManager().msg_return_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_RETURN_UP":
                businessManager.getParameterMainManager().msg_return_up(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_REQ":
                businessManager.getParameterMainManager().msg_limit_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_UP":
                businessManager.getParameterMainManager().msg_limit_up(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_REQ":
                businessManager.getParameterMainManager().msg_ultro_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_UP":
                businessManager.getParameterMainManager().msg_ultro_up(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GCS_EXT_REQ":
                businessManager.getParameterMainManager().msg_gcs_extr_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_EXT_RSE_ND":
                businessManager.getParameterMainManager().msg_extr_send(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GCS_MID_REQ":
                businessManager.getParameterMainManager().msg_gcs_mid_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MID_SEND":
                businessManager.getParameterMainManager().msg_mid_send(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_REQ":
                businessManager.getParameterMainManager().msg_gain_par_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_UP":
                businessManager.getParameterMainManager().msg_gain_par_up(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_REQ":
                businessManager.getParameterMainManager().msg_eng_par_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK":
                businessManager.getParameterMainManager().msg_eng_par_get_ext_ack(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_REQ":
                businessManager.getParameterMainManager().msg_ser_par_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_UP":
                businessManager.getParameterMainManager().msg_ser_par_up(paramsIn);
                break;
            // The three adjust actions map to the min-max request on enable, the min-max upload on
            // finish, and servo mode-set on unenable. The names on the two sides do not match, so
            // follow this mapping rather than the label when tracing a flow.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_ENABLE_ADJUST":
                businessManager.getParameterMainManager().msg_gcs_min_max_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FINISH_ADJUST":
                businessManager.getParameterMainManager().msg_gcs_min_max_up(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UNENABLE_ADJUST":
                businessManager.getParameterMainManager().msg_modeset_servo(paramsIn);
                break;
            // Servo enable and finish go to the parameter manager's enable and disable methods.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_ENABLE_SER":
                businessManager.getParameterMainManager().parameterEnableSerManager(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FINISH_SER":
                businessManager.getParameterMainManager().parameterDisableSerManager(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACC_CALI_COM":
                businessManager.getParameterMainManager().msg_acc_cali_com(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_POSITION_REQ":
                businessManager.getParameterMainManager().msg_position_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_CONTROL_REQ":
                businessManager.getParameterMainManager().msg_controlor_par_req_manager(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_CONTROL_UP":
                businessManager.getParameterMainManager().msg_controlor_par_up_manager(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_DISABLE":
                businessManager.getParameterMainManager().msg_gyr_acc_disable(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_ENABLE":
                businessManager.getParameterMainManager().msg_gyr_acc_enable(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_COM":
                businessManager.getParameterMainManager().msg_gyr_cali_com(paramsIn);
                break;
            // MAG_CALI start and stop are separate actions, while the event side reports a single
            // MAG_CALI_COM result pair.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM_START":
                businessManager.getParameterMainManager().msg_mag_cali_com_start(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM_STOP":
                businessManager.getParameterMainManager().msg_mag_cali_com_stop(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP":
                businessManager.getParameterMainManager().msg_imu_gps_dgns_pos_info(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACK_NAV_PARA":
                businessManager.getParameterMainManager().ack_nav_adv_para(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_NAV_PARA":
                businessManager.getParameterMainManager().imu_nav_adv_para(paramsIn);
                break;
            // The avoid enable, request and parameter upload actions map to msg_avoid_sw,
            // msg_avoid_req and msg_avoid_params.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_AVOID_ENABLE":
                businessManager.getParameterMainManager().msg_avoid_sw(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACK_AVOID_PARA":
                businessManager.getParameterMainManager().msg_avoid_req(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_AVOID_PARA":
                businessManager.getParameterMainManager().msg_avoid_params(paramsIn);
                break;
            // Water calibration start and stop call the pump calibration start and stop methods.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_WATER_CAL_START":
                businessManager.getParameterMainManager().msg_pump_cal_start(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_WATER_CAL_STOP":
                businessManager.getParameterMainManager().msg_pump_cal_stop(paramsIn);
                break;
            // Page-level queries, and starting and stopping position tracking, all go through the
            // page main manager.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_UAV_AND_BASE_INFO":
                businessManager.getPageMainManager().getUserAndBase(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION_START":
                businessManager.getPageMainManager().getUserAndBaseLocation(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION_STOP":
                businessManager.getPageMainManager().stopUserAndBaseLocation(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_MY_FLIGHT_PLANE":
                businessManager.getPageMainManager().getFlightRecord(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_SUGGESTION":
                businessManager.getPageMainManager().addSuggest(paramsIn);
                break;
            // Starts the field-initialised version manager with paramsIn. The label is matched
            // exactly as written, character for character.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_DEVICE_VERSION ":
                manager.start(paramsIn);
                break;
            // QIANXUN service info, activation and account queries, each with paramsIn.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_QIANXUN_SERVICE_INFO":
                businessManager.getQianxunMainManager().getQianxunServiceInfo(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_ACTIVE_QIANXUN_SERVICE":
                businessManager.getQianxunMainManager().activeQianxunService(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_QIANXUN_ACCOUNT":
                businessManager.getQianxunMainManager().getQianxunAccount(paramsIn);
                break;
            // Setting and getting the used base both go to the flight main manager. Setting the
            // radio id goes to the base main manager.
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_SET_IS_USED_BASE":
                businessManager.getFlightMainManager().SetIsUsedBaseManager(paramsIn);
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_GET_IS_USED_BASE":
                businessManager.getFlightMainManager().GetIsUsedBaseManager(paramsIn);
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_BASE_SET_RADIO_ID":
                businessManager.getBaseMainManager().baseSetRadioIdManager(paramsIn);
                break;
            // The user team update uses its own list main manager.
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_USER_TEAM":
                businessManager.getUpdateUserTeamListMainManager().UpdateUserTeam(paramsIn);
                break;
            // Offline TCP connect and disconnect take no parameters. The frequency change below
            // does take paramsIn.
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_TCP_CONNECT":
                midChangeManager.getOfflineConnectManager().connectTcp();
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_TCP_DISCONNECT":
                midChangeManager.getOfflineConnectManager().disConnectTcp();
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_TCP_MID_FREQUENCE":
                midChangeManager.getFrequenceChangeManager().start(paramsIn);
                break;
            // Marks base use or plane use on the heartbeat manager with the fixed value 1.
            // paramsIn is not read for either action.
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_USE_BASE":
                midChangeManager.getOfflineHeartBeatManager().setBaseState(1);
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_USE_PLANE":
                midChangeManager.getOfflineHeartBeatManager().setFlightState(1);
                break;
            // Each offline connect variant starts a different step connector from the step manager
            // and passes paramsIn to it.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_BASE":
                midStepManager.getBaseConnect().startUav(paramsIn);
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_DISCONNECT_BASE":
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_PLANE":
                midStepManager.getUavUavConnect().startUav(paramsIn);
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_MID":
                midStepManager.getMidUavConnect().startUav(paramsIn);
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_BASE_RTCM":
                midStepManager.getUavRtcmConnect().startUav(paramsIn);
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_MID_RTCM":
                midStepManager.getMidRtcmConnect().startUav(paramsIn);
                break;
            // The receive-off actions force the RTCM or UAV state manager to IDLE. The attribute
            // getters below read these same states.
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_RTCM_RECEIVE_OFF":
                midChangeManager.getRtcmStateManager().setState(RtcmStateManager.State.IDLE);
                break;
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_UAV_RECEIVE_OFF":
                midChangeManager.getUavStateManager().setState(UavStateManager.State.IDLE);
                break;
            // Resets UAV data by stopping every watchdog in the module manager's UAV map. The map
            // is reached through the getter rather than the field.
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_DATA_RESET":
                getModuleManager().getUavMap().stopAllWatchdog();
                break;
            // Starts serial-number retrieval on the update manager's TCP SN manager. The label is
            // matched exactly as written.
            case  "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_GET_SN_NUM ":
                updateManager.getTcpGetSnManager().startUav(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_TEST":
                break;
            // These four labels carry the event segment even though they name methods, so callers
            // must send these exact strings.
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_BASE_STATIC_INFO":
                businessManager.getActionList().getStaticInfo(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_VERTIFY_CONFIGURE":
                businessManager.getActionList().vertifyConfigure(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_PAY_GET_QIANXUN_PACK":
                businessManager.getPayMainManager().getQianxunPack(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_PAY_GET_ALIPAY_PRE_ORDERINFO":
                businessManager.getPayMainManager().getAlipayPreOrderInfo(paramsIn);
                break;
            // Passes paramsIn to the module manager to switch mode.
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_SET_OFFLINE_MODE":
                moduleManager.setMode(paramsIn);
                break;

            //离线数据的UPLOAD
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_START_UPLOAD_OFFLINE_DATA":
                // Offline data upload: one action starts it, and the progress action calls
                // getAndStart. Both use the upload offline manager.
                businessManager.getUploadOfflineManager().start(paramsIn);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_GET_UPLOAD_OFFLINE_DATA_PROGRESS":
                businessManager.getUploadOfflineManager().getAndStart(paramsIn);
                break;
        }
        // Every path, matched or not, ends here, so this method never returns a ComponentIntent.
        return null;
    }

    /**
     * Looks up a named attribute and returns it as a Bundle. No state is changed by a lookup.
     */
    @Override
    public Bundle provideComponentAttribute(String s) {
        // Starts as null, so an unknown name or a getter that itself returns null both give the
        // caller null.
        Bundle result = null;

        // Matching is by exact string equality, so a null name throws NullPointerException.
        switch (s){
            // Most attributes come from the module manager's attribute holder: base item, selected
            // team name, current user, login type and preference.
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_BASE_CURRENT_DETAIL_UPDATA":
                result = moduleManager.getMoudleAttribute().getBaseItem();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_SELECTED_TEAM_NAME_UPDATA":
                result = moduleManager.getMoudleAttribute().getSelectedTeamName();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_CURRENT_USER_UPDATA":
                result = moduleManager.getMoudleAttribute().getCurrentUser();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_LOGIN_TYPE":
                result = moduleManager.getMoudleAttribute().getLoginType();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_PEREFERANCE_UPDATA":
                result = moduleManager.getMoudleAttribute().getPereferance();
                break;
            // The offline TCP state and the UAV and RTCM online states are read from the mid
            // change manager. These are the same state managers the receive-off actions set to
            // IDLE.
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_STATE":
                result = midChangeManager.getOfflineConnectManager().provideTcpState();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_UAV_ONLINE":
                result = midChangeManager.getUavStateManager().getState();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_RTCM_ONLINE":
                result = midChangeManager.getRtcmStateManager().getState();
                break;
            // The UAV serial number and UAV message also come from the module attribute holder.
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_UAV_SN":
                result = moduleManager.getMoudleAttribute().getUavSn();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_UAV_MESSAGE":
                result = moduleManager.getMoudleAttribute().getUavMessage();
                break;

        }
        // Returned unchanged, and null when nothing matched.
        return result;
    }

    /**
     * Counterpart that returns an Object instead of a Bundle. Only the base-item name is answered.
     */
    @Override
    public Object provideComponentAttributeInner(String s) {
        Object result = null;

        // Any other name, including the ones the Bundle variant answers, leaves result null.
        switch (s){
            // Uses the same getter as the Bundle variant, so both entry points share one source
            // for the base item.
            case "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_BASE_CURRENT_DETAIL_UPDATA":
                result = moduleManager.getMoudleAttribute().getBaseItem();
                break;
        }
        // Null for every name other than the base item.
        return result;
    }
}
