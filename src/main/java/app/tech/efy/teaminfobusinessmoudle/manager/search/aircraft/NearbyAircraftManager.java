/*
 * Asks for aircraft near a location. start requires a "location" key, then issues the HTTP
 * NearbyAircrafy action and arms a 10 second timer. refleshState maps the inner nearby success or
 * error intent to the outward nearby event, passing the intent's data along. Every ending (missing
 * key, a reply or the timeout) calls the owning AircraftMainManager's resetState, which calls
 * resetState here, so the timer is cancelled and the state returns to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.search.aircraft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class NearbyAircraftManager {
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private WatchDog watchDog = new WatchDog();
    /**
     * Only CHANGE reacts to intents; IDLE drops them, so late replies are ignored.
     */
    private State state = State.IDLE;
    /**
     * The owning AircraftMainManager; its resetState idles all three aircraft steps and clears the
     * shared busy flag.
     */
    private AircraftMainManager peopleMainManager;

    public NearbyAircraftManager(TeamInfoBusinessModule teamInfoBusinessModule, AircraftMainManager peopleMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.peopleMainManager = peopleMainManager;
    }

    private enum State {
        IDLE,
        CHANGE
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Only location is checked; the rest of the bundle goes to the HTTP action as given.
        if (bundle.containsKey("location")) {
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().NearbyAircrafy(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {
            // Without location, code 3 is reported and no request is sent; the reset releases the
            // owner's busy flag.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_ERR", 3);
            peopleMainManager.resetState();
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case CHANGE:
                String type = intent.getType();
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_NEARBY_AIRCRAFT_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_SUCCESS", intent.getData());
                        // The owner's reset reaches resetState here, stopping the timer and
                        // returning to IDLE before any further intent.
                        peopleMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_NEARBY_AIRCRAFT_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_ERR", intent.getData());
                        peopleMainManager.resetState();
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

    private void onTimeout() {
        // Runs 10 seconds after start if no reply came first; it reports code 11 and frees the
        // owner.
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_ERR", 11);
        peopleMainManager.resetState();
    }

    private class WatchDog {
        /**
         * Milliseconds for Handler.postDelayed: 10 * 1000 means 10 seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        /**
         * Bound to the main looper, so the timeout is handled on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long time) {
            // Removing first guarantees at most one pending timeout for this manager.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            // Relies on the single final Runnable, since removeCallbacks matches the exact
            // instance.
            watchdog.removeCallbacks(watchdogCallback);
        }

        public WatchDog() {
        }

    }
}
