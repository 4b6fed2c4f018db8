/*
 * Fetches the static details of one land, and a newer request replaces one that is still in
 * flight. The states are IDLE, CHANGE (a request is in flight) and CANCLE (a cancel has been sent
 * and is waiting for confirmation). The AtomicInteger moves between them with compareAndSet, so
 * each start takes exactly one branch. A start during CHANGE asks the HTTP layer to cancel and
 * parks the new bundle in bundleTmp. Later starts during CANCLE only overwrite it, and the cancel
 * confirmation in refleshState launches whichever bundle was stored last.
 */
package app.tech.efy.businessmoudle.manager.measure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasureLandDetailManager {

    /**
     * Holds the last request received while a cancel is pending, and it is read only when the
     * cancel is confirmed.
     */
    private Bundle bundleTmp = new Bundle();
    private static final int IDLE = 1;
    private static final int CHANGE = 2;
    private static final int CANCLE = 3;

    private WatchDog watchDog = new WatchDog();
    private AtomicInteger state = new AtomicInteger(IDLE);
    private BusinessModule businessModule;
    private MeasureMainManager measureMainManager;

    public MeasureLandDetailManager(BusinessModule businessModule , MeasureMainManager measureMainManager){
        this.businessModule = businessModule;
        this.measureMainManager = measureMainManager;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state.set(IDLE);
    }

    public void start(Bundle bundle){
        // Example: A is in flight (CHANGE). start(B) moves to CANCLE and sends the cancel, then
        // start(C) only replaces B in bundleTmp. On confirmation C is sent, and B never is.
        if(state.get() == CANCLE){
            bundleTmp = bundle;
        }else if(state.compareAndSet(CHANGE,CANCLE)){
            // keep the latest request, it is started once the cancel is confirmed
            bundleTmp = bundle;
            // The cancel request is sent with a fresh empty Bundle, not with the land bundle.
            businessModule.getHttpConnectManager().getHttpActionManager().cancleMeasureGetLandStaticInfo(new Bundle());
        }else if(state.compareAndSet(IDLE,CHANGE)){
            // The landid check runs only when a request is actually sent, so a bundle parked in
            // bundleTmp is checked later by startInner.
            if(! bundle.containsKey("landid")){
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR",3);
                resetState();
                return;
            }
           businessModule.getHttpConnectManager().getHttpActionManager().measureGetLandStaticInfo(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    private void startInner(Bundle bundle){
        // Runs only from IDLE, which refleshState sets just before calling it. If the state
        // changed in between, this call does nothing.
        if(state.compareAndSet(IDLE,CHANGE)){
            if(! bundle.containsKey("landid")){
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR",3);
                resetState();
                return;
            }
            businessModule.getHttpConnectManager().getHttpActionManager().measureGetLandStaticInfo(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent intent){
        String type = intent.getType();
        switch (state.get()){
            case CHANGE:
                switch (type){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_SUCCESS",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR",intent.getData());
                        resetState();
                        break;
                    default:
                        break;
                }
                break;
            case CANCLE:
                // While in CANCLE, the SUCCESS or ERR replies of the cancelled request match no
                // case and are dropped, so no event is published for that request.
                switch (type){
                    case "app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_LANDDETAIL":
                        // IDLE must be set first because startInner proceeds only from IDLE.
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

    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR",11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback,timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
