/*
 * Pairs the land-drawing view with its presenter: the presenter adds lands, supplies the current
 * team list and cancels a selection, while the view receives team data and is told to cancel its
 * selected land.
 */
package org.solvotro.finixview.draw.land;

import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * description：画地View与Presenter
 */
public interface LandContract {
    /**
     * 圈地的view
     */
    interface View extends BaseAttributeView<LandContract.Presenter>{

        /**
         * 设置团队信息
         *
         * @param teams 团队信息
         */
        void setTeam(List<Teams> teams);

       void cancelSelectedLand(boolean dismiss);

    }

    /**
     * 圈地的Presenter
     */
    interface Presenter extends BasePresenter {

        /**
         * 添加地块
         */
        void addLand();

        List<Teams>  getCurrentTeamList();

        void cancelSelected(boolean isEdit);



    }
}
