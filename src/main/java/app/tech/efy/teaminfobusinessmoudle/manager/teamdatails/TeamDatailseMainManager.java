/*
 * Allows one team-details request at a time. GetTeamDatailsMember claims the busy flag and starts
 * TeamDatailseManager, and refleshState forwards intents only while that request is active. The
 * child calls resetState when it finishes, fails or times out, which idles the child and frees the
 * flag.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamdatails;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class TeamDatailseMainManager {
    private TeamInfoBusinessModule teamInfoBusinessModule;


    /**
     * Set by the compareAndSet in GetTeamDatailsMember and cleared only at the end of resetState,
     * after the child is reset.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    TeamDatailseManager teamDatailseManager;


    public TeamDatailseMainManager(TeamInfoBusinessModule teamInfoBusinessModule)
    {
        this.teamInfoBusinessModule=teamInfoBusinessModule;
        initBaseMainMap();
    }

    private void initBaseMainMap()
    {
        teamDatailseManager=new TeamDatailseManager(teamInfoBusinessModule,this);
    }


    public void resetState()
    {
        state = State.IDLE;
        teamDatailseManager.resetState();
        isbusy.set(false);
        //重置状态：当前空闲，各个管理重置状态
    }

    public void refleshState(ComponentIntent componentIntent)
    {
        //当数据返回时，更新状态
        if(state == State.IDLE)return;

        // Intents are dropped while idle, so a response that arrives after a timeout is not
        // reported twice.
        switch (state)
        {
            case GET_TEAM_DATAILS:
                teamDatailseManager.refleshState(componentIntent);
                break;

        }
    }


    private enum State{
        IDLE,
        GET_TEAM_DATAILS,
    }

    private State state= State.IDLE;

    public void GetTeamDatailsMember(Bundle datails)
    {
        //通过state进行分发，状态只允许处于idle时才能进行处理

        if(!isbusy.compareAndSet(false,true)) {
            // A call made while busy is refused with the value 7 and does not disturb the pending
            // request.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TEAM_DATAILS_ERR", 7);
        }
        else
        {
            // Set before start, since start may call resetState synchronously on a missing "tid".
            state = State.GET_TEAM_DATAILS;

            teamDatailseManager.start(datails);
        }

    }

}
