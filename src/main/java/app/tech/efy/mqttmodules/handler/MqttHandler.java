/*
 * Turns Paho client callbacks into bus events sent through the owning MqttModule. Incoming
 * messages are forwarded with their topic and raw payload. A lost connection starts a blocking
 * retry loop that announces each attempt. The client, action and module are fetched through the
 * manager at call time, not held.
 */
package app.tech.efy.mqttmodules.handler;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.mqttmodules.connect.MqttConnectManager;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttHandler implements MqttCallback {

    private MqttConnectManager mqttConnectManager;

    public MqttHandler(MqttConnectManager mqttConnectManager) {
        this.mqttConnectManager = mqttConnectManager;
    }

    /**
     * 断掉重连
     *
     * @param throwable
     */
    @Override
    public void connectionLost(Throwable throwable) {
        Log.e("MQTT", "Connect Lost:"+throwable.getMessage());
        // The loop runs doConnect, sends the event and waits three seconds until the client
        // reports connected. An exception from doConnect is outside the try and ends the loop.
        while (!mqttConnectManager.getMqttConnectData().getClient().isConnected()) {
            mqttConnectManager.getMqttConnectAction().doConnect();
            try {
                sendEvent("app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_RECONNECTING",new Bundle());
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops retrying.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                // A failed event send is only logged, and the retry loop keeps going.
                Log.e("MQTT", "Reconnect event failed", e);

            }
        }
    }

    /**
     * 当客户端收到来自服务端的publish消息时调用的方法
     *
     * @param topicName
     * @param mqttMessage
     */
    @Override
    public void messageArrived(String topicName, MqttMessage mqttMessage) {
        Bundle res = new Bundle();
        res.putString("topic",topicName);
        // The "class" key carries the unmodified payload, and the hex text below is used only for
        // logging.
        res.putByteArray("class",mqttMessage.getPayload());
        String showText = "";
        for(byte front : mqttMessage.getPayload()){
            showText += testbytetoString(front);
        }
        Log.e("MQTT", "topic="+topicName);
        Log.e("MQTT", "messageReceived"+showText);
        sendEvent("app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_EVENT",res);
    }

    /**
     * 回调接口：消息发送函数成功发送后调用
     *
     * @param iMqttDeliveryToken
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }

    private void sendEvent(String eventName, Bundle data) {
        ComponentIntent componentIntent = new ComponentIntent(
                "LOCAL",
                mqttConnectManager.getMqttModule().getComponentName(),
                null,//null为全局广播，这里传入需要指定的组件
                eventName,
                data
        );
        mqttConnectManager.getMqttModule().sendComponentMessage(componentIntent);
    }

    /**
     * byte转两位十六进制字符串，末尾带空格
     * @param temp
     * @return
     */
    private String testbytetoString(byte temp){
        char[] buf = new char[3];
        // Masking comes before shifting, so negative bytes work too. For 0x3A the low nibble 10
        // becomes 10+55, 'A', and the high nibble 3 becomes 3+48, '3', giving "3A ". For -1 both
        // nibbles are 15, giving "FF ".
        buf[1] = (char)((temp&0x0F)>9?(temp&0x0F)+55:(temp&0x0F) + 48);
        buf[0] = (char)(((temp&0xF0)>>4)>9?((temp&0xF0)>>4)+55:((temp&0xF0)>>4) + 48);
        buf[2] = ' ';
        return String.valueOf(buf);
    }
}
