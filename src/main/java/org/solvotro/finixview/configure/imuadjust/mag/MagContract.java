/*
 * Pairs the magnetometer-adjust view, which reacts to start, failure, success and progress data,
 * with its presenter, which starts and stops adjustment and keeps an in-progress flag.
 */
package org.solvotro.finixview.configure.imuadjust.mag;

import app.tech.efy.efyuav.ardupilotextdata.msg_mag_data_ext_rsp;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface MagContract {

    interface View extends BaseAttributeView<Presenter> {


        void adjustStart();

        void adjustFailed();

        void adjustSuccess();

        void setData(msg_mag_data_ext_rsp msg);
    }

    interface Presenter extends BasePresenter {
        void startAdjust(int type);

        void stopAdjust();

        boolean isMag();

        void setMag(boolean isMag);
    }

}
