/*
 * Fetches one user's details. start requires an accid key, hands the bundle to the HTTP action
 * manager's GetUserData and enters CHANGE under a 10-second watchdog. refleshState turns the inner
 * GET_USER_DETAIL success or error intent into the outward event carrying the same data, while
 * onTimeout reports code 11 instead. Every end path calls the member-operation parent's
 * resetState, which stops this watchdog, returns to IDLE and releases the parent's busy flag.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.memberoperation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class GetUserDataManager {


    /**
     * 任务总线
     */
    private TeamInfoBusinessModule teamInfoBusinessModule;

    /**
     * 成员操作管理器
     */
    private MemberOperationMainManager memberOperationMainManager;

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

    public GetUserDataManager(TeamInfoBusinessModule teamInfoBusinessModule,MemberOperationMainManager memberOperationMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.memberOperationMainManager = memberOperationMainManager;
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle mBundle) {
        // When accid is missing, error code 3 is sent and the parent is reset, with no request
        // made and no timer started.
        if (!mBundle.containsKey("accid") ) {
            //传递的参数不正确
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_DETAIL_ERR", 3);
            memberOperationMainManager.resetState();
        } else {
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().GetUserData(mBundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent intent) {
        // In IDLE every intent is ignored, so a response arriving after a timeout or reset
        // produces no second event.
        switch (state) {
            case CHANGE:
                switch (intent.getType()) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_DETAIL_SUCCESS":
                        // intent.getData() is forwarded as the event payload, so callers receive
                        // whatever the inner event carried.
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_DETAIL_SUCCESS", intent.getData());
                        memberOperationMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_DETAIL_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_DETAIL_ERR", intent.getData());
                        memberOperationMainManager.resetState();
                        break;
                }
                break;

            case IDLE:
                break;
        }
    }

    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_DETAIL_ERR", 11);
        memberOperationMainManager.resetState();
    }

    private WatchDog watchDog = new WatchDog();

    private class WatchDog {
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * 10 * 1000L is 10,000 ms, the delay that start passes to postDelayed.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10 * 1000L;

        private void startWatchdog(long time) {
            // Cancelling before posting means a repeated start leaves one pending timeout, not
            // two.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
