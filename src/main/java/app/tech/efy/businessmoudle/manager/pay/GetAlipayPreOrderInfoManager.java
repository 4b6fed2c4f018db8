/*
 * Requests pre-order info over HTTP for a device and relays the result. start requires an "sn"
 * key, adds the user id, calls getAlipayPreOrderInfo on the HTTP action manager and arms a
 * 10-second watchdog. While in CHANGE, refleshState turns the inner success or error intent into
 * the matching outward event. Completion, timeout and a missing sn call PayMainManager.resetState,
 * which resets this manager and clears the parent's busy flag.
 */
package app.tech.efy.businessmoudle.manager.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class GetAlipayPreOrderInfoManager {
    private BusinessModule businessModule;
    private PayMainManager loginainManager;
    /**
     * A plain new works here because this is an inner class; its callback still reaches this
     * instance's onTimeout.
     */
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;

    public GetAlipayPreOrderInfoManager(BusinessModule bModule, PayMainManager loginainManager1) {
        this.businessModule = bModule;
        this.loginainManager = loginainManager1;
    }

    public void resetState() {
        this.watchDog.stopWatchdog();
        this.state = State.IDLE;
    }

    public void start(Bundle bundle) {
        // A missing "sn" gives error 3 and goes through the parent reset, freeing the busy flag
        // that PayMainManager set before calling start.
        if (!bundle.containsKey("sn")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR", 3);
            loginainManager.resetState();
        } else {
            this.state = State.CHANGE;
            // The user id is added to the caller's bundle before it is handed to the HTTP layer.
            bundle.putInt("userId", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            this.businessModule.getHttpConnectManager().getHttpActionManager().getAlipayPreOrderInfo(bundle);
            // Armed after the request is issued; 10000 ms later onTimeout reports error 11 unless
            // a reply reset the manager first.
            this.watchDog.startWatchdog(10000L);
        }
    }

    public void refleshState(ComponentIntent ci) {
        // Only CHANGE reacts, so replies that arrive after the parent reset are ignored.
        switch(this.state) {
            case CHANGE:
                String type = ci.getType();
                switch (type) {

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS":
                        // The inner intent's data bundle is passed through unchanged.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS", ci.getData());
                        loginainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR", ci.getData());
                        loginainManager.resetState();
                }
        }

    }

    private void onTimeout() {
        // Going through the parent reset stops this watchdog too, and clears the busy flag so new
        // pay requests are accepted.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR", 11);
        this.loginainManager.resetState();
    }

    private enum State {
        IDLE,
        CHANGE;

        private State() {
        }
    }

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000L;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            public void run() {
                GetAlipayPreOrderInfoManager.this.onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long timeout) {
            // Clearing first keeps a single pending timeout.
            this.stopWatchdog();
            this.watchdog.postDelayed(this.watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            this.watchdog.removeCallbacks(this.watchdogCallback);
        }
    }

}
