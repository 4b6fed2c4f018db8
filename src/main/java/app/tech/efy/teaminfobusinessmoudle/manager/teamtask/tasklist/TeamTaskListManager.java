/*
 * Runs one fetch of the team's task list for TaskListMainManager. start checks that the required
 * keys are present, issues the HTTP request and arms a watchdog on the main looper. refleshState
 * relays the inner success or error event as the public one, and onTimeout sends an error if no
 * reply arrives. Every outcome ends in taskListMainManager.resetState, which calls resetState here
 * to cancel the watchdog and set the state back to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamtask.tasklist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class TeamTaskListManager {

    private WatchDog watchDog = new WatchDog();
    /**
     * refleshState only acts in CHANGE, which drops replies that arrive after the request has
     * already ended.
     */
    private State state = State.IDLE;

    private TeamInfoBusinessModule teamInfoBusinessModule;
    private TaskListMainManager taskListMainManager;


    public TeamTaskListManager(TeamInfoBusinessModule teamInfoBusinessModule,TaskListMainManager taskListMainManager) {

        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.taskListMainManager = taskListMainManager;
    }

    /**
     * Invoked by the main manager's reset, so it covers success, error, timeout and rejected input
     * alike.
     */
    public void resetState(){

        watchDog.stopWatchdog();
        state = State.IDLE;
    };

    public void start(Bundle bundle){

        // The module's current teamId always replaces any value the caller supplied, so only
        // timeStamp, taskStatus, pageSize and isControlled can actually be missing at the check
        // below.
        bundle.putSerializable("teamId",
                teamInfoBusinessModule.getModuleManager().getStructureTeam().getTeamInfo().getTeamid());
        if (!bundle.containsKey("teamId")|| !bundle.containsKey("timeStamp")
                || !bundle.containsKey("taskStatus") || !bundle.containsKey("pageSize")
                || !bundle.containsKey("isControlled") ){

            // On rejection the state stays IDLE and no watchdog is armed. The event carries 3, and
            // resetting the main manager frees it for the next request straight away.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TEAM_TASK_ERR",3);
            taskListMainManager.resetState();
        }else {

            // Must be CHANGE before the request goes out, or refleshState would discard the reply.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().GetTeamTaskList(bundle);
            // Started after the request is sent; the reply has 10000 ms, which is 10 seconds,
            // before onTimeout runs.
            watchDog.startWatchdog(TeamTaskListManager.WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);

        }
    };

    /**
     * Reached only while the main manager is in GET_TEAM_TASK_LIST. Events of other types leave
     * the state and the watchdog as they are.
     */
    public void refleshState(final ComponentIntent intent){

        switch (state) {
            case CHANGE:
                String type = intent.getType();
                switch (type){
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TEAM_TASK_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TEAM_TASK_SUCCESS",intent.getData());
                        taskListMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TEAM_TASK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TEAM_TASK_ERR",intent.getData());
                        taskListMainManager.resetState();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    };

    /**
     * Posted on the main looper, so it runs on the main thread whichever thread started the
     * request. The event carries 11.
     */
    private void onTimeout() {

        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TEAM_TASK_ERR",11);
        taskListMainManager.resetState();
    }

    private  enum State {
        IDLE,
        CHANGE
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000L;

        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * Removing the old callback first keeps a single pending timeout, and a repeated start
         * restarts the 10-second window.
         */
        private void startWatchdog(final long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }

}
