/*
 * Drives one MQTT topic toward the subscribed or unsubscribed state last asked for, with at most
 * one request outstanding. The public calls store the wish (isWouldState 1 or 2), topic and QoS
 * and have WatchDog run operateStatus on the main looper. operateStatus sends the request and
 * keeps its topic in pendingChannel. refleshState receives the MQTT module's result events; when
 * topic and state match, it reports success and clears the wish, reruns operateStatus at once if
 * the wish moved on, or retries after a growing delay if the request failed.
 */
package app.tech.efy.businessmoudle.mqttconnect.manager.channel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.ymodes.log.YmodeLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class UserChannel {

    /**
     * IDLE when nothing is awaited; USER_SUB or USER_DUB while a request waits for its result, so
     * only the matching result event is acted on.
     */
    private State state;

    /**
     * Latest topic given to subscribeUserMqtt; used by both request kinds and kept across reset.
     */
    private String userChannelTmp;

    //当前等待回复的请求所用的频道
    private String pendingChannel;

    /**
     * QoS sent with the next subscribe, taken from the same bundle as userChannelTmp.
     */
    private int userQosTmp;

    private BusinessModule businessModule;

    //是否意图发起订阅/取消订阅
    private int isWouldState;

    /**
     * Topic confirmed subscribed; set on subscribe success, set to null on unsubscribe success.
     */
    private String userChannel;

    /**
     * Failures since the last matching subscribe success; drives getTimeOut.
     */
    private int errorTime;

    /**
     * Held from sending a request until reset; compareAndSet makes a second operateStatus run a
     * no-op while a result is awaited.
     */
    private AtomicBoolean subscribeBusy;

    private WatchDog watchDog;

    public UserChannel(BusinessModule businessModule) {
        isWouldState = 0;
        userChannel = null;
        userChannelTmp = null;
        subscribeBusy = new AtomicBoolean(false);
        state = State.IDLE;
        watchDog = new WatchDog();
        errorTime = 0;
        this.businessModule = businessModule;
    }

    /**
     * Only frees the request slot; the wish, pendingChannel and errorTime are left to the caller.
     */
    private void reset() {
        Log.i("11248","用户频道 reset");
        state = State.IDLE;
        subscribeBusy.set(false);
    }

    /**
     * Sends at most one request for the current wish; isWouldState 0 means nothing to do.
     */
    private void operateStatus() {
        switch (isWouldState){
            case 1:
                Log.i("11248","operateStatus 订阅 用户频道");
                if (subscribeBusy.compareAndSet(false, true)) {
                    Log.i("11248","operateStatus 订阅 用户频道 启动订阅");
                    state = State.USER_SUB;
                    // Kept so results for other topics are filtered out in refleshState.
                    pendingChannel = userChannelTmp;
                    Bundle bundle = new Bundle();
                    bundle.putString("topicName",userChannelTmp);
                    bundle.putInt("qos",userQosTmp);
                    subscribeMqtt(bundle);
                }
                break;
            case 2:
                // Without a topic from an earlier subscribe, an unsubscribe wish is left pending
                // and nothing is sent.
                if (!TextUtils.isEmpty(userChannelTmp)) {
                    Log.i("11248","operateStatus 取消订阅 用户频道");
                    if (subscribeBusy.compareAndSet(false, true)) {
                        Log.i("11248","operateStatus 订阅 用户频道 启动取消订阅");
                        state = State.USER_DUB;
                        pendingChannel = userChannelTmp;
                        disubscribeMqtt(userChannelTmp);
                    }
                }
                break;
        }
    }

    /**
     * If a request is already in flight, the new topic is picked up when that request's result
     * shows the wish no longer matches.
     */
    public void subscribeUserMqtt(Bundle bundle){
        isWouldState = 1;
        userChannelTmp = bundle.getString("topicName");
        userQosTmp = bundle.getInt("qos");
        watchDog.startWatchdog(0);
    }

    /**
     * Targets the last topic passed to subscribeUserMqtt and replaces a pending subscribe wish.
     */
    public void disubscribeUserMqtt(){
        isWouldState = 2;
        watchDog.startWatchdog(0);
    }

    /**
     * type must be non-null, as switching on a null String throws NullPointerException. Every
     * branch needs the event topic to equal pendingChannel, which is false while pendingChannel is
     * null, and state to be the request kind that was sent.
     */
    public void refleshState(ComponentIntent componentIntent){
        String type = componentIntent.getType();
        switch (type){
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_SUCCESS":
                String topic = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topic) && topic.equals(pendingChannel)){
                    YmodeLog.e("SUB---SUCCESS---"+state);
                    switch (state){
                        case USER_SUB:
                            Log.i("11248","收到订阅成功事件");
                            userChannel = pendingChannel;
                            // If the wish changed while waiting, the confirmed topic is still
                            // stored, but operateStatus reruns at once to follow the newer wish.
                            if (isWouldState == 1 && pendingChannel.equals(userChannelTmp)){
                                Log.i("11248","订阅成功,与意图一致");
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS");
                                reset();
                                isWouldState = 0;
                                errorTime = 0;
                            }else{
                                Log.i("11248","订阅成功,与意图不一致");
                                reset();
                                watchDog.startWatchdog(0);
                            }
                            break;
                    }
                }
                break;
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_ERR":
                topic = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topic) && topic.equals(pendingChannel)){
                    YmodeLog.e("SUB---ERR---"+state);
                    Log.i("11248","收到订阅失败事件");
                    switch (state){
                        case USER_SUB:
                            reset();
                            // Backoff grows with consecutive failures: errorTime 3 means a 1000 ms
                            // wait, errorTime 11 means 5000 ms.
                            errorTime++;
                            watchDog.startWatchdog(getTimeOut());
                            break;
                    }
                }
                break;
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_SUCCESS":
                topic = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topic) && topic.equals(pendingChannel)){
                    YmodeLog.e("DIS---SUCCESS---"+state);
                    Log.i("11248","收到取消订阅成功事件");
                    switch (state){
                        case USER_DUB:
                            userChannel = null;
                            // Both the wish and the topic must still match; otherwise the newer
                            // wish is acted on immediately.
                            if (isWouldState == 2 && pendingChannel.equals(userChannelTmp)){
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER_DISSUBSCRIBE_SUCCESS");
                                reset();
                                isWouldState = 0;
                            }else{
                                reset();
                                watchDog.startWatchdog(0);
                            }
                            break;
                    }
                }
                break;
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_ERR":
                topic = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topic) && topic.equals(pendingChannel)){
                    YmodeLog.e("DIS---ERR---"+state);
                    Log.i("11248","收到取消订阅失败事件");
                    switch (state){
                        case USER_DUB:
                            reset();
                            errorTime++;
                            watchDog.startWatchdog(getTimeOut());
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Runs operateStatus through a main-looper Handler; starting again cancels a pending run, so a
     * later zero-delay start replaces a waiting backoff retry.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 1000L;

        private Handler watchdog;

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                operateStatus();
            }
        };

        public WatchDog(){
            watchdog = new Handler(Looper.getMainLooper());
        }

        private void startWatchdog(long timeout) {
            Log.i("11248","startWatchdog="+timeout);

            stopWatchdog();
            watchdog.postDelayed(this.watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(this.watchdogCallback);
        }
    }

    /**
     * Delay in milliseconds by errorTime: 0 to 2 gives 500, 3 to 5 gives 1000, 6 to 10 gives 3000,
     * 11 to 20 gives 5000, higher gives 10000.
     */
    private int getTimeOut(){
        int timeOut;
        if (errorTime <= 2){
            timeOut = 500;
        }else if (errorTime <= 5){
            timeOut = 1000;
        }else if (errorTime <= 10){
            timeOut = 3000;
        }else if (errorTime <= 20){
            timeOut = 5000;
        }else{
            timeOut = 10000;
        }
        return timeOut;
    }

    private enum State {
        IDLE,
        USER_SUB,
        USER_DUB
    }

    /**
     * Passes the request to the MQTT module named by businessModule; the outcome comes back
     * through refleshState.
     */
    private void subscribeMqtt(Bundle bundle){
        BusinessUpdata.excuteAction("app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_SUBSCRIBE",businessModule.getDependenceMqttMoudleName(),bundle);
    }

    /**
     * Same subscribe request, built from a separate topic and QoS.
     */
    private void subscribeMqtt(String topicName,int qos){
        Bundle bundle = new Bundle();
        bundle.putString("topicName",topicName);
        bundle.putInt("qos",qos);
        BusinessUpdata.excuteAction("app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_SUBSCRIBE",businessModule.getDependenceMqttMoudleName(),bundle);
    }

    /**
     * Unsubscribe request for topicName; the result event is handled by refleshState.
     */
    private void disubscribeMqtt(String topicName){
        Bundle bundle = new Bundle();
        bundle.putString("topicName",topicName);
        BusinessUpdata.excuteAction("app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_DISSUBSCRIBE",businessModule.getDependenceMqttMoudleName(),bundle);
    }

}
