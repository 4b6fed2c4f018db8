/*
 * Runs one fetch of the current user's task list for TaskListMainManager. start checks the request
 * Bundle, fires the HTTP call and arms a watchdog on the main looper. refleshState turns the
 * matching inner success or error event into the public event, and onTimeout reports an error if
 * neither comes in time. Every ending, including a rejected Bundle, calls
 * taskListMainManager.resetState, which calls back into resetState here to disarm the watchdog and
 * return to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamtask.tasklist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class MyTaskListManager {

    /**
     * Holds the pending timeout for the request in flight; it is disarmed only through resetState.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * CHANGE while a request is outstanding. refleshState ignores events in IDLE, so replies that
     * arrive after a reset or a timeout are dropped.
     */
    private State state = State.IDLE;

    private TeamInfoBusinessModule teamInfoBusinessModule;
    private TaskListMainManager taskListMainManager;


    public MyTaskListManager(TeamInfoBusinessModule teamInfoBusinessModule, TaskListMainManager taskListMainManager) {

        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.taskListMainManager = taskListMainManager;
    }

    /**
     * Reached from TaskListMainManager.resetState rather than at the end of each path here.
     * Removing the callback stops an old timeout from reporting an error against a later request.
     */
    public void resetState() {

        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle){

        // teamId comes from the module's current team and overwrites any value the caller put in,
        // so its containsKey check below always passes. userId, timeStamp, pageSize and taskStatus
        // must come from the caller.
        bundle.putSerializable("teamId",
                teamInfoBusinessModule.getModuleManager().getStructureTeam().getTeamInfo().getTeamid());
        if (!bundle.containsKey("teamId")|| !bundle.containsKey("userId")
                || !bundle.containsKey("timeStamp") || !bundle.containsKey("pageSize")
                || !bundle.containsKey("taskStatus") ){

            // A missing key means no HTTP call and no watchdog. The error event carries 3, and the
            // main manager is reset so its busy flag clears at once.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_TASK_ERR",3);
            taskListMainManager.resetState();
        }else {

            // Set before the HTTP call so that refleshState accepts the reply events.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().GetMyTaskList(bundle);
            // Armed after the call is issued. 10000 ms gives the reply 10 seconds before onTimeout
            // fires.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);

        }
    }

    /**
     * Called only while the main manager's state is GET_MY_TASK_LIST. An event of any other type
     * falls to default and leaves the request and the watchdog running.
     */
    public void refleshState(final ComponentIntent intent){

        switch (state) {
            case CHANGE:
                String type = intent.getType();
                switch (type){
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_TASK_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_TASK_SUCCESS",intent.getData());
                        taskListMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_TASK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_TASK_ERR",intent.getData());
                        taskListMainManager.resetState();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread when the watchdog expires. The error event carries 11, and the main
     * reset stops the watchdog and frees the busy flag.
     */
    private void onTimeout() {

        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_TASK_ERR",11);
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
         * Any pending callback is removed first, so at most one timeout is queued and a restart
         * moves the deadline instead of adding a second one.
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
