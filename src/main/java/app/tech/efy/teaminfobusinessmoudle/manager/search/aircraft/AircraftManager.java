/*
 * Looks up an aircraft. start requires an "sn" key, then issues the HTTP SearchAircraft action and
 * arms a 10 second timer. refleshState maps the inner search success or error intent to the
 * outward search event, passing the intent's data along. Any ending (missing key, a reply or the
 * timeout) calls AircraftMainManager.resetState, which calls back into resetState here to cancel
 * the timer and return to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.search.aircraft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class AircraftManager {
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private WatchDog watchDog = new WatchDog();
    /**
     * Only CHANGE lets replies through; IDLE ignores every intent.
     */
    private State state = State.IDLE;
    private AircraftMainManager aircraftMainManager;
    public AircraftManager(TeamInfoBusinessModule teamInfoBusinessModule,AircraftMainManager peopleMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.aircraftMainManager=peopleMainManager;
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
        // The request needs only an sn. Other keys pass through to the HTTP action unchecked.
        if (bundle.containsKey("sn")) {
            // The state is set before the request is sent, so a reply forwarded afterwards is
            // accepted.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().SearchAircraft(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {
            // Code 3 is reported and the owner is reset at once, so its busy flag does not stay
            // claimed without a request.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_ERR", 3);
            aircraftMainManager.resetState();
        }
    }

    public void refleshState(ComponentIntent intent){
        switch (state) {
            case CHANGE:
                String type = intent.getType();
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_AIRCRAFT_SUCCESS" :
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_SUCCESS",intent.getData());
                        // The owner's reset calls back into resetState here, stopping the timer
                        // before another reply or the timeout can act.
                        aircraftMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_AIRCRAFT_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_ERR",intent.getData());
                        aircraftMainManager.resetState();
                        break;
                    default:
                        //if unknown Event received, do nothing
                        break;
                }
            break;
            default:
                break;
        }
    }

    /**
     * Triggered 10 seconds after start unless a reply reset things first; it reports code 11.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_ERR", 11);
        aircraftMainManager.resetState();
    }
    private class WatchDog {
        /**
         * Milliseconds for postDelayed; 10 * 1000 gives a 10 second limit.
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
            // Any earlier pending timeout is dropped, so only the newest start can fire one.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            // removeCallbacks finds the callback because the same final Runnable is reused.
            watchdog.removeCallbacks(watchdogCallback);
        }

        public WatchDog() {
        }

    }
}
