/*
 * Runs one team-record request. start checks the bundle, fires LoginRecordTeams on the HTTP action
 * manager and arms a 10 s watchdog. refleshState waits in CHANGE for the inner success or error
 * event and republishes it as the outward event with the same data. It then resets the owning main
 * manager, which also stops the watchdog. If neither event arrives in time, onTimeout sends the
 * error event with 11 and resets the same way.
 */
package app.tech.efy.businessmoudle.manager.recordteams;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class RecordTeamsManager {

    private enum State {
        IDLE,//空闲		 初始状态或者完成任务后的状态
        CHANGE,
    }

    private WatchDog watchDog = new WatchDog();

    /**
     * The Handler is bound to the main looper, so onTimeout runs on the main thread whichever
     * thread armed the timer.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;

        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeoutInms) {
            // Removing first keeps at most one pending timeout, so re-arming restarts the 10000 ms
            // count instead of adding a second callback.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeoutInms);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }

    private BusinessModule businessModule;
    private RecordTeamsMainManager recordTeamsMainManager;
    private State state = State.IDLE;

    public RecordTeamsManager(BusinessModule businessModule,
                              RecordTeamsMainManager recordTeamsMainManager) {
        this.businessModule = businessModule;
        this.recordTeamsMainManager = recordTeamsMainManager;
    }


    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data) {
        if(!data.containsKey("preservationTeamsData")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECORD_TEAMS_ERR", 3);
            // Resetting through the main manager rather than locally frees its busy flag too, so a
            // later request is accepted.
            recordTeamsMainManager.resetState();
        } else {
            state = State.CHANGE;
            businessModule.getHttpConnectManager().getHttpActionManager()
                    .LoginRecordTeams(data);
            // Armed after the request is issued; a success or error event before 10 s cancels it
            // through resetState.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }

    }

    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case CHANGE:
                // Any other event type is ignored while in CHANGE, and the watchdog keeps running.
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS",
                                componentIntent.getData());
                        recordTeamsMainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECORD_TEAMS_ERR",
                                componentIntent.getData());
                        recordTeamsMainManager.resetState();
                        break;
                }
            default:
                break;
        }
    }

    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECORD_TEAMS_ERR", 11);
        recordTeamsMainManager.resetState();
    }

}
