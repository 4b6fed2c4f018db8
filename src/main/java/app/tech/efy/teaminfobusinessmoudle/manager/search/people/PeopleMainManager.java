/*
 * Lets only one people request run at a time, either a search or an add-member call. SearchPeople
 * and AddMember claim a shared busy flag, record which flow is active and pass the bundle to
 * PeopleManager or AddPeopleManager. refleshState forwards each incoming intent to the active
 * child only. When a child finishes, fails or times out, it calls resetState here, which idles
 * both children and frees the flag.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.search.people;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class PeopleMainManager {
    private TeamInfoBusinessModule teamInfoBusinessModule;


    /**
     * compareAndSet(false, true) lets one of two racing callers win; resetState is the only place
     * it is cleared.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    PeopleManager peopleManager;
    AddPeopleManager addPeopleManager;

    public PeopleMainManager(TeamInfoBusinessModule teamInfoBusinessModule)
    {
        this.teamInfoBusinessModule=teamInfoBusinessModule;
        initBaseMainMap();
    }

    private void initBaseMainMap()
    {
        peopleManager=new PeopleManager(teamInfoBusinessModule,this);
        addPeopleManager=new AddPeopleManager(teamInfoBusinessModule,this);
    }


    /**
     * isbusy is cleared last, so a new request can only start once both children have stopped
     * their timers.
     */
    public void resetState()
    {
        state = State.IDLE;
        peopleManager.resetState();
        addPeopleManager.resetState();
        isbusy.set(false);
        //重置状态：当前空闲，各个管理重置状态
    }

    public void refleshState(ComponentIntent componentIntent)
    {
        //当数据返回时，更新状态
        if(state == State.IDLE)return;

        // Intents that arrive while idle, such as a late response after a timeout, never reach a
        // child.
        switch (state)
        {
            case SEARCH_PEOPLE:
                peopleManager.refleshState(componentIntent);
                break;

            case ADD_PEOPLE:
                addPeopleManager.refleshState(componentIntent);
                break;
        }
    }


    private enum State{
        IDLE,
        SEARCH_PEOPLE,
        ADD_PEOPLE,
    }

    private State state= State.IDLE;

    public void SearchPeople(Bundle datails)
    {
        //通过state进行分发，状态只允许处于idle时才能进行处理

        if(!isbusy.compareAndSet(false,true)) {
            // A call made while busy is refused with the value 7; the pending request and its
            // state are left alone.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_PEOPLE_ERR", 7);
        }
        else
        {
            // State is set before start because start can call resetState at once on bad input,
            // and that reset must not be overwritten.
            state = State.SEARCH_PEOPLE;

            peopleManager.start(datails);
        }

    }

    public void AddMember(Bundle datails)
    {
        //通过state进行分发，状态只允许处于idle时才能进行处理

        if(!isbusy.compareAndSet(false,true)) {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_ERR", 7);
        }
        else
        {
            state = State.ADD_PEOPLE;

            addPeopleManager.start(datails);
        }

    }



}
