/*
 * Lets only one of six aircraft operations run at a time. Each public entry method claims the
 * isbusy flag with compareAndSet, records the chosen operation in state and passes the bundle to
 * that operation's sub-manager. If the flag is already held, it sends that operation's error event
 * with 7 instead. Incoming intents reach refleshState, which forwards them only to the active
 * sub-manager. A sub-manager ends its operation by calling resetState here, which returns every
 * sub-manager and this class to idle and then releases the flag.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.aircraft;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class AircraftDatailseMainManager {

    private TeamInfoBusinessModule teamInfoBusinessModule;

    private AircraftDatailseManager aircraftDatailseManager;
    private AircraftRenameManager aircraftRenameManager;
    private TakeOverAircraftManager takeOverAircraftManager;
    private CallOffAircraftManager callOffAircraftManager;
    private LeaveTeamAircraftManager leaveTeamAircraftManager;
    private MainAinManager mainAinManager;

    /**
     * True from a successful claim in an entry method until resetState. Because compareAndSet is
     * atomic, two callers racing for an idle manager cannot both start an operation.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    public AircraftDatailseMainManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initBaseMainMap();
    }

    /**
     * Creates the six sub-managers once and gives each one this instance, so it can end its
     * operation through resetState. These fields are assigned nowhere else.
     */
    private void initBaseMainMap() {
        aircraftDatailseManager = new AircraftDatailseManager(teamInfoBusinessModule, this);
        aircraftRenameManager = new AircraftRenameManager(teamInfoBusinessModule, this);
        takeOverAircraftManager = new TakeOverAircraftManager(teamInfoBusinessModule, this);
        callOffAircraftManager = new CallOffAircraftManager(teamInfoBusinessModule, this);
        leaveTeamAircraftManager = new LeaveTeamAircraftManager(teamInfoBusinessModule, this);
        mainAinManager = new MainAinManager(teamInfoBusinessModule, this);
    }

    /**
     * Resets all six sub-managers, not just the active one. The busy flag is cleared last, so a
     * request that claims it finds every sub-manager already idle.
     */
    public void resetState() {
        state = State.IDLE;
        aircraftDatailseManager.resetState();
        aircraftRenameManager.resetState();
        takeOverAircraftManager.resetState();
        callOffAircraftManager.resetState();
        leaveTeamAircraftManager.resetState();
        mainAinManager.resetState();
        isbusy.set(false);
    }

    /**
     * Holds IDLE plus one value per sub-manager. The value picks the sub-manager that refleshState
     * forwards to.
     */
    private enum State {
        IDLE,
        GET_AIRCRAFT_DATAILS,
        AIRCRAFT_RENAME,
        TAKE_OVER_AIRCRAF,
        CALL_OFF_AIRCRAF,
        LEAVE_TEAM_AIRCRAF,
        MAIN_AIN_AIRCRAF
    }

    private State state = State.IDLE;

    /**
     * While IDLE, intents are dropped, so a reply that arrives after a reset or timeout has no
     * effect.
     */
    public void refleshState(ComponentIntent intent) {
        if (state == State.IDLE) return;
        switch (state) {
            case GET_AIRCRAFT_DATAILS:
                aircraftDatailseManager.refleshState(intent);
                break;
            case AIRCRAFT_RENAME:
                aircraftRenameManager.refleshState(intent);
                break;
            case TAKE_OVER_AIRCRAF:
                takeOverAircraftManager.refleshState(intent);
                break;
            case CALL_OFF_AIRCRAF:
                callOffAircraftManager.refleshState(intent);
                break;
            case LEAVE_TEAM_AIRCRAF:
                leaveTeamAircraftManager.refleshState(intent);
                break;
            case MAIN_AIN_AIRCRAF:
                mainAinManager.refleshState(intent);
                break;
        }
    }

    /**
     * Example: a rename holds the flag, so compareAndSet returns false, the details error event
     * goes out with 7 and the rename keeps running.
     */
    public void GetAircraftDatailsMember(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            // State must be set before start. start can call resetState at once on bad input, and
            // setting state afterwards would leave it non-idle with the flag already released.
            state = State.GET_AIRCRAFT_DATAILS;
            aircraftDatailseManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_DETAIL_ERR", 7);
        }
    }

    /**
     * Same claim-or-reject pattern as the details request, with the rename events.
     */
    public void AircraftRenameMember(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.AIRCRAFT_RENAME;
            aircraftRenameManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_AIRCRAFT_RENAME_ERR", 7);
        }
    }

    /**
     * Uses the same pattern. The rejection still sends 7 and leaves the running operation
     * untouched.
     */
    public void TakeOverAircraft(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.TAKE_OVER_AIRCRAF;
            takeOverAircraftManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_ERR", 7);
        }
    }

    /**
     * Uses the same pattern for the call-off operation.
     */
    public void CallOffAircraft(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.CALL_OFF_AIRCRAF;
            callOffAircraftManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_ERR", 7);
        }
    }

    /**
     * Uses the same pattern for the leave-team operation.
     */
    public void LeaveTeamAircraft(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.LEAVE_TEAM_AIRCRAF;
            leaveTeamAircraftManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_ERR", 7);
        }
    }

    /**
     * Uses the same pattern. The rejection event here is the maintain error event.
     */
    public void MainAinAircraft(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.MAIN_AIN_AIRCRAF;
            mainAinManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_ERR", 7);
        }
    }


}
