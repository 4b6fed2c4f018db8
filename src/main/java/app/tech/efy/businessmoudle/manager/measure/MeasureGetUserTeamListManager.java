/*
 * A request is live from start until a matching SUCCESS or ERR event arrives or the timer fires,
 * and only then does the state leave CHANGE. start adds the user id, sends the request and arms a
 * 10 s timer. The main manager passes every intent to refleshState, which reacts only in CHANGE
 * and forwards the reply data unchanged.
 */
package app.tech.efy.businessmoudle.manager.measure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

/**
 * Fetches the team list for the current user; only "userid" is added to the bundle. Every outcome
 * resets only this manager: the list never claims the main busy flag, so it must not free it or end
 * an add or remove that started while it ran.
 */
public class MeasureGetUserTeamListManager {

    private WatchDog watchDog = new WatchDog();
    /**
     * In IDLE, refleshState ignores every intent, so team-list replies that arrive with no request
     * pending are not republished.
     */
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private MeasureMainManager measureMainManager;

    public MeasureGetUserTeamListManager(BusinessModule businessModule , MeasureMainManager measureMainManager){
        this.businessModule = businessModule;
        this.measureMainManager = measureMainManager;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle){
        // CHANGE is set before the request is sent, so a reply delivered during the send is still
        // accepted.
        state = State.CHANGE;
        bundle.putInt("userid",
                Integer.parseInt(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        businessModule.getHttpConnectManager().getHttpActionManager().measureGetUserTeamList(bundle);
        // Starting the timer stops any pending one first, so calling start twice leaves one 10 s
        // timeout, counted from the second call.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    public void refleshState(ComponentIntent intent){
        switch (state){
            case CHANGE:
                switch (intent.getType()){
                    // Only these two event types end the request. Any other type falls to default
                    // and leaves the timer running.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_TEAM_LIST_SUCCESS",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_TEAM_LIST_ERR",intent.getData());
                        resetState();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * After 10 s with no response, error 11 is reported and this manager returns to IDLE.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_TEAM_LIST_ERR",11);
        resetState();
    }


    private enum State {
        IDLE,
        CHANGE
    }


    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;
        /**
         * The timeout runs on the main thread, and removeCallbacks only cancels callbacks posted
         * to this same Handler.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback,timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
