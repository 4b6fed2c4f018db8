/*
 * Declares the contract between the single-slider parameter screen and its controller: the
 * presenter picks a parameter by mode and feeds its stored value to one view setter.
 */
package org.solvotro.finixview.work.seekbar;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * @description 设置参数契约类
 */

public interface SeekBarContract {

    interface View extends BaseAttributeView<Presenter> {

        void setWidthMode(double data);

        void setSecurityDistance(double data);

        void setAngle(double data);

        void setSpeed(double data);

        void setSprayPeed(double data);

        void setHeight(double data);

        void setStartHeight(double data);

        void setBackHeight(double data);
    }

    interface Presenter extends BasePresenter {

        void setMode(int mode);

        void back();

        void onResume();

        /**
         * Takes the adjusted value in display units, such as metres or degrees, and stores it for
         * the current mode.
         */
        void loadValue(double value);

        boolean isSetFlightParams();
    }
}
