/*
 * Runs one verification-code check for VerifyCodeMainManager. start requires phone and code in the
 * Bundle, sends the HTTP check and arms a watchdog on the main looper. refleshState forwards the
 * inner success or error event as the public event with the same data, and onTimeout reports an
 * error when no reply arrives. Each outcome calls verifyCodeMainManager.resetState, which calls
 * resetState here to stop the watchdog and go back to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.verify;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class CheckVerifyCodeManager {

    private WatchDog watchDog = new WatchDog();
    /**
     * CHANGE only between a sent request and its reset; in IDLE every incoming event is ignored.
     */
    private State state = State.IDLE;

    private TeamInfoBusinessModule teamInfoBusinessModule;
    private VerifyCodeMainManager verifyCodeMainManager;


    public CheckVerifyCodeManager(TeamInfoBusinessModule teamInfoBusinessModule, VerifyCodeMainManager verifyCodeMainManager) {

        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.verifyCodeMainManager = verifyCodeMainManager;
    }

    /**
     * Called from VerifyCodeMainManager.resetState. Cancelling the callback here stops a timeout
     * from an earlier check reaching onTimeout during a later one.
     */
    public void resetState(){

        watchDog.stopWatchdog();
        state = State.IDLE;
    };

    public void start(Bundle bundle){

        // Only the presence of the keys is checked; their values pass to the HTTP action
        // unchanged.
        if (!bundle.containsKey("phone")|| !bundle.containsKey("code")){

             // Without both keys no request is sent. The error carries 3, and resetting the main
             // manager releases its busy flag immediately.
             BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_ERR",3);
             verifyCodeMainManager.resetState();
        }else {

            // Entered before the HTTP call so that reply events are accepted by refleshState.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().ChecktVerifyCode(bundle);
            // Gives the reply 10000 ms, that is 10 seconds, measured from when the call was
            // issued.
            watchDog.startWatchdog(CheckVerifyCodeManager.WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);

        }
    };

    /**
     * Called only while the main manager is in CHECK_VERIFY_CODE. Unmatched event types are
     * ignored and the watchdog keeps running.
     */
    public void refleshState(final ComponentIntent intent){

        switch (state) {
            case CHANGE:
                String type = intent.getType();
                switch (type){
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CHECK_VERIFY_CODE_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_SUCCESS",intent.getData());
                        verifyCodeMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CHECK_VERIFY_CODE_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_ERR",intent.getData());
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
     * Fires on the main thread after 10 seconds without a reply. The error event carries 11, and
     * the main reset disarms the watchdog.
     */
    private void onTimeout() {

        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_ERR",11);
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
         * Clearing any queued callback first keeps just one timeout pending per manager.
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
