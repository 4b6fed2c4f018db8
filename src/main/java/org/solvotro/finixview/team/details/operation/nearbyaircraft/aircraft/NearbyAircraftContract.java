/*
 * Defines the presenter and view pair for the nearby-aircraft map: the presenter handles back,
 * callout, binding and team-aircraft requests, and the view exposes its MapHelper and can mark the
 * current callout as added.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft.aircraft;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.bean.SystemMsg;

public interface NearbyAircraftContract {

    interface Presenter extends BasePresenter {

        void onBack();

        void hideCallout();

        /**
         * Called with true from the activity's onStart and with false from its onStop.
         */
        void updateSign(boolean isBind);

        void onCalloutShow(Flight data);

        void addTeamAircraft(TeamAircraftInfo data);

        void searchActivity();

        void refresh(List<SystemMsg> list);

        void updateAddAircraft(List<TeamAircraftInfo> list);
    }

    interface View extends BaseAttributeView<Presenter> {

        /**
         * Returns null until the view has been created, because the MapHelper is built in
         * onViewCreated.
         */
        MapHelper getMapHelper();

        void updateIcAdd();
    }
}
