/*
 * Switches a drone's RTCM differential source on or off over the offline TCP link and reports
 * whether the drone accepted the change. start needs "status" and "iccid" and sends an
 * afn_rtcm_source_uav_msg carrying 1 for true or 0 for false. It arms a five-second watchdog and
 * moves to CHANGE. refleshState, only in CHANGE, waits for an afn_ret_rtcm_source_msg whose result
 * is 1, then publishes the success event and resets. Missing keys give errno 3 and a timeout gives
 * errno 11, both on the error event.
 */
package app.tech.efy.businessmoudle.manager.flight.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.afn_rtcm_source_uav_msg;
import app.tech.efy.efyuav.ardupilotextdata.afn_ret_rtcm_source_msg;

/**
*  离线差分设置
 */
public class FlightSetIsUsedBaseManager {
    private FlightMainManager flightMainManager;
    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;
    /**
     * Requested status kept from start; true is sent as byte 1 and false as 0.
     */
    private boolean statusTmp;

    private enum State {
        IDLE,
        CHANGE,
    }

    public FlightSetIsUsedBaseManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Either key missing ends the request at once with errno 3; the state is still reset even
        // though start did not change it.
        if (!bundle.containsKey("status") || !bundle.containsKey("iccid")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR", 3);
            resetState();
        } else {
            // start does not check the current state, so a second call replaces the pending
            // request and restarts the timer.
            state = State.CHANGE;
            statusTmp = bundle.getBoolean("status");
            // Writes the user id into the caller's bundle.
            bundle.putString("userId", businessModule.getModuleManager().getUserInTeam().getUser().getUserId());
            afn_rtcm_source_uav_msg msg = new afn_rtcm_source_uav_msg(statusTmp ? (byte) 1 : 0);
            // The iccid string is encoded with the platform default charset.
            msg.iccid = bundle.getString("iccid").getBytes();
            // Arming first means the stopWatchdog in the reply path always has a scheduled
            // callback to cancel.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            businessModule.getTcpConnectManager().sendofflineMsg(msg);
        }

    }

    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case CHANGE:
                String type = componentIntent.getType();
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle bundle = componentIntent.getData();
                        String name = bundle.getString("name");
                        if (!TextUtils.isEmpty(name)) {
                            if (name.equals("afn_ret_rtcm_source_msg")) {
                                BraterixMessage braterixMessage = (BraterixMessage) bundle.getSerializable("data");
                                afn_ret_rtcm_source_msg rtcmSourceMsg = (afn_ret_rtcm_source_msg) braterixMessage;
                                // Any result other than 1 is ignored, so a refusal shows up only
                                // as the errno 11 timeout.
                                if (rtcmSourceMsg.result == 1) {
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_SUCCESS");
                                    resetState();
                                }
                            }
                        }
                        break;
                }
                break;
        }
    }

    private void onTimeout() {
        // Sent five seconds after the request when no accepting reply came.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR", 11);
        resetState();
    }

    private class WatchDog {
        /**
         * 5000 ms, half the wait used by the go-home flow.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;

        /**
         * Main-looper handler, so onTimeout runs on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long watchdog_timeout) {
            // Clearing first keeps only one timeout pending.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, watchdog_timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
