/*
 * The view and presenter contract for the team land list. The presenter requests pages of land for
 * one team or for all teams. The view shows, appends, inserts or removes land items and reports
 * its refresh state.
 */
package org.solvotro.finixview.draw.land.teamland;

import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface DrawTeamLandContract {
    interface Presenter extends BasePresenter {
        void refreshTop();

        void loadBottom(long timeStamp);
        void refreshTeam(Teams team);

    }

    interface View extends BaseAttributeView<Presenter> {
        void showLandList(List<Lands.LandItem> list);

        void addLandList(List<Lands.LandItem> list);

        void complete();

        void clearList();

        void RefreshError();

        void LoadError();
        void deleteLand(Lands.LandItem land);

        void addLand(Lands.LandItem land);

        void setEmptyTeam();

        /**
         * The fragment returns 1 while refreshing, 0 while loading more and -1 otherwise. The
         * presenter uses this to decide where an incoming result goes.
         */
        int getRefreshStatus();

        void setRefreshon();

        void setRefreshno();
    }
}
