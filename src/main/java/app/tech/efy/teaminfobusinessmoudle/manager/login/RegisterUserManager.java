/*
 * Drives one account registration. The bundle must hold the phone, userName, password, cpassword
 * and trueName keys, after which the HTTP action manager sends the request and this manager waits
 * in CHANGE. The matching inner success or error intent, or the watchdog after 10,000 ms, produces
 * the outward register event and calls the parent's resetState. That reset calls back here to stop
 * the timer and go IDLE. A missing key reports code 3 at once, without any request.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class RegisterUserManager {


    /**
     * 任务总线
     */
    private TeamInfoBusinessModule teamInfoBusinessModule;

    /**
     * 登录管理器
     */
    private AboutMainManager aboutMainManager;

    /**
     * 当前状态
     */
    private State state = State.IDLE;

    private enum State {
        // 空闲状态
        IDLE,
        // 等待响应.
        CHANGE
    }

    public RegisterUserManager(TeamInfoBusinessModule teamInfoBusinessModule,AboutMainManager aboutMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.aboutMainManager = aboutMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle mBundle) {
        // All five keys must be present and one missing is enough to fail. Only presence is
        // checked, so the values are not validated here.
        if (!mBundle.containsKey("phone") || !mBundle.containsKey("userName") || !mBundle.containsKey("password") || !mBundle.containsKey("cpassword") || !mBundle.containsKey("trueName")) {
            //传递的参数不正确
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REGISTER_ACCOUNT_ERR", 3);
            // Resetting the parent frees its busy flag; without it every later register or login
            // call would be refused as busy.
            aboutMainManager.resetState();
        } else {
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().RegisterUser(mBundle);
            // The timer starts only after the request is issued and measures 10,000 ms from this
            // call.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case CHANGE:
                // Only the two register types end the operation; anything else leaves the state
                // and the timer untouched.
                switch (intent.getType()) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REGISTER_ACCOUNT_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REGISTER_ACCOUNT_SUCCESS", intent.getData());
                        aboutMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REGISTER_ACCOUNT_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REGISTER_ACCOUNT_ERR", intent.getData());
                        aboutMainManager.resetState();
                        break;
                }
                break;

            case IDLE:
                break;
        }
    }

    private void onTimeout() {
        // Runs on the main thread via the Handler. The event's data is the fixed code 11 rather
        // than response data.
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REGISTER_ACCOUNT_ERR", 11);
        aboutMainManager.resetState();
    }

    private WatchDog watchDog = new WatchDog();

    private class WatchDog {
        /**
         * Main-looper Handler. removeCallbacks matches this same Runnable instance, which is why
         * the callback is held in a single final field.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000L;

        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
