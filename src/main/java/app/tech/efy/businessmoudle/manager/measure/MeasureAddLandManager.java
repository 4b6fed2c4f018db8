/*
 * Sends one add-land request for the current user and turns its outcome into a public success or
 * error event. start stamps the creator and team ids of the logged-in user into the LandDetailInfo
 * in the bundle, sends it over HTTP and arms a 10 s timer. refleshState forwards the matching
 * inner reply, and onTimeout reports error 11. Every outcome, including a bundle without the land
 * info, ends by calling MeasureMainManager.resetState, which also resets this manager and frees
 * the busy flag that addLand claimed.
 */
package app.tech.efy.businessmoudle.manager.measure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

public class MeasureAddLandManager {

    private WatchDog watchDog = new WatchDog();
    /**
     * Only CHANGE lets refleshState act, so replies that arrive before start or after a reset are
     * ignored.
     */
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private MeasureMainManager measureMainManager;

    public MeasureAddLandManager(BusinessModule businessModule , MeasureMainManager measureMainManager){
        this.businessModule = businessModule;
        this.measureMainManager = measureMainManager;
    }

    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle){
        // A missing key is reported as error 3, and the main reset is still called so the busy
        // flag claimed by addLand is freed.
        if(! bundle.containsKey("landDetailInfo")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR",3);
            measureMainManager.resetState();
            return;
        }
        LandDetailInfo info = (LandDetailInfo) bundle.getSerializable("landDetailInfo");
        // Integer.parseInt throws NumberFormatException if the user id is not a decimal number,
        // and then no request is sent and no timer is armed.
        info.setCreaterId(Integer.parseInt(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        info.setTeamId(businessModule.getModuleManager().getUserInTeam().getUser().getSelectTeamId());
        bundle.putSerializable("landDetailInfo",info);
        // The state is set before the request goes out, so a reply delivered while the request is
        // being sent still finds CHANGE.
        state = State.CHANGE;
        businessModule.getHttpConnectManager().getHttpActionManager().measureAddLandInfo(bundle);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    public void refleshState(ComponentIntent intent){
        switch (state){
            case CHANGE:
                switch (intent.getType()){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_SUCCESS",intent.getData());
                        measureMainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR",intent.getData());
                        measureMainManager.resetState();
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
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR",11);
        measureMainManager.resetState();
    }


    private enum State {
        IDLE,
        CHANGE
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
            // Removing any pending callback first keeps at most one timeout queued, so restarting
            // the timer replaces the old one instead of adding a second.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback,timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
