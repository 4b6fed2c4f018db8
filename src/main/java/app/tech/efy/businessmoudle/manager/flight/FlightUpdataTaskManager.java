/*
 * Sends a task update over HTTP and forwards its inner success or error event outward. A plain
 * State enum tracks IDLE and GET; start reads the TaskPage from the caller's bundle, sets the
 * current user's id on it and sends it in a new bundle. A 10-second watchdog on the main looper
 * reports error code 11 if no result arrives, and each reset stops it.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.task.TaskPage;

public class FlightUpdataTaskManager {

    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;
    private enum State {
        IDLE,
        GET,
    }
    private WatchDog watchDog=new WatchDog();
    private State state = State.IDLE;

    public FlightUpdataTaskManager(BusinessModule businessModule , FlightMainManager flightMainManager){
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    /**
     * The watchdog is stopped before going IDLE so a queued timeout can't report after the update
     * has ended.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        state = State.GET;
        // Without a taskPage entry, error code 3 is sent and the state goes back to IDLE with no
        // HTTP call.
        if(!bundle.containsKey("taskPage")){
            BusinessUpdata.sendEvent(
                    "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_ERR",
                    3
            );
            resetState();
        }else {
            //taskpage携带了 userid
            TaskPage tmp =(TaskPage)bundle.getSerializable("taskPage");
            tmp.setUserid(Integer.valueOf(this.businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // Only taskPage is copied into the new bundle, so other keys of the caller's bundle
            // are not sent.
            Bundle p = new Bundle();
            p.putSerializable("taskPage",tmp);
            this.businessModule.getHttpConnectManager().getHttpActionManager().UpdataTask(p);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    /**
     * Events are acted on only in GET; a result arriving after a timeout or reset is dropped.
     */
    public void refleshState(ComponentIntent msg) {
        String type = msg.getType();
        switch(state){
            case GET:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS":
                        BusinessUpdata.sendEvent(
                                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_SUCCESS",
                                msg.getData()
                        );
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR":
                        BusinessUpdata.sendEvent(
                                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_ERR",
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
     * Fires on the main looper 10 seconds after start unless a result event reset the state first.
     */
    private  void onTimeout(){
        BusinessUpdata.sendEvent(
                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_ERR",
                11
        );
        resetState();
    }

    /**
     * One Runnable instance lets removeCallbacks cancel exactly the pending timeout; startWatchdog
     * clears it first so only one is queued.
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
