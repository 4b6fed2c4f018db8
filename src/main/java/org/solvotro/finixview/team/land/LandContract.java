/*
 * Pairs the land-detail view and presenter. The view exposes the current land and accepts
 * refreshed details or an error state, while the presenter switches teams, starts a mission and
 * requests land details by id.
 */
package org.solvotro.finixview.team.land;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface LandContract  {
    interface View extends BaseAttributeView<Presenter> {

        LandDetailInfo getLandDetail();

        void UpdateLoadLand(LandDetailInfo data);

        void errView();
    }

    interface Presenter extends BasePresenter {
        void switchTeam(String userId, int teamId, String teamName);

        void addMission();

        void getLandInfo(int landid);
    }
}
