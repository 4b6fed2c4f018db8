/*
 * Runs the online configuration check: start() adds the current user's id to the request bundle,
 * sends the HTTP request and arms a 5-second main-looper watchdog. refleshState() turns the inner
 * success or error reply into the public event with the reply data, and a timeout publishes the
 * error event with code 11. Every one of these outcomes calls LoginMainManager.resetState(), which
 * resets this manager, cancelling the watchdog, and frees the shared busy flag.
 */
package app.tech.efy.businessmoudle.manager.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class VertifyConfigureManager {
    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();

    private LoginMainManager loginainManager;

    public VertifyConfigureManager(BusinessModule businessModule,LoginMainManager loginainManager){
        this.businessModule = businessModule;
        this.loginainManager = loginainManager;
    }

    private enum State {
        IDLE,
        CHANGE,


    }

    private State state = State.IDLE;

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    private Bundle bundle = new Bundle();
    public void start(Bundle bundle) {
        this.bundle = bundle;
        // The user id is stored as text and parsed with Long.parseLong, which throws
        // NumberFormatException on a non-numeric id before the state changes or anything is sent;
        // the id is written into the caller's own bundle.
        bundle.putLong("userId",Long.parseLong(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        // CHANGE is set before the request so the reply is accepted by refleshState().
        state = State.CHANGE;
        businessModule.getHttpConnectManager().getHttpActionManager().VertifyConfigure(bundle);
        watchDog.startWatchdog(VertifyConfigureManager.WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    /**
     * Acts only in CHANGE; events in IDLE or with other names are ignored.
     */
    public void refleshState(ComponentIntent intent) {
        String sName = intent.getType();

        switch (state) {
            case CHANGE:
                switch (sName) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR", intent.getData());
                        loginainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_SUCCESS", intent.getData());
                        loginainManager.resetState();
                        break;
                }
                break;

        }
    }

    /**
     * Runs on the main looper after 5000 ms without a reply.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR", 11);
        loginainManager.resetState();
    }

}
