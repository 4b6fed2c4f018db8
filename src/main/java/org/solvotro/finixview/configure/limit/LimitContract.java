/*
 * Pairs the flight-limit screen with its presenter: the view shows and hands back nine limit
 * values, and the presenter sends them or leaves the screen.
 */
package org.solvotro.finixview.configure.limit;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface LimitContract {
    interface View extends BaseAttributeView<Presenter> {
        /**
         * Parameter order is the same as the order of the getters below.
         */
        void setData(double height, double distance, double forwardSpeed, double laserSpeed, double upSpeed, double downSpeed, int pitchAngle, int rollAngle, int yawAngle);
        double getHeight();
        double getDistance();
        double getForwardSpeed();
        double getLaserSpeed();
        double getUpSpeed();
        double getDownSpeed();
        int getPitchAngle();
        int getRollAngle();
        int getYawAngle();
    }

    interface Presenter extends BasePresenter {
        void onBack();
        void update();
    }
}
