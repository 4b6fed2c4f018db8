/*
 * Drives a single cancel-task request for TaskMainManager. It moves from IDLE to CHANGE when start
 * accepts a bundle and sends the request through the module's HTTP action manager. It then waits
 * up to ten seconds for the inner success or error event, which it republishes as the public
 * cancel-task event. Success, error, timeout and a rejected bundle all end in
 * TaskMainManager.resetState, which stops this manager's timer and puts it back in IDLE through
 * resetState.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamtask.taskinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class CancelTaskManager {
    private WatchDog watchDog = new WatchDog();
    private TaskMainManager teamTaskMainManager;
    /**
     * Gates refleshState: events are only translated while this is CHANGE.
     */
    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    public CancelTaskManager(TeamInfoBusinessModule teamInfoBusinessModule, TaskMainManager teamTaskMainManager){
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.teamTaskMainManager = teamTaskMainManager;
    }

    /**
     * Called for every sub-manager when any request ends, so it must stay harmless when this
     * manager is already IDLE; removeCallbacks with nothing queued does nothing.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Needs both taskCode and userId; only presence is tested. Without either, the caller gets
        // the cancel error event with 3 and the busy flag in TaskMainManager is released.
        if(bundle.containsKey("taskCode") && bundle.containsKey("userId")){
            // Entered before the request goes out so a response event is recognised from this
            // point.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().CancelTask(bundle);
            // Any timer left from an earlier request is removed first inside startWatchdog, so at
            // most one timeout is queued.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CANCEL_TASK_ERR", 3);
            teamTaskMainManager.resetState();
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (this.state) {
            case CHANGE:
                String type = intent.getType();
                // Event types other than the two below leave the state and timer as they are.
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CANCEL_TASK_SUCCESS":
                        // The response data passes through unchanged; resetting the main manager
                        // then stops the timer and returns this manager to IDLE.
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CANCEL_TASK_SUCCESS", intent.getData());
                        teamTaskMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CANCEL_TASK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CANCEL_TASK_ERR", intent.getData());
                        teamTaskMainManager.resetState();
                        break;
                }
        }

    }
    private class WatchDog{
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        private Handler watchdog;
        private final Runnable watchdogCallback = new Runnable() {

            @Override
            public void run() {
                onTimeout();
            }
        };;
        public WatchDog(){
            // Using the main looper means the timeout is delivered on the main thread.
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
     * Only the watchdog calls this; the error event carries 11 and the main manager is reset so a
     * new request can start.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CANCEL_TASK_ERR", 11);
        teamTaskMainManager.resetState();
    }


    private enum State{
        IDLE,CHANGE
    }
}
