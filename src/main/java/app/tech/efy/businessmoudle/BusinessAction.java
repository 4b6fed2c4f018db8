package app.tech.efy.businessmoudle;

import app.tech.efy.businessmoudle.mqttconnect.MqttConnectManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.user.LoginData;

/**
 * Module life cycle: init and dispose from the app, and the cloud link after a login. A login
 * connects MQTT under the user's id and subscribes the user's channel; dispose drops the channel,
 * the MQTT link, the offline TCP link and the aircraft watchdogs.
 */
public class BusinessAction {
    private BusinessModule businessModule;
    private boolean inited = false;
    private String userId;

    public BusinessAction(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    public void initBusinessModule() {
        inited = true;
        // A login made before init (or kept over a dispose) gets its cloud link back.
        if (userId != null) {
            connectCloud(userId);
        }
    }

    public void disposeBusinessModule() {
        inited = false;
        MqttConnectManager mqttConnectManager = businessModule.getMqttConnectManager();
        if (userId != null) {
            mqttConnectManager.getMqttChannelManager().disubscribeUserMqtt();
        }
        mqttConnectManager.disconnectMqtt();
        businessModule.getTcpConnectManager().disconnectofflineTcp();
        businessModule.getModuleManager().getUavMap().stopAllWatchdog();
    }

    public void reflushState(ComponentIntent intent) {
        switch (intent.getType()) {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_SUCCESS":
                String id = null;
                if (intent.getData() != null && intent.getData().getSerializable("data") instanceof LoginData) {
                    id = ((LoginData) intent.getData().getSerializable("data")).getUserId();
                }
                if (id == null) {
                    id = businessModule.getModuleManager().getUserInTeam().getUser().getUserId();
                }
                if (id == null) {
                    return;
                }
                if (userId != null && !userId.equals(id)) {
                    businessModule.getMqttConnectManager().getMqttChannelManager().disubscribeUserMqtt();
                }
                userId = id;
                if (inited) {
                    connectCloud(userId);
                }
                break;
        }
    }

    private void connectCloud(String userId) {
        MqttConnectManager mqttConnectManager = businessModule.getMqttConnectManager();
        if (mqttConnectManager.getCurrentState() == MqttConnectManager.MqttConnectState.IDLE) {
            mqttConnectManager.connectMqtt(userId);
        }
        // The channel retries with a growing delay until the connection is up.
        mqttConnectManager.getMqttChannelManager().subscribeUserMqtt(userId);
    }
}
