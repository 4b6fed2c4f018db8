/*
 * Runs one "current task info" HTTP request at a time and turns its inner success or error event
 * into the matching outward event. The AtomicInteger state moves through IDLE, CHANGE (request
 * sent), CANCLE (cancel sent, waiting for its confirmation) and WAIT (held back while the UAV map
 * is busy pushing data). A start that arrives mid-request cancels the running one and parks its
 * bundle in bundleTmp, and refleshState later replays it through startInner or start. Every
 * request or wait arms a 10-second watchdog, so bus messages must reach refleshState for the state
 * to leave CHANGE before it fires.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicInteger;

public class FlightTaskCurrentInfoManager {

    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;
    /**
     * Holds the newest bundle that is not yet sent; each start in WAIT, CANCLE or CHANGE
     * overwrites it, so only the last request survives a cancel or wait.
     */
    private Bundle bundleTmp = new Bundle();


    private static final  int IDLE =0x00000001;
    private static final  int CHANGE =0x00000002;
    private static final  int CANCLE =0x00000003;
    private static final  int WAIT =0x00000004;

    private WatchDog watchDog=new WatchDog();
    /**
     * Atomic so the compareAndSet checks in start decide exactly one transition per call.
     */
    private AtomicInteger state =new AtomicInteger(IDLE);

    public FlightTaskCurrentInfoManager(BusinessModule businessModule , FlightMainManager flightMainManager){
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    /**
     * Stopping the watchdog before going IDLE keeps a stale timeout from reporting an error for a
     * request that has already finished.
     */
    public void resetState(){
        watchDog.stopWatchdog();
        state.set(IDLE);
    }

    public void start(Bundle bundle) {
        // The busy check comes before any state check, so even a CHANGE or CANCLE request is
        // switched to WAIT and restarts the 10-second timer.
        if (this.businessModule.getModuleManager().getUavMap().isPushDataBusy()){
            Log.i("离线上传航线","等待 架次信息上传完成");
            state.set(WAIT);
            bundleTmp = bundle;
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else {
            // A cancel is already pending, so only the parked bundle is replaced; the confirmation
            // will send this newest one.
            if(state.get() == CANCLE){
                bundleTmp = bundle;
            }else if (state.compareAndSet(CHANGE,CANCLE)){
                bundleTmp = bundle;
                this.businessModule.getHttpConnectManager().getHttpActionManager().cancleGetTaskCurrentInfo(new Bundle());
            }else if(state.compareAndSet(IDLE,CHANGE)||state.compareAndSet(WAIT,CHANGE)){
                // Without taskCode no HTTP call is made; error code 3 is sent and the manager
                // returns to IDLE at once.
                if(bundle.containsKey("taskCode")){
                    this.businessModule.getHttpConnectManager().getHttpActionManager().GetTaskCurrentInfo(bundle);
                    watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                }else{
                    BusinessUpdata.sendEvent(
                            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR",
                            3
                    );
                    resetState();
                }
            }
        }
    }

    // Starts the request kept in bundleTmp once the previous one has been cancelled
    private  void startInner(Bundle bundle){
        // Only proceeds from IDLE, which refleshState sets just before calling this, so a second
        // confirmation can't send twice.
        if(state.compareAndSet(IDLE, CHANGE)) {
            if(bundle.containsKey("taskCode")){
                this.businessModule.getHttpConnectManager().getHttpActionManager().GetTaskCurrentInfo(bundle);
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }else{
                BusinessUpdata.sendEvent(
                        "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR",
                        3
                );
                resetState();
            }
        }
    }

    /**
     * Events are matched only against the current state; for example a late SUCCESS arriving in
     * CANCLE is dropped.
     */
    public void refleshState(ComponentIntent msg) {
        String type = msg.getType();
        switch(state.get()) {
            case CHANGE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS":
                        BusinessUpdata.sendEvent(
                                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS",
                                msg.getData()
                        );
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR":
                        BusinessUpdata.sendEvent(
                                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR",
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
                    case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO":
                        // Going IDLE first lets startInner win its IDLE to CHANGE swap;
                        // startWatchdog there replaces the old timer.
                        state.set(IDLE);
                        startInner(bundleTmp);
                        break;
                    default:
                        break;
                }
                break;
            case WAIT:
                switch (type) {
                    // Either upload outcome ends the wait; start checks busy again, so if the map
                    // is still busy it re-enters WAIT with a fresh 10 seconds.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS":
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR":
                        Log.i("离线上传航线","等待过程中  架次信息上传完成 开始获取");
                        start(bundleTmp);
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
     * Runs on the main looper; every state ends the same way, with error code 11 and a return to
     * IDLE.
     */
    private  void onTimeout(){
        switch(state.get()) {
            case WAIT:
                BusinessUpdata.sendEvent(
                        "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR",
                        11
                );
                resetState();
                break;
            case CHANGE:
            default:
                BusinessUpdata.sendEvent(
                        "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR",
                        11
                );
                resetState();
                break;
        }

    }

    /**
     * One shared Runnable lets removeCallbacks find exactly the pending timeout, and startWatchdog
     * clears it first so at most one is ever queued.
     */
    private class WatchDog {
        /**
         * 1000 * 10 = 10,000 ms, the delay passed to postDelayed.
         */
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
