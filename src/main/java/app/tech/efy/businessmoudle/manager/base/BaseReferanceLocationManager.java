/*
 * Sets a base's reference location in two phases. start checks the bundle, keeps the requested
 * Location, sends the HTTP request and arms a ten-second watchdog. refleshState then waits in
 * REFERANCE for a user-channel protobuf confirmation. Only a confirmation named
 * baseReferanceLocationSet with state 1 writes the kept location into the base's static info and
 * emits the success event. HTTP errors, parse failures and the timeout emit the error event
 * instead, and each of these endings calls BaseMainManager.resetState.
 */
package app.tech.efy.businessmoudle.manager.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.data.Location;

public class BaseReferanceLocationManager {

    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;


    /**
     * The watchdog reuses one Runnable, so a new start replaces any pending timeout instead of
     * adding a second one.
     */
    private BaseReferanceLocationManager.WatchDog watchDog = new BaseReferanceLocationManager.WatchDog();

    /**
     * Holds the requested location until the server confirms it, so the base info changes only on
     * confirmation.
     */
    private Location locationReferanceTmp = new Location(0.0,0.0,0.0);

    /**
     * refleshState acts only while this is REFERANCE and ignores every message in IDLE.
     */
    private State state;
    private enum State{
        IDLE,
        REFERANCE;
    }

    public BaseReferanceLocationManager(BusinessModule businessModule, BaseMainManager baseMainManager){
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
        state = State.IDLE;
    }


    /**
     * Cancels the pending timeout before going IDLE, so the timeout cannot fire after the request
     * has ended.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data) {
        // With no "location" key, no request is sent and no watchdog is armed, and the error event
        // carries 3.
        if (!data.containsKey("location")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR", 3);
            baseMainManager.resetState();
        }else {
            //1. 暂存location到tmp
            locationReferanceTmp = (Location) data.getSerializable("location");
            //2. 状态机切换
            state = State.REFERANCE;
            //3. 发起http
            data.putString("userId", businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
            // The caller's bundle is extended in place with the user id and base ICCID, and is
            // then handed to the HTTP layer.
            data.putString("baseICCID", businessModule.getModuleManager().getBaseMap().getBaseItem().getIccid());

            businessModule.getHttpConnectManager().getHttpActionManager().baseReferanceLocationSet(data);
            //4、上线看门狗
            watchDog.startWatchdog(watchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }


    public void refleshState(ComponentIntent msg) {
        String type = msg.getType();
        switch (state) {
            case REFERANCE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR", msg.getData());
                        baseMainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS":
                        // HTTP success alone changes nothing: the state stays REFERANCE and the
                        // watchdog keeps running until the confirmation arrives.
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage res;
                        try {
                            res = UserChannelMessage.userChannelMessage.parseFrom(msg.getData().getByteArray("class"));
                            if (res.getMessageName().equals("baseReferanceLocationSet")) {
                                // A message with another name or state is ignored, which leaves
                                // the watchdog to end the wait.
                                if (res.getMessageState() == 1) {
                                    //1. 修改base信息
                                    businessModule.getModuleManager().getBaseMap().getBaseItem().getBaseStaticInfo().setBaseLocation(locationReferanceTmp);
                                    //2. 向外发起事件
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_SUCCESS");
                                    baseMainManager.resetState();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from parsing the "class" bytes or applying them is
                            // reported as 12, apart from the timeout's 11 and the missing key's 3.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR", 12);
                            baseMainManager.resetState();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }




    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR", 11);
        baseMainManager.resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        /**
         * Bound to the main looper, so onTimeout runs on the main thread 10,000 ms after
         * startWatchdog.
         */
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
