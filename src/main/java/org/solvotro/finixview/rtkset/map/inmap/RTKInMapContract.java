/*
 * Pairs the in-map view and its presenter. The view exposes its MapHelper, show and hide toggles
 * for the wifi indicator, the base operations and the refresh indicator, and a connection-error
 * hook. The presenter connects to a base by iccid or in an offline mode, refreshes, and handles
 * back.
 */
package org.solvotro.finixview.rtkset.map.inmap;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface RTKInMapContract {

    interface View extends BaseAttributeView<Presenter> {
        MapHelper getMapHelper();

        void showWifi();

        void hideWifi();

        void showBaseOperate();

        void hideBaseOperate();

        void connectError();

        void showRefresh();

        void hideRefresh();

        void stopRefresh();

        void refresh();
    }


    interface Presenter extends BasePresenter {
        void connect(String iccid);

        /**
         * The mode is passed as a plain int.
         */
        void connectOffline(int mode);

        void refresh();


        void onBack();
    }
}
