/*
 * Changes whether a base station is used. start sends SetIsUsedBase with the user id and arms a
 * 5-second watchdog in CHANGE. The result is decided by an MQTT user-channel message rather than
 * by the HTTP reply. refleshState forwards an HTTP error, ignores HTTP success, and reports
 * success when a setIsUsedBase message arrives with state 1. Every ending, including the timeout
 * with code 11 or a parse failure with code 12, goes through resetState back to IDLE.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class FlightSetIsUsedBaseManager {
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;

    private WatchDog watchDog = new WatchDog();
    private boolean statusTmp;

    private FlightSetIsUsedBaseManager.State state= FlightSetIsUsedBaseManager.State.IDLE;

    private enum State{
        IDLE,//空闲
        CHANGE,//修改基站状态
    }

    public FlightSetIsUsedBaseManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = FlightSetIsUsedBaseManager.State.IDLE;
    }

    public void start(Bundle data) {
        // Both keys are required; if one is missing, code 3 is sent and the state is not moved to
        // CHANGE.
        if (data.containsKey("status")&&data.containsKey("iccid")){
            // There is no busy check, so a second start while in CHANGE sends the request again
            // and restarts the 5000 ms deadline.
            state = FlightSetIsUsedBaseManager.State.CHANGE;
            statusTmp = data.getBoolean("status");
            // Added as a string under "userId", unlike the integer "userid" the other flight
            // managers put in their requests.
            data.putString("userId",businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
            businessModule.getHttpConnectManager().getHttpActionManager().SetIsUsedBase(data);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR",3);
            resetState();
        }
    }
    public void refleshState(ComponentIntent intent) {
        String event = intent.getType();
        switch (state){
            case IDLE:

                break;
            case CHANGE:
                switch (event){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_SUCCESS":

                        // HTTP success does not end the flow; the confirmation must arrive over
                        // MQTT.
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        try {
                            byte[] data = intent.getData().getByteArray("class");
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(data);
                            // Messages with other names are ignored. With this name but a state
                            // other than 1, the flow also keeps waiting until the timeout.
                            if (res.getMessageName().equals("setIsUsedBase")){
                                if (res.getMessageState()==1){
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_SUCCESS");
                                    resetState();
                                }
                            }
                        }catch (Exception e){
                            // A payload that cannot be read or parsed as a user-channel message
                            // ends the change with code 12.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR",12);
                            resetState();
                        }
                        break;
                }
                break;
        }
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;

        /**
         * Main-looper Handler, so onTimeout runs on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        // 开始看门狗
        private void startWatchdog(long delay) {
            // Cancelling first keeps a single pending timeout, so a restart moves the deadline
            // rather than adding one.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delay);
        }

        // 停止看门狗
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                // 超时
                FlightSetIsUsedBaseManager.this.onTimeout();
            }
        };
    }

    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR", 11);
        resetState();
    }
}
