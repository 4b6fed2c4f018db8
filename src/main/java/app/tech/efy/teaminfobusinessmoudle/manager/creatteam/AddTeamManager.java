/*
 * Sends one add-team HTTP request and turns its result into a public event. start needs teamName
 * and teamCreaterId in the Bundle, enters CHANGE, calls AddTeam on the HTTP action manager and
 * starts a ten-second main-thread watchdog. Every outcome (a missing key, the inner success or
 * error event, or the timeout) calls CreatTeamMainManager.resetState. That call comes back into
 * this class's resetState, which cancels the watchdog and returns to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.creatteam;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class AddTeamManager {

    private TeamInfoBusinessModule teamInfoBusinessModule;
    private WatchDog watchDog = new WatchDog();
    /**
     * refleshState reacts only in CHANGE; once the parent resets this to IDLE, a late reply is
     * ignored.
     */
    private State state = State.IDLE;
    private CreatTeamMainManager creatTeamMainManager;

    private enum State {
        IDLE, CHANGE
    }

    public AddTeamManager(TeamInfoBusinessModule teamInfoBusinessModule, CreatTeamMainManager creatTeamMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.creatTeamMainManager = creatTeamMainManager;
    }

    /**
     * Reached through the parent's resetState; removing the queued callback prevents a timeout
     * error after the request has ended.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle args) {
        boolean parameters_vaild = true;
        // do-while(false) lets the first missing key break out; either gap produces error code 3.
        do {
            if (!args.containsKey("teamName")) {
                parameters_vaild = false;//缺少车队名
                break;
            }
            if (!args.containsKey("teamCreaterId")) {
                parameters_vaild = false;//缺少创建者ID
                break;
            }

        } while (false);
        if (parameters_vaild) {
            // Set before sending so refleshState accepts the reply events.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().AddTeam(args);
            // Started after the hand-off; if neither inner event arrives in time, onTimeout
            // reports failure.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {
            // Nothing was sent and no watchdog started; the parent's resetState clears its busy
            // flag so a new attempt can start.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_ERR", 3);
            creatTeamMainManager.resetState();
        }
    }


    /**
     * Any other event type leaves state and watchdog as they are. For a match, getData is
     * forwarded unchanged, and the parent reset then stops the watchdog.
     */
    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case CHANGE:
                String type = intent.getType();
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_SUCCESS", intent.getData());
                        creatTeamMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_ERR", intent.getData());
                        creatTeamMainManager.resetState();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());
        /**
         * A single final instance lets removeCallbacks cancel exactly the post made by
         * postDelayed.
         */
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                AddTeamManager.this.onTimeout();
            }
        };
        /**
         * In milliseconds for postDelayed: 10 * 1000 = 10000 ms, ten seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;

        private void startWatchdog(long timeout) {
            // Cancels an earlier post, so one timeout at most is pending and a restart moves the
            // deadline.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * Fires on the main looper if not cancelled in time; sends the error event with code 11, and
     * the parent reset then idles this class.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_ERR", 11);
        creatTeamMainManager.resetState();
    }
}
