/*
 * Carries one login request from start to completion. It checks the bundle, asks the HTTP action
 * manager to send the request, and waits in CHANGE for the matching inner success or error intent.
 * Each outcome publishes an outward login event and calls the parent's resetState: a missing
 * parameter (code 3), a response, or a 10-second timeout (code 11). The parent's reset in turn
 * calls this resetState to stop the timer and return to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class LoginBszyManager {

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

    public LoginBszyManager(TeamInfoBusinessModule teamInfoBusinessModule,AboutMainManager aboutMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.aboutMainManager = aboutMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle mBundle) {
        // Only the key's presence is checked, and the whole bundle is then passed to the HTTP
        // layer.
        if (!mBundle.containsKey("loginBszyVo")) {
            //传递的参数不正确
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_LOGIN_BSZY_ERR", 3);
            aboutMainManager.resetState();

        } else {
            // CHANGE is set before the request so that a response delivered through refleshState
            // is accepted rather than ignored.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().LoginBszy(mBundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case CHANGE:
                // Intents of any other type are ignored and leave the watchdog running.
                switch (intent.getType()) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_LOGIN_BSZY_SUCCESS", intent.getData());
                        // The parent reset stops the watchdog, so a timeout cannot also report
                        // after this result.
                        aboutMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_LOGIN_BSZY_ERR", intent.getData());
                        aboutMainManager.resetState();
                        break;
                }
                break;

            case IDLE:
                break;
        }
    }

    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_LOGIN_BSZY_ERR", 11);
        aboutMainManager.resetState();
    }

    private WatchDog watchDog = new WatchDog();
    /**
     * Timer for the one outstanding request. The Handler is bound to the main looper, so onTimeout
     * runs on the main thread.
     */
    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000L;

        private void startWatchdog(long time) {
            // Removing first keeps at most one pending callback, so a restart replaces the earlier
            // deadline instead of adding a second timeout.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
