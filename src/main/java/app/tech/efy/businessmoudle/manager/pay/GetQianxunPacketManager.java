/*
 * Fetches a service packet list over HTTP and relays the result. start takes no precondition: it
 * enters CHANGE, adds the user id, calls getQianxunPack on the HTTP action manager and arms a
 * 10-second watchdog. refleshState maps the inner success or error intent to the outward
 * SERVICE_PACK event. Completion and timeout both call PayMainManager.resetState, which stops this
 * watchdog and clears the parent's busy flag.
 */
package app.tech.efy.businessmoudle.manager.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class GetQianxunPacketManager {
    private BusinessModule businessModule;
    private PayMainManager loginainManager;
    private WatchDog watchDog = new WatchDog();
    private State state = State.IDLE;

    public GetQianxunPacketManager(BusinessModule bModule, PayMainManager loginainManager1) {
        this.businessModule = bModule;
        this.loginainManager = loginainManager1;
    }

    public void resetState() {
        this.watchDog.stopWatchdog();
        this.state = State.IDLE;
    }
    public void start(Bundle bundle) {
        // The state is set before the HTTP call so that a reply delivered during or right after it
        // is already routed.
        this.state = State.CHANGE;
        bundle.putInt("userId", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        this.businessModule.getHttpConnectManager().getHttpActionManager().getQianxunPack(bundle);
        // Without a reply within 10000 ms, onTimeout sends error 11.
        this.watchDog.startWatchdog(10000L);
    }

    public void refleshState(ComponentIntent ci) {
        // Intents are handled only in CHANGE, so after the parent reset, stray replies produce no
        // events.
        switch(this.state) {
            case CHANGE:
                String type = ci.getType();
                switch (type) {

                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_SUCCESS", ci.getData());
                        loginainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_ERR", ci.getData());
                        // Both outcomes go through the parent reset, which also resets the sibling
                        // pre-order manager.
                        loginainManager.resetState();
                }
        }

    }

    private void onTimeout() {
        // The parent reset cancels this callback and releases the busy flag.
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_ERR", 11);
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
                GetQianxunPacketManager.this.onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long timeout) {
            // Removing the earlier callback first keeps one timeout pending at most.
            this.stopWatchdog();
            this.watchdog.postDelayed(this.watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            this.watchdog.removeCallbacks(this.watchdogCallback);
        }
    }

}
