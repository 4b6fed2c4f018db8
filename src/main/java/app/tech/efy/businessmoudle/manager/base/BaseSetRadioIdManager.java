/*
 * Changes a base's radio id, and on every outcome reports whether the change was manual. start
 * needs both "baseSN" and "iccid" in the bundle, moves to CHANGE, adds the user id and sends the
 * HTTP request under a ten-second watchdog. refleshState completes the change only when a
 * user-channel protobuf confirmation named setRadioId with state 1 arrives. Each ending path calls
 * BaseMainManager.resetState and then this class's own resetState, which cancels the timeout. The
 * isManual flag from start is copied into every success and error bundle.
 */
package app.tech.efy.businessmoudle.manager.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class BaseSetRadioIdManager {

    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;
    /**
     * Set only in start and read back on every outcome, so it describes the most recent request.
     */
    private boolean isManual;

    private BaseSetRadioIdManager.WatchDog watchDog = new BaseSetRadioIdManager.WatchDog();

    private State state;
    private enum State{
        IDLE,
        CHANGE;
    }

    public BaseSetRadioIdManager(BusinessModule businessModule, BaseMainManager baseMainManager){
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
        state = State.IDLE;
    }


    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data, boolean isManual) {
        // Both keys are required, and a missing one sends error 3 without isManual, since the flag
        // is not yet stored at that point.
        if (!data.containsKey("baseSN") || !data.containsKey("iccid")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR", 3);
            baseMainManager.resetState();
        }else {
            //1、修改状态机
            state = State.CHANGE;
            this.isManual = isManual;

            //2. 发起http
            data.putString("userId", businessModule.getModuleManager().getUserInTeam().getUser().getUserId());

            // Unlike the other managers, only the user id is added here; the base identity comes
            // from the caller's "baseSN" and "iccid".
            businessModule.getHttpConnectManager().getHttpActionManager().SetRadioId(data);
            //4、上线看门狗
            watchDog.startWatchdog(watchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }


    public void refleshState(ComponentIntent msg) {
        String type = msg.getType();
        switch (state) {
            case CHANGE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR":
                        // Reuses the HTTP error's own bundle, so its fields pass through with
                        // isManual added to them.
                        Bundle bundle = msg.getData();
                        bundle.putBoolean("isManual", isManual);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR", bundle);
                        baseMainManager.resetState();
                        // Also resets this manager directly, which stops the watchdog so no second
                        // error event follows from the timeout.
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_SUCCESS":
                        // The HTTP success only acknowledges the request; the manager stays in
                        // CHANGE until the channel confirmation arrives or the timeout fires.
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage res;
                        try {
                            res = UserChannelMessage.userChannelMessage.parseFrom(msg.getData().getByteArray("class"));
                            if (res.getMessageName().equals("setRadioId")) {
                                // Any other name or state is ignored, and the watchdog stays
                                // armed.
                                if (res.getMessageState() == 1) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putBoolean("isManual", isManual);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_SUCCESS", bundle1);
                                    baseMainManager.resetState();
                                    resetState();
                                }
                            }
                        } catch (Exception e) {
                            Bundle bundle2 = new Bundle();
                            // The errno 12 marks a failure while parsing the "class" bytes, apart
                            // from 11 for timeout.
                            bundle2.putInt("errno", 12);
                            bundle2.putBoolean("isManual", isManual);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR", bundle2);
                            baseMainManager.resetState();
                            resetState();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }




    /**
     * Fires 10,000 ms after start if no confirmation or HTTP error has reset the watchdog first;
     * it reports errno 11 with isManual.
     */
    private void onTimeout(){
        Bundle bundle = new Bundle();
        bundle.putInt("errno", 11);
        bundle.putBoolean("isManual", isManual);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR", bundle);
        baseMainManager.resetState();
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        /**
         * postDelayed and removeCallbacks act on this main-looper Handler, so onTimeout runs on
         * the main thread.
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
