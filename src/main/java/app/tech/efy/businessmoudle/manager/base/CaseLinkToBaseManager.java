/*
 * Links a case to a base by radio id, and tags every outcome with whether the link was manual.
 * start needs "baseRadioId", moves to LINK, adds the user id and the base item's ICCID as
 * "caseIccid", and sends the HTTP request under a ten-second watchdog. refleshState completes the
 * link only on a user-channel confirmation named caseLinkToBase with state 1. That confirmation
 * carries a nested IccidMessage whose ICCID is written into the base's static info. This class
 * ends each path with its own resetState rather than BaseMainManager's.
 */
package app.tech.efy.businessmoudle.manager.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.protobuf.IccidMessage;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class CaseLinkToBaseManager {

    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;
    /**
     * Captured in start and copied into each success, error and timeout bundle for the current
     * request.
     */
    private boolean isManual;

    private WatchDog watchDog = new WatchDog();

    private State state;
    private enum State{
        IDLE,
        LINK;
    }

    public CaseLinkToBaseManager(BusinessModule businessModule,BaseMainManager baseMainManager){
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
        state = State.IDLE;
    }


    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data, boolean isManual) {
        // A missing radio id sends error 3 without isManual and resets only this manager.
        if (!data.containsKey("baseRadioId")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR", 3);
            resetState();
        }else {
            state = State.LINK;
            this.isManual = isManual;
            //1. 发起http
            data.putString("userId", businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
            // The base item's ICCID is sent under the key "caseIccid", alongside the caller's
            // "baseRadioId".
            data.putString("caseIccid", businessModule.getModuleManager().getBaseMap().getBaseItem().getIccid());

            businessModule.getHttpConnectManager().getHttpActionManager().caseLinkToBase(data);
            //4、上线看门狗
            watchDog.startWatchdog(watchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }


    public void refleshState(ComponentIntent msg) {
        String type = msg.getType();
        switch (state) {
            case LINK:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR":
                        // The HTTP error bundle is reused and annotated with isManual before it is
                        // forwarded.
                        Bundle bundle = msg.getData();
                        bundle.putBoolean("isManual", isManual);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR", bundle);
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS":
                        // HTTP success is only an acknowledgement, and the link counts as done
                        // once the channel message confirms it.
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
                        UserChannelMessage.userChannelMessage res;
                        try {
                            res = UserChannelMessage.userChannelMessage.parseFrom(msg.getData().getByteArray("class"));
                            if (res.getMessageName().equals("caseLinkToBase")) {
                                if (res.getMessageState() == 1) {
                                    //1. 修改base信息
                                    IccidMessage.iccidMessage buf = IccidMessage.iccidMessage.parseFrom(res.getMessageContext());
                                    businessModule.getModuleManager().getBaseMap().getBaseItem().getBaseStaticInfo().setBaseIccid(buf.getIccid());
                                    //2. 向外发起事件
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putBoolean("isManual", isManual);
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_SUCCESS", bundle1);
                                    // Resetting stops the watchdog, so the timeout error cannot
                                    // follow this success.
                                    resetState();
                                }
                            }
                        } catch (Exception e) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("errno", 12);
                            bundle2.putBoolean("isManual", isManual);
                            // Errno 12 here covers failures of both the outer and the nested
                            // parse, apart from 11 for timeout.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR", bundle2);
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
     * After 10,000 ms with no ending, this sends errno 11 with isManual and then clears the state.
     */
    private void onTimeout(){
        Bundle bundle = new Bundle();
        bundle.putInt("errno", 11);
        bundle.putBoolean("isManual", isManual);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR", bundle);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        /**
         * Handler bound to the main looper, so the timeout runs on the main thread.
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
        /**
         * Calling stopWatchdog first keeps a restart from leaving two timeouts queued.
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
