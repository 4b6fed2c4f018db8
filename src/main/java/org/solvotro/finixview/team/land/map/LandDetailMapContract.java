/*
 * Describes the two sides of the land detail map screen: the presenter draws a land record on the
 * map, and the view supplies that record and the MapHelper that draws it.
 */
package org.solvotro.finixview.team.land.map;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface LandDetailMapContract {

    interface Presenter extends BasePresenter {

        void loadLand(LandDetailInfo landDetailInfo);

        void UpdateLoadLand(LandDetailInfo landDetailInfo);

        void createMission();
    }

    interface View extends BaseAttributeView<Presenter> {

        LandDetailInfo getLandInfo();

        MapHelper getMapHelper();


    }
}
