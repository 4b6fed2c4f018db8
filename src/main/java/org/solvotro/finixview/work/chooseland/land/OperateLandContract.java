/*
 * Pairs the view and presenter interfaces for the land-operation panel. The view exposes clearing
 * and reading the selected land. The presenter adds team lookup, land adding and the same
 * selection calls on top of BasePresenter.
 */
package org.solvotro.finixview.work.chooseland.land;

import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface OperateLandContract {
    public interface View extends BaseAttributeView<Presenter> {
        void cancelSelectedLand();
        Lands.LandItem getSelectedLand();
    }

    public interface Presenter extends BasePresenter{
        Lands.LandItem getSelectedLand();
        void cancelSelected();
        List<Teams> getCurrentTeamList();
        void addLand();
    }
}
