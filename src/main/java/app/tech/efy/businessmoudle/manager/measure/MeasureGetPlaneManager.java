/*
 * Fetches the UAV list for the logged-in user and the selected team, and republishes the reply as
 * a public success or error event. start writes "userid" and "teamid" into the caller's bundle,
 * sends the HTTP request and arms a 10 s timer. refleshState is called by the main manager for
 * every intent and acts only while in CHANGE, and onTimeout reports error 11. Each outcome resets
 * only this manager, because getUserPlane never claims the main busy flag.
 */
package app.tech.efy.businessmoudle.manager.measure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class MeasureGetPlaneManager {

    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private MeasureMainManager measureMainManager;

    public MeasureGetPlaneManager(BusinessModule businessModule , MeasureMainManager measureMainManager){
        this.businessModule = businessModule;
        this.measureMainManager = measureMainManager;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle){
        state = State.CHANGE;
        // The user id string is parsed to an int, and the caller's bundle is changed in place.
        bundle.putInt("userid",
                Integer.parseInt(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        bundle.putInt("teamid",businessModule.getModuleManager().getUserInTeam().getUser().getSelectTeamId());
        businessModule.getHttpConnectManager().getHttpActionManager().measureGetUserUavList(bundle);
        // Calling start again while in CHANGE sends a second request and restarts the 10 s timer.
        // The first SUCCESS or ERR to arrive returns the state to IDLE, so the other reply is then
        // ignored.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    public void refleshState(ComponentIntent intent){
        switch (state){
            case CHANGE:
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_UAV_LIST_SUCCESS",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_UAV_LIST_ERR",intent.getData());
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

    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_UAV_LIST_ERR",11);
        resetState();
    }


    private enum State {
        IDLE,
        CHANGE
    }


    private class WatchDog {
        /**
         * The value is in milliseconds, as Handler.postDelayed expects, so 10000 is 10 s.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;
        /**
         * The Handler is bound to the main looper, so the timeout callback, and with it onTimeout,
         * runs on the main thread whatever thread armed it.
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
