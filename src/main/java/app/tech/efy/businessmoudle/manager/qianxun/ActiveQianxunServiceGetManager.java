/*
 * Runs the request that activates the service for a device serial number and turns its result into
 * one public event. QianxunMainManager calls start with a bundle. The request goes out through the
 * HTTP action manager while a 10-second watchdog waits on the main looper. Replies come back
 * through refleshState, which acts only while a request is pending. Success, error and timeout
 * each send one public event and then call the parent's resetState, which stops this watchdog and
 * returns every sibling manager to IDLE.
 */
package app.tech.efy.businessmoudle.manager.qianxun;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class ActiveQianxunServiceGetManager {

    private WatchDog watchDog = new WatchDog();
    /**
     * IDLE until start sends a request, CHANGE while a reply is awaited; refleshState reacts only
     * in CHANGE.
     */
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private QianxunMainManager loginainManager;

    public ActiveQianxunServiceGetManager(BusinessModule businessModule, QianxunMainManager loginainManager) {
        this.businessModule = businessModule;
        this.loginainManager = loginainManager;
    }

    /**
     * Called from the parent's resetState. Removing the callback means a reply that arrives first
     * cancels the pending timeout. A reply that arrives after a timeout is ignored because the
     * state is already IDLE.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        if (!bundle.containsKey("sn")) {
            // error code 3: required parameter missing
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR", 3);
            loginainManager.resetState();
        } else {
            // The state is set before the request goes out, so a reply delivered straight away is
            // still matched.
            state = State.CHANGE;
            // Adds the current team user's id to the caller's own bundle, changing it, before the
            // bundle is handed to the request.
            bundle.putInt("userId", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            businessModule.getHttpConnectManager().getHttpActionManager().ActiveQianxunService(bundle);
            watchDog.startWatchdog();
        }
    }

    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case IDLE:

                break;
            case CHANGE:
                // Any other event type leaves the state unchanged, so unrelated events keep this
                // request pending.
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS", componentIntent.getData());
                        loginainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR", componentIntent.getData());
                        loginainManager.resetState();
                        break;
                }
                break;
        }

    }

    /**
     * Runs on the main thread ten seconds after start, unless a reply has already reset the state
     * and removed the callback.
     */
    private void onTimeout() {
        // error code 11: request timed out
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR", 11);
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
         * Removing first keeps only one callback pending, so a second start restarts the countdown
         * instead of posting a second timeout.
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
