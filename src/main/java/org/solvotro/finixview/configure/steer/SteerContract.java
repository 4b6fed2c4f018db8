/*
 * Declares the view-presenter contract for the steer settings screen. The presenter exposes
 * update, lock and back actions. The view receives a serial response, success or error signals,
 * and exposes its current entries as Short lists and single short values.
 */
package org.solvotro.finixview.configure.steer;

import app.tech.efy.efyuav.ardupilotextcmd.msg_ser_par_up_ext_rsp;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface SteerContract {

    interface View extends BaseAttributeView<Presenter> {

        void setData(msg_ser_par_up_ext_rsp serialData);

        void enableSuccess();

        void unableSuccess();

        void setError();

        List<Short> getMin();
        List<Short> getMid();
        List<Short> getMax();
        List<Short> getRev();
        List<Short> getType();
        short getLong();
        short getLat();


    }

    interface Presenter extends BasePresenter {

        void update();

        void lock();

        void onBack();
    }
}
