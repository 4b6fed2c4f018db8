/*
 * Lets only one of five task operations run at a time: get info, receive, cancel, assign or
 * delete. Each public entry point claims the busy flag with compareAndSet, records which operation
 * owns the request and passes the bundle to that operation's manager. refleshState forwards
 * incoming events only to the owning manager. However a request ends (response, timeout or
 * rejected bundle), the sub-manager calls resetState here. That call returns every manager to
 * IDLE, cancels their timers and releases the busy flag.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamtask.taskinfo;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class TaskMainManager {
    /**
     * Set by a winning compareAndSet in an entry point and cleared only by resetState. Because it
     * is atomic, two concurrent calls cannot both claim it.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);
    /**
     * Names the sub-manager that owns the pending request; refleshState routes events with it.
     */
    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    TaskInfoManager taskInfoManager;
    ReceiveTaskManager receiveTaskManager;
    CancelTaskManager cancelTaskManager;
    AssignTaskManager assignTaskManager;
    DeleteTaskManager deleteTaskManager;

    public TaskMainManager(TeamInfoBusinessModule teamInfoBusinessModule){
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        // Each sub-manager is given this instance and calls its resetState when its request ends.
        initBaseMainMap();
    }

    private void initBaseMainMap(){
        taskInfoManager = new TaskInfoManager(teamInfoBusinessModule,this);
        receiveTaskManager = new ReceiveTaskManager(teamInfoBusinessModule,this);
        cancelTaskManager = new CancelTaskManager(teamInfoBusinessModule,this);
        assignTaskManager = new AssignTaskManager(teamInfoBusinessModule,this);
        deleteTaskManager = new DeleteTaskManager(teamInfoBusinessModule,this);
    }

    /**
     * Resets all five sub-managers rather than only the owner, so no timer is left queued. The
     * busy flag is cleared last because a new request claiming it earlier could have its freshly
     * armed timer cancelled or its state reset by the rest of this method.
     */
    public void resetState(){
        state = State.IDLE;
        taskInfoManager.resetState();
        receiveTaskManager.resetState();
        cancelTaskManager.resetState();
        assignTaskManager.resetState();
        deleteTaskManager.resetState();
        isbusy.set(false);
    }
    public void refleshState(ComponentIntent intent) {
        // In IDLE no request is pending, so events are dropped. The owning sub-manager drops them
        // too unless it is in CHANGE.
        if(state != State.IDLE){
            switch (state){
                case GET_TASK_INFO:
                    taskInfoManager.refleshState(intent);
                    break;
                case RECEIVE_TASK:
                    receiveTaskManager.refleshState(intent);
                    break;
                case CANCEL_TASK:
                    cancelTaskManager.refleshState(intent);
                    break;
                case ASSIGN_TASK:
                    assignTaskManager.refleshState(intent);
                    break;
                case DELETE_TASK:
                    deleteTaskManager.refleshState(intent);
                    break;
            }
        }
    }

    public void GetTaskInfo(Bundle bundle){
        // Example: while a ReceiveTask is pending, this compareAndSet fails and the caller gets
        // the get-task-info error event with 7. The pending receive request and its state are left
        // untouched.
        if(isbusy.compareAndSet(false,true)){
            // Set before start because start may reject the bundle and call resetState at once.
            // Set afterwards, it would leave state non-IDLE with the busy flag already cleared.
            state = State.GET_TASK_INFO;
            taskInfoManager.start(bundle);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TASK_INFO_ERR", 7);
        }
    }

    /**
     * Same claim-then-dispatch pattern as GetTaskInfo; contention yields the receive-task error
     * event with 7.
     */
    public void ReceiveTask(Bundle bundle){
        if(isbusy.compareAndSet(false,true)){
            state = State.RECEIVE_TASK;
            receiveTaskManager.start(bundle);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECEIVE_TASK_ERR", 7);
        }
    }

    /**
     * Same pattern; a call during another request gets the cancel-task error event with 7.
     */
    public void CancelTask(Bundle bundle){
        if(isbusy.compareAndSet(false,true)){
            state = State.CANCEL_TASK;
            cancelTaskManager.start(bundle);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CANCEL_TASK_ERR", 7);
        }
    }
    /**
     * Same pattern; a busy manager answers with the assign-task error event with 7.
     */
    public void AssignTask(Bundle bundle){
        if(isbusy.compareAndSet(false,true)){
            state = State.ASSIGN_TASK;
            assignTaskManager.start(bundle);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ASSIGN_TASK_ERR", 7);
        }
    }

    /**
     * Same pattern; a busy manager answers with the delete-task error event with 7.
     */
    public void DeleteTask(Bundle bundle){
        if(isbusy.compareAndSet(false,true)){
            state = State.DELETE_TASK;
            deleteTaskManager.start(bundle);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DELETE_TASK_ERR", 7);
        }
    }

    /**
     * IDLE means no request owns the manager; each other value names the sub-manager whose
     * refleshState receives events.
     */
    private enum State{
        IDLE,GET_TASK_INFO,RECEIVE_TASK,CANCEL_TASK,ASSIGN_TASK,DELETE_TASK,
    }
}
