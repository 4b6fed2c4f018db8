/*
 * Removes a member from a team in one request. start needs userAccid, ownerAccid and tid in the
 * bundle, then hands it to the HTTP action manager's RemoveTeamMember and waits in CHANGE under a
 * 10-second watchdog. A matching inner success or error intent is republished as the outward
 * REMOVE_TEAM_MEMBER event with the same data; a timeout publishes code 11 and a missing key
 * publishes code 3. Each outcome calls the parent's resetState, which calls this resetState to
 * cancel the timer and go back to IDLE.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.memberoperation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class RemoveTeamMemberManager {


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

    public RemoveTeamMemberManager(TeamInfoBusinessModule teamInfoBusinessModule,MemberOperationMainManager memberOperationMainManager) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        this.memberOperationMainManager = memberOperationMainManager;
    }

    /**
     * Cancelling the callback here is what stops a stale timeout from reporting an error after a
     * success has been sent.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle mBundle) {
        // Three keys are required. For example, a bundle with userAccid and tid but no ownerAccid
        // is rejected with code 3.
        if (!mBundle.containsKey("userAccid") || !mBundle.containsKey("ownerAccid") || !mBundle.containsKey("tid")) {
            //传递的参数不正确
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_ERR", 3);
            memberOperationMainManager.resetState();
        } else {
            // The state changes before the request is issued so that the reply intent is not
            // discarded by refleshState.
            state = State.CHANGE;
            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().RemoveTeamMember(mBundle);
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
    }

    public void refleshState(ComponentIntent intent) {
        switch (state) {
            case CHANGE:
                switch (intent.getType()) {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_SUCCESS":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_SUCCESS", intent.getData());
                        memberOperationMainManager.resetState();
                        break;
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_ERR", intent.getData());
                        memberOperationMainManager.resetState();
                        break;
                }
                break;

            case IDLE:
                break;
        }
    }

    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_ERR", 11);
        // The timer that fired is already gone, but the parent reset still returns this manager to
        // IDLE, so a late reply is ignored.
        memberOperationMainManager.resetState();
    }

    private WatchDog watchDog = new WatchDog();

    private class WatchDog {
        /**
         * Handler on the main looper, so the timeout callback runs on the main thread whichever
         * thread called start.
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
