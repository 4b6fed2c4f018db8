/*
 * Pairs the spray-parameter screen with its presenter. The presenter pushes values into the view
 * through setData, and it reads the user's edits back through the view's getters.
 */
package org.solvotro.finixview.configure.agriset.page.parameter;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface ParameterContract {

    interface View extends BaseAttributeView<Presenter> {

        /**
         * deviceData and deviceSen arrive as ints but are read back as doubles, so 5 comes back as
         * 5.0.
         */
        void setData(int splashMode, double splashValue, double width, int changeMode,int heightMode,int deviceData,int deviceSen);

        int getSplashMode();

        double getWidth();
        
        int getChangeMode();

        double getDeviceData();

        double getDeviceSen();

        int getHeightMode();

        double getSprayValueMin();

        double getSprayValueMu();
    }

    interface Presenter extends BasePresenter {
        void load();

        void update();

        void onRefresh();

        void setSplashMode(int id);

        int getSplashMode();
    }
}
