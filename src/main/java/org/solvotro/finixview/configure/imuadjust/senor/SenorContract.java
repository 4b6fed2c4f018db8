/*
 * Defines how the sensor screen's view and presenter talk to each other. The presenter handles the
 * lock and the two calibration taps. It reports each outcome, along with gyro and accelerometer
 * readings, back through the view callbacks.
 */
package org.solvotro.finixview.configure.imuadjust.senor;

import app.tech.efy.efyuav.ardupilotextdata.msg_gyr_acc_data_ext_rsp;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface SenorContract {
    interface View extends BaseAttributeView<Presenter> {
        public void unableSuccess();
        public void unableError();
        public void enableSuccess();
        public void enableError();
        public void setData(msg_gyr_acc_data_ext_rsp mData);
        public void showEnableWarning();
    }

    interface Presenter extends BasePresenter {

        public void startGyroAdjust();
        public void startAcceleAdjust();
        public void lock();
        /**
         * Reports whether the sensors were last confirmed as enabled.
         */
        public boolean isStart();
        public void onStopEnable();
    }
}
