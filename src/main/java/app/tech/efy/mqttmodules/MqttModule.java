/*
 * Exposes an MQTT connection as a bus component. Commands that arrive through
 * provideComponentAction go to the MqttConnectAction owned by a MqttConnectManager, which the
 * module creates and which uses the module to send events. Each constructor registers the receiver
 * before it builds the manager. The debug flag and test URL go into static MqttConnectData fields,
 * so they apply to every instance in the process.
 */
package app.tech.efy.mqttmodules;

import android.os.Bundle;

import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.AndroidComponent;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;
import app.tech.efy.mqttmodules.connect.MqttConnectData;
import app.tech.efy.mqttmodules.connect.MqttConnectManager;

public class MqttModule extends AndroidComponent {

    //依赖的其他component姓名
    private String dependenceOtherComponentName = "mqtt";

    //mqtt连接管理模块
    private MqttConnectManager mqttConnectManager;

    //消息拦截器，规定的模块需要监听的消息通道
    private CommonIntentFiler intentFiler = new CommonIntentFiler();

    //消息接收类
    public IMessageReceiver messageReceiver = new IMessageReceiver() {
        @Override
        public void OnComponentMessageReceive(ComponentIntent gMessage) {

        }
    };

    public MqttModule(){
        // Field initializers have already run, so messageReceiver and intentFiler are non-null
        // when they are handed over here.
        initIntentFiler();
        initManager();
    }

    public MqttModule(boolean isDebug){
        // This is static, so the last constructor call wins for all modules, and
        // MqttConnectData.getUrl reads it each time it is called.
        MqttConnectData.setIsDebug(isDebug);
        initIntentFiler();
        initManager();
    }

    public MqttModule(boolean isDebug,String url){
        MqttConnectData.setIsDebug(isDebug);
        MqttConnectData.setTestUrl(url);
        initIntentFiler();
        initManager();
    }

    public void setDependenceOtherComponentName(String name){
        this.dependenceOtherComponentName = name;
    }

    public String getDependenceOtherComponentName(){
        return this.dependenceOtherComponentName;
    }

    private void initManager() {
        this.mqttConnectManager = new MqttConnectManager(this);
    }

    private void initIntentFiler() {
        initComponentMessageReceiver(messageReceiver,intentFiler);
    }

    @Override
    public Object provideComponentAttributeInner(String nameOfAttribute) {
        switch (nameOfAttribute){

        }
        return null;
    }

    @Override
    public ComponentIntent provideComponentAction(String method, Bundle arguments) {
        // Each case must match the full literal key. An unknown method falls through and returns
        // null, and a null method makes the String switch throw NullPointerException.
        switch (method){
            case "app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_CONNECT":
                // The arguments are handed to the action first, so the connect that follows can
                // use them.
                mqttConnectManager.getMqttConnectAction().setConnectParams(arguments);
                mqttConnectManager.getMqttConnectAction().doConnect();
                break;
            case "app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_DISCONNECT":
                mqttConnectManager.getMqttConnectAction().doDisConnect();
                break;
            case "app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_SUBSCRIBE":
                mqttConnectManager.getMqttConnectAction().doSubscribe(arguments);
                break;
            case "app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_DISSUBSCRIBE":
                mqttConnectManager.getMqttConnectAction().doDisSubscribe(arguments);
                break;
        }
        return null;
    }

    @Override
    public Bundle provideComponentAttribute(String nameOfAttribute) {
        switch (nameOfAttribute){

        }
        return null;
    }
}
