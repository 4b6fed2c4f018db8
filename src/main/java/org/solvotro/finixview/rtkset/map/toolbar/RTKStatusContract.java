/*
 * Declares the view and presenter pair for the RTK toolbar status strip: the view shows or blanks
 * device readings, and the presenter adds a back action.
 */
package org.solvotro.finixview.rtkset.map.toolbar;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface RTKStatusContract {


    interface View extends BaseAttributeView<Presenter> {

        void showCurrentData(int isCase, int mode, int satellite, int cfStatus, double accuracy, double volate, double fourGSignalIntensity, double wifiSignalIntensity);

        void setDisStatus();
    }

    interface Presenter extends BasePresenter {
        void onBack();
    }
}
