/*
 * A three-state machine drives base selection. start moves from IDLE to DETAIL and issues the HTTP
 * request, and refleshState advances on incoming component messages that fit the current state.
 * Each reported outcome (success, HTTP error or timeout) ends in resetState. A single WatchDog
 * callback on the main looper guards each waiting step, and arming it again replaces the pending
 * timeout. Messages whose type does not fit the current state are ignored, so replies arriving
 * after a reset have no effect.
 */
package app.tech.efy.businessmoudle.manager.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.base.BaseDetailInfo;

/**
 * Selects a cloud base: fetches its detail over HTTP, records it as the current base, then
 * subscribes the base's MQTT channel. Success is reported once the channel is subscribed; an HTTP
 * error is passed on as EVENT_ON_BASE_DETAIL_ERR, a missing answer as error 11.
 */
public class BaseDetailManager {
    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;

    private enum State {
        IDLE,
        DETAIL,
        SUBSCRIBE
    }

    /**
     * Only DETAIL and SUBSCRIBE react to messages; IDLE means no request is outstanding.
     */
    private State state = State.IDLE;
    private String iccid;
    private String userid;
    private BaseDetailInfo baseDetailInfo;
    private WatchDog watchDog = new WatchDog();

    public BaseDetailManager(BusinessModule businessModule, BaseMainManager baseMainManager) {
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
    }

    /**
     * Cancels any pending timeout before returning to IDLE, so a finished run does not later raise
     * error 11.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /** bundle: "iccid" of the base, "userid". */
    public void start(Bundle bundle) {
        // A missing key gives null, and the request then leaves that key out.
        iccid = bundle.getString("iccid");
        userid = bundle.getString("userid");
        state = State.DETAIL;
        Bundle request = new Bundle();
        if (iccid != null) {
            request.putString("iccid", iccid);
        }
        if (userid != null) {
            request.putString("userid", userid);
        }
        businessModule.getHttpConnectManager().getHttpActionManager().getBaseDetail(request);
        // Armed after the request is issued; if no matching reply arrives within ten seconds,
        // onTimeout takes over.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    public void refleshState(ComponentIntent msg) {
        String type = msg.getType();
        switch (state) {
            case DETAIL:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS":
                        baseDetailInfo = (BaseDetailInfo) msg.getData().getSerializable("data");
                        businessModule.getModuleManager().getBaseMap().resetBaseItem();
                        businessModule.getModuleManager().getBaseMap().updataBaseItem(iccid, new BaseStaticInfo(baseDetailInfo));
                        // State moves to SUBSCRIBE before the subscribe call, so a
                        // subscribe-success message handled right away is still matched.
                        state = State.SUBSCRIBE;
                        businessModule.getMqttConnectManager().getMqttChannelManager().subscribeBaseMqtt(iccid);
                        // Rearming replaces the DETAIL timeout, giving the subscribe step its own
                        // ten seconds.
                        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_ERR", msg.getData());
                        resetState();
                        break;
                }
                break;
            case SUBSCRIBE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_SUCCESS":
                        Bundle bundle = new Bundle();
                        bundle.putString("iccid", iccid);
                        bundle.putSerializable("data", baseDetailInfo);
                        // The detail kept from the DETAIL step is sent with the iccid given to
                        // start.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_SUCCESS", bundle);
                        resetState();
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_ERR", 11);
        // Only a subscribe already requested is undone; a timeout in DETAIL just abandons the HTTP
        // request.
        if (state == State.SUBSCRIBE) {
            businessModule.getMqttConnectManager().getMqttChannelManager().disubscribeBaseMqtt();
        }
        resetState();
    }

    private class WatchDog {
        /**
         * 10 * 1000 ms, that is ten seconds for each waiting step.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000L;
        /**
         * Posting on the main looper runs onTimeout on the main thread, whichever thread armed the
         * timer.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            // The same Runnable is reused, so removing it first keeps at most one timeout pending.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
