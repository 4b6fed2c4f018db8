/*
 * Defines the two sides of the IMU location settings page: the view shows and returns ten signed
 * 16-bit offsets and three flags that show or hide sections, and the presenter handles the update
 * and back actions.
 */
package org.solvotro.finixview.configure.imuloc;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface ImuLocContract {
    interface View extends BaseAttributeView<Presenter> {
        void setData(boolean isGNS, boolean isDGNS, boolean isRTKA, short x, short y, short z, short rtk_x, short rtk_y, short rtk_z, short rtk_a, short imu_x, short imu_y, short imu_z);

        short getLocationX();

        short getLocationY();

        short getLocationZ();

        short getRTKLocationX();

        short getRTKLocationY();

        short getRTKLocationZ();

        short getRTKLocationA();

        short getImuLocationX();

        short getImuLocationY();

        short getImuLocationZ();
    }

    interface Presenter extends BasePresenter {
        public void onBack();

        public void update();
    }
}
