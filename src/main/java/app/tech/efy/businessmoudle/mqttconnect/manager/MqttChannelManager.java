/*
 * Builds MQTT topic names by joining an id with a fixed prefix and suffix, wraps each name in a
 * Bundle with QoS 1, and hands it to the matching channel object. There is one user channel, one
 * base channel and one heartbeat channel, each created in the constructor. Aircraft channels are
 * created on first use, per ICCID, in two maps: one for the telemetry topic and one for the
 * low-rate topic. refleshState passes every incoming intent to all of these channel objects. The
 * aircraft and heartbeat subscribe methods take their ids from a Bundle and return without effect
 * when the id is missing.
 */
package app.tech.efy.businessmoudle.mqttconnect.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.mqttconnect.manager.channel.BaseChannel;
import app.tech.efy.businessmoudle.mqttconnect.manager.channel.BaseSnChannel;
import app.tech.efy.businessmoudle.mqttconnect.manager.channel.UavChannel;
import app.tech.efy.businessmoudle.mqttconnect.manager.channel.UserChannel;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Owns the MQTT channels: the user's channel, one telemetry and one low-rate channel per selected
 * aircraft, the selected base's channel and the base heartbeat (SN) channel. The topic names are
 * defined here only; the cloud publishes on the same names:
 * <pre>
 *   user/{userId}            userChannelMessage (commands' replies, pay push, case link ...)
 *   uav/{iccid}/current      uavCurrentInfo
 *   uav/{iccid}/low          uavLowHZInfo
 *   base/{iccid}/current     baseCurrentInfo
 *   base/{sn}/heartbeat      baseHeartBeatInfo
 * </pre>
 */
public class MqttChannelManager {

    public static final String TOPIC_USER_PREFIX = "user/";
    public static final String TOPIC_UAV_PREFIX = "uav/";
    public static final String TOPIC_UAV_CURRENT_SUFFIX = "/current";
    public static final String TOPIC_UAV_LOW_SUFFIX = "/low";
    public static final String TOPIC_BASE_PREFIX = "base/";
    public static final String TOPIC_BASE_CURRENT_SUFFIX = "/current";
    public static final String TOPIC_BASE_HEARTBEAT_SUFFIX = "/heartbeat";

    /**
     * Every topic Bundle built by topic() carries this QoS, so all channels subscribe at the same
     * level.
     */
    private static final int QOS = 1;

    private BusinessModule businessModule;
    private UserChannel userChannel;
    private BaseChannel baseChannel;
    private BaseSnChannel baseSnChannel;
    /**
     * Keyed by ICCID; a channel stays in its map after disubscribeUavMqtt, so a later subscribe
     * for the same ICCID reuses it.
     */
    private Map<String, UavChannel> uavChannels = new ConcurrentHashMap<>();
    private Map<String, UavChannel> uavLowChannels = new ConcurrentHashMap<>();

    public MqttChannelManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        userChannel = new UserChannel(businessModule);
        baseChannel = new BaseChannel(businessModule);
        baseSnChannel = new BaseSnChannel(businessModule);
    }

    public static String userTopic(String userId) {
        return TOPIC_USER_PREFIX + userId;
    }

    /**
     * For example, "X1" gives "uav/X1/current"; baseTopic gives "base/X1/current", which differs
     * only in prefix because both current suffixes are "/current".
     */
    public static String uavTopic(String iccid) {
        return TOPIC_UAV_PREFIX + iccid + TOPIC_UAV_CURRENT_SUFFIX;
    }

    public static String uavLowTopic(String iccid) {
        return TOPIC_UAV_PREFIX + iccid + TOPIC_UAV_LOW_SUFFIX;
    }

    public static String baseTopic(String iccid) {
        return TOPIC_BASE_PREFIX + iccid + TOPIC_BASE_CURRENT_SUFFIX;
    }

    public static String baseSnTopic(String sn) {
        return TOPIC_BASE_PREFIX + sn + TOPIC_BASE_HEARTBEAT_SUFFIX;
    }

    /**
     * Packs the topic name under "topicName" and the QoS under "qos", the two keys the channel
     * subscribe calls receive.
     */
    private static Bundle topic(String topicName) {
        Bundle bundle = new Bundle();
        bundle.putString("topicName", topicName);
        bundle.putInt("qos", QOS);
        return bundle;
    }

    /** Subscribe results reach every channel; each keeps only those of its own topic. */
    public void refleshState(ComponentIntent intent) {
        userChannel.refleshState(intent);
        baseChannel.refleshState(intent);
        baseSnChannel.refleshState(intent);
        // Aircraft channels get the intent too, so a subscribe result for any selected aircraft
        // reaches its channel in either map.
        for (UavChannel channel : uavChannels.values()) {
            channel.refleshState(intent);
        }
        for (UavChannel channel : uavLowChannels.values()) {
            channel.refleshState(intent);
        }
    }

    public void subscribeUserMqtt(String userId) {
        userChannel.subscribeUserMqtt(topic(userTopic(userId)));
    }

    public void disubscribeUserMqtt() {
        userChannel.disubscribeUserMqtt();
    }

    /** bundle "iccid": the list of aircraft ICCIDs selected. */
    public void subscribeUavMqtt(Bundle bundle) {
        List<String> iccids = iccids(bundle);
        if (iccids == null) {
            return;
        }
        for (String iccid : iccids) {
            if (iccid == null) {
                continue;
            }
            // Each ICCID gets two subscriptions, one per map; repeating an ICCID reuses the
            // channels already stored rather than adding new ones.
            channel(uavChannels, iccid).subscribeUavMqtt(topic(uavTopic(iccid)));
            channel(uavLowChannels, iccid).subscribeUavMqtt(topic(uavLowTopic(iccid)));
        }
    }

    /** bundle "iccid": the list of aircraft ICCIDs deselected. */
    public void disubscribeUavMqtt(Bundle bundle) {
        List<String> iccids = iccids(bundle);
        if (iccids == null) {
            return;
        }
        for (String iccid : iccids) {
            if (iccid == null) {
                continue;
            }
            // An ICCID that was never subscribed has no entry, so it is skipped and no channel is
            // created here.
            UavChannel channel = uavChannels.get(iccid);
            if (channel != null) {
                channel.disubscribeUavMqtt();
            }
            UavChannel low = uavLowChannels.get(iccid);
            if (low != null) {
                low.disubscribeUavMqtt();
            }
        }
    }

    /** True when the aircraft's telemetry channel is subscribed and nothing is pending on it. */
    public boolean couldCloudSend(String iccid) {
        if (iccid == null) {
            return false;
        }
        // Only the telemetry map is consulted; the low-rate channel's state does not affect the
        // result, and an unknown ICCID gives false.
        UavChannel channel = uavChannels.get(iccid);
        return channel != null && channel.getWouldStatus();
    }

    public void subscribeBaseMqtt(String iccid) {
        baseChannel.subscribeBaseMqtt(topic(baseTopic(iccid)));
    }

    public void disubscribeBaseMqtt() {
        baseChannel.disubscribeBaseMqtt();
    }

    /** bundle "SN": the base's serial number. */
    public void subscribeBaseSnMqtt(Bundle bundle) {
        // A missing Bundle or missing "SN" leaves the current heartbeat subscription unchanged.
        if (bundle == null || bundle.getString("SN") == null) {
            return;
        }
        baseSnChannel.subscribeBaseSnMqtt(topic(baseSnTopic(bundle.getString("SN"))));
    }

    public void disubscribeBaseSnMqtt() {
        baseSnChannel.disubscribeBaseSnMqtt();
    }

    @SuppressWarnings("unchecked")
    private static List<String> iccids(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // The "iccid" value must be a serialized List; any other type, or no value, gives null and
        // the caller returns without subscribing.
        Object value = bundle.getSerializable("iccid");
        return value instanceof List ? (List<String>) value : null;
    }

    /**
     * Returns the stored channel for the ICCID, or creates one and stores it on first use, so
     * later calls get the same object.
     */
    private UavChannel channel(Map<String, UavChannel> channels, String iccid) {
        UavChannel channel = channels.get(iccid);
        if (channel == null) {
            channel = new UavChannel(businessModule);
            channels.put(iccid, channel);
        }
        return channel;
    }
}
