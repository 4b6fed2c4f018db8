/*
 * Declares the two sides of the land-choosing map screen. The view adds only access to its
 * MapHelper. The presenter receives map actions: showing or hiding a base callout, matching a base
 * by iccid, loading or clearing land outlines, and finishing the choice.
 */
package org.solvotro.finixview.work.chooseland.map;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.bean.SystemMsg;

public interface ChooseLandMapContract {
    interface View extends BaseAttributeView<Presenter> {
        MapHelper getMapHelper();
    }

    interface Presenter extends BasePresenter {
        void refresh(List<SystemMsg> systemMsgList);

        void hideCallout();

        void onCalloutShow(BaseListItem data);

        void matchBase(String iccid);

        void loadLand(Lands.LandItem data);

        void clearAllBoundPoint(boolean isContainBarrier);

        void finishChooseLand();
    }
}
