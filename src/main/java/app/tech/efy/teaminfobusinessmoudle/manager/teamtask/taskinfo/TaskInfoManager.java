/*
 * Performs one get-task-info request for TaskMainManager. start requires a taskCode, issues the
 * request through the module's HTTP action manager and arms a ten-second timer on the main looper.
 * While in CHANGE, refleshState republishes the inner success or error event as the public
 * get-task-info event. onTimeout reports the error event if neither inner event arrives. Every
 * outcome calls TaskMainManager.resetState, which resets this manager to IDLE and cancels the
 * timer.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamtask.taskinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class TaskInfoManager {
    private WatchDog watchDog = new WatchDog();
    private TaskMainManager teamTaskMainManager;
    /**
     * refleshState acts only while this is CHANGE, meaning a request is waiting for its response.
     */
    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    public TaskInfoManager(TeamInfoBusinessModule teamInfoBusinessModule, TaskMainManager teamTaskMainManager){
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.teamTaskMainManager = teamTaskMainManager;
    }

    /**
     * Reached from TaskMainManager.resetState after each request; cancelling the timer prevents a
     * stale timeout from firing.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Only taskCode is required here, unlike the other operations. When it is missing, the
        // error event with 3 is sent and the main manager is reset without any request.
        if(!bundle.containsKey("taskCode")){
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TASK_INFO_ERR", 3);
            teamTaskMainManager.resetState();
        }else{
            // Set before the request so its response event is accepted from then on.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().GetTaskInfo(bundle);
            // Any earlier pending timeout is removed inside startWatchdog before the new one is
            // posted.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (this.state) {
            case CHANGE:
                String type = intent.getType();
                // Other event types fall through, leaving the state and timer unchanged.
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TASK_INFO_SUCCESS":
                        // The response data is passed on unchanged; the reset that follows stops
                        // the timer.
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TASK_INFO_SUCCESS", intent.getData());
                        teamTaskMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TASK_INFO_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TASK_INFO_ERR", intent.getData());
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
            // Main looper, so the timeout fires on the main thread.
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
     * Only the watchdog calls this; it sends the error event with 11 and releases the main
     * manager.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_TASK_INFO_ERR", 11);
        teamTaskMainManager.resetState();
    }


    private enum State{
        IDLE,CHANGE
    }

}
