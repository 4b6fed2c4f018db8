/*
 * Adds an aircraft to the current team. start writes the team's id into the bundle, checks the
 * required keys, calls the HTTP AddTeamAircraft action and arms a 10 second timer. refleshState
 * turns the inner add success or error intent into the outward event, carrying the intent's data.
 * Each outcome (missing keys, a reply or the timeout) ends with the owning AircraftMainManager's
 * resetState, which calls resetState here to cancel the timer and return to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.search.aircraft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class AddAircraftManager {
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private WatchDog watchDog = new WatchDog();
    /**
     * Only CHANGE lets refleshState pass replies on; IDLE ignores every intent.
     */
    private State state = State.IDLE;
    /**
     * The owning AircraftMainManager. Calling its resetState idles all three aircraft steps and
     * clears their shared busy flag.
     */
    private AircraftMainManager peopleMainManager;

    public AddAircraftManager(TeamInfoBusinessModule teamInfoBusinessModule, AircraftMainManager peopleMainManager) {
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
        // The team id comes from the module's current team and overwrites any teamId the caller
        // put in, so callers do not supply it themselves.
        bundle.putSerializable("teamId",teamInfoBusinessModule.getModuleManager().getStructureTeam().getTeamInfo().getTeamid());

        // All five keys must be present. For example, a bundle with iccid, type and uavtype but no
        // statues is rejected with code 3 and no request is sent.
        if (bundle.containsKey("teamId")&&bundle.containsKey("iccid") &&bundle.containsKey("type") &&bundle.containsKey("uavtype")&&bundle.containsKey("statues") ) {
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().AddTeamAircraft(bundle);
            // The timer is armed after the request is issued; a matching reply stops it through
            // the owner's reset.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_ERR", 3);
            peopleMainManager.resetState();
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case CHANGE:
                String type = intent.getType();
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_SUCCESS", intent.getData());
                        peopleMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_ERR", intent.getData());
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
        // Fires 10 seconds after start if no reply came first; it reports code 11 and releases the
        // owner's busy flag.
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_ERR", 11);
        peopleMainManager.resetState();
    }

    private class WatchDog {
        /**
         * Milliseconds, as Handler.postDelayed expects: 10 * 1000 is 10 seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        /**
         * Bound to the main looper, so onTimeout always runs on the main thread, whichever thread
         * started the request.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long time) {
            // Clearing first keeps a single timeout pending, even if start runs twice without a
            // reset in between.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            // Works only because the same final Runnable instance is posted and removed.
            watchdog.removeCallbacks(watchdogCallback);
        }

        public WatchDog() {
        }

    }
}
