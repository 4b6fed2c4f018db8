/*
 * Runs one request for the signed-in user's land list. start checks the bundle, adds the user id
 * and a team id of -1, passes the bundle to the HTTP action manager, and starts a ten-second
 * timer. refleshState turns the inner success or error event into the public one, but only while
 * the state is CHANGE. onTimeout sends the public error with code 11. The success, error, timeout
 * and bad-argument paths all call resetState, so events that arrive after a finish are dropped.
 */
package app.tech.efy.businessmoudle.manager.measure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class MeasureMyLandsManager {
    /**
     * Calls onTimeout if no result event arrives within the window; start arms it and resetState
     * cancels it.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * IDLE until start sends a request; only CHANGE lets refleshState forward events.
     */
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private MeasureMainManager measureMainManager;

    public MeasureMyLandsManager(BusinessModule businessModule,MeasureMainManager measureMainManager){
        this.businessModule = businessModule;
        this.measureMainManager = measureMainManager;
    }

    /**
     * The pending timeout is cancelled before going IDLE, so a finished request cannot later raise
     * a timeout error.
     */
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
        // Both paging keys must be present; their values are passed on unchecked.
        if(extras.containsKey("pageSize")&&extras.containsKey("timeStamp")){
            state = State.CHANGE;
            // The user id string is parsed to an int, which throws NumberFormatException if it is
            // not numeric, before any request is sent.
            extras.putInt("userid", Integer.parseInt(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            extras.putInt("teamid", -1);
            businessModule.getHttpConnectManager().getHttpActionManager().measureGetMyLandList(extras);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else{
            //运行参数错误
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR",
                    3);
            resetState();
        }
    }

    //刷新进行
    public void refleshState(ComponentIntent componentIntent) {
        // In IDLE every event falls to the default branch and is ignored.
        switch (state){
            case CHANGE:
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_SUCCESS",
                                componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR",
                                componentIntent.getData());
                        resetState();
                        break;
                }default:break;
        }
    }

    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR",
                11);
        resetState();
    }

    private class WatchDog {
        /**
         * 10*1000 = 10,000 ms, ten seconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10*1000;
        /**
         * Bound to the main looper, so onTimeout runs on the main thread whatever thread called
         * start.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long time) {
            // Clears any pending callback first, so a second start restarts the ten-second window
            // rather than leaving two timeouts queued.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
