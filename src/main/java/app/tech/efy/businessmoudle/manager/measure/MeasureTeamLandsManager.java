/*
 * Runs one request for a team's land list. start requires teamid, pageSize and timeStamp. It then
 * moves to CHANGE, passes the bundle unchanged to the HTTP action manager and starts a ten-second
 * main-thread timer. refleshState forwards the inner TEAM_LANDLIST success or error as the public
 * event, but only in CHANGE. onTimeout sends the error with code 11. Every finishing path calls
 * this class's resetState, which cancels the timer and returns to IDLE.
 */
package app.tech.efy.businessmoudle.manager.measure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class MeasureTeamLandsManager  {

    private WatchDog watchDog = new WatchDog();
    /**
     * Guards refleshState: only CHANGE lets inner events through, so late results after a reset
     * are ignored.
     */
    private State state = State.IDLE;
    private BusinessModule businessModule;
    private MeasureMainManager measureMainManager;

    public MeasureTeamLandsManager(BusinessModule businessModule,MeasureMainManager measureMainManager){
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
        // All three keys must exist; unlike the own-lands request, the caller supplies the team id
        // and no user id is added.
        if(extras.containsKey("teamid")&&extras.containsKey("pageSize")&&extras.containsKey("timeStamp")){
            state = State.CHANGE;
            // The bundle is sent as received, with no fields added or changed.
            businessModule.getHttpConnectManager().getHttpActionManager().measureGetTeamLandList(extras);
            // Armed after the request; with no matching event in 10,000 ms the error is published
            // with code 11.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }else{
            //运行参数错误
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR",
                    3);
            // Code 3 marks bad arguments; resetState also cancels any timer left by an earlier
            // start.
            resetState();
        }
    }
    //刷新进行
    public void refleshState(ComponentIntent componentIntent) {
        // IDLE falls through to default, so any event received while idle is dropped.
        switch (state){
            case CHANGE:
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS",
                                componentIntent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR",
                                componentIntent.getData());
                        resetState();
                        break;
                }default:break;
        }
    }

    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR",
                11);
        resetState();
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10*1000;
        /**
         * Main-looper handler, so the timeout callback runs on the main thread.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        private void startWatchdog(long time) {
            // Removing first keeps at most one pending timeout, so repeated starts restart the
            // window.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
