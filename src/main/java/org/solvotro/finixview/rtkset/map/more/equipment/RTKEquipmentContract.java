/*
 * Declares the view and presenter pair for the equipment detail tab, where the presenter drives
 * the view through the loading, error or detail states.
 */
package org.solvotro.finixview.rtkset.map.more.equipment;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface RTKEquipmentContract {
    interface View extends BaseAttributeView<Presenter> {
        void showDetailInfo(String hardware, String softWare, double simCardFlower, boolean isMasterSimCard, String qianXunAccount, String qianXunEndTime);
        void loading();
        void error();
    }
    interface Presenter extends BasePresenter {
    }
}
