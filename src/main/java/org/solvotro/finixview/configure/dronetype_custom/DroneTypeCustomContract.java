/*
 * Defines the contract between the custom drone-type screen and its presenter. The view reads and
 * writes four short values (pitch, roll, gas and yaw) for each of eight motors, M1 to M8, and the
 * presenter offers back navigation and update.
 */
package org.solvotro.finixview.configure.dronetype_custom;

import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface DroneTypeCustomContract {

    interface View extends BaseAttributeView<Presenter> {

        /**
         * The getters come in groups of four per motor, always in the order pitch, roll, gas, yaw,
         * which gives 32 values across the eight motors.
         */
        short getM1Pitch();

        short getM1Roll();

        short getM1Gas();

        short getM1Yaw();

        short getM2Pitch();

        short getM2Roll();

        short getM2Gas();

        short getM2Yaw();

        short getM3Pitch();

        short getM3Roll();

        short getM3Gas();

        short getM3Yaw();

        short getM4Pitch();

        short getM4Roll();

        short getM4Gas();

        short getM4Yaw();

        short getM5Pitch();

        short getM5Roll();

        short getM5Gas();

        short getM5Yaw();

        short getM6Pitch();

        short getM6Roll();

        short getM6Gas();

        short getM6Yaw();

        short getM7Pitch();

        short getM7Roll();

        short getM7Gas();

        short getM7Yaw();

        short getM8Pitch();

        short getM8Roll();

        short getM8Gas();

        short getM8Yaw();

        /**
         * Each setter fills one motor's four values in the same pitch, roll, gas, yaw order that
         * the getters use.
         */
        void setM1(short pitch, short roll, short gas, short yaw);

        void setM2(short pitch, short roll, short gas, short yaw);

        void setM3(short pitch, short roll, short gas, short yaw);

        void setM4(short pitch, short roll, short gas, short yaw);

        void setM5(short pitch, short roll, short gas, short yaw);

        void setM6(short pitch, short roll, short gas, short yaw);

        void setM7(short pitch, short roll, short gas, short yaw);

        void setM8(short pitch, short roll, short gas, short yaw);

        Bundle getBundle();
    }

    /**
     * Extends BasePresenter with the screen's two actions.
     */
    interface Presenter extends BasePresenter {

        void onBack();

        void update();
    }
}
