/*
 * Requests a version-parameter list over HTTP for the current user and waits for the reply. start
 * sends the request and arms a 3000 ms timer on the main looper. In refleshState, a success event
 * cancels the timer. An error event or the timer firing publishes update error code 19, then
 * resetState cancels the timer.
 */
package app.tech.efy.businessmoudle.update.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.ParameterMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class MainVersionList {
    private enum State{
        IDLE,LINK
    }

    private BusinessModule businessModule;
    private WatchDog watchDog = new WatchDog();

    public MainVersionList(BusinessModule businessModule, ParameterMainManager parameterMainManager){
        this.businessModule = businessModule;
    }

    public void resetState(){
        watchDog.stopWatchdog();
    }


    /**
     * Adds the current user's id as "userid" to the caller's own bundle, so that same bundle
     * object is what the HTTP request receives.
     */
    public void start(Bundle bundle){
        bundle.getInt("versionId");
        bundle.getString("mainHardVersion");
        bundle.getString("hardVersion");
        bundle.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        businessModule.getHttpConnectManager().getHttpActionManager().Command_msg_gain_par_req(bundle);
        // startWatchdog removes any pending callback first, so calling start again restarts the
        // 3000 ms window instead of adding a second timeout.
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    public void refleshState(ComponentIntent intent){
        String eventData = intent.getType();
        // Event types other than the two below are ignored and leave the timer running.
        switch (eventData){
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS":
                resetState();
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR":
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR",19);
                resetState();
                break;
        }
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 3000;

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

        public WatchDog() {}

        private void startWatchdog(long timeoutMillis) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeoutMillis);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }


    /**
     * Reached only if neither result event cancelled the callback within the timeout; reports the
     * same code 19 as the HTTP error case.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR",19);
        resetState();
    }
}
