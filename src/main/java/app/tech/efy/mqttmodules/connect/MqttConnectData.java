/*
 * Keeps the options and Paho client for one MQTT connection. Options are built in the constructor,
 * and initClient later creates the client for the chosen broker URL with a fresh MqttHandler
 * attached that reports to the owning manager. The URL comes from static fields, so the debug
 * switch and test URL are shared by all instances.
 */
package app.tech.efy.mqttmodules.connect;

import android.os.Bundle;
import android.text.TextUtils;

import app.tech.efy.mqttmodules.handler.MqttHandler;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class MqttConnectData {

    private static final String Url = "tcp://203.0.113.10:1883";
    private static String testUrl = Url;
    private static boolean isDebug = false;
    /**
     * This returns testUrl only while isDebug is true. testUrl starts equal to Url, so turning
     * debug on without setTestUrl still yields the default address.
     */
    public static String getUrl(){
        if(isDebug) return testUrl;
        else return Url;
    }
    public String ClientId = MqttClient.generateClientId();//默认的为随机生成的字符串
    public Object lockHelper = new Object();//同步锁,指定的锁对象值相同一次只允许一个线程来访问，其余线程只能等待，无法访问
    private List<String> topic = new ArrayList<>();
    private MqttClient client;//mqtt客户端
    private MqttConnectOptions conOpt;//mqtt连接选项
    private MqttHandler mqttHandler;//mqtt事件回调处理handler

    private MqttConnectManager mqttConnectManager;

    public static void setIsDebug(boolean isDebug) {
        MqttConnectData.isDebug = isDebug;
    }

    public static void setTestUrl(String testUrl) {
        MqttConnectData.testUrl = testUrl;
    }

    public MqttConnectData(MqttConnectManager mqttConnectManager) {
        this.mqttConnectManager = mqttConnectManager;
        initConnectOption();
    }

    /**
     * This returns the live list, so callers that add or remove topics change this object's state.
     */
    public List<String> getTopic() {
        return topic;
    }

    public MqttClient getClient() {
        return client;
    }

    public MqttConnectOptions getConOpt() {
        return conOpt;
    }

    /**
     * It starts from fresh default options, so credentials from an earlier call do not carry over.
     * A null user name or password is simply not set.
     */
    public void initConnectOption(String userName, String passWord) {
        initConnectOption();
        if (passWord != null) {
            conOpt.setPassword(passWord.toCharArray());
        }
        if (userName != null) {
            conOpt.setUserName(userName);
        }
    }

    public void initClient(Bundle bundle) {
        String tmpDir = System.getProperty("java.io.tmpdir");//临时文件的默认存放目录
        MqttDefaultFilePersistence dataStore = new MqttDefaultFilePersistence(tmpDir);//接收缓存数据的对象
        mqttHandler = new MqttHandler(mqttConnectManager);//设置mqtt回调handler
        //dataStore：1、取用的存储类提前声明好；conOpt：2、将mqtt的配置和dataStore传入client，这时client和mqtt的配置就绑定了；3、client绑定回调handler
        try {
            // A missing or empty "clientId" falls back to a new random id. A null bundle throws
            // NullPointerException here, which the MqttException catch does not handle.
            ClientId = bundle.getString("clientId");
            if (TextUtils.isEmpty(ClientId)){
                ClientId = MqttClient.generateClientId();//默认的为随机生成的字符串
            }
            client = new MqttClient(getUrl(), ClientId, dataStore);
            client.setCallback(mqttHandler);
        } catch (MqttException e) {
            System.out.println("client ID " + ClientId + "\t" + e.getMessage());
        }
    }

    /**
     * This works like the Bundle version but keeps the current ClientId.
     */
    private void initClient() {
        String tmpDir = System.getProperty("java.io.tmpdir");//临时文件的默认存放目录
        MqttDefaultFilePersistence dataStore = new MqttDefaultFilePersistence(tmpDir);//接收缓存数据的对象
        mqttHandler = new MqttHandler(mqttConnectManager);//设置mqtt回调handler
        //dataStore：1、取用的存储类提前声明好；conOpt：2、将mqtt的配置和dataStore传入client，这时client和mqtt的配置就绑定了；3、client绑定回调handler
        try {
            client = new MqttClient(getUrl(), ClientId, dataStore);
            client.setCallback(mqttHandler);
        } catch (MqttException e) {
            System.out.println("client ID " + ClientId + "\t" + e.getMessage());
        }
    }

    private void initConnectOption() {
        conOpt = new MqttConnectOptions();
        conOpt.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        // Reconnection is left to MqttHandler.connectionLost, which retries in its own loop.
        conOpt.setAutomaticReconnect(false);//是否自动重连
        // Paho counts this timeout and the keep-alive below in seconds.
        conOpt.setConnectionTimeout(5);//设置连接超时时间
        conOpt.setKeepAliveInterval(60);//设置心跳间隔，单位为秒：避免网络故障等原因造成的断开连接，而又迟迟等不到断开通知
        conOpt.setCleanSession(false);//不清除会话，断开重连后保留订阅和离线消息
    }
}
