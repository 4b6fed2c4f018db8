/*
 * Coordinates the member operations, removing a team member and fetching user data, so that only
 * one is in flight. An entry method claims the busy flag atomically, marks which sub-manager owns
 * the operation and starts it. refleshState forwards bus intents only to that owner. The owner
 * ends the operation by calling resetState, which idles both sub-managers and frees the flag for
 * the next call.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.memberoperation;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class MemberOperationMainManager {
    /**
     * 任务总线
     */
    private TeamInfoBusinessModule teamInfoBusinessModule;

    /**
     * 正忙标志
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    /**
     * 当前状态
     */
    private State state = State.IDLE;

    private enum State {
        // 空闲状态
        IDLE,
        // 移除用户成员的处理状态
        REMOVE_TEAM_MEMBER,
        // 获取用户资料的处理状态
        GET_USER_DATA,

    }

    // 成员操作模块的子模块
    private RemoveTeamMemberManager removeTeamMemberManager;
    private GetUserDataManager getUserDataManager;

/* ***************************************该模块实现（start）（成员操作模块）******************************/
    public MemberOperationMainManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initBaseMainMap();
    }


    private void initBaseMainMap()
    {
        removeTeamMemberManager=new RemoveTeamMemberManager(teamInfoBusinessModule,this);
        getUserDataManager=new GetUserDataManager(teamInfoBusinessModule,this);

    }

    public void resetState() {
        state = State.IDLE;
        removeTeamMemberManager.resetState();
        getUserDataManager.resetState();
        isbusy.set(false);
    }

    public void refleshState(ComponentIntent intent) {
        // With no active operation, intents are discarded, so a reply for a finished operation
        // reaches no sub-manager.
        if (state != State.IDLE) {
            switch (state) {
                case REMOVE_TEAM_MEMBER:
                    removeTeamMemberManager.refleshState(intent);
                    break;
                case GET_USER_DATA:
                    getUserDataManager.refleshState(intent);
                    break;

                case IDLE:
                    break;
            }
        }
    }
/* ***************************************该模块实现（end）（成员操作模块））******************************/



    public void RemoveTeamMember(Bundle mBundle) {
        if (isbusy.compareAndSet(false, true)) {
            // Set before start, because start may call resetState synchronously and must be able
            // to return this to IDLE.
            state = State.REMOVE_TEAM_MEMBER;
            removeTeamMemberManager.start(mBundle);
        } else {
            //如果正忙则返回状态繁忙
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_ERR", 7);
        }
    }

    public void GetUserData(Bundle mBundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.GET_USER_DATA;
            getUserDataManager.start(mBundle);
        } else {
            //如果正忙则返回状态繁忙
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_DETAIL_ERR", 7);
        }
    }

}
