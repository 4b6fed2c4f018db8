/*
 * Pairs a view that shows and reads back three mode and hover-time settings plus two battery
 * values with a presenter that loads, saves and leaves the screen.
 */
package org.solvotro.finixview.configure.safeset;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface SafeSetContract {

    interface View extends BaseAttributeView<Presenter> {

        void setData(int NoControlMode, int NoControlHoverTime, int LowBatteryMode, int LowBatteryHoverTime, double Battery1, double Battery2, int NoDragMode, int NoDragHoverTime);

        int getNoControlMode();

        int getNoControlHoverTime();

        int getLowBatteryMode();

        int getLowBatteryHoverTime();

        /**
         * Read back as int, while setData takes doubles.
         */
        int getBattery1();

        int getBattery2();

        int getNoDragMode();

        int getNoDragHoverTime();

    }

    interface Presenter extends BasePresenter {
        void onBack();
        void update();
    }
}
