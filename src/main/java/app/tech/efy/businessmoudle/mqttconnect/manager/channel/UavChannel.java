/*
 * Keeps one MQTT topic subscribed or unsubscribed to match the latest request, with at most one
 * request to the MQTT module outstanding. subscribeUavMqtt and disubscribeUavMqtt only record the
 * wish (isWouldState 1 subscribe, 2 unsubscribe) with topic and QoS, then let WatchDog run
 * operateStatus on the main looper. operateStatus claims subscribeBusy, sets state and
 * requestTopic, and sends the request. The module's result events must then be passed to
 * refleshState. A matching result frees the busy flag and either reports success and clears the
 * wish, or reruns operateStatus at once if the wish changed, or after a backoff if the request
 * failed.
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

public class UavChannel {

    /**
     * IDLE between requests; UAV_SUB or UAV_DUB while a request is outstanding, so refleshState
     * only acts on the kind of result that was actually requested.
     */
    private State state;

    /**
     * Topic most recently asked for by subscribeUavMqtt; both subscribe and unsubscribe requests
     * use it, and reset does not clear it.
     */
    private String uavChannelTmp;

    //当前请求中的频道
    private String requestTopic;

    private int uavQosTmp;

    private BusinessModule businessModule;

    //是否意图发起订阅/取消订阅
    private int isWouldState;

    /**
     * Topic the module last confirmed as subscribed; set from requestTopic on subscribe success,
     * cleared on unsubscribe success, read by getWouldStatus.
     */
    private String uavChannel;

    /**
     * Consecutive failures feeding getTimeOut; zeroed only when a subscribe succeeds and still
     * matches the wish.
     */
    private int errorTime;

    /**
     * Set by operateStatus when it sends a request and cleared by reset; the compare-and-set keeps
     * at most one request in flight, and a run made while busy does nothing, leaving the pending
     * result's handler to schedule the next attempt.
     */
    private AtomicBoolean subscribeBusy;

    private WatchDog watchDog;

    public UavChannel(BusinessModule businessModule) {
        isWouldState = 0;
        uavChannelTmp = null;
        uavChannel = null;
        subscribeBusy = new AtomicBoolean(false);
        state = State.IDLE;
        errorTime = 0;
        watchDog = new WatchDog();
        this.businessModule = businessModule;
    }

    /**
     * Ends the current request: back to IDLE and frees the busy flag, leaving isWouldState,
     * requestTopic and errorTime for the caller to update.
     */
    private void reset() {
        Log.i("11248","飞机频道 reset="+uavChannelTmp);
        state = State.IDLE;
        subscribeBusy.set(false);
    }

    /**
     * Turns the recorded wish into one request; with isWouldState 0 it does nothing.
     */
    private void operateStatus() {
        switch (isWouldState){
            case 1:
                Log.i("11248","operateStatus 订阅 飞机频道="+uavChannelTmp);
                if (subscribeBusy.compareAndSet(false, true)) {
                    Log.i("11248","operateStatus 订阅 飞机频道 启动订阅="+uavChannelTmp);
                    state = State.UAV_SUB;
                    // Remembered so that refleshState can ignore result events for any other
                    // topic.
                    requestTopic = uavChannelTmp;
                    Bundle bundle = new Bundle();
                    bundle.putString("topicName",uavChannelTmp);
                    bundle.putInt("qos",uavQosTmp);
                    subscribeMqtt(bundle);
                }
                break;
            case 2:
                // An unsubscribe needs a topic from an earlier subscribeUavMqtt; without one the
                // wish stays 2 and nothing is sent.
                if (!TextUtils.isEmpty(uavChannelTmp)) {
                    Log.i("11248","operateStatus 取消订阅 飞机频道="+uavChannelTmp);
                    if (subscribeBusy.compareAndSet(false, true)) {
                        Log.i("11248","operateStatus 订阅 飞机频道 启动取消订阅="+uavChannelTmp);
                        state = State.UAV_DUB;
                        requestTopic = uavChannelTmp;
                        disubscribeMqtt(uavChannelTmp);
                    }
                }
                break;
        }
    }

    /**
     * A call while a request is in flight only changes the wish and topic; the result handler of
     * that request notices the change and reruns operateStatus.
     */
    public void subscribeUavMqtt(Bundle bundle){
        isWouldState = 1;
        uavChannelTmp = bundle.getString("topicName");
        uavQosTmp = bundle.getInt("qos");
        watchDog.startWatchdog(0);
    }

    /**
     * Overrides any pending subscribe wish; the topic unsubscribed is the last one passed to
     * subscribeUavMqtt.
     */
    public void disubscribeUavMqtt(){
        isWouldState = 2;
        watchDog.startWatchdog(0);
    }

    /**
     * type must not be null, since a switch on a null String throws NullPointerException. Each
     * branch acts only when the event topic equals requestTopic and state is the matching request
     * kind.
     */
    public void refleshState(ComponentIntent componentIntent){
        String type = componentIntent.getType();
        switch (type){
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_SUCCESS":
                String topic = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(requestTopic) && topic.equals(requestTopic)){
                    YmodeLog.e("SUB---SUCCESS---"+state);
                    switch (state){
                        case UAV_SUB:
                            Log.i("11248","收到订阅飞机成功事件="+uavChannelTmp);
                            uavChannel = requestTopic;
                            // The wish may have moved on while waiting, e.g. to a new topic or to
                            // unsubscribe; the success is still recorded in uavChannel, but the
                            // watchdog is rerun at once to act on the newer wish.
                            if (isWouldState == 1 && requestTopic.equals(uavChannelTmp)){
                                Log.i("11248","订阅飞机成功,与意图一致="+uavChannelTmp);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_UAV_SUBSCRIBE_SUCCESS");
                                reset();
                                isWouldState = 0;
                                errorTime = 0;
                            }else{
                                Log.i("11248","订阅飞机成功,与意图不一致="+uavChannelTmp);
                                reset();
                                watchDog.startWatchdog(0);
                            }
                            break;
                    }
                }
                break;
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_ERR":
                topic = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(requestTopic) && topic.equals(requestTopic)){
                    YmodeLog.e("SUB---ERR---"+state);
                    Log.i("11248","收到订阅飞机失败事件="+uavChannelTmp);
                    switch (state){
                        case UAV_SUB:
                            reset();
                            // The first failure makes errorTime 1 and retries after 500 ms; the
                            // sixth makes it 6 and waits 3000 ms.
                            errorTime++;
                            watchDog.startWatchdog(getTimeOut());
                            break;
                    }
                }
                break;
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_SUCCESS":
                topic = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(requestTopic) && topic.equals(requestTopic)){
                    YmodeLog.e("DIS---SUCCESS---"+state);
                    Log.i("11248","收到取消订阅飞机成功事件="+uavChannelTmp);
                    switch (state){
                        case UAV_DUB:
                            uavChannel = null;
                            // Only the kind of wish is checked here, not whether the topic still
                            // equals uavChannelTmp.
                            if (isWouldState == 2){
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_UAV_DISSUBSCRIBE_SUCCESS");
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
                if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(requestTopic) && topic.equals(requestTopic)){
                    YmodeLog.e("DIS---ERR---"+state);
                    Log.i("11248","收到取消订阅飞机失败事件="+uavChannelTmp);
                    switch (state){
                        case UAV_DUB:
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
     * Schedules operateStatus on a main-looper Handler; each start cancels any pending run, so
     * several starts collapse into the last one with its delay.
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
            Log.i("11248","uavChannel startWatchdog="+timeout+"  "+uavChannelTmp);
            stopWatchdog();
            watchdog.postDelayed(this.watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(this.watchdogCallback);
        }
    }

    /**
     * True only when no request is wanted and a topic is confirmed subscribed.
     */
    public boolean getWouldStatus(){
        return isWouldState == 0 && uavChannel != null;
    }

    /**
     * Retry delay in milliseconds from errorTime: up to 2 gives 500, 3 to 5 gives 1000, 6 to 10
     * gives 3000, 11 to 20 gives 5000, above 20 gives 10000; errorTime 4 yields 1000.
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
        UAV_SUB,
        UAV_DUB
    }

    /**
     * Sends the request to the MQTT module named by businessModule; its outcome arrives later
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
     * Sends an unsubscribe for topicName; completion is reported through refleshState.
     */
    private void disubscribeMqtt(String topicName){
        Bundle bundle = new Bundle();
        bundle.putString("topicName",topicName);
        BusinessUpdata.excuteAction("app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_DISSUBSCRIBE",businessModule.getDependenceMqttMoudleName(),bundle);
    }

}
