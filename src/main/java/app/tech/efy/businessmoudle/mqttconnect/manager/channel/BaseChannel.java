/*
 * Drives one MQTT topic toward a requested state. Callers record an intent to subscribe to a given
 * topic or to drop the current one. A main-looper Handler then runs operateStatus, which sends at
 * most one subscribe or unsubscribe request at a time through BusinessUpdata. Result events from
 * the MQTT module come back through refleshState. It ignores any topic other than the one in
 * flight, updates the subscribed topic, and then either emits a completion event or schedules
 * another check. Switching topics is done as unsubscribe-then-subscribe, and failures are retried
 * after a delay that grows with the failure count.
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

public class BaseChannel {
    /**
     * Later calls simply overwrite this. It stays set until a success path sets it back to 0, and
     * every scheduled check reads it.
     */
    private int isWouldState = 0;//0什么也不做 1是订阅 2是取消订阅
    private String baseChannel = null;//已订阅基站频道
    private String operateChannel = null;//操作中的频道
    /**
     * The target topic and QoS from the latest subscribe call. They are kept after completion, and
     * case 2 of operateStatus needs this topic to be non-empty before it will unsubscribe.
     */
    private String baseChannelTmp = null;//要订阅的基站频道
    private int baseQosTmp;

    /**
     * Won with compareAndSet when a request goes out and cleared only in reset, so at most one
     * request is outstanding. A check that finds it held sends nothing; the outstanding request's
     * result event drives what happens next.
     */
    private AtomicBoolean subscribeBusy = new AtomicBoolean(false);
    private State state = State.IDLE;//初始化状态
    /**
     * Counts consecutive failures for getTimeOut. It is reset to 0 only when a subscribe ends in
     * success, including the already-subscribed case.
     */
    private int errorTime = 0;
    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();

    public BaseChannel(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    //状态重置
    private void reset() {

        Log.i("devuser", "基站频道 reset");
        YmodeLog.e("基站频道 reset");

        // Goes back to IDLE and frees the busy flag but keeps the intent, baseChannel and
        // errorTime. Each caller then either ends the intent or schedules another check.
        state = State.IDLE;
        operateChannel = null;
        subscribeBusy.set(false);
    }

    //检查状态
    private void operateStatus() {
        // Runs only from the watchdog callback. Each pass either finishes, sends one request, or
        // does nothing while a request is outstanding.
        switch (isWouldState) {
            case 0:
                break;
            case 1:
                Log.i("devuser", "operateStatus 订阅 基站频道");
                YmodeLog.e("operateStatus 订阅 基站频道");
                // The target is already held, so success is reported at once and no request is
                // sent.
                if (baseChannel != null && baseChannelTmp != null && baseChannel.equals(baseChannelTmp)) {
                    //已经订阅，结束
                    YmodeLog.e("想要订阅的与已经订阅的相同");
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_SUCCESS");
                    reset();
                    isWouldState = 0;
                    errorTime = 0;
                } else {
                    // Nothing is held and the flag was won, so subscribe to the target.
                    // operateChannel is set before sending so refleshState can match the result
                    // event.
                    if (TextUtils.isEmpty(baseChannel) && subscribeBusy.compareAndSet(false, true)) {
                        //请求始终非忙碌
                        Log.i("devuser", "operateStatus 订阅 基站频道 启动订阅");
                        YmodeLog.e("operateStatus 订阅 基站频道 启动订阅");
                        state = State.BASE_SUB;
                        Bundle bundle = new Bundle();
                        bundle.putString("topicName", baseChannelTmp);
                        bundle.putInt("qos", baseQosTmp);
                        operateChannel = baseChannelTmp;
                        subscribeMqtt(bundle);
                    } else {
                        Log.i("devuser", "operateStatus 订阅 基站频道 先取消订阅");
                        YmodeLog.e("operateStatus 订阅 基站频道 先取消订阅");
                        // Another topic is held, so unsubscribe it first. Its success event leaves
                        // the intent at 1 and schedules a new check, which then subscribes the
                        // target. This branch is also reached when nothing is held but the flag is
                        // taken, and then it sends nothing.
                        if (!TextUtils.isEmpty(baseChannel) && subscribeBusy.compareAndSet(false, true)) {
                            state = State.BASE_DUB;
                            operateChannel = baseChannel;
                            disubscribeMqtt(baseChannel);
                        }
                    }
                }

                break;
            case 2:
                Log.i("devuser", "operateStatus 取消订阅 基站频道");
                YmodeLog.e("operateStatus 取消订阅 基站频道");
                // Unsubscribes only if some earlier call set a target and a topic is held.
                // Otherwise nothing is sent, no event is emitted, and the intent stays 2.
                if (!TextUtils.isEmpty(baseChannelTmp) && !TextUtils.isEmpty(baseChannel)) {
                    if (subscribeBusy.compareAndSet(false, true)) {
                        Log.i("devuser", "operateStatus 订阅 基站频道 启动取消订阅");
                        YmodeLog.e("operateStatus 订阅 基站频道 启动取消订阅");
                        state = State.BASE_DUB;
                        operateChannel = baseChannel;
                        disubscribeMqtt(baseChannel);
                    }
                }
                break;
        }
    }

    //订阅基站频道
    public void subscribeBaseMqtt(Bundle bundle) {
        // Records the latest request and checks it at once. startWatchdog removes any pending
        // backoff retry, so a new request does not wait out an old delay.
        this.isWouldState = 1;
        this.baseChannelTmp = bundle.getString("topicName");
        this.baseQosTmp = bundle.getInt("qos");
        watchDog.startWatchdog(0);
    }

    //取消订阅基站频道
    public void disubscribeBaseMqtt() {
        // Only the intent changes; the topic dropped is whatever baseChannel holds when the check
        // runs.
        this.isWouldState = 2;
        watchDog.startWatchdog(0);
    }

    //刷新状态
    public void refleshState(ComponentIntent componentIntent) {
        // Each branch acts only when the event's topic equals operateChannel. Events for other
        // topics, and events arriving after reset has nulled operateChannel, are ignored.
        switch (componentIntent.getType()) {
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_SUCCESS": {
                String topicName = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(operateChannel) && topicName.equals(operateChannel)) {
                    YmodeLog.e("SUB---SUCCESS---" + state);
                    switch (state) {
                        case IDLE:
                            break;
                        case BASE_SUB:
                            Log.i("devuser", "收到订阅基站成功事件");
                            YmodeLog.e("收到订阅基站成功事件");
                            // The held topic is recorded before the intent check, so if the target
                            // has changed, the next check sees it held and unsubscribes it.
                            baseChannel = operateChannel;
                            // The intent can change while the subscribe is in flight. If it is no
                            // longer 1 or now names another topic, go idle and re-run the check at
                            // once for the new intent.
                            if (isWouldState == 1 && baseChannel.equals(baseChannelTmp)) {
                                Log.i("devuser", "订阅基站成功,与意图一致");
                                YmodeLog.e("订阅基站成功,与意图一致");
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_SUCCESS");
                                reset();
                                isWouldState = 0;
                                errorTime = 0;
                            } else {
                                Log.i("devuser", "订阅基站成功,与意图不一致");
                                YmodeLog.e("订阅基站成功,与意图不一致");
                                reset();
                                watchDog.startWatchdog(0);
                            }
                            break;
                        case BASE_DUB:
                            break;
                    }
                }
                break;
            }
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_ERR": {
                String topicName = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(operateChannel) && topicName.equals(operateChannel)) {
                    YmodeLog.e("SUB---ERR---" + state);
                    Log.i("devuser", "收到订阅基站失败事件");
                    YmodeLog.e("收到订阅基站失败事件");
                    switch (state) {
                        case IDLE:
                            break;
                        case BASE_SUB:
                            // A failed subscribe leaves baseChannel empty, so the delayed retry
                            // takes the subscribe path again with the current target.
                            reset();
                            errorTime++;
                            watchDog.startWatchdog(getTimeOut());
                            break;
                        case BASE_DUB:
                            break;
                    }
                }
                break;
            }
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_SUCCESS": {
                String topicName = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(operateChannel) && topicName.equals(operateChannel)) {
                    YmodeLog.e("DIS---SUCCESS---" + state);
                    Log.i("devuser", "收到取消订阅基站成功事件");
                    YmodeLog.e("收到取消订阅基站成功事件");
                    switch (state) {
                        case IDLE:
                            break;
                        case BASE_SUB:
                            break;
                        case BASE_DUB:
                            // Cleared on success whatever the intent. With intent 1, the immediate
                            // check that follows then subscribes the target.
                            baseChannel = null;
                            if (isWouldState == 2) {
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_SUCCESS");
                                reset();
                                isWouldState = 0;
                            } else {
                                reset();
                                watchDog.startWatchdog(0);
                            }
                            break;
                    }
                }
                break;
            }
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_ERR": {
                String topicName = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(operateChannel) && topicName.equals(operateChannel)) {
                    YmodeLog.e("DIS---ERR---" + state);
                    Log.i("devuser", "收到取消订阅基站失败事件");
                    YmodeLog.e("收到取消订阅基站失败事件");
                    switch (state) {
                        case IDLE:
                            break;
                        case BASE_SUB:
                            break;
                        case BASE_DUB:
                            // A failed unsubscribe keeps baseChannel, so the delayed retry sends
                            // the same unsubscribe again.
                            reset();
                            errorTime++;
                            watchDog.startWatchdog(getTimeOut());
                            break;
                    }
                }
                break;
            }
        }
    }

    //订阅频道
    private void subscribeMqtt(Bundle bundle) {
        BusinessUpdata.excuteAction("app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_SUBSCRIBE", businessModule.getDependenceMqttMoudleName(), bundle);
    }

    //订阅频道
    private void subscribeMqtt(String channel, int qos) {
        Bundle bundle = new Bundle();
        bundle.putString("topicName", channel);
        bundle.putInt("qos", qos);
        BusinessUpdata.excuteAction("app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_SUBSCRIBE", businessModule.getDependenceMqttMoudleName(), bundle);
    }

    //取消订阅频道
    private void disubscribeMqtt(String channel) {
        Bundle bundle = new Bundle();
        bundle.putString("topicName", channel);
        BusinessUpdata.excuteAction("app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_DISSUBSCRIBE", businessModule.getDependenceMqttMoudleName(), bundle);
    }

    //获取超时时间
    private int getTimeOut() {
        // errorTime is incremented before this call. Failures 1–2 wait 500 ms, 3–5 wait 1 s, 6–10
        // wait 3 s, 11–20 wait 5 s and later ones 10 s. For example, the fourth failure in a row
        // gives errorTime 4 and a 1000 ms delay.
        if (errorTime <= 2) {
            return 500;
        } else if (errorTime <= 5) {
            return 1000;
        } else if (errorTime <= 10) {
            return 3000;
        } else if (errorTime <= 20) {
            return 5000;
        } else {
            return 10000;
        }
    }

    //状态枚举
    private enum State {
        IDLE,//初始化状态
        BASE_SUB,//订阅基站频道
        BASE_DUB,//取消订阅基站频道
    }

    //看门狗
    private class WatchDog {
        /**
         * Bound to the main looper, so every operateStatus pass runs on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper()); // 配置handler用于执行定时任务

        private final static long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 1 * 1000;// 默认一般响应超时T：1秒
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                operateStatus();
            }
        };

        public WatchDog() {

        }

        /**
         * Removing the callback before posting keeps at most one pending check. A delay of 0 still
         * runs it from the message queue, not inside the caller.
         */
        private void startWatchdog(long time) {
            Log.i("devuser", "BaseChannel startWatchdog=" + time);
            // 启动一个定时任务，用超时T后处理业务消息
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            // 停止看门狗定时任务
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
