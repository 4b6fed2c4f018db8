/*
 * Carries out one password change. start checks the bundle, issues the HTTP ModifyPassword action
 * and arms a 10 second timer. refleshState turns the matching inner success or error intent into
 * the outward event, carrying the intent's data. Every ending (missing keys, a reply or the
 * timeout) sends one outward event and calls the owner's resetState, which calls resetState here
 * to cancel the timer and go idle.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.password;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class ModifyPasswordManager {
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private WatchDog watchDog = new WatchDog();
    /**
     * Only CHANGE lets refleshState react; in IDLE every intent is ignored, including replies that
     * come in after a reset or a timeout.
     */
    private State state = State.IDLE;
    private ModifyPasswordMainManager modifyPasswordMainManager;
    public ModifyPasswordManager(TeamInfoBusinessModule teamInfoBusinessModule,ModifyPasswordMainManager modifyPasswordMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.modifyPasswordMainManager=modifyPasswordMainManager;
    }
    private enum State {
        IDLE,
        CHANGE
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }
    public void start(Bundle bundle) {
        if (bundle.containsKey("phone")&&bundle.containsKey("password")) {
            // The state is set before the request goes out, so a reply routed here after the call
            // is matched rather than dropped.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().ModifyPassword(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {
            // Without both phone and password, no request is sent: code 3 is reported and the
            // owner resets, which releases its busy flag.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MODIFY_PASSWORD_ERR", 3);
            modifyPasswordMainManager.resetState();
        }
    }

    public void refleshState(ComponentIntent intent){
        switch (state) {
            case CHANGE:
                String type = intent.getType();
                // Intent types other than the two inner password events match neither case, so
                // they change nothing and the timer keeps running.
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MODIFY_PASSWORD_SUCCESS" :
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MODIFY_PASSWORD_SUCCESS",intent.getData());
                        modifyPasswordMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MODIFY_PASSWORD_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MODIFY_PASSWORD_ERR",intent.getData());
                        modifyPasswordMainManager.resetState();
                        break;
                }
            break;
            default:
                break;
        }
    }

    /**
     * Runs on the main looper once the delay passes, if no reply has reset things first; it
     * reports code 11 and frees the owner.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MODIFY_PASSWORD_ERR", 11);
        modifyPasswordMainManager.resetState();
    }
    private class WatchDog {
        /**
         * Delay in milliseconds for Handler.postDelayed: 10 * 1000 gives a 10 second wait for the
         * reply.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10*1000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long time) {
            // Any pending callback is removed first, so at most one timeout is ever queued and a
            // restart replaces the timer rather than adding one.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            // removeCallbacks matches by instance, which is why the same final watchdogCallback is
            // posted and removed each time.
            watchdog.removeCallbacks(watchdogCallback);
        }

        public WatchDog() {
        }

    }
}
