/*
 * Runs one assign-task request on behalf of TaskMainManager. start checks the bundle, issues the
 * request through the module's HTTP action manager and arms a ten-second timer on the main looper.
 * refleshState turns the inner success or error event into the matching public event. onTimeout
 * sends the public error event if neither inner event arrives in time. Every ending, including a
 * rejected bundle, calls TaskMainManager.resetState, which calls back into this class's resetState
 * to cancel the timer and return to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamtask.taskinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class AssignTaskManager {
    private WatchDog watchDog = new WatchDog();
    private TaskMainManager teamTaskMainManager;
    /**
     * Stays IDLE until start accepts a bundle; refleshState ignores every event unless this is
     * CHANGE.
     */
    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    public AssignTaskManager(TeamInfoBusinessModule teamInfoBusinessModule, TaskMainManager teamTaskMainManager){
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.teamTaskMainManager = teamTaskMainManager;
    }

    /**
     * Reached through TaskMainManager.resetState at the end of every request, so removing the
     * pending timeout here keeps a finished request from later reporting a timeout error.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // All three keys must be present, though their values are not checked. A missing key ends
        // the request at once with the error event carrying 3, and resetting the main manager
        // frees it for the next call.
        if(bundle.containsKey("taskCode") && bundle.containsKey("accid") && bundle.containsKey("ownerId")){
            // Set before the request is issued so a response event is accepted from then on.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().AssingTask(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ASSIGN_TASK_ERR", 3);
            teamTaskMainManager.resetState();
        }
    }
    public void refleshState(ComponentIntent intent) {
        switch (this.state) {
            case CHANGE:
                String type = intent.getType();
                // Any other event type is ignored: the state stays CHANGE and the timer keeps
                // running.
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ASSIGN_TASK_SUCCESS":
                        // The inner event's data is forwarded unchanged as the public payload. The
                        // timer is stopped not here but by the resetState chain that follows.
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ASSIGN_TASK_SUCCESS", intent.getData());
                        teamTaskMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ASSIGN_TASK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ASSIGN_TASK_ERR", intent.getData());
                        teamTaskMainManager.resetState();
                        break;
                }
        }

    }
    private class WatchDog{
        /**
         * Handler.postDelayed takes milliseconds, so 10 * 1000 is ten seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        private Handler watchdog;
        private final Runnable watchdogCallback = new Runnable() {

            @Override
            public void run() {
                onTimeout();
            }
        };;
        public WatchDog(){
            // Bound to the main looper, so onTimeout runs on the main thread whichever thread
            // called start.
            watchdog = new Handler(Looper.getMainLooper());
        }
        private void startWatchdog(long timeout){
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback,timeout);
        }
        private void stopWatchdog(){
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * Reached only from the watchdog callback; sends the error event with 11 in place of a
     * response payload and frees the main manager.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ASSIGN_TASK_ERR", 11);
        teamTaskMainManager.resetState();
    }


    private enum State{
        IDLE,CHANGE
    }

}
