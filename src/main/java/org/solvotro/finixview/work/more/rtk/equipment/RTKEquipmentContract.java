/*
 * Defines the view and presenter pair for a screen showing hardware, software, SIM and qianXun
 * account details, which the presenter pushes through showDetailInfo.
 */
package org.solvotro.finixview.work.more.rtk.equipment;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface RTKEquipmentContract {

    interface View extends BaseAttributeView<Presenter> {

        void showDetailInfo(String hardwareVersion, String softwareVersion, double simCardFlower, String qianXunAccount, String qianXunEndTime);
    }

    interface Presenter extends BasePresenter {

    }
}
