package org.solvotro.finixview.rtkset.operate.choosebase.map;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.bean.SystemMsg;

/**
 * Pairs the map fragment with its presenter: the view hands out its MapHelper for drawing, and the
 * presenter takes callout, refresh and base-matching requests, with bases identified by an ICCID
 * string.
 */
public interface ChooseBaseMapContract {

    interface View extends BaseAttributeView<Presenter> {
        MapHelper getMapHelper();
    }

    interface Presenter extends BasePresenter {
        void refresh(List<SystemMsg> tasks);
        void hideCallout();
        void onCalloutShow(BaseListItem data);
        void matchBase(String iccid);
    }
}
