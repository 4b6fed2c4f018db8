/*
 * Lets one team operation (dismiss, transfer or quit) run at a time and forwards incoming
 * component intents to whichever sub-manager is active. Each entry point claims the isbusy flag
 * with compareAndSet; a request made while another is in flight gets its own error event with code
 * 7 and never reaches a sub-manager. Sub-managers call resetState when they finish, fail or time
 * out, which idles all three and clears the flag.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamoperation;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class TeamOperationMainManager {

    private State state = State.IDLE;
    /**
     * Atomic, so two concurrent callers cannot both claim the operation.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);
    private TeamInfoBusinessModule teamInfoBusinessModule;
    /**
     * Each sub-manager is built once in initBaseMainMap and holds this manager as its owner.
     */
    DissmissTeamManager dissmissTeamManager;
    AttornTeamManager attornTeamManager;
    QuitTeamManager quitTeamManager;

    public TeamOperationMainManager(TeamInfoBusinessModule teamInfoBusinessModule) {

        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initBaseMainMap();
    }

    private void initBaseMainMap() {

        dissmissTeamManager = new DissmissTeamManager(teamInfoBusinessModule, this);
        attornTeamManager = new AttornTeamManager(teamInfoBusinessModule, this);
        quitTeamManager = new QuitTeamManager(teamInfoBusinessModule, this);
    }

    public void resetState() {

        // All three sub-managers are reset, not only the active one; isbusy is cleared last, after
        // every sub-manager is idle.
        state = State.IDLE;
        dissmissTeamManager.resetState();
        attornTeamManager.resetState();
        quitTeamManager.resetState();
        isbusy.set(false);
    }

    public void refleshState(ComponentIntent intent) {

        // While IDLE, intents are dropped before reaching any sub-manager.
        if (state != State.IDLE) {

            switch (state) {

                case DISSMISS_TEAM:

                    dissmissTeamManager.refleshState(intent);
                    break;
                case ATTORN_TEAM:

                    attornTeamManager.refleshState(intent);
                    break;
                case QUIT_TEAM:

                    quitTeamManager.refleshState(intent);
                    break;
            }
        }
    }

    public void DissmissTeamVerification(Bundle bundle) {

        if (isbusy.compareAndSet(false, true)) {

            // State must be set before start: a rejected bundle makes start call resetState
            // synchronously, and setting state afterwards would leave DISSMISS_TEAM with isbusy
            // already false.
            state = State.DISSMISS_TEAM;
            dissmissTeamManager.start(bundle);
        } else {

            // The busy rejection leaves the running operation untouched.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_DISMISS_TEAM_ERR", 7);
        }
    }

    public void AttornTeam(Bundle bundle) {

        if (isbusy.compareAndSet(false, true)) {

            state = State.ATTORN_TEAM;
            attornTeamManager.start(bundle);
        } else {

            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ATTORN_TEAM_ERR", 7);
        }
    }

    public void QuitTeam(Bundle bundle) {

        if (isbusy.compareAndSet(false, true)) {

            state = State.QUIT_TEAM;
            quitTeamManager.start(bundle);
        } else {

            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_QUIT_TEAM_ERR", 7);
        }
    }

    private enum State {

        IDLE, DISSMISS_TEAM, ATTORN_TEAM, QUIT_TEAM
    }
}
