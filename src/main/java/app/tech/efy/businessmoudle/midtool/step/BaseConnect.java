/*
 * Brings up the base-side TCP link with a three-state machine: IDLE, CONNECT and WORKING. startUav
 * either starts a TCP connect through the offline connect manager and arms a 6-second watchdog,
 * or, when that manager's state is not 0, goes straight to WORKING and marks the heartbeat and
 * base state busy. refleshState is then fed component-bus events. A success event moves CONNECT to
 * WORKING, while exception, error and close events clear the base map item and drop back to IDLE.
 * A watchdog timeout posts an error event and also returns to IDLE.
 */
package app.tech.efy.businessmoudle.midtool.step;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.midtool.manager.basestate.BaseStateManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class BaseConnect
{
    /**
     * Only IDLE accepts a new connect in startUav, and each state reacts to its own set of events.
     */
    private enum State {
        IDLE,//空闲
        CONNECT,//连接
        WORKING//工作中
    }
    /**
     * Its callback runs onTimeout on the main looper, so it must be stopped whenever CONNECT ends,
     * or a late error would be reported.
     */
    private WatchDog watchDog = new WatchDog();
    private BusinessModule businessModule;
    private State state = State.IDLE;
    public BaseConnect(BusinessModule businessModule)
    {
        this.businessModule = businessModule;
    }
    /**
     * Cancels any pending timeout before returning to IDLE; every failure path and the close event
     * go through here.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }
    public void startUav(Bundle data)
    {
        // With a connect-manager state of 0, a call made while in CONNECT or WORKING is ignored,
        // so a repeated request restarts neither the connect nor the watchdog.
        if(businessModule.getMidChangeManager().getOfflineConnectManager().getState().get() == 0) {
            if (state == State.IDLE) {
                Log.e("OFFLINE", "BASE CONNECTING");
                state = State.CONNECT;
                businessModule.getMidChangeManager().getOfflineConnectManager().connectTcp();
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            }
        }
        else{
            // Any non-zero connect-manager state skips the TCP step from any current state and
            // does what a successful connect event does.
            state = State.WORKING;
            watchDog.stopWatchdog();
            businessModule.getMidChangeManager().getOfflineHeartBeatManager().setBaseState(1);
            businessModule.getMidChangeManager().getBaseStateManager().setState(BaseStateManager.State.BUSY);
        }
    }
    public void refleshState(ComponentIntent componentIntent)
    {
        String event = componentIntent.getType();
        // Close is checked ahead of the state switch and in every state; after resetState the
        // switch sees IDLE, so close sends no error event.
        if("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE".equals(event))
        {
            Log.e("TOPP", "中继TCP连接關閉！！！！");
            resetState();
            businessModule.getModuleManager().getBaseMap().resetBaseItem();
        }
        // Events not listed for the current state are ignored; for example, a success event in
        // WORKING has no effect.
        switch (state) {
            case IDLE://IDLE状态，不处理事件
                break;
            case CONNECT://tcp连接中
                switch (event) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS":
                        Log.e("OFFLINE", "BASE CONNECTING SUCCESS");
                        state = State.WORKING;
                        businessModule.getMidChangeManager().getOfflineHeartBeatManager().setBaseState(1);
                        businessModule.getMidChangeManager().getBaseStateManager().setState(BaseStateManager.State.BUSY);
                        watchDog.stopWatchdog();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                        Log.e("OFFLINE", "BASE CONNECTING ERR");
                        // Exception maps to code 24 and connect error to code 22, in both CONNECT
                        // and WORKING.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_BASE_ERR", 24);
                        businessModule.getModuleManager().getBaseMap().resetBaseItem();
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                        Log.e("OFFLINE", "BASE TCP ERR");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_BASE_ERR", 22);
                        businessModule.getModuleManager().getBaseMap().resetBaseItem();
                        resetState();
                        break;
                }
                break;
            case WORKING://已经连接上基站
                switch (event) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
                        Log.e("OFFLINE", "UAV TCP EXCEPTION");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_BASE_ERR", 24);
                        businessModule.getModuleManager().getBaseMap().resetBaseItem();
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                        Log.e("OFFLINE", "UAV TCP ERR");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_BASE_ERR", 22);
                        businessModule.getModuleManager().getBaseMap().resetBaseItem();
                        resetState();
                        break;
                }
                break;
        }
    }
    private class WatchDog
    {
        /**
         * Milliseconds: the TCP connect has six seconds to report success before onTimeout fires.
         */
        public final static long DEFAULT_RESPONSE_NORMAL_TIMEOUT  = 6000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        /**
         * Removing the callback first means re-arming restarts the countdown rather than queueing
         * a second callback.
         */
        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
    /**
     * Runs only if nothing stopped the watchdog; it sends code 22 under a different event name
     * than the connection errors and leaves the base map item untouched.
     */
    private void onTimeout() {
        Log.e("OFFLINE", "UAV CONNECTING TIMEOUT");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_ERR", 22);
        resetState();
    }
}
