/*
 * Routes three aircraft requests (search, add and nearby) through one shared busy flag, so only
 * one of them runs at a time. Each public entry point claims the flag, records which step owns the
 * request and starts that step. refleshState forwards incoming intents to the recorded step only.
 * A step calls resetState when it ends, which idles every step, stops their timers and releases
 * the flag.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.search.aircraft;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class AircraftMainManager {
    private TeamInfoBusinessModule teamInfoBusinessModule;
    /**
     * Shared by all three entry points: a search still in flight also blocks an add or a nearby
     * request.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);
    /**
     * Records which step owns the running request, so refleshState knows where to forward intents.
     */
    private State state = State.IDLE;
    AircraftManager aircraftManager;
    AddAircraftManager addAircraftManager;
    NearbyAircraftManager nearbyAircraftManager;

    public AircraftMainManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initBaseMainMap();
    }

    private enum State {
        IDLE,
        SEARCH_AIRCRAFT,
        ADD_AIRCRAFT,
        NEARBY_AIRCRAFT
    }

    /**
     * Each step receives this manager so that it can call resetState when its request ends.
     */
    private void initBaseMainMap() {
        aircraftManager = new AircraftManager(teamInfoBusinessModule, this);
        addAircraftManager = new AddAircraftManager(teamInfoBusinessModule, this);
        nearbyAircraftManager = new NearbyAircraftManager(teamInfoBusinessModule, this);
    }

    /**
     * All three steps are reset, not only the active one, so none is left in CHANGE with a pending
     * timer; the flag is released only after that.
     */
    public void resetState() {
        state = State.IDLE;
        aircraftManager.resetState();
        addAircraftManager.resetState();
        nearbyAircraftManager.resetState();

        isbusy.set(false);
    }

    public void refleshState(ComponentIntent intent) {

        // While IDLE, intents are dropped here; after a reset no step receives late replies.
        if (state != State.IDLE) {
            switch (state) {
                case SEARCH_AIRCRAFT:
                    aircraftManager.refleshState(intent);
                    break;

                case ADD_AIRCRAFT:
                    addAircraftManager.refleshState(intent);
                    break;

                case NEARBY_AIRCRAFT:
                    nearbyAircraftManager.refleshState(intent);
                    break;
                default:
                    break;
            }
        }
    }

    public void SearchAircraft(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.SEARCH_AIRCRAFT;
            aircraftManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_ERR", 7);
        }
    }

    public void AddAircraft(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.ADD_AIRCRAFT;
            addAircraftManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_ERR", 7);
        }
    }

    /**
     * Same pattern as the other entry points, but reported on the nearby error event when busy.
     */
    public void NearbyAircrafy(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.NEARBY_AIRCRAFT;
            nearbyAircraftManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_ERR", 7);
        }
    }


}
