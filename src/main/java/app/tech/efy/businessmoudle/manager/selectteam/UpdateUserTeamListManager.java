/*
 * Performs one update of the signed-in user's team list. start adds the current user's id to the
 * bundle as int "userid", calls UpdateUserTeamList and arms a 10 s main-looper watchdog. On the
 * inner success event, the returned list is stored on the User held by the module manager before
 * the outward success event goes out, so listeners reading that User see the new teams. The inner
 * error event is republished as the error event. Both outcomes and the timeout reset the owning
 * main manager, which stops the watchdog and frees the busy flag.
 */
package app.tech.efy.businessmoudle.manager.selectteam;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

public class UpdateUserTeamListManager {

    private enum State {
        IDLE,//空闲		 初始状态或者完成任务后的状态
        CHANGE,
    }

    private WatchDog watchDog = new WatchDog();

    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;

        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long timeoutInms) {
            // Removing the pending callback first keeps one timer at a time, so a restart begins a
            // fresh 10000 ms wait.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeoutInms);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }

    private BusinessModule businessModule;
    private UpdateUserTeamListMainManager updateUserTeamListMainManager;
    private State state = State.IDLE;

    public UpdateUserTeamListManager(BusinessModule businessModule,
                                     UpdateUserTeamListMainManager updateUserTeamListMainManager) {
        this.businessModule = businessModule;
        this.updateUserTeamListMainManager = updateUserTeamListMainManager;
    }


    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    public void start(Bundle data) {
        state = State.CHANGE;
        // The id is held as a String on User and parsed here; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException out of start.
        data.putInt("userid",
                Integer.parseInt(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
        if(!data.containsKey("userid")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR",
                    3);
            resetState();
        }else {

            businessModule.getHttpConnectManager().getHttpActionManager()
                    .UpdateUserTeamList(data);
            // Cancelled through resetState when a success or error event arrives in CHANGE; other
            // event types leave it running.
            watchDog.startWatchdog(UpdateUserTeamListManager.WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }

    }

    public void refleshState(ComponentIntent componentIntent) {
        switch (state) {
            case CHANGE:
                switch (componentIntent.getType()) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS":
                        UpDateUser(componentIntent.getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_USER_TEAM_SUCCESS",
                                componentIntent.getData());
                        updateUserTeamListMainManager.resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR",
                                componentIntent.getData());
                        updateUserTeamListMainManager.resetState();
                        break;
                }
            default:
                break;
        }
    }

    private void UpDateUser(Bundle data) {
        User user = businessModule.getModuleManager().getUserInTeam().getUser();
        // "data" must hold a serializable List of Teams. The cast is unchecked, so a wrong element
        // type fails only later when an element is read, and a missing key passes null to
        // setTeamList.
        List<Teams> listTeam = (List<Teams>) data.getSerializable("data");
        user.setTeamList(listTeam);
    }

    /**
     * The timeout is reported with 11 on UPDATE_USER_TEAM_ERROR, the event of every other failure
     * of the update.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR",
                11);
        // Goes through the main manager so its busy flag is freed along with this watchdog and
        // state.
        updateUserTeamListMainManager.resetState();
    }

}
