/*
 * Defines the contract between the motor settings screen and its presenter: the view shows and
 * reports an idle-mode index and a calibration step, and the presenter handles back, update and
 * calibration requests.
 */
package org.solvotro.finixview.configure.motor;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface MotorContract {
    interface View extends BaseAttributeView<Presenter> {
        void setData(int mode);
        int getSelected();
        /**
         * Takes the presenter's calibration step counter: -1 when idle, or 0 to 2 while
         * calibration is in progress.
         */
        void setEscAdjustStatus(int status);
    }

    interface Presenter extends BasePresenter {
        void onBack();
        void update();
        void startAdjust();
    }
}
