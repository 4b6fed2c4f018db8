/*
 * Receives broker message intents and turns each one into an inner event. It reads the topic and
 * payload bytes, matches the topic's prefix and then its suffix against MqttChannelManager's
 * constants to pick one of five event types, and takes the text between prefix and suffix as the
 * id. The payload is re-sent unchanged with that id. Intents of other types, messages missing
 * topic or payload, topics that match no pattern, and empty ids are dropped.
 */
package app.tech.efy.businessmoudle.mqttconnect.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

/**
 * Sorts the broker's messages (EVENT_ON_MQTT_EVENT {topic, class}) by the topic names of
 * MqttChannelManager and re-emits them as EVENT_INNER_MQTT_USER / UAV / UAV_LOW / BASE / BASE_SN
 * with {class, iccid}; for a heartbeat "iccid" holds the base's SN, for the user channel the user
 * id.
 */
public class MqttEventManager {
    private BusinessModule businessModule;

    public MqttEventManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    public void refleshState(ComponentIntent intent) {
        // Any other intent type is ignored here, so the manager can be given every intent without
        // filtering by the caller.
        if (!"app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_EVENT".equals(intent.getType()) || intent.getData() == null) {
            return;
        }
        String topic = intent.getData().getString("topic");
        byte[] payload = intent.getData().getByteArray("class");
        if (topic == null || payload == null) {
            return;
        }
        String eventType = null;
        String id = null;
        // The user branch checks no suffix: the id is everything after "user/", so "user/a/b"
        // gives "a/b".
        if (topic.startsWith(MqttChannelManager.TOPIC_USER_PREFIX)) {
            eventType = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER";
            id = topic.substring(MqttChannelManager.TOPIC_USER_PREFIX.length());
        } else if (topic.startsWith(MqttChannelManager.TOPIC_UAV_PREFIX)) {
            // A "uav/" topic ending in neither suffix leaves eventType null and is dropped by the
            // check below.
            if (topic.endsWith(MqttChannelManager.TOPIC_UAV_CURRENT_SUFFIX)) {
                eventType = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV";
                id = middle(topic, MqttChannelManager.TOPIC_UAV_PREFIX, MqttChannelManager.TOPIC_UAV_CURRENT_SUFFIX);
            } else if (topic.endsWith(MqttChannelManager.TOPIC_UAV_LOW_SUFFIX)) {
                eventType = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV_LOW";
                id = middle(topic, MqttChannelManager.TOPIC_UAV_PREFIX, MqttChannelManager.TOPIC_UAV_LOW_SUFFIX);
            }
        } else if (topic.startsWith(MqttChannelManager.TOPIC_BASE_PREFIX)) {
            // Base topics are told apart only by suffix, so the heartbeat id (an SN) is sent under
            // the same "iccid" key as a base ICCID.
            if (topic.endsWith(MqttChannelManager.TOPIC_BASE_CURRENT_SUFFIX)) {
                eventType = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE";
                id = middle(topic, MqttChannelManager.TOPIC_BASE_PREFIX, MqttChannelManager.TOPIC_BASE_CURRENT_SUFFIX);
            } else if (topic.endsWith(MqttChannelManager.TOPIC_BASE_HEARTBEAT_SUFFIX)) {
                eventType = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN";
                id = middle(topic, MqttChannelManager.TOPIC_BASE_PREFIX, MqttChannelManager.TOPIC_BASE_HEARTBEAT_SUFFIX);
            }
        }
        // An empty id is possible only from the user branch, such as topic "user/", because middle
        // returns null rather than an empty string.
        if (eventType == null || id == null || id.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putByteArray("class", payload);
        bundle.putString("iccid", id);
        BusinessUpdata.sendEvent(eventType, bundle);
    }

    /**
     * The length check makes sure prefix and suffix do not overlap and something lies between
     * them: "uav//current" is 12 characters, equal to 4 plus 8, so it gives null, while
     * "uav/X1/current" (14) gives substring(4, 6), which is "X1".
     */
    private static String middle(String topic, String prefix, String suffix) {
        if (topic.length() <= prefix.length() + suffix.length()) {
            return null;
        }
        return topic.substring(prefix.length(), topic.length() - suffix.length());
    }
}
