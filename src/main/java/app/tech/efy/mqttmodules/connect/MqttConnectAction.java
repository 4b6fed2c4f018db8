/*
 * Runs MQTT client operations for the module and reports each outcome as a component event. The
 * client and the list of subscribed topics live in the shared MqttConnectData. setConnectParams
 * must build the client before doConnect, doSubscribe or doDisSubscribe can succeed; until a
 * connected client exists they report their error events. Client setup, connect and disconnect run
 * entirely under lockHelper, while subscribe and unsubscribe call the client unlocked and take the
 * lock only to update the topic list.
 */
package app.tech.efy.mqttmodules.connect;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.mqttmoduleutils.MqttModuleUtils;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * The MQTT actions of the module: connect, disconnect, subscribe and unsubscribe on the client
 * held by MqttConnectData. Each one answers with its success or error event; subscription events
 * carry "topicName".
 */
public class MqttConnectAction {
    private static final String TAG = "MQTT";
    /**
     * Supplies both the shared connection data and the module through which events are sent.
     */
    private MqttConnectManager mqttConnectManager;
    private MqttConnectData mqttConnectData;

    public MqttConnectAction(MqttConnectManager mqttConnectManager) {
        this.mqttConnectManager = mqttConnectManager;
        // Fetched once here, so this instance keeps using this data object even if the manager
        // later returns another.
        this.mqttConnectData = mqttConnectManager.getMqttConnectData();
    }

    /**
     * Builds the client for the "clientId" in the bundle; a client left from before is closed
     * first unless it is still connected.
     */
    public void setConnectParams(Bundle bundle) {
        // Holding lockHelper keeps a connect or disconnect on another thread from using the client
        // while it is being replaced.
        synchronized (mqttConnectData.lockHelper) {
            MqttClient old = mqttConnectData.getClient();
            if (old != null) {
                // A connected client is kept and the new bundle is ignored; no event is sent in
                // this case.
                if (old.isConnected()) {
                    return;
                }
                try {
                    // A failure to close is only logged, and the new client is built anyway.
                    old.close();
                } catch (MqttException e) {
                    Log.e(TAG, "close: " + e.getMessage());
                }
            }
            // A null bundle becomes an empty one, so initClient always has a bundle to read.
            mqttConnectData.initClient(bundle == null ? new Bundle() : bundle);
        }
    }

    public void doConnect() {
        synchronized (mqttConnectData.lockHelper) {
            MqttClient client = mqttConnectData.getClient();
            Bundle res = new Bundle();
            // If setConnectParams has not run, the client is null and the error event carries only
            // "msg".
            if (client == null) {
                res.putString("msg", "client not set");
                sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_CONNECT_ERR, res);
                return;
            }
            // An already connected client is not connected again, and the success event is still
            // sent.
            if (!client.isConnected()) {
                try {
                    client.connect(mqttConnectData.getConOpt());
                } catch (MqttException e) {
                    Log.e(TAG, "connect: " + e.getMessage());
                    // The Paho reason code goes under "errno" beside the exception message, so
                    // listeners can tell failures apart.
                    res.putInt("errno", e.getReasonCode());
                    res.putString("msg", e.getMessage());
                    sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_CONNECT_ERR, res);
                    return;
                }
            }
            sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_CONNECT_SUCCESS, res);
        }
    }

    public void doDisConnect() {
        synchronized (mqttConnectData.lockHelper) {
            MqttClient client = mqttConnectData.getClient();
            Bundle res = new Bundle();
            // With no client, or one already disconnected, nothing is called and the method goes
            // on to report success.
            if (client != null && client.isConnected()) {
                try {
                    client.disconnect();
                } catch (MqttException e) {
                    Log.e(TAG, "disconnect: " + e.getMessage());
                    res.putInt("errno", e.getReasonCode());
                    // After a failed disconnect the topic list is left as it was.
                    sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_DISCONNECT_ERR, res);
                    return;
                }
            }
            // Emptied once disconnected, so the list no longer names topics from the ended
            // connection.
            mqttConnectData.getTopic().clear();
            sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_DISCONNECT_SUCCESS, res);
        }
    }

    /**
     * Subscribes "topicName" with "qos".
     */
    public void doSubscribe(Bundle bundle) {
        String topicName = bundle == null ? null : bundle.getString("topicName");
        // Bundle.getInt returns 0 for a missing key, so an absent "qos" subscribes at QoS 0.
        int qos = bundle == null ? 0 : bundle.getInt("qos");
        Bundle res = new Bundle();
        // Set before the checks, so every event, success or error, names the topic, even when that
        // name is null.
        res.putString("topicName", topicName);
        MqttClient client = mqttConnectData.getClient();
        // This error path adds no "errno", which tells a failed precondition apart from a client
        // error.
        if (topicName == null || client == null || !client.isConnected()) {
            sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_SUBSCRIBE_ERR, res);
            return;
        }
        try {
            // The client call itself runs outside lockHelper; only the topic list update below is
            // guarded.
            client.subscribe(topicName, qos);
        } catch (MqttException e) {
            Log.e(TAG, "subscribe " + topicName + ": " + e.getMessage());
            res.putInt("errno", e.getReasonCode());
            sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_SUBSCRIBE_ERR, res);
            return;
        }
        synchronized (mqttConnectData.lockHelper) {
            // The check keeps the list free of duplicates when the same topic is subscribed twice.
            if (!mqttConnectData.getTopic().contains(topicName)) {
                mqttConnectData.getTopic().add(topicName);
            }
        }
        sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_SUBSCRIBE_SUCCESS, res);
    }

    /**
     * Unsubscribes "topicName".
     */
    public void doDisSubscribe(Bundle bundle) {
        String topicName = bundle == null ? null : bundle.getString("topicName");
        Bundle res = new Bundle();
        res.putString("topicName", topicName);
        MqttClient client = mqttConnectData.getClient();
        if (topicName == null || client == null || !client.isConnected()) {
            sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_DISSUBSCRIBE_ERR, res);
            return;
        }
        try {
            client.unsubscribe(topicName);
        } catch (MqttException e) {
            Log.e(TAG, "unsubscribe " + topicName + ": " + e.getMessage());
            res.putInt("errno", e.getReasonCode());
            sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_DISSUBSCRIBE_ERR, res);
            return;
        }
        synchronized (mqttConnectData.lockHelper) {
            // Removing a topic not in the list changes nothing, and the success event is still
            // sent.
            mqttConnectData.getTopic().remove(topicName);
        }
        sendEvent(MqttModuleUtils.MqttModuleComponentEvents.EVENT_ON_MQTT_DISSUBSCRIBE_SUCCESS, res);
    }

    private void sendEvent(String eventName, Bundle data) {
        // Addressed with "LOCAL" to the module's own component name, with the third argument left
        // null.
        ComponentIntent componentIntent = new ComponentIntent(
                "LOCAL",
                mqttConnectManager.getMqttModule().getComponentName(),
                null,
                eventName,
                data
        );
        mqttConnectManager.getMqttModule().sendComponentMessage(componentIntent);
    }
}
