package org.solvotro.finixview.team.teamlist;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * Team list contract; the fragment's toolbar and popup drive these presenter actions.
 */
public interface TeamListContract {
    interface View extends BaseAttributeView<Presenter>{
    }
    interface Presenter extends BasePresenter{
        void addTeam();
        void chooseTeam();
        void onBack();
    }
}
