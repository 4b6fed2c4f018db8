/*
 * Requests a verification code for VerifyCodeMainManager. start needs phone and type in the
 * Bundle, sends the HTTP request and starts a watchdog on the main looper. refleshState maps the
 * inner success or error event to the public event with the same data, and onTimeout reports an
 * error if the reply is late. Every path finishes in verifyCodeMainManager.resetState, which calls
 * resetState here to cancel the timeout and return to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.verify;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class GetVerifyCodeManager {

    private WatchDog watchDog = new WatchDog();
    /**
     * Replies are processed only in CHANGE; events arriving after a reset find IDLE and are
     * dropped.
     */
    private State state = State.IDLE;

    private TeamInfoBusinessModule teamInfoBusinessModule;
    private VerifyCodeMainManager verifyCodeMainManager;


    public GetVerifyCodeManager(TeamInfoBusinessModule teamInfoBusinessModule, VerifyCodeMainManager verifyCodeMainManager) {

        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.verifyCodeMainManager = verifyCodeMainManager;
    }

    /**
     * Reached through the main manager's reset at the end of every request, so the watchdog never
     * outlives the request it guards.
     */
    public void resetState(){

        watchDog.stopWatchdog();
        state = State.IDLE;
    };

    public void start(Bundle bundle){

        // Both keys must be present; nothing here inspects their values.
        if (!bundle.containsKey("phone")|| !bundle.containsKey("type")){

             // The request is not sent. The error event carries 3, and resetting the main manager
             // lets the next request start at once.
             BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_VERIFY_CODE_ERR",3);
             verifyCodeMainManager.resetState();
        }else {

            // Switched before the HTTP call so that refleshState accepts the reply when it
            // arrives.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().GetVerifyCode(bundle);
            // The deadline is 10000 ms after the request is sent; reaching it runs onTimeout.
            watchDog.startWatchdog(GetVerifyCodeManager.WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);

        }
    };

    /**
     * Called only while the main manager's state is GET_VERIFY_CODE. Any other event type passes
     * through without changing state.
     */
    public void refleshState(final ComponentIntent intent){

        switch (state) {
            case CHANGE:
                String type = intent.getType();
                switch (type){
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERIFY_CODE_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_VERIFY_CODE_SUCCESS",intent.getData());
                        verifyCodeMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERIFY_CODE_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_VERIFY_CODE_ERR",intent.getData());
                        verifyCodeMainManager.resetState();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    };

    /**
     * Runs on the main thread when 10 seconds pass with no reply. The event carries 11, and the
     * main reset frees the busy flag.
     */
    private void onTimeout() {

        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_VERIFY_CODE_ERR",11);
        verifyCodeMainManager.resetState();
    }

    private  enum State {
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
         * Earlier callbacks are removed first, so a second start replaces the deadline rather than
         * queuing two timeouts.
         */
        private void startWatchdog(final long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }

}
