/*
 * Runs one team-transfer request at a time. start fills in the current team id, checks that the
 * bundle holds the keys the request needs, sends it through the HTTP action manager and starts a
 * 10-second timer. While in CHANGE, refleshState turns the matching inner success or error event
 * into the public outcome event. Every ending (a missing key, an inner result or the timer) calls
 * the main manager's resetState, which in turn calls this class's resetState to cancel the timer
 * and return to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamoperation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class AttornTeamManager {

    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private TeamOperationMainManager teamOperationMainManager;
    private WatchDog watchDog = new WatchDog();

    public AttornTeamManager(TeamInfoBusinessModule teamInfoBusinessModule, TeamOperationMainManager teamOperationMainManager) {

        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.teamOperationMainManager = teamOperationMainManager;
    }

    public void resetState() {

        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {

        // teamId is always overwritten with the current team's id, so any value the caller put
        // there is replaced.
        bundle.putSerializable("teamId", teamInfoBusinessModule.getModuleManager().getStructureTeam().getTeamInfo().getTeamid());
        // After the line above, only accid or ownerId can be absent; either gap sends error code 3
        // and frees the main manager without any request being made.
        if (bundle.containsKey("accid") && bundle.containsKey("teamId") && bundle.containsKey("ownerId")) {

            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().AttornTeam(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {

            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ATTORN_TEAM_ERR", 3);
            teamOperationMainManager.resetState();
        }
    }

    public void refleshState(ComponentIntent intent) {

        // In IDLE every intent is ignored, so a reply that arrives after a timeout or a reset
        // produces no second outcome event.
        switch (state) {

            case CHANGE:

                // Intents of any other type leave the state in CHANGE and the timer running.
                switch (intent.getType()) {

                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ATTORN_TEAM_SUCCESS":

                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ATTORN_TEAM_SUCCESS", intent.getData());
                        teamOperationMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ATTORN_TEAM_ERR":

                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ATTORN_TEAM_ERR", intent.getData());
                        teamOperationMainManager.resetState();
                        break;
                }
                break;
        }
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;
        /**
         * Bound to the main looper, so onTimeout runs on the main thread whichever thread started
         * the timer.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {

            public void run() {

                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {

            // Cancelling first keeps at most one pending callback, so a restart does not fire
            // twice.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {

            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private void onTimeout() {

        // Reached only if no inner result reset everything within the timeout; it reports code 11
        // and frees the main manager.
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ATTORN_TEAM_ERR", 11);
        teamOperationMainManager.resetState();
    }

    private enum State {

        IDLE, CHANGE
    }
}
