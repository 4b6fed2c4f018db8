/*
 * Runs MqttModule against an in-process Moquette broker on a free local port, using the component
 * bus for both calls and events. The test connects, subscribes to a topic and waits for each
 * success event. A separate Paho client then publishes on that topic, and the module must deliver
 * the message as an EVENT_ON_MQTT_EVENT carrying the topic and the raw payload bytes. The broker
 * is stopped in a finally block so a failed assertion does not leave it running.
 */
package app.tech.efy.mqttmodules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.mqttmoduleutils.MqttModuleUtils.MqttModuleComponentEvents;
import app.tech.efy.mqttmoduleutils.MqttModuleUtils.MqttModuleComponentMethods;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

/**
 * MqttModule against a broker on this machine: connect, subscribe, and a message published on
 * the topic comes back as EVENT_ON_MQTT_EVENT with its bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttModuleTest {

    @Test
    public void connectSubscribeAndReceive() throws Exception {
        // A free port is found by binding a ServerSocket to port 0 and closing it; the broker then
        // listens on that port.
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = s.getLocalPort();
        }
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(port));
        // No websocket listener, anonymous clients allowed and persistence off keep the broker to
        // one in-memory TCP listener.
        props.setProperty("websocket_port", "disabled");
        props.setProperty("allow_anonymous", "true");
        props.setProperty("persistence_enabled", "false");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(props));
        try {
            // The bus is told which three events to record, so that awaitEvent can return them
            // later.
            BusHarness bus = new BusHarness(MqttModuleComponentEvents.EVENT_ON_MQTT_CONNECT_SUCCESS,
                    MqttModuleComponentEvents.EVENT_ON_MQTT_SUBSCRIBE_SUCCESS, MqttModuleComponentEvents.EVENT_ON_MQTT_EVENT);
            MqttModule module = new MqttModule(true, "tcp://127.0.0.1:" + port);
            module.setDependenceOtherComponentName("ConnectHelper");
            bus.register(module, "MqttModule");

            Bundle connect = new Bundle();
            connect.putString("clientId", "app-test");
            bus.perform("MqttModule", MqttModuleComponentMethods.METHOD_ON_MQTT_CONNECT, connect);
            // awaitEvent waits up to 5000 ms, and a null result fails the test here.
            assertNotNull(bus.awaitEvent(MqttModuleComponentEvents.EVENT_ON_MQTT_CONNECT_SUCCESS, 5000));

            Bundle sub = new Bundle();
            sub.putString("topicName", "uav/123/state");
            sub.putInt("qos", 1);
            bus.perform("MqttModule", MqttModuleComponentMethods.METHOD_ON_MQTT_SUBSCRIBE, sub);
            ComponentIntent subscribed = bus.awaitEvent(MqttModuleComponentEvents.EVENT_ON_MQTT_SUBSCRIBE_SUCCESS, 5000);
            // The subscribe event echoes the topic under "topicName", the same key the request
            // used.
            assertEquals("uav/123/state", subscribed.getData().getString("topicName"));

            MqttClient cloud = new MqttClient("tcp://127.0.0.1:" + port, "cloud-test", new MemoryPersistence());
            cloud.connect();
            // The message is published at QoS 1 and not retained, so it reaches the module only
            // because the subscription is already in place.
            cloud.publish("uav/123/state", new byte[]{8, 1, 0x12, 2}, 1, false);
            cloud.disconnect();

            ComponentIntent event = bus.awaitEvent(MqttModuleComponentEvents.EVENT_ON_MQTT_EVENT, 5000);
            assertEquals("MqttModule", event.getSrc());
            // The incoming message uses the key "topic" for its topic and "class" for the payload
            // bytes, unlike the "topicName" key of the subscribe request.
            assertEquals("uav/123/state", event.getData().getString("topic"));
            assertArrayEquals(new byte[]{8, 1, 0x12, 2}, event.getData().getByteArray("class"));

            bus.perform("MqttModule", MqttModuleComponentMethods.METHOD_ON_MQTT_DISCONNECT, new Bundle());
        } finally {
            broker.stopServer();
        }
    }
}
