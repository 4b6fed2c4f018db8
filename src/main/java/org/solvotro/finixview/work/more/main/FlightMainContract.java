/*
 * Declares the view and presenter roles for one screen: the view shows a loading state, an error
 * state or detail data, and supplies the currently selected aircraft, while the presenter adds
 * nothing to its base contract.
 */
package org.solvotro.finixview.work.more.main;

import app.tech.efy.httpmoduleutils.module.base.BaseInfo;
import app.tech.efy.httpmoduleutils.module.data.ModuleVersion;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface FlightMainContract {
    interface View extends BaseAttributeView<Presenter> {
        void loading();

        void error();
        void showDetailInfo(double simleftFlow, String qxServiceAccount, String qxExpireTime, List<ModuleVersion.MoudleVersionItem> moduleVersion, BaseInfo baseInfo1);

        ReceiveUavs.ReceiveUavItem getCurrentFlight();

    }
    interface Presenter extends BasePresenter {

    }
}
