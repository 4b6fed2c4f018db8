/*
 * Fetches a base's static details over HTTP and relays the result. start moves to STATIC with no
 * input check, builds a new bundle from the base map's ICCID and the current user id, requests the
 * base detail, and arms a ten-second watchdog. refleshState forwards the HTTP success or error
 * data unchanged as the matching public event and returns to IDLE. Unlike its sibling managers, it
 * never calls BaseMainManager.
 */
package app.tech.efy.businessmoudle.manager.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class BaseStaticManager {

    private BusinessModule businessModule;
    private BaseMainManager baseMainManager;

    private String iccid;
    private String userid;

    private WatchDog watchDog = new WatchDog();

    private BaseStaticManager.State state;
    private enum State{
        IDLE,
        STATIC;
    }

    public BaseStaticManager(BusinessModule businessModule, BaseMainManager baseMainManager){
        this.businessModule = businessModule;
        this.baseMainManager = baseMainManager;

        state = State.IDLE;

    }


    public void resetState(){
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * The request is built from module state, so the given bundle is neither read nor changed.
     */
    public void start(Bundle data) {
        //1、更新基站和用户信息
        state = State.STATIC;

        String iccid = businessModule.getModuleManager().getBaseMap().getIccid();
        Bundle bundle = new Bundle();
        bundle.putString("iccid", iccid);
        // String.valueOf turns a null user id into the text "null" instead of storing a null
        // entry.
        bundle.putString("userid", String.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

        businessModule.getHttpConnectManager().getHttpActionManager().getBaseDetail(bundle);

        watchDog.startWatchdog(watchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }


    /**
     * Events arriving in IDLE, including a late HTTP reply after a reset, are dropped.
     */
    public void refleshState(ComponentIntent msg){
        String type = msg.getType();
        switch (state){
            case STATIC:
                switch (type){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_ERR", msg.getData());
                        // resetState cancels the watchdog, so a reply that arrives in time
                        // prevents the error 11.
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_SUCCESS", msg.getData());
                        resetState();
                        break;
                }
                break;
            default: break;
        }
    }


    /**
     * Posted on the main looper 10,000 ms after start; it sends the error event carrying 11.
     */
    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_ERR", 11);
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000;
        private Handler watchdog = new Handler(Looper.getMainLooper());

        public WatchDog(){
        }
        private final Runnable watchdogCallback =
                new Runnable() {
                    @Override
                    public void run() {
                        onTimeout();
                    }
                };
        /**
         * Clearing first ensures that repeated starts leave at most one pending callback.
         */
        private void startWatchdog(long delayMS) {
            // 清除就的watchdog
            stopWatchdog();
            // 发送新的watchdog
            watchdog.postDelayed(watchdogCallback, delayMS);
        }
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
