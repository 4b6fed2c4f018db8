/*
 * Deletes a flight task over HTTP. start requires a taskCode key, forwards the caller's bundle to
 * the HTTP action manager and arms a 10-second main-looper watchdog. refleshState waits in GET for
 * the inner success or error event and republishes it as the matching outward event. resetState
 * stops the watchdog and returns to IDLE.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class FlightDeleteTaskManager {

    private WatchDog watchDog = new WatchDog();
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;

    private State state = State.IDLE;
    private enum State {
        IDLE,
        GET,
    }

    public FlightDeleteTaskManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data){
        // GET is set before validation, so a missing key passes through GET before resetState. A
        // start while in GET sends another request and restarts the timer.
        state = State.GET;
        if(!data.containsKey("taskCode")){
            // Error code 3 marks missing input.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR", 3);
            resetState();
        }else{
            // The caller's bundle is passed through unchanged, taskCode and any other keys
            // included.
            businessModule.getHttpConnectManager().getHttpActionManager().DeleteTask(data);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent msg){
        switch (state){
            case IDLE:
                break;
            case GET:
                // Unmatched types keep the request waiting.
                switch (msg.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_SUCCESS", msg.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR", msg.getData());
                        resetState();
                        break;
                }
                break;
        }
    }

    ///////////////////////////////////////////////////////////////
    //////  Watch Dog
    ///////////////////////////////////////////////////////////////
    private class WatchDog{
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;//millisecond
        private Handler watchdog = new Handler(Looper.getMainLooper());

        /**
         * Clearing the pending callback first leaves at most one timeout queued, since one
         * Runnable instance is reused.
         */
        private void startWatchdog(long timeout){
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }
        private void stopWatchdog(){
            watchdog.removeCallbacks(watchdogCallback);
        }
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
    }

    /**
     * Reports error 11 after 10 seconds without a reply.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR", 11);
        resetState();
    }
}
