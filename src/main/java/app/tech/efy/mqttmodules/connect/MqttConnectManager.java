/*
 * Ties one MqttModule to its connection data and connect action. The constructor builds the data
 * first and then the action, passing itself to both so each can reach the others through these
 * getters.
 */
package app.tech.efy.mqttmodules.connect;

import app.tech.efy.mqttmodules.MqttModule;

public class MqttConnectManager {

    private MqttModule mqttModule;//component模块
    private MqttConnectAction mqttConnectAction;
    private MqttConnectData mqttConnectData;

    public MqttConnectManager(MqttModule mqttModule) {
        this.mqttModule = mqttModule;
        this.mqttConnectData = new MqttConnectData(this);
        this.mqttConnectAction = new MqttConnectAction(this);
    }

    public MqttModule getMqttModule() {
        return mqttModule;
    }

    public MqttConnectAction getMqttConnectAction() {
        return mqttConnectAction;
    }

    public void setMqttConnectAction(MqttConnectAction mqttConnectAction) {
        this.mqttConnectAction = mqttConnectAction;
    }

    public MqttConnectData getMqttConnectData() {
        return mqttConnectData;
    }

    /**
     * MqttHandler looks up the data through the manager on every callback, so a replacement set
     * here is what it sees next.
     */
    public void setMqttConnectData(MqttConnectData mqttConnectData) {
        this.mqttConnectData = mqttConnectData;
    }
}
