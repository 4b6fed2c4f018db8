/*
 * Fetches the current user's flight records. start needs a type entry in the bundle; it adds the
 * user id, calls GetFlightRecord and arms a 10 s timer, or sends error code 3 when type is
 * missing. While in GET, refleshState relays the inner success or error event with its data as the
 * public event and resets, and the timer sends error code 11 if neither came. It does not set or
 * clear PageMainManager.isbusy, so it does not block the main manager's other entry points.
 */
package app.tech.efy.businessmoudle.manager.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class PageGetFlightRecordManager {
    private WatchDog watchDog = new WatchDog();

    private enum State {
        IDLE,
        GET,
    }

    private State state = State.IDLE;

    private BusinessModule businessModule;
    private PageMainManager pageMainManager;

    public PageGetFlightRecordManager(BusinessModule businessModule, PageMainManager pageMainManager) {
        this.businessModule = businessModule;
        this.pageMainManager = pageMainManager;
    }

    /**
     * Stops the timer before going idle, so a reply that came first is not followed by a time-out
     * error.
     */
    public void resetState(){
        this.watchDog.stopWatchdog();
        this.state = State.IDLE;
    }

    public void start(Bundle bundle) {
        this.state = State.GET;
        if(!bundle.containsKey("type")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ERR", 3);
            this.resetState();
        }
        else{
            // The caller's bundle is changed in place to carry userId, and a non-numeric id throws
            // here before any request is made.
            bundle.putInt("userId", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            businessModule.getHttpConnectManager().getHttpActionManager().GetFlightRecord(bundle);
            // Calling start again while in GET restarts the 10000 ms count through startWatchdog;
            // it does not add a second timer.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent intent) {
        String type = intent.getType();
        switch (state) {
            case IDLE:
                // IDLE状态时，收到的消息不处理
                break;
            case GET:
                // Both known outcomes end in resetState, so a second reply of either type,
                // arriving while IDLE, is dropped.
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ERR", intent.getData());
                        resetState();
                        break;
                    default:
                }
        }
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;
        private Handler watchdog;
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
            this.watchdog = new Handler(Looper.getMainLooper());
        }

        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * Runs on the main thread after 10000 ms without a reply; a reply that comes later is ignored
     * because the state is by then IDLE.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ERR", 11);
        resetState();
    }
}
