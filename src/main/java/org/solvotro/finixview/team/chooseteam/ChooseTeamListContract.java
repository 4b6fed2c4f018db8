/*
 * Pairs the team chooser's view and presenter. The presenter loads teams, records a chosen team or
 * goes back. The view shows the list or an error state, and stores the new team id.
 */
package org.solvotro.finixview.team.chooseteam;

import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface ChooseTeamListContract {

    interface View extends BaseAttributeView<Presenter> {
        void updateTeam(List<Teams> teams);
        void errorView();
        void updateTeamid();
    }

    interface Presenter extends BasePresenter {
        void recortTeams(String userId, Teams teams);
        void onBack();
        void UpdateTeam();
    }
}
