/*
 * Links the land list screen with its presenter. The view replaces, appends, inserts and removes
 * land items and reports whether a refresh or a load-more is running. The presenter asks for the
 * first page or for the page after a given creation time.
 */
package org.solvotro.finixview.draw.land.myland;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface DrawMyLandContract {

    interface View extends BaseAttributeView<Presenter>{
        /**
         * DrawMyLandFragment returns 1 while refreshing, 0 while loading more, and -1 otherwise.
         */
        int getRefreshStatus();
        void showLandList(List<Lands.LandItem> list);
        void complete();
        void RefreshError();
        void LoadError();
        void addLandList(List<Lands.LandItem> list);
        void addLand(Lands.LandItem item);
        void deleteLand(Lands.LandItem land);
    }

    interface Presenter extends BasePresenter{
        void refreshTop();
        /**
         * createTime is the creation time of the last item shown, used as the paging cursor.
         */
        void loadBottom(long createTime);
    }

}
