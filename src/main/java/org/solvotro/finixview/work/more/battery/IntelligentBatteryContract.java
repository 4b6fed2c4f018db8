/*
 * Defines the battery screen's two roles: a view that can show loading, error or battery data and
 * report the current flight, and a presenter that fetches the battery info.
 */
package org.solvotro.finixview.work.more.battery;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * 智能电池管理协议
 */

public interface IntelligentBatteryContract {


    interface View extends BaseAttributeView<Presenter> {

        void error();

        void loading();

        void showSBData(UavCurrentInfo uavCurrentInfo);

        ReceiveUavs.ReceiveUavItem getCurrentFlight();
    }




    interface Presenter extends BasePresenter {

        void getBatteryInfo();
    }
}
