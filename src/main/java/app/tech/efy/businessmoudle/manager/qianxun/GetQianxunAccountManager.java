/*
 * Fetches the service account for a device serial number and reports the result as one public
 * event. QianxunMainManager calls start with a bundle. The current user's id is added to it, the
 * HTTP request is sent, and a 10-second watchdog is armed on the main looper. refleshState matches
 * the inner success or error event only while the request is pending and forwards its data. Every
 * ending calls the parent's resetState, which clears the watchdog, the state and the parent's busy
 * flag.
 */
package app.tech.efy.businessmoudle.manager.qianxun;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class GetQianxunAccountManager {

    private WatchDog watchDog = new WatchDog();
    /**
     * CHANGE marks a request in flight; in IDLE, refleshState drops every event, including late
     * replies.
     */
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private QianxunMainManager loginainManager;

    public GetQianxunAccountManager(BusinessModule businessModule, QianxunMainManager loginainManager) {
        this.businessModule = businessModule;
        this.loginainManager = loginainManager;
    }

    /**
     * Invoked by the parent for every sub-manager, whether or not this one was active, so it must
     * be harmless when nothing is pending.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        if (!bundle.containsKey("sn")) {
            // error code 3: required parameter missing
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR", 3);
            loginainManager.resetState();
        } else {
            // Setting CHANGE before the HTTP call lets a reply that arrives before the watchdog is
            // armed still be handled.
            state = State.CHANGE;
            // The caller's bundle is changed in place, so the caller sees the added userId
            // afterwards.
            bundle.putInt("userId", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            businessModule.getHttpConnectManager().getHttpActionManager().getQianxunAccount(bundle);
            watchDog.startWatchdog();
        }
    }

    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case IDLE:

                break;
            case CHANGE:
                // Event types other than the two below fall through and keep the request waiting.
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_SUCCESS", componentIntent.getData());
                        loginainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR", componentIntent.getData());
                        loginainManager.resetState();
                        break;
                }
                break;
        }

    }

    /**
     * Reached only through the watchdog callback; the reset it triggers also removes that
     * callback, which has already run by then.
     */
    private void onTimeout() {
        // error code 11: request timed out
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR", 11);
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
         * A single pending callback is kept by cancelling before posting, so restarting never
         * leaves two timeouts queued.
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
