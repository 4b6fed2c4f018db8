/*
 * Runs one request for a nearby list of lands as a small state machine. start checks the Bundle,
 * adds the user and team ids, fires the HTTP call and arms a 10-second watchdog. refleshState then
 * turns the inner success or error event into the matching outward event. Whichever comes first, a
 * reply or the watchdog timeout (code 11), reports once and calls resetState, which cancels the
 * timer and returns to IDLE so that later replies are ignored.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class FlightGetMyLandListNearbyManager {
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;

    private WatchDog watchDog = new WatchDog();
    /**
     * IDLE drops every incoming event; only GET reacts to the inner HTTP replies.
     */
    private FlightGetMyLandListNearbyManager.State state= FlightGetMyLandListNearbyManager.State.IDLE;

    private enum State{
        IDLE,//空闲
        GET,//获取
    }

    public FlightGetMyLandListNearbyManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = FlightGetMyLandListNearbyManager.State.IDLE;
    }

    public void start(Bundle data) {
        // State moves to GET before validation. If a key is missing, the else branch sends code 3
        // and resets straight back to IDLE.
        state = FlightGetMyLandListNearbyManager.State.GET;

        if (data.containsKey("type")&&
                data.containsKey("timeStamp")&&
                data.containsKey("longitude")&&
                data.containsKey("latitude")&&
                data.containsKey("pageSize")){
            // The user id is parsed from its string form with Integer.valueOf, so a non-numeric id
            // throws here before the request is sent.
            data.putInt("userid",Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            data.putInt("teamid",businessModule.getModuleManager().getUserInTeam().getUser().getSelectTeamId());
            businessModule.getHttpConnectManager().getHttpActionManager().GetMyLandListNearBy(data);
            // Armed only after the request is issued; a reply within 10000 ms cancels it through
            // resetState.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR",3);
            resetState();
        }

    }

    public void refleshState(ComponentIntent intent) {
        String event = intent.getType();
        switch (state){

            case GET:
                // Event types other than these two leave both the state and the running timer
                // untouched.
                switch (event){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR",intent.getData());
                        resetState();
                        break;

                }
                break;
            case IDLE:
                break;
        }

    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;

        /**
         * Bound to the main looper, so onTimeout runs on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        // 开始看门狗
        private void startWatchdog(long delay) {
            // Clearing first keeps at most one pending timeout for this manager.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, delay);
        }

        // 停止看门狗
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                // 超时
                FlightGetMyLandListNearbyManager.this.onTimeout();
            }
        };
    }

    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR", 11);
        resetState();
    }
}
