/*
 * Pairs the aircraft-details presenter and view. The presenter issues requests keyed by iccid and
 * userId, and the view receives the loaded AircraftDetailVo, an error signal, and outcome flags
 * for maintenance and operating rights.
 */
package org.solvotro.finixview.team.details.user.teamaircraft;

import app.tech.efy.teaminfohttpmoduleutils.module.aircraft.AircraftDetailVo;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface TeamAircraftDataContract {
    interface Presente extends BasePresenter {
        void getAircraftInfo(String iccid);

        void removeAircraft(String iccid);

        void kateOverAircraft(String iccid, String userId);

        void callOffAircraft(String iccid, String userId);

        void aircraftMainain(String iccid, String userId);

        void ifSwitchTeam(String userId, int teamId, String teamName);

        /**
         * rename only records whether the aircraft data changed, which onBack later reports as the
         * result.
         */
        void rename(boolean sign);

        void onBack();
    }

    interface View extends BaseAttributeView<Presente> {
        void updateView(AircraftDetailVo aircraftDetailVo);

        void errorView();

        void updateMaintain(boolean succes);

        void updateOperationAtrcraftJurisdiction(boolean sign);
    }
}
