/*
 * Defines the two sides of the water calibration screen: the view shows step progress, stop button
 * state and a record list, while the presenter starts, stops and leaves the calibration.
 */
package org.solvotro.finixview.configure.water_set;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface WaterSetContract {
    interface View extends BaseAttributeView<Presenter>{

        void setCalStart(int number);

        void setCalStartErr(int number);

        void calSuccess(int number);

        void calErr(int number);

        void setStopUnable();

        void setStopEnable();

        void reset();

        void addRecord(String content);
    }

    interface Presenter extends BasePresenter{

        void onBack();

        @Override
        void start();

        void stop();
    }
}
