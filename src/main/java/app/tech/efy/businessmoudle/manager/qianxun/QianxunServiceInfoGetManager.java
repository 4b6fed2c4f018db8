/*
 * Requests service information for a device serial number and reports the result as one public
 * event. QianxunMainManager calls start. Unlike its two siblings, start passes the caller's bundle
 * to the HTTP action manager unchanged, then arms a 10-second watchdog on the main looper. While
 * the request is pending, refleshState forwards the matching inner success or error event's data.
 * Any ending, including a timeout, calls the parent's resetState, which stops the watchdog and
 * frees the parent for another request.
 */
package app.tech.efy.businessmoudle.manager.qianxun;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class QianxunServiceInfoGetManager {

    private WatchDog watchDog = new WatchDog();
    /**
     * Only CHANGE, set by a successful start, makes refleshState react; any reset puts it back to
     * IDLE.
     */
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private QianxunMainManager loginainManager;

    public QianxunServiceInfoGetManager(BusinessModule businessModule, QianxunMainManager loginainManager) {
        this.businessModule = businessModule;
        this.loginainManager = loginainManager;
    }

    /**
     * The parent calls this on every sub-manager, so it runs even when no request is pending and
     * then only removes an absent callback.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        if (!bundle.containsKey("sn")) {
            // error code 3: required parameter missing
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", 3);
            loginainManager.resetState();
        } else {
            // Marked pending before the request is sent, so an immediate reply is not dropped as
            // if the manager were idle.
            state = State.CHANGE;
            // No userId is added here; the bundle goes out exactly as the caller built it.
            businessModule.getHttpConnectManager().getHttpActionManager().GetQianxunServiceInfo(bundle);
            watchDog.startWatchdog();
        }
    }

    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case IDLE:

                break;
            case CHANGE:
                // Event types other than the two below are ignored, so the request stays pending
                // until a match arrives or the watchdog fires.
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS", componentIntent.getData());
                        loginainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", componentIntent.getData());
                        loginainManager.resetState();
                        break;
                }
                break;
        }

    }

    /**
     * If no reply arrives within ten seconds of start, this runs on the main thread and ends the
     * operation with error 11.
     */
    private void onTimeout() {
        // error code 11: request timed out
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", 11);
        loginainManager.resetState();
    }


    private enum State {
        IDLE,
        CHANGE
    }


    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000L;

        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * Cancelling before posting keeps at most one timeout queued for this manager.
         */
        private void startWatchdog(long ms) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, ms);
        }

        private void startWatchdog() {
            startWatchdog(DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
