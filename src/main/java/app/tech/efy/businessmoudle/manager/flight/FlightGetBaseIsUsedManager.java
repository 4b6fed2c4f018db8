/*
 * Answers whether a UAV uses its base without sending any request. start records the iccid and
 * arms a 10-second watchdog. refleshState then waits in LINK for a UAV current-detail update
 * carrying the same iccid. The first matching update with non-null data publishes its isUsedBase
 * flag and resets to IDLE; if none arrives in time, error 11 is published instead.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class FlightGetBaseIsUsedManager {

    private WatchDog watchDog = new WatchDog();
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;

    private State state = State.IDLE;
    private enum State {
        IDLE,
        LINK,
    }

    /**
     * Iccid of the current wait. It starts empty, is kept after resetState, and is only consulted
     * in LINK.
     */
    private String iccid = "";

    public FlightGetBaseIsUsedManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data){
        // The missing-key path also calls resetState, so it ends any wait already in LINK.
        if(!data.containsKey("iccid")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_ERR", 3);
            resetState();
        }else{
            // A new start while in LINK replaces the iccid and restarts the timer.
            state = State.LINK;
            iccid = data.getString("iccid");
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent msg){
        switch (state){
            case IDLE:
                break;
            case LINK:
                switch (msg.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA":{
                        String iccid_updata = msg.getData().getString("iccid");
                        // Both iccids must be non-empty and equal. An empty or null iccid passed
                        // to start never matches, so that wait can only end by timeout.
                        if((!TextUtils.isEmpty(iccid)) && (!TextUtils.isEmpty(iccid_updata)) && iccid.equals(iccid_updata)){
                            UavCurrentInfo currentInfo = (UavCurrentInfo) msg.getData().getSerializable("data");
                            // Matching updates without data are skipped, keeping the wait open.
                            if(currentInfo != null) {
                                boolean res = currentInfo.isUsedBase();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isUsedBase", res);
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_SUCCESS", bundle);
                                resetState();
                            }
                        }
                        break;
                    }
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
     * Error 11 after 10 seconds with no matching update.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_ERR", 11);
        resetState();
    }
}
