/*
 * Pairs the land-list view callbacks with its presenter: the presenter refreshes from the top or
 * loads older pages, and the view reports results, errors and refresh state back.
 */
package org.solvotro.finixview.work.chooseland.land.myland;

import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface WorkMyLandContract {
    interface View extends BaseAttributeView<Presenter> {

        void showLandList(List<Lands.LandItem> lands);

        void complete();

        void RefreshError();
        void LoadError();

        void addLandList(List<Lands.LandItem> lands);

        void addLand(Lands.LandItem land);

        void deleteLand(Lands.LandItem land);

        int getRefreshStatus();

        Bundle getRefreshData();

    }

    interface Presenter extends BasePresenter {
        void refreshTop();
        /**
         * time is the createTime of the last loaded item, as ChooseMyLandFragment passes it.
         */
        void loadBottom(long time);
    }
}
