/*
 * Pairs the water pump page's view and presenter. The view shows and returns the pump's min and
 * max limits and the calibration button label; the presenter runs calibration, testing, saving and
 * reloading.
 */
package org.solvotro.finixview.configure.agriset.page.watertest;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface WaterTestContract  {
    interface View extends BaseAttributeView<Presenter> {
        void setWaterPumpMaxMin(Short min, Short max);
        Short getMin();
        Short getMax();
        void setWaterAdjustStatus(int status);
    }
    interface Presenter extends BasePresenter {
        void startAdjust();
        void startTest();
        void update();
        void load();
        void  onRefresh();
    }
}
