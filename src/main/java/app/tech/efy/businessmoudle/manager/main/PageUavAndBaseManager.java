/*
 * Requests UAV and base information. start needs both iccid and baseIccid in the bundle; it calls
 * GetUavAndBaseInfo with the bundle as given and arms a 10 s timer, or sends error code 3 when
 * either key is missing. While in GET, refleshState forwards the inner success or error event with
 * its data as the public event, and the timer sends error code 11 if neither came. Each outcome
 * resets to IDLE, which cancels the timer.
 */
package app.tech.efy.businessmoudle.manager.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class PageUavAndBaseManager {
    private WatchDog watchDog = new WatchDog();

    private enum State {
        IDLE,
        GET,
    }

    private State state = State.IDLE;

    private BusinessModule businessModule;
    private PageMainManager pageMainManager;

    public PageUavAndBaseManager(BusinessModule businessModule, PageMainManager pageMainManager) {
        this.businessModule = businessModule;
        this.pageMainManager = pageMainManager;
    }

    /**
     * Cancelling before going idle keeps a finished request from reporting a time-out later.
     */
    public void resetState(){
        this.watchDog.stopWatchdog();
        this.state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // Set before the key check; the error branch returns it to IDLE in the same call.
        this.state = State.GET;
        if(bundle.containsKey("iccid") && bundle.containsKey("baseIccid")){
            // No user id is added here, unlike the other request managers; the caller's bundle
            // goes out unchanged.
            businessModule.getHttpConnectManager().getHttpActionManager().GetUavAndBaseInfo(bundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
        else{
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR", 3);
            this.resetState();
        }
    }

    public void refleshState(ComponentIntent intent) {
        String type = intent.getType();
        switch (state) {
            case IDLE:
                // IDLE状态时，收到的消息不处理
                break;
            case GET:
                // Types meant for sibling managers reach the empty default and leave the state at
                // GET.
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR", intent.getData());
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

        /**
         * Removes the pending callback first, so a second start during GET restarts the 10000 ms
         * wait.
         */
        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * Reached only while the timer is still armed; it sends code 11 and drops back to IDLE.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR", 11);
        resetState();
    }
}
