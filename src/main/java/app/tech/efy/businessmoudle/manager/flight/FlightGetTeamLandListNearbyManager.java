/*
 * Uses the same pattern for the team's nearby lands. start checks for type, timeStamp, longitude,
 * latitude and pageSize, adds only the selected team id, calls GetTeamLandListNearby and arms a
 * 10-second watchdog. In GET, refleshState maps the inner success or error event to its outward
 * twin and resets; the watchdog sends the error event with code 11 instead. resetState cancels the
 * timer and returns to IDLE, after which late replies fall through the IDLE case.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class FlightGetTeamLandListNearbyManager {
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;

    private WatchDog watchDog = new WatchDog();
    private FlightGetTeamLandListNearbyManager.State state= FlightGetTeamLandListNearbyManager.State.IDLE;

    private enum State{
        IDLE,//空闲
        GET,//获取
    }

    public FlightGetTeamLandListNearbyManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = FlightGetTeamLandListNearbyManager.State.IDLE;
    }

    public void start(Bundle data) {
        // Set before validation; a missing key resets to IDLE right after code 3 is sent.
        state = FlightGetTeamLandListNearbyManager.State.GET;

        if (data.containsKey("type")&&
                data.containsKey("timeStamp")&&
                data.containsKey("longitude")&&
                data.containsKey("latitude")&&
                data.containsKey("pageSize")){
            // No user id is added here; the team id comes from the current user's selected team.
            data.putInt("teamid",businessModule.getModuleManager().getUserInTeam().getUser().getSelectTeamId());
            businessModule.getHttpConnectManager().getHttpActionManager().GetTeamLandListNearby(data);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR",3);
            resetState();
        }

    }

    public void refleshState(ComponentIntent intent) {
        String event = intent.getType();
        switch (state){

            case GET:
                // Any other event type while in GET is ignored, and the timer keeps running.
                switch (event){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR",intent.getData());
                        resetState();
                        break;

                }
                break;
            case IDLE:
                break;
        }

    }

    private class WatchDog {
        /**
         * 10000 ms, posted through a main-looper Handler, so the timeout fires on the main thread.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;

        private Handler watchdog = new Handler(Looper.getMainLooper());

        // 开始看门狗
        private void startWatchdog(long delay) {
            // Removing any pending callback first means a restart replaces the old deadline
            // instead of adding a second one.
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
                FlightGetTeamLandListNearbyManager.this.onTimeout();
            }
        };
    }

    /**
     * Reached only if no reply and no resetState call cancelled the timer first.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR", 11);
        resetState();
    }
}
