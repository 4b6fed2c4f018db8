/*
 * Runs the same intent-driven subscribe and unsubscribe scheme as BaseChannel, but for a separate
 * MQTT topic with its own state, busy flag, retry count and completion events. subscribeBaseSnMqtt
 * or disubscribeBaseSnMqtt records the intent and posts an immediate check on the main looper.
 * operateStatus then sends at most one request through BusinessUpdata. refleshState matches the
 * MQTT module's result events against the in-flight topic. On success it completes or re-checks;
 * on failure it retries after a growing delay. To change topics, the held topic is unsubscribed
 * before the new one is subscribed.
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

public class BaseSnChannel {
    /**
     * Overwritten by each public call and returned to 0 only by a success path. The checks act on
     * whatever value it holds when they run.
     */
    private int isWouldState = 0;//0什么也不做 1是订阅 2是取消订阅
    private String baseSnChannel = null;//已订阅基站心跳频道
    private String operateSnChannel = null;//操作中的频道
    /**
     * The target topic and QoS from the latest subscribe call. They survive completion, and case 2
     * of operateStatus only unsubscribes when this topic is non-empty.
     */
    private String baseSnChannelTmp = null;//要订阅的基站心跳频道
    private int baseSnQosTmp;

    /**
     * Taken by compareAndSet before any request and released only in reset. This limits the object
     * to one outstanding subscribe or unsubscribe.
     */
    private AtomicBoolean subscribeBusy = new AtomicBoolean(false);
    private State state = State.IDLE;//初始化状态
    /**
     * Consecutive failures, used by getTimeOut. It is set back to 0 only when a subscribe succeeds
     * or the target is found already held.
     */
    private int errorTime = 0;
    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();

    public BaseSnChannel(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    //状态重置
    private void reset() {
        // Frees the flag and returns to IDLE while keeping the intent, held topic and errorTime.
        // The caller decides whether to finish or to check again.
        Log.i("devuser", "基站心跳频道 reset");
        operateSnChannel = null;
        state = State.IDLE;
        subscribeBusy.set(false);
    }

    //检查状态
    private void operateStatus() {
        // Called only through the watchdog callback. An intent of 0 means a completed or absent
        // request, so nothing happens.
        switch (isWouldState) {
            case 0:
                break;
            case 1:
                Log.i("devuser", "operateStatus 订阅 基站心跳频道");
                // The held topic already equals the target, so the completion event goes out
                // without any request.
                if (baseSnChannel != null && baseSnChannelTmp != null && baseSnChannel.equals(baseSnChannelTmp)) {
                    //已经订阅，结束
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_SUCCESS");
                    reset();
                    isWouldState = 0;
                    errorTime = 0;
                } else {
                    // The flag is taken before choosing between subscribe and unsubscribe. A check
                    // made while a request is outstanding therefore sends nothing.
                    if (subscribeBusy.compareAndSet(false, true)) {
                        // A null held topic means nothing is subscribed. operateSnChannel is set
                        // before the request so its result event matches in refleshState.
                        if (baseSnChannel == null) {
                            //请求始终非忙碌
                            Log.i("devuser", "operateStatus 订阅 基站心跳频道 启动订阅");
                            state = State.BASE_SN_SUB;
                            Bundle bundle = new Bundle();
                            bundle.putString("topicName", baseSnChannelTmp);
                            bundle.putInt("qos", baseSnQosTmp);
                            operateSnChannel = baseSnChannelTmp;
                            subscribeMqtt(bundle);
                        } else {
                            // A different topic is held, so it is dropped first. The success event
                            // for that drop schedules a check that then subscribes the target.
                            if (!TextUtils.isEmpty(baseSnChannel)) {
                                Log.i("devuser", "operateStatus 订阅 基站心跳频道 先取消订阅");
                                state = State.BASE_SN_DUB;
                                operateSnChannel = baseSnChannel;
                                disubscribeMqtt(baseSnChannel);
                            }
                        }
                    }
                }

                break;
            case 2:
                // Needs both a previously set target and a held topic. If either is empty, no
                // request or event follows and the intent stays 2.
                if (!TextUtils.isEmpty(baseSnChannelTmp) && !TextUtils.isEmpty(baseSnChannel)) {
                    Log.i("devuser", "operateStatus 取消订阅 基站心跳频道");
                    if (subscribeBusy.compareAndSet(false, true)) {
                        Log.i("devuser", "operateStatus 订阅 基站心跳频道 启动取消订阅");
                        state = State.BASE_SN_DUB;
                        operateSnChannel = baseSnChannel;
                        disubscribeMqtt(baseSnChannel);
                    }
                }
                break;
        }
    }

    //订阅基站心跳频道
    public void subscribeBaseSnMqtt(Bundle bundle) {
        // startWatchdog cancels any pending backoff retry, so the new target is checked without
        // delay.
        this.isWouldState = 1;
        this.baseSnChannelTmp = bundle.getString("topicName");
        this.baseSnQosTmp = bundle.getInt("qos");
        watchDog.startWatchdog(0);
    }

    //取消订阅基站心跳频道
    public void disubscribeBaseSnMqtt() {
        // The topic removed is whatever baseSnChannel holds at check time.
        this.isWouldState = 2;
        watchDog.startWatchdog(0);
    }

    //刷新状态
    public void refleshState(ComponentIntent componentIntent) {
        // Every branch first requires the event topic to equal operateSnChannel. Stray or late
        // events, including any that arrive after reset nulled it, fall through.
        switch (componentIntent.getType()) {
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_SUCCESS": {
                String topicName = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(operateSnChannel) && topicName.equals(operateSnChannel)) {
                    YmodeLog.e("SUB---SUCCESS---" + state);
                    switch (state) {
                        case IDLE:
                            break;
                        case BASE_SN_SUB:
                            Log.i("devuser", "收到订阅基站心跳成功事件");
                            // Recording the held topic before comparing with the intent lets a
                            // re-check find and unsubscribe it if the target moved on.
                            baseSnChannel = operateSnChannel;
                            // If the intent or target changed during the request, go idle and
                            // re-check at once.
                            if (isWouldState == 1 && operateSnChannel.equals(baseSnChannelTmp)) {
                                Log.i("devuser", "订阅基站心跳成功,与意图一致");
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_SUCCESS");
                                reset();
                                isWouldState = 0;
                                errorTime = 0;
                            } else {
                                Log.i("devuser", "订阅基站心跳成功,与意图不一致");
                                reset();
                                watchDog.startWatchdog(0);
                            }
                            break;
                        case BASE_SN_DUB:
                            break;
                    }
                }
                break;
            }
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_SUBSCRIBE_ERR": {
                String topicName = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(operateSnChannel) && topicName.equals(operateSnChannel)) {
                    YmodeLog.e("SUB---ERR---" + state);
                    Log.i("devuser", "收到订阅基站心跳失败事件");
                    switch (state) {
                        case IDLE:
                            break;
                        case BASE_SN_SUB:
                            // baseSnChannel stays null after a failed subscribe, so the retry
                            // subscribes the current target again.
                            reset();
                            errorTime++;
                            watchDog.startWatchdog(getTimeOut());
                            break;
                        case BASE_SN_DUB:
                            break;
                    }
                }
                break;
            }
            case "app.tech.efy.mqttmoduleutils.V1.0.1.event.EVENT_ON_MQTT_DISSUBSCRIBE_SUCCESS": {
                String topicName = componentIntent.getData().getString("topicName");
                if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(operateSnChannel) && topicName.equals(operateSnChannel)) {
                    YmodeLog.e("DIS---SUCCESS---" + state);
                    Log.i("devuser", "收到取消订阅基站心跳成功事件");
                    switch (state) {
                        case IDLE:
                            break;
                        case BASE_SN_SUB:
                            break;
                        case BASE_SN_DUB:
                            // Cleared on success regardless of intent. If the intent is 1, the
                            // zero-delay check that follows subscribes the target.
                            baseSnChannel = null;
                            if (isWouldState == 2) {
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_SUCCESS");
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
                if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(operateSnChannel) && topicName.equals(operateSnChannel)) {
                    YmodeLog.e("DIS---ERR---" + state);
                    Log.i("devuser", "收到取消订阅基站心跳失败事件");
                    switch (state) {
                        case IDLE:
                            break;
                        case BASE_SN_SUB:
                            break;
                        case BASE_SN_DUB:
                            // The held topic is kept after a failed unsubscribe, so the retry
                            // repeats the unsubscribe.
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
        // Called after errorTime is incremented. For example, errorTime 1 or 2 gives 500 ms, 6
        // gives 3000 ms, and anything above 20 gives 10000 ms.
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
        BASE_SN_SUB,//订阅基站心跳频道
        BASE_SN_DUB,//取消订阅基站心跳频道
    }

    //看门狗
    private class WatchDog {
        /**
         * Posting through a main-looper Handler puts every operateStatus pass on the main thread.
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
         * Cancelling before posting leaves one pending check at most. Even a 0 ms delay defers the
         * check to the message queue.
         */
        private void startWatchdog(long time) {
            Log.i("devuser", "BaseSnChannel startWatchdog=" + time);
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
