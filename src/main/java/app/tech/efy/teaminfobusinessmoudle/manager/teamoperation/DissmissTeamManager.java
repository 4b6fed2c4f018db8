/*
 * Runs one team-dismiss request. start stamps the current team id into the bundle, requires a
 * userId and calls the HTTP action manager's dismiss action, then starts a 10-second timer.
 * refleshState reacts only in CHANGE, mapping the inner dismiss success or error event to the
 * outward event with the same data. Each outcome ends in the main manager's resetState, which
 * returns this manager to IDLE and cancels its timer through resetState.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamoperation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class DissmissTeamManager {

    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private TeamOperationMainManager teamOperationMainManager;
    private WatchDog watchDog = new WatchDog();

    public DissmissTeamManager(TeamInfoBusinessModule teamInfoBusinessModule, TeamOperationMainManager teamOperationMainManager) {

        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.teamOperationMainManager = teamOperationMainManager;
    }

    /**
     * Called by the main manager's resetState; stopping the timer here keeps a finished request
     * from later reporting a timeout.
     */
    public void resetState() {

        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {

        // The team id comes from the module's current structure team, not from the caller.
        bundle.putSerializable("teamId", teamInfoBusinessModule.getModuleManager().getStructureTeam().getTeamInfo().getTeamid());
        // Without userId, error code 3 is sent and the main manager is reset at once, so no timer
        // is started.
        if (bundle.containsKey("teamId") && bundle.containsKey("userId")) {

            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().DissmissTeam(bundle);
            // The timer starts only after the request has been handed off, in the success branch.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {

            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DISMISS_TEAM_ERR", 3);
            teamOperationMainManager.resetState();
        }
    }

    public void refleshState(ComponentIntent intent) {

        // Outside CHANGE nothing is forwarded, which drops late replies after a timeout.
        switch (state) {

            case CHANGE:

                switch (intent.getType()) {

                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DISMISS_TEAM_SUCCESS":

                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DISMISS_TEAM_SUCCESS", intent.getData());
                        teamOperationMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DISMISS_TEAM_ERR":

                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DISMISS_TEAM_ERR", intent.getData());
                        teamOperationMainManager.resetState();
                        break;
                }
                break;
        }
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;
        /**
         * Posts to the main thread's queue, so the timeout callback runs there.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {

            public void run() {

                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {

            // Removing any earlier callback first means only the latest timeout can fire.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {

            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private void onTimeout() {

        // Timeout ending: code 11, then a full reset that also cancels this timer.
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DISMISS_TEAM_ERR", 11);
        teamOperationMainManager.resetState();
    }

    private enum State {

        IDLE, CHANGE
    }
}
