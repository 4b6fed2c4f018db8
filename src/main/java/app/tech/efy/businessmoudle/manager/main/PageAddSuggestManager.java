/*
 * Sends one add-suggestion request and waits for its outcome. start checks that the bundle holds
 * suggest and deviceInfo, adds the user id as an int, calls AddSuggest and arms a 10 s timer; a
 * missing key sends error code 3 at once. While state is GET, refleshState turns the inner success
 * or error event into the public one, and the timer sends error code 11 if neither came. Every
 * ending goes through resetState, which also clears PageMainManager.isbusy so the main manager
 * accepts calls again.
 */
package app.tech.efy.businessmoudle.manager.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class PageAddSuggestManager {
    private WatchDog watchDog = new WatchDog();

    private enum State {
        IDLE,
        GET,
    }

    private State state = State.IDLE;

    private BusinessModule businessModule;
    private PageMainManager pageMainManager;

    public PageAddSuggestManager(BusinessModule businessModule, PageMainManager pageMainManager) {
        this.businessModule = businessModule;
        this.pageMainManager = pageMainManager;
    }

    /**
     * Clearing isbusy here releases the lock that PageMainManager.addSuggest takes; if a path
     * ended without this call, every entry point would keep refusing with code 7.
     */
    public void resetState(){
        this.watchDog.stopWatchdog();
        this.state = State.IDLE;
        this.pageMainManager.isbusy.set(false);
    }

    public void start(Bundle bundle) {
        // State becomes GET before the keys are checked; the error branch calls resetState, which
        // returns it to IDLE in the same call.
        this.state = State.GET;
        if(bundle.containsKey("suggest") && bundle.containsKey("deviceInfo")){
            // A non-numeric user id makes Integer.valueOf throw before the request is sent.
            bundle.putInt("userId", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            businessModule.getHttpConnectManager().getHttpActionManager().AddSuggest(bundle);
            // Armed after AddSuggest returns, so the 10000 ms count starts once the request has
            // been handed off.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
        else{
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR", 3);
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
                // Types meant for sibling managers reach this switch too, because PageMainManager
                // forwards every intent; they match no case and leave the state at GET.
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_SUCCESS",intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR", intent.getData());
                        resetState();
                        break;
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
         * Cancels the earlier callback first, so only one time-out is ever pending.
         */
        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR", 11);
        resetState();
    }
}
