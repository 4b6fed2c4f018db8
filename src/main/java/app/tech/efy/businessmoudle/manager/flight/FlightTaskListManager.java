/*
 * Sends a task-list HTTP request and forwards its inner success or error event outward. A plain
 * State enum tracks IDLE and GET; results are acted on only in GET, and each start re-arms a
 * 10-second watchdog that reports error code 11 if no result comes. There is no cancelling: a
 * start during a running request just sets GET again and replaces the timer.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class FlightTaskListManager {

    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;
    private enum State {
        IDLE,
        GET,
    }
    private WatchDog watchDog=new WatchDog();
    /**
     * Plain field, read in refleshState and written by start, resetState and the timeout.
     */
    private State state = State.IDLE;

    public FlightTaskListManager(BusinessModule businessModule , FlightMainManager flightMainManager){
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    /**
     * Stops the pending timeout before going IDLE so no error is sent after a finished request.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Set before validation, so the missing-key path briefly passes through GET before
        // resetState returns it to IDLE.
        state = State.GET;
        // All three keys are required; if any is missing, error code 3 is sent with no HTTP call.
        if(bundle.containsKey("pageSize")
                &&bundle.containsKey("timestamp")
                &&bundle.containsKey("type")){
            // The caller's bundle is changed in place: userid and teamid from the current user are
            // added before it is handed to GetTaskList.
            bundle.putInt("userid",
                    Integer.valueOf(this.businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            bundle.putInt("teamid",
                    this.businessModule.getModuleManager().getUserInTeam().getUser().getSelectTeamId());
            this.businessModule.getHttpConnectManager().getHttpActionManager().GetTaskList(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else{
            BusinessUpdata.sendEvent(
                    "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR",
                    3
            );
            resetState();
        }
    }

    /**
     * Result events received while IDLE, such as after a timeout, are ignored.
     */
    public void refleshState(ComponentIntent msg) {
        String type = msg.getType();
        switch(state){
            case GET:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS":
                        BusinessUpdata.sendEvent(
                                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS",
                                msg.getData()
                        );
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR":
                        BusinessUpdata.sendEvent(
                                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR",
                                msg.getData()
                        );
                        resetState();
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
     * Runs on the main looper 10 seconds after the last start unless a result reset it first.
     */
    private  void onTimeout(){
        BusinessUpdata.sendEvent(
                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR",
                11
        );
        resetState();
    }

    /**
     * The shared Runnable lets removeCallbacks target exactly the queued timeout; startWatchdog
     * removes it before posting again.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 1000 * 10;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private  final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        private void  startWatchdog(long time){
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback,time);
        }
        private void stopWatchdog(){
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
