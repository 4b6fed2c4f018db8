/*
 * Starts a connection to a base station and guards it with a 10-second timeout. start marks the
 * manager as CONNECT, arms the watchdog and hands the caller's bundle to the base connect step of
 * the mid-step manager, which does the work. Nothing in this class ends the wait on success, so a
 * caller must call resetState. Otherwise, after 10 000 ms, onTimeout sends error code 11,
 * unsubscribes the base MQTT topics and resets BaseMainManager.
 */
package app.tech.efy.businessmoudle.manager.base.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.base.BaseMainManager;

public class BaseDetailManager {
    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;
    private enum State {
        IDLE,
        CONNECT
    }

    private State state = State.IDLE;
    private String userid,iccid;




    public BaseDetailManager(BusinessModule businessModule,BaseMainManager baseMainManager) {
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;
    }
    /**
     * Cancelling the timer here is the only way a successful connection keeps the timeout error
     * from being sent.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle bundle) {
        state = State.CONNECT;
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        businessModule.getMidStepManager().getBaseConnect().startUav(bundle);
    }


    /**
     * Runs on the main looper when resetState was not called within the period.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_ERR", 11);
        businessModule.getMqttConnectManager().getMqttChannelManager().disubscribeBaseMqtt();
        baseMainManager.resetState();
    }


    private WatchDog watchDog = new WatchDog();
    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT =  10 * 1000L;
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
