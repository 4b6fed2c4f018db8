/*
 * Manages one receive-task request for TaskMainManager. After start accepts a bundle, it sends the
 * receive request via the module's HTTP action manager and starts a ten-second timer on the main
 * looper. A matching inner success or error event is republished as the public receive-task event.
 * A timeout is reported through the same public error event. All paths finish by calling
 * TaskMainManager.resetState, which returns this manager to IDLE via resetState and removes the
 * timer.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamtask.taskinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class ReceiveTaskManager {
    private WatchDog watchDog = new WatchDog();
    private TaskMainManager teamTaskMainManager;
    /**
     * Only in CHANGE does refleshState act on events.
     */
    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    public ReceiveTaskManager(TeamInfoBusinessModule teamInfoBusinessModule, TaskMainManager teamTaskMainManager){
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.teamTaskMainManager = teamTaskMainManager;
    }

    /**
     * Part of the reset chain every request ends with; removing the timeout callback here stops a
     * completed request from later producing a timeout error.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // taskCode and userId must both be present, with no check on their values. Otherwise the
        // error event carries 3 and the main manager is reset, so no request goes out.
        if(bundle.containsKey("taskCode") && bundle.containsKey("userId")){
            // Set first so that a response event can be recognised as soon as the request is
            // issued.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().ReceiveTask(bundle);
            // startWatchdog drops any earlier pending timeout before posting, keeping a single
            // queued callback.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECEIVE_TASK_ERR", 3);
            teamTaskMainManager.resetState();
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (this.state) {
            case CHANGE:
                String type = intent.getType();
                // Other event types are ignored, leaving CHANGE and the timer in place.
                switch (type) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECEIVE_TASK_SUCCESS":
                        // Data from the inner event becomes the public payload unchanged. Stopping
                        // the timer is left to the reset that follows.
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECEIVE_TASK_SUCCESS", intent.getData());
                        teamTaskMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECEIVE_TASK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECEIVE_TASK_ERR", intent.getData());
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
            // The main looper makes the timeout callback run on the main thread.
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
     * Called only by the watchdog callback; publishes the error event with 11 and resets the main
     * manager so it accepts a new request.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECEIVE_TASK_ERR", 11);
        teamTaskMainManager.resetState();
    }


    private enum State{
        IDLE,CHANGE
    }
}
