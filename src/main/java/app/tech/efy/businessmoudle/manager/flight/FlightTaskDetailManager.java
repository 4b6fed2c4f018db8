/*
 * Runs one "task detail" HTTP request at a time and forwards its inner result as an outward
 * success or error event. The AtomicInteger state moves IDLE to CHANGE when a request is sent, and
 * to CANCLE when a newer start arrives while it runs. In CANCLE the newest bundle waits in
 * bundleTmp until the cancel-confirmation event reaches refleshState, which then sends it via
 * startInner. A 10-second main-looper watchdog turns a missing reply into error code 11 and resets
 * to IDLE.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicInteger;

public class FlightTaskDetailManager {

    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;
    /**
     * Newest bundle waiting to be sent after a cancel; repeated starts in CANCLE keep only the
     * last one.
     */
    private Bundle bundleTmp = new Bundle();


    private static final  int IDLE =0x00000001;
    private static final  int CHANGE =0x00000002;
    private static final  int CANCLE =0x00000003;


    private WatchDog watchDog=new WatchDog();
    private AtomicInteger state =new AtomicInteger(IDLE);

    public FlightTaskDetailManager(BusinessModule businessModule , FlightMainManager flightMainManager){
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    /**
     * The watchdog is stopped first so a queued timeout can't fire after the request has already
     * ended.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state.set(IDLE);
    }

    public void start(Bundle bundle) {
        // Cancel already requested: just replace the pending bundle, no second cancel call.
        if(state.get() == CANCLE){
            bundleTmp = bundle;
        }else if (state.compareAndSet(CHANGE,CANCLE)){
            bundleTmp = bundle;
            this.businessModule.getHttpConnectManager().getHttpActionManager().cancleGetTaskDetail(new Bundle());
        }else if(state.compareAndSet(IDLE,CHANGE)){
            // taskCode is required; without it error code 3 is sent and state returns to IDLE
            // without any HTTP call.
            if(bundle.containsKey("taskCode")){
                this.businessModule.getHttpConnectManager().getHttpActionManager().GetTaskDetail(bundle);
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }else{
                BusinessUpdata.sendEvent(
                        "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR",
                        3
                );
                resetState();
            }
        }
    }

    // Starts the request kept in bundleTmp once the previous one has been cancelled
    private  void startInner(Bundle bundle){
        // Guarded by IDLE, which refleshState sets right before, so only one request is sent per
        // confirmation.
        if(state.compareAndSet(IDLE, CHANGE)) {
            if(bundle.containsKey("taskCode")){
                this.businessModule.getHttpConnectManager().getHttpActionManager().GetTaskDetail(bundle);
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }else{
                BusinessUpdata.sendEvent(
                        "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR",
                        3
                );
                resetState();
            }
        }
    }

    /**
     * Only events expected in the current state act; anything else, such as a result arriving
     * during CANCLE, is ignored.
     */
    public void refleshState(ComponentIntent msg) {
        String type = msg.getType();
        switch(state.get()) {
            case CHANGE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS":
                        BusinessUpdata.sendEvent(
                                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS",
                                msg.getData()
                        );
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR":
                        BusinessUpdata.sendEvent(
                                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR",
                                msg.getData()
                        );
                        resetState();
                        break;
                    default:
                        break;
                }
                break;
            case CANCLE:
                switch (type) {
                    case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_DETAIL":
                        // Setting IDLE lets startInner's swap to CHANGE succeed and send the
                        // parked bundle.
                        state.set(IDLE);
                        startInner(bundleTmp);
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
     * Called on the main looper after 10 seconds in CHANGE or CANCLE; always reports error code 11
     * and resets.
     */
    private  void onTimeout(){
        BusinessUpdata.sendEvent(
                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR",
                11
        );
        resetState();
    }


    /**
     * A single Runnable instance makes removeCallbacks cancel exactly the pending timeout;
     * startWatchdog clears before posting so only one is queued.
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
