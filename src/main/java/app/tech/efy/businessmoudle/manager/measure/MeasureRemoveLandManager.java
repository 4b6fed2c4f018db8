/*
 * Runs one remove-land request. start needs a landId in the bundle, passes the bundle unchanged to
 * the HTTP action manager, moves to CHANGE and starts a ten-second main-thread timer. refleshState
 * forwards the inner success or error event as the public REMOVE_LAND event only in CHANGE. Unlike
 * the list managers, each finishing path here calls measureMainManager.resetState() rather than
 * this class's own resetState.
 */
package app.tech.efy.businessmoudle.manager.measure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class MeasureRemoveLandManager {
    private WatchDog watchDog = new WatchDog();
    /**
     * Events reach the forwarding switch only in CHANGE, which start sets once a landId is
     * present.
     */
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private MeasureMainManager measureMainManager;

    public MeasureRemoveLandManager(BusinessModule businessModule,MeasureMainManager measureMainManager){
        this.businessModule = businessModule;
        this.measureMainManager = measureMainManager;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }
    private enum State{
        //空闲
        IDLE,
        //改变状态
        CHANGE

    }

    //开始
    public void start(Bundle extras) {
        // Without landId the request is never sent and code 3 is published; the timer is not armed
        // on this path.
        if(!extras.containsKey("landId")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR",
                    3);
            measureMainManager.resetState();
        } else{
            state = State.CHANGE;
            // The whole bundle, landId included, goes to the HTTP layer as given.
            businessModule.getHttpConnectManager().getHttpActionManager().measureRemoveLandInfo(extras);
            // Armed after the request is sent; if no inner event arrives within 10,000 ms,
            // onTimeout publishes code 11.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    //刷新进行
    public void refleshState(ComponentIntent componentIntent) {
        // IDLE drops every event, so results arriving before start or before CHANGE are never
        // forwarded.
        switch (state){
            case CHANGE:
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_SUCCESS",
                                componentIntent.getData());
                        // Ends through the main manager instead of this class's resetState, so
                        // this call is the only reset on the success path.
                        measureMainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR",
                                componentIntent.getData());
                        measureMainManager.resetState();
                        break;
                }default:break;
        }
    }
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR",
                11);
        // Timeout shares the error event name with the failure path and tells it apart by code 11.
        measureMainManager.resetState();
    }
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10*1000;
        /**
         * Runs the callback on the main looper, so onTimeout and the main manager reset happen on
         * the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long time) {
            // Any pending timeout is removed before posting, so only one callback is queued per
            // instance.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
