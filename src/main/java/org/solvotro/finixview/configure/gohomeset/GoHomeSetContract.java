/*
 * Pairs a view that reads and shows the return-home height, speed and yaw with a presenter that
 * sends an update or leaves the page.
 */
package org.solvotro.finixview.configure.gohomeset;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface GoHomeSetContract {
    interface View extends BaseAttributeView<Presenter> {
        double getHeight();
        double getSpeed();
        int getYaw();
        void setData(double height, double speed, int yaw);
    }

    interface Presenter extends BasePresenter{
        void onBack();
        void update();
    }
}
