/*
 * Runs one aircraft rename request on behalf of the main manager. start requires both iccid and
 * newName, issues the HTTP rename and arms a ten-second watchdog. refleshState turns the inner
 * success or error intent into the matching outward event. A timeout sends the error with 11. Each
 * outcome ends by calling the main manager's resetState, which stops the watchdog here and sets
 * state back to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.aircraft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class AircraftRenameManager {
    private WatchDog watchDog = new WatchDog();
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private AircraftDatailseMainManager aircraftDatailseMainManager;

    private enum State {
        IDLE,
        CHANGE
    }

    /**
     * CHANGE marks an outstanding rename. In IDLE, refleshState ignores every intent.
     */
    private State state = State.IDLE;


    public AircraftRenameManager(TeamInfoBusinessModule teamInfoBusinessModule, AircraftDatailseMainManager teamDatailseMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        aircraftDatailseMainManager = teamDatailseMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * A bundle missing either key, for example iccid present but no newName, sends the rename
     * error with 3 and releases the main manager without any request.
     */
    public void start(Bundle bundle) {
        if (!bundle.containsKey("iccid") || !bundle.containsKey("newName")) {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_RENAME_ERR", 3);
            aircraftDatailseMainManager.resetState();
        } else {
            // CHANGE is set before the request so that a reply delivered during the call is still
            // matched.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().AircraftRename(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    /**
     * Unrelated intent types are ignored and the request stays pending. The reply data goes out as
     * the event payload.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case CHANGE: {
                String type = intent.getType();
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_RENAME_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_RENAME_SUCCESS", intent.getData());
                        aircraftDatailseMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_RENAME_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_RENAME_ERR", intent.getData());
                        aircraftDatailseMainManager.resetState();
                        break;
                }
                break;
            }
        }
    }

    /**
     * Called on the main looper when no reply came within the watchdog delay. Once the reset has
     * run, a late reply is dropped.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_RENAME_ERR", 11);
        aircraftDatailseMainManager.resetState();
    }

    /**
     * The Handler is bound to the main looper, so the timeout runs on the main thread whichever
     * thread armed it. Re-arming first removes the old callback, so only one timeout is ever
     * pending.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000L;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
