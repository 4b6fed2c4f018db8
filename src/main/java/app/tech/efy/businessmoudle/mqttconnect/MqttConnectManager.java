/*
 * Tracks the MQTT connection state for a business module and routes incoming component-bus events
 * to per-topic managers. connectMqtt and disconnectMqtt only send a request action to the MQTT
 * module named by businessModule.getDependenceMqttMoudleName(), and they do not change
 * currentState. The state changes later, when refleshCurrentState receives the connect, disconnect
 * or reconnecting event. Every other handled event type is forwarded to one of six managers, all
 * built once in the constructor around the same BusinessModule.
 */
package app.tech.efy.businessmoudle.mqttconnect;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.mqttconnect.manager.BaseMqttManager;
import app.tech.efy.businessmoudle.mqttconnect.manager.BaseSnMqttManager;
import app.tech.efy.businessmoudle.mqttconnect.manager.MqttChannelManager;
import app.tech.efy.businessmoudle.mqttconnect.manager.MqttEventManager;
import app.tech.efy.businessmoudle.mqttconnect.manager.UavLowMqttManager;
import app.tech.efy.businessmoudle.mqttconnect.manager.UavMqttManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class MqttConnectManager {
  public enum MqttConnectState {
    IDLE, CONNECTD, RECONNECTING
  }

  /**
   * Starts as IDLE and changes only through setCurrentState, which refleshCurrentState calls for
   * the three connection events.
   */
  private MqttConnectState currentState = MqttConnectState.IDLE;
  private MqttChannelManager mqttChannelManager;
  private BusinessModule businessModule;
  private MqttEventManager mqttEventManager;
  private BaseMqttManager baseMqttManager;
  private BaseSnMqttManager baseSnMqttManager;
  private UavMqttManager uavMqttManager;
  private UavLowMqttManager uavLowMqttManager;

  public MqttConnectManager(BusinessModule businessModule) {
    this.businessModule = businessModule;
    initManager();
  }

  /**
   * Runs once from the constructor, so every getter and every dispatch below sees non-null
   * managers.
   */
  private void initManager() {
    mqttChannelManager = new MqttChannelManager(businessModule);
    mqttEventManager = new MqttEventManager(businessModule);
    baseMqttManager = new BaseMqttManager(businessModule);
    baseSnMqttManager = new BaseSnMqttManager(businessModule);
    uavMqttManager = new UavMqttManager(businessModule);
    uavLowMqttManager = new UavLowMqttManager(businessModule);
  }

  public void connectMqtt(String userId) {
    // Joins four parts with underscores: with userId "u1", model "M1", release "13" and no IMEI
    // this gives "u1_M1_13_null", because concatenating a null string yields "null".
    String ClientId = userId + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE + "_" + getIMEI(businessModule.getContext());
    Bundle bundle = new Bundle();
    bundle.putString("clientId", ClientId);
    // The connect outcome is not returned here; it arrives later as an event through
    // refleshCurrentState.
    BusinessUpdata.excuteAction("app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_CONNECT", businessModule.getDependenceMqttMoudleName(), bundle);
  }

  public void disconnectMqtt() {
    BusinessUpdata.excuteAction("app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_DISCONNECT", businessModule.getDependenceMqttMoudleName(), new Bundle());
  }

  public MqttChannelManager getMqttChannelManager() {
    return mqttChannelManager;
  }

  public MqttConnectState getCurrentState() {
    return currentState;
  }

  public MqttEventManager getMqttEventManager() {
    return mqttEventManager;
  }

  public void setCurrentState(MqttConnectState currentState) {
    this.currentState = currentState;
  }

  /**
   * Types that are not listed fall through the switch with no effect, and a null type makes the
   * string switch throw NullPointerException.
   */
  public void refleshCurrentState(ComponentIntent intent) {
    String eventType = intent.getType();
    switch (eventType) {
      case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_CONNECT_SUCCESS":
        setCurrentState(MqttConnectState.CONNECTD);
        break;
      case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISCONNECT_SUCCESS":
        setCurrentState(MqttConnectState.IDLE);
        break;
      case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_RECONNECTING":
        setCurrentState(MqttConnectState.RECONNECTING);
        break;
      // Subscribe and unsubscribe results, whether success or error, all go to the channel
      // manager.
      case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_SUCCESS":
      case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_ERR":
      case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_SUCCESS":
      case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_ERR":
        getMqttChannelManager().refleshState(intent);
        break;
      case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_EVENT":
        getMqttEventManager().refleshState(intent);
        break;
      // Inner data events go to the base, UAV, low UAV and base SN managers, and each of those
      // checks the type again itself.
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE":
        baseMqttManager.reflushCurrent(intent);
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV":
        uavMqttManager.reflushCurrent(intent);
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV_LOW":
        uavLowMqttManager.refresh(intent);
        break;
      case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN":
        baseSnMqttManager.reflushCurrent(intent);
        break;
    }
  }

  /**
   * 获取设备的IMEI号
   */
  public String getIMEI(Context ctx) {
    TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    String imei = null;
    // Stays null when no telephony service is returned, so the caller receives null.
    if (tm != null) {
      // getDeviceId needs the phone-state permission, and without it the platform throws
      // SecurityException.
      imei = tm.getDeviceId();
    }
    return imei;
  }

}
