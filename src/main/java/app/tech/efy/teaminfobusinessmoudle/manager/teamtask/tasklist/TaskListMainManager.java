/*
 * Lets only one task-list request run at a time, whether it is for the team list or for the user's
 * own list. GetTeamTaskList and GetMyTaskList claim the isbusy flag and pass the Bundle to the
 * matching worker. refleshState sends incoming events to whichever worker owns the active request.
 * resetState is called by the workers when a request ends, and it returns this object and both
 * workers to idle.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamtask.tasklist;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class TaskListMainManager {

    /**
     * One flag is shared by both request kinds; compareAndSet makes claiming it atomic.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    /**
     * Records which worker owns the current request so refleshState knows where to send events.
     */
    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;

    TeamTaskListManager teamTaskListManager;
    MyTaskListManager myTaskListManager;

    public TaskListMainManager(TeamInfoBusinessModule teamInfoBusinessModule) {

        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initBaseMainMap();
    }

    /**
     * Each worker gets this instance so it can call resetState when its request finishes, fails or
     * times out.
     */
    private void initBaseMainMap() {

        teamTaskListManager = new TeamTaskListManager(teamInfoBusinessModule,this);
        myTaskListManager = new MyTaskListManager(teamInfoBusinessModule,this);
    }

    public void resetState(){

        state = State.IDLE;

        teamTaskListManager.resetState();
        myTaskListManager.resetState();

        // Cleared last, after both workers are reset, so a new request cannot start while a worker
        // still has a watchdog armed.
        isbusy.set(false);
    }

    public void refleshState(final ComponentIntent intent){

        if (state != State.IDLE) {

            switch (state){
                case GET_TEAM_TASK_LIST:
                    teamTaskListManager.refleshState(intent);
                    break;
                case GET_MY_TASK_LIST:
                    myTaskListManager.refleshState(intent);
                    break;
                default:
                    break;
            }
        }
    }

    public void GetTeamTaskList(Bundle bundle){

        // While a request of either kind is in flight, a new one is refused with event value 7 and
        // the running request is left untouched.
        if (isbusy.compareAndSet(false, true)) {

            // Set before start because start resets synchronously on a bad Bundle. Setting it
            // afterwards would leave a non-IDLE state after the busy flag had already been
            // cleared.
            state = State.GET_TEAM_TASK_LIST;
            teamTaskListManager.start(bundle);
        }else {

            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TEAM_TASK_ERR", 7);
        }
    }

    public void GetMyTaskList(Bundle bundle){

        if (isbusy.compareAndSet(false, true)) {

            state = State.GET_MY_TASK_LIST;
            myTaskListManager.start(bundle);

        }else {

            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_TASK_ERR", 7);
        }
    }

    private enum State {

        IDLE,
        GET_TEAM_TASK_LIST,
        GET_MY_TASK_LIST
    }
}
