/*
 * Runs one quit-team request in the same way as the other team operations. start writes the
 * current team id into the bundle, sends the quit action when userId is present and starts a
 * 10-second timer. refleshState, only in CHANGE, republishes the inner quit success or error with
 * its data. Completion, failure, a missing key and timeout each call the main manager's
 * resetState, and that call stops this timer and sets IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamoperation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class QuitTeamManager {

    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private TeamOperationMainManager teamOperationMainManager;
    private WatchDog watchDog = new WatchDog();

    public QuitTeamManager(TeamInfoBusinessModule teamInfoBusinessModule, TeamOperationMainManager teamOperationMainManager) {

        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.teamOperationMainManager = teamOperationMainManager;
    }

    /**
     * Invoked from the main manager's resetState rather than on its own after each outcome.
     */
    public void resetState() {

        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {

        // Replaces any caller-supplied teamId with the id of the team currently loaded.
        bundle.putSerializable("teamId", teamInfoBusinessModule.getModuleManager().getStructureTeam().getTeamInfo().getTeamid());
        // A bundle without userId is rejected with error code 3 and the busy flag is released
        // right away.
        if (bundle.containsKey("teamId") && bundle.containsKey("userId")) {

            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().QuitTeam(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {

            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_QUIT_TEAM_ERR", 3);
            teamOperationMainManager.resetState();
        }
    }

    public void refleshState(ComponentIntent intent) {

        // Only CHANGE reacts; a reply arriving after a reset or timeout is ignored.
        switch (state) {

            case CHANGE:

                // Unrelated event types pass through without effect while the request is still
                // pending.
                switch (intent.getType()) {

                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_QUIT_TEAM_SUCCESS":

                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_QUIT_TEAM_SUCCESS", intent.getData());
                        teamOperationMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_QUIT_TEAM_ERR":

                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_QUIT_TEAM_ERR", intent.getData());
                        teamOperationMainManager.resetState();
                        break;
                }
                break;
        }
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;
        /**
         * The main-looper handler runs the timeout callback on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {

            public void run() {

                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {

            // Clearing the previous post keeps a single pending timeout.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {

            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private void onTimeout() {

        // Sent only when no inner reply arrived within the timeout; code 11, then everything is
        // reset.
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_QUIT_TEAM_ERR", 11);
        teamOperationMainManager.resetState();
    }

    private enum State {

        IDLE, CHANGE
    }
}
