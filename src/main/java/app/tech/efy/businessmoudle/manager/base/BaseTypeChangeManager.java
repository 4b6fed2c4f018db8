/*
 * Changes a base's type, committing it locally only after the server confirms. start reads the
 * integer "baseType", keeps it in typeTmp, moves to CHANGE, adds the user id and base ICCID to the
 * bundle and sends the HTTP request under a ten-second watchdog. refleshState waits for a
 * user-channel protobuf confirmation named baseTypeChange with state 1, then writes typeTmp into
 * the base's static info and emits success. HTTP errors, parse failures and the timeout send the
 * error event. Every ending path calls BaseMainManager.resetState.
 */
package app.tech.efy.businessmoudle.manager.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class BaseTypeChangeManager {

    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;

    /**
     * Written in start and applied only on confirmation, so a failed change leaves the stored base
     * type untouched.
     */
    private int typeTmp;

    private BaseTypeChangeManager.WatchDog watchDog = new BaseTypeChangeManager.WatchDog();

    private State state;
    private enum State{
        IDLE,
        CHANGE;
    }

    public BaseTypeChangeManager(BusinessModule businessModule, BaseMainManager baseMainManager){
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
        state = State.IDLE;
    }


    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data) {
        // Only the key's presence is checked, and a missing key yields error 3 with no request
        // sent.
        if (!data.containsKey("baseType")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR", 3);
            baseMainManager.resetState();
        }else {
            //1. 暂存type到tmp
            typeTmp = data.getInt("baseType");
            //2. 状态机切换
            state = State.CHANGE;
            //3. 发起http
            data.putString("userId", businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
            data.putString("baseICCID", businessModule.getModuleManager().getBaseMap().getBaseItem().getIccid());
            // The same bundle, now with "userId" and "baseICCID" added, is what the HTTP layer
            // receives.
            businessModule.getHttpConnectManager().getHttpActionManager().baseTypeChange(data);
            //4、上线看门狗
            watchDog.startWatchdog(watchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }


    public void refleshState(ComponentIntent msg) {
        String type = msg.getType();
        switch (state) {
            case CHANGE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR":
                        // The HTTP error bundle is forwarded unchanged, with no code of its own
                        // added.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR", msg.getData());
                        baseMainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS":
                        // Accepting the HTTP request is not completion; the state stays CHANGE
                        // until the channel confirmation arrives.
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage res;
                        try {
                            res = UserChannelMessage.userChannelMessage.parseFrom(msg.getData().getByteArray("class"));
                            // A user-channel message for another operation, or with a state other
                            // than 1, passes through without effect.
                            if (res.getMessageName().equals("baseTypeChange")) {
                                if (res.getMessageState() == 1) {
                                    //1. 修改base信息
                                    businessModule.getModuleManager().getBaseMap().getBaseItem().getBaseStaticInfo().setType(typeTmp);
                                    //2. 向外发起事件
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_SUCCESS");
                                    baseMainManager.resetState();
                                }
                            }
                        } catch (Exception e) {
                            // A parse exception from the "class" bytes is reported as 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR", 12);
                            baseMainManager.resetState();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }




    /**
     * Reached after 10,000 ms on the main thread, unless a reset cancelled the callback first; it
     * reports 11.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR", 11);
        baseMainManager.resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        private Handler watchdog = new Handler(Looper.getMainLooper());

        public WatchDog(){
        }
        private final Runnable watchdogCallback =
                new Runnable() {
                    @Override
                    public void run() {
                        onTimeout();
                    }
                };
        /**
         * Removing the old callback before posting keeps at most one timeout pending.
         */
        private void startWatchdog(long delayMS) {
            // 清除就的watchdog
            stopWatchdog();
            // 发送新的watchdog
            watchdog.postDelayed(watchdogCallback, delayMS);
        }
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
