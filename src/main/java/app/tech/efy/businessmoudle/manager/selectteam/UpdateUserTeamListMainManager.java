/*
 * Lets only one user-team-list update run at a time and forwards bus events to its worker while
 * one is active. UpdateUserTeam claims the busy flag with compareAndSet; a losing call sends the
 * update error event with 7 and does nothing else. resetState, called back by the worker when the
 * update ends, sets IDLE, stops the worker's watchdog and releases the flag.
 */
package app.tech.efy.businessmoudle.manager.selectteam;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicBoolean;

public class UpdateUserTeamListMainManager {

    private AtomicBoolean isbusy = new AtomicBoolean(false);
    private State state = State.IDLE;
    private BusinessModule businessModule;


    public UpdateUserTeamListMainManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        initBaseMainMap();
    }

    UpdateUserTeamListManager updateUserTeamListManager;

    private void initBaseMainMap() {
        updateUserTeamListManager =
                new UpdateUserTeamListManager(businessModule, this);
    }

    public void resetState() {
        state = State.IDLE;
        updateUserTeamListManager.resetState();
        isbusy.set(false);
    }

    public void refleshState(ComponentIntent componentIntent) {
        // No separate IDLE check is needed here: IDLE falls to default and the event is dropped.
        switch (state) {
            case GET_USER_TEAM:
                updateUserTeamListManager.refleshState(componentIntent);
                break;
            default:
                break;
        }
    }

    public void UpdateUserTeam(Bundle data) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.GET_USER_TEAM;
            updateUserTeamListManager.start(data);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR",
                    7);
        }
    }

    private enum State {
        IDLE,//空闲		 初始状态或者完成任务后的状态
        GET_USER_TEAM,
    }
}
