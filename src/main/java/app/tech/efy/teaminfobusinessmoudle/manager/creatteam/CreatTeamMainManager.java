/*
 * Lets only one add-team request run at a time. AddTeamVerification claims a busy flag, switches
 * to ADD_TEAM and starts the owned AddTeamManager. refleshState forwards events to it while not
 * idle. resetState, which that sub-manager calls on each outcome, idles both and frees the flag.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.creatteam;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class CreatTeamMainManager {
    private TeamInfoBusinessModule teamInfoBusinessModule;
    /**
     * compareAndSet on this flag admits one caller even under concurrent calls.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    AddTeamManager addTeamManager;

    private State state = State.IDLE;

    private enum State {
        IDLE, ADD_TEAM
    }

    public CreatTeamMainManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initBaseMainMap();
    }

    private void initBaseMainMap() {
        addTeamManager = new AddTeamManager(teamInfoBusinessModule, this);
    }

    public void resetState() {
        state = State.IDLE;
        addTeamManager.resetState();
        // Cleared last, after the sub-manager's watchdog is cancelled, so a new request cannot
        // start first.
        isbusy.set(false);
    }

    public void refleshState(ComponentIntent intent) {
        if (state == State.IDLE) return;
        switch (state) {
            case ADD_TEAM:
                addTeamManager.refleshState(intent);
                break;
        }
    }


    public void AddTeamVerification(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            this.state = State.ADD_TEAM;
            addTeamManager.start(bundle);
        } else {
            // A request is already running, so error code 7 is sent and the running one is left
            // alone.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_ERR", 7);
        }
    }


}
