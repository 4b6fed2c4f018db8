/*
 * Pairs the team list view, which can reload its teams, with a presenter that adds a team, chooses
 * one or goes back.
 */
package org.solvotro.finixview.team.teamlist;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface TeamListContract {
    interface View extends BaseAttributeView<Presenter>{
        void refreshTeams();
    }
    interface Presenter extends BasePresenter{
        void addTeam(String teamName);
        void chooseTeam();
        void onBack();
    }
}
