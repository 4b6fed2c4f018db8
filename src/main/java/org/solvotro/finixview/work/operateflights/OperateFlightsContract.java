/*
 * Declares the contract between the flight-operation screen and its presenter. The presenter loads
 * flight info and parameters and turns user choices into landing, return, pause, continue and
 * take-off commands. The view shows a loading, content or error state, live spray figures and a
 * status indicator. It also enables or disables the return and pause/start controls.
 */
package org.solvotro.finixview.work.operateflights;

import android.os.Bundle;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;

public interface OperateFlightsContract {

    interface View extends BaseAttributeView<OperateFlightsContract.Presenter> {

        Bundle getBundle();

        void showLoading();

        void showContent();

        void showError();

        /**
         * The fragment shows distance and splashDistance as metres below 1000 and as kilometres
         * from 1000 up, and passes both times to AppUtils.secToTime.
         */
        void showSplashData(double distance,
                            double sprayVolume,
                            double sprayCap, int splashTime,
                            double splashDistance,
                            long flightsTime);

        void setHeight(double height);

        void setSpeed(double speed);

        void setSpSpeed(double spspeed);

        void setSupport(LatLongAlt startLatLongAlt, LatLongAlt backLatLongAlt);

        void setArea(List<Integer> area);

        /**
         * In the fragment, codes 1 to 8 and -1 each select an indicator text; any other code
         * leaves the current text unchanged.
         */
        void showIndictor(int type);//飞行状态提示

        void setUavType(int type);//设置飞机类型

        void setIsPause(boolean pause);//设置暂停还是开始

        void setHomeUnable(boolean isEnable);//设置是否可以　返航

        void setPauseOrStartUnable(boolean isEnable);//设置是否可以　暂停　开始


    }

    interface Presenter extends BasePresenter {

        void loadFlightInfo();

        void loadParams();

        void back();

        void operateLanding();//操作　降落

        void operateBack();//操作　返航

        void operatePause();//操作　暂停

        void operateContinue();//操作　继续

        void operateTakeOff();//操作 起飞　

        void onResume();

    }
}
