/*
 * Checks a configuration secret directly from the bundle passed to start, without a network
 * request. start writes the current user's id into that bundle as a long, compares its appSecret
 * entry with a fixed string, and sends the success event, or the error event with code 4 when the
 * entry is missing or differs. Each outcome ends by resetting the owning LoginMainManager.
 * refleshState relays the inner success or error event as the public one, but only while state is
 * CHANGE, which start sets and resetState clears.
 */
package app.tech.efy.businessmoudle.manager.login.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.login.LoginMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class VertifyConfigureManager {
    /**
     * Timer whose expiry calls onTimeout, which sends error code 11 and resets the login manager;
     * resetState cancels it.
     */
    private WatchDog watchDog = new WatchDog();

    private enum State {
        IDLE,
        CHANGE,
    }

    private State state = State.IDLE;

    /**
     * Holds the last bundle given to start, which replaces this empty one.
     */
    private Bundle bundle = new Bundle();

    private BusinessModule businessModule;
    private LoginMainManager loginainManager;

    public VertifyConfigureManager(BusinessModule businessModule, LoginMainManager loginManager) {
        this.businessModule = businessModule;
        this.loginainManager = loginManager;
    }

    /**
     * Cancels any pending time-out before going back to IDLE, so a timer armed earlier cannot
     * report an error after the reset.
     */
    public void resetState(){
        this.watchDog.stopWatchdog();
        this.state = State.IDLE;
    }

    public void start(Bundle bundle) {
        this.bundle = bundle;
        // The user id is kept as a string and parsed here, so a non-numeric id makes
        // Long.parseLong throw before any event is sent; the caller's bundle is changed in place.
        bundle.putLong("userId", Long.parseLong(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        state = State.CHANGE;
        if(bundle.containsKey("appSecret")){
            String secret = bundle.getString("appSecret");
            // Only an exact, case-sensitive match sends success; any other value takes the error
            // branch with code 4, the same code as a missing key.
            if(secret.equals("APP_SECRET_PLACEHOLDER")){
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_SUCCESS","success");
                this.loginainManager.resetState();
            } else{
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR",4);
                this.loginainManager.resetState();
            }
        } else{
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR",4);
            this.loginainManager.resetState();
        }
    }

    /**
     * Maps each listed inner event type to its public counterpart with the same data; unlisted
     * types, and every event while IDLE, are dropped.
     */
    public void refleshState(ComponentIntent intent) {
        String type = intent.getType();
        switch (state) {
            case IDLE:
                // IDLE状态时，收到的消息不处理
                break;
            case CHANGE:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_SUCCESS",intent.getData());
                        loginainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR", intent.getData());
                        loginainManager.resetState();
                        break;
                }
                break;
        }
    }

    /**
     * Posts its callback to the main looper, so onTimeout runs on the main thread whichever thread
     * armed it.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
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

        private void startWatchdog(long time) {
            // Removing the old callback first keeps at most one time-out pending; a second call
            // restarts the 5000 ms count instead of adding another.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    private void onTimeout(){
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR", 11);
        loginainManager.resetState();
    }

}
