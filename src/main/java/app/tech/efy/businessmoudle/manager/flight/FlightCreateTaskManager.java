/*
 * Creates a flight task over HTTP. start takes the caller's TaskPageDetail, stamps it with the
 * current user's id and selected team id, wraps it in a new bundle and hands it to the HTTP action
 * manager. refleshState then waits in GET for the inner success or error event and republishes it
 * as the matching outward event. resetState cancels the 10-second watchdog and returns to IDLE,
 * and a timeout reports error 11 instead.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.task.TaskPageDetail;

public class FlightCreateTaskManager {

    private WatchDog watchDog = new WatchDog();
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;

    private State state = State.IDLE;
    private enum State {
        IDLE,
        GET,
    }

    public FlightCreateTaskManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data){
        // GET is entered before the check. A start while already in GET sends another request and
        // restarts the timer.
        state = State.GET;
        if(!data.containsKey("taskPageDetail")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR", 3);
            resetState();
        }else{
            // Only the key's presence is checked, so a null value or another type stored under it
            // throws here.
            TaskPageDetail task = (TaskPageDetail) data.getSerializable("taskPageDetail");
            // Integer.valueOf parses the user id string, so a non-numeric id throws before the
            // request is sent.
            task.setCreaterid(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            task.setTeamid(businessModule.getModuleManager().getUserInTeam().getUser().getSelectTeamId());
            // Only the task goes to the HTTP layer; any other keys in the caller's bundle are not
            // forwarded.
            Bundle httpData = new Bundle();
            httpData.putSerializable("taskPageDetail", task);
            businessModule.getHttpConnectManager().getHttpActionManager().CreateTask(httpData);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent msg){
        switch (state){
            case IDLE:
                break;
            case GET:
                // Unmatched event types leave the request waiting.
                switch (msg.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_SUCCESS", msg.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR", msg.getData());
                        resetState();
                        break;
                }
                break;
        }
    }

    ///////////////////////////////////////////////////////////////
    //////  Watch Dog
    ///////////////////////////////////////////////////////////////
    private class WatchDog{
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;//millisecond
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private void startWatchdog(long timeout){
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }
        private void stopWatchdog(){
            watchdog.removeCallbacks(watchdogCallback);
        }
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
    }

    /**
     * Error 11 marks a timeout after 10 seconds with no reply.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR", 11);
        resetState();
    }
}
