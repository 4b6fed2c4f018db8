/*
 * Defines the view and presenter pair for the Qianxun service screen. The view switches between
 * loading, error and detail states, and the presenter fetches packs and starts activation.
 */
package org.solvotro.finixview.work.more.qianxun;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface FlightQianxunContract {
    interface View extends BaseAttributeView<FlightQianxunContract.Presenter> {
        void loading();
        void error();
        void showDetailInfo(int status, long activate, long expire);
        void dismiss();
        ReceiveUavs.ReceiveUavItem getCurrentFlight();
    }

    interface Presenter extends BasePresenter {
        void getQianxunPackList();
        void active();
    }
}
