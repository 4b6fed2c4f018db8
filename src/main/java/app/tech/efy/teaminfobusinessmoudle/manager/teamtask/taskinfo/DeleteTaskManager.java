/*
 * Handles one delete-task request for TaskMainManager. start validates the bundle, issues the
 * delete through the module's HTTP action manager and arms a ten-second main-looper timeout. While
 * in CHANGE, refleshState maps the inner success or error event to the public delete-task event.
 * onTimeout reports an error if no inner event arrives in time. Each outcome calls
 * TaskMainManager.resetState, which resets this manager back to IDLE and cancels its timer.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamtask.taskinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class DeleteTaskManager {
    private WatchDog watchDog = new WatchDog();
    private TaskMainManager teamTaskMainManager;
    /**
     * CHANGE marks a delete request awaiting its response; any other value makes refleshState a
     * no-op.
     */
    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    public DeleteTaskManager(TeamInfoBusinessModule teamInfoBusinessModule, TaskMainManager teamTaskMainManager){
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.teamTaskMainManager = teamTaskMainManager;
    }

    /**
     * Invoked through the main manager's reset; cancelling the timer here prevents a late timeout
     * event for a request that has already finished.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Both keys are required by presence alone. When one is absent, no request is sent; the
        // error event with 3 is published and the main manager is reset.
        if(bundle.containsKey("taskCode") && bundle.containsKey("userId")){
            // Set ahead of the HTTP call so a response event is matched from then on.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().DeleteTask(bundle);
            // Restarting the watchdog clears any previous pending callback before posting a new
            // one.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DELETE_TASK_ERR", 3);
            teamTaskMainManager.resetState();
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (this.state) {
            case CHANGE:
                String type = intent.getType();
                // Unmatched event types are dropped without touching state or the timer.
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DELETE_TASK_SUCCESS":
                        // The event data is handed on as is; the following reset is what stops the
                        // timer.
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DELETE_TASK_SUCCESS", intent.getData());
                        teamTaskMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DELETE_TASK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DELETE_TASK_ERR", intent.getData());
                        teamTaskMainManager.resetState();
                        break;
                }
        }

    }
    private class WatchDog{
        /**
         * Milliseconds for postDelayed: ten seconds.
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
     * Runs ten seconds after start unless a reset removed the callback first; sends the error
     * event with 11 and frees the main manager.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DELETE_TASK_ERR", 11);
        teamTaskMainManager.resetState();
    }


    private enum State{
        IDLE,CHANGE
    }
}
