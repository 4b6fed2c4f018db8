/*
 * Tracks the offline relay TCP link for the aircraft path in three states, with no pairing step.
 * startUav either starts a connect or, when the link is already up, goes straight to WORKING.
 * refleshState advances the state from bus events. A connect success sets the heartbeat flight
 * state to 1 and the aircraft state manager to BUSY. TCP errors and exceptions send an offline
 * error event with code 22 or 24 and reset to IDLE. A 6-second watchdog on the main looper bounds
 * only the connect step.
 */
package app.tech.efy.businessmoudle.midtool.step;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.midtool.manager.uavstate.UavStateManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class UavUavConnect {
    private BusinessModule businessModule;

    private WatchDog watchDog = new WatchDog();

    /**
     * A connect can start only from IDLE; refleshState handles nothing but a close while IDLE.
     */
    private State state = State.IDLE;

    public UavUavConnect(BusinessModule busModule) {
        this.businessModule = busModule;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * When the relay link is down (state 0), only an IDLE call opens a connect, so calls made
     * while connecting do nothing. When it is up, the state becomes WORKING from any step, and the
     * timer is stopped after the managers are updated.
     */
    public void startUav(Bundle bundle) {
        // 0：中继TCP尚未连接
        if (businessModule.getMidChangeManager().getOfflineConnectManager().getState().get() == 0) {
            if (state == State.IDLE) {
                Log.e("OFFLINE", "UAV CONNECTING");
                state = State.CONNECT;
                businessModule.getMidChangeManager().getOfflineConnectManager().connectTcp();
                watchDog.startWatchdog();
            }
        } else {
            state = State.WORKING;
            businessModule.getMidChangeManager().getOfflineHeartBeatManager().setFlightState(1);
            businessModule.getMidChangeManager().getUavStateManager().setState(UavStateManager.State.BUSY);
            watchDog.stopWatchdog();
        }
    }

    public void refleshState(ComponentIntent intent) {
        String action = intent.getType();
        // Resetting here leaves IDLE for the switch below, so a close neither reports an error nor
        // triggers any other branch.
        if ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE".equals(action)) {
            // 中继TCP连接断开
            Log.e("TOPP", "中继TCP连接關閉！！！！");
            resetState();
        }
        // Actions not listed for the current state keep the code at -1 and are ignored. A null
        // type throws NullPointerException at the inner string switch whenever the state is not
        // IDLE.
        switch (state) {
            case CONNECT:
                int result = -1;
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS":
                        result = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                        result = 1;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                        result = 2;
                        break;
                }
                switch (result) {
                    // These are the same updates as the already-connected branch of startUav, so
                    // both routes into WORKING leave the heartbeat and aircraft state identical.
                    case 0:
                        Log.e("OFFLINE", "UAV CONNECTING SUCCESS");
                        state = State.WORKING;
                        businessModule.getMidChangeManager().getOfflineHeartBeatManager().setFlightState(1);
                        businessModule.getMidChangeManager().getUavStateManager().setState(UavStateManager.State.BUSY);
                        watchDog.stopWatchdog();
                        break;
                    case 1:
                        Log.e("OFFLINE", "UAV TCP ERR");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 22);
                        resetState();
                        break;
                    case 2:
                        Log.e("OFFLINE", "UAV CONNECTING ERR");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 24);
                        resetState();
                        break;
                }
                break;

            // WORKING has no deadline; it ends only on a TCP error, an exception, a close or
            // resetState.
            case WORKING:
                int rec = -1;
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                        rec = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                        rec = 1;
                        break;
                }
                switch (rec) {
                    case 0:
                        Log.e("OFFLINE", "UAV TCP ERR");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 22);
                        resetState();
                        break;
                    case 1:
                        Log.e("OFFLINE", "UAV TCP EXCEPTION");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_ERR", 24);
                        resetState();
                        break;
                }
                break;
        }
    }

    /**
     * Called on the main thread 6 seconds after a connect that got no answer. It uses the
     * base-detail error event with code 22 instead of the offline error event used by TCP
     * failures.
     */
    private void onTimeout() {
        Log.e("OFFLINE", "UAV CONNECTING TIMEOUT");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_ERR", 22);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 6000;

        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long interval) {
            // Cancelling first keeps a single callback pending, so restarting moves the deadline
            // later rather than adding a second timeout.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, interval);
        }

        private void startWatchdog() {
            startWatchdog(DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private enum State {
        IDLE,
        CONNECT,
        WORKING
    }
}
