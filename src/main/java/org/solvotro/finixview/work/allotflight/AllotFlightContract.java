/*
 * Defines the two-way contract for the dispatched flight task screen. The View forwards user
 * actions (area, height, speed, support points, take-off, landing, sending the line, starting or
 * breaking work) to the Presenter. The Presenter pushes values and screen states back through the
 * View's setters and show methods.
 */
package org.solvotro.finixview.work.allotflight;

import android.os.Bundle;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;

/**
 * 派单任务
 */

public interface AllotFlightContract {

    interface Presenter extends BasePresenter {
        /**
         * Read by the fragment's showContent, which allows sending the line only when this returns
         * 1.
         */
        int getMode();

        // 更新设置参数
        void loadParams();

        // 加载基础数据
        void loadFlightInfo(boolean isLoad);

        void startFlight();

        // 调整作业面积
        void operateArea();

        // 调整作业点高度
        void operateHeight();

        // 调整作业点速度
        void operateSpeed();

        // 调整撒点速度
        void operateSpSpeed();

        // 调整补给点
        void operateSupport();

        /**
         * The fragment calls this with true only after the user confirms the break-work dialog.
         */
        void operateBreakWork(boolean isShowLoading);

        void operateStartFlights(boolean isShowLoading);

        boolean isLoading();

        /**
         * In two-key mode the fragment enables the start-task button only while this returns true.
         */
        boolean isLineSended();

        void operateTakeOff();

        void operateLanding();

        void back();

        void onResume();
    }

    interface View extends BaseAttributeView<Presenter> {
        void setHeight(double height);

        void setSpeed(double speed);

        void setSpSpeed(double speed);

        void setSupport(LatLongAlt startLatLongAlt, LatLongAlt backLatLongAlt);

        void setArea(List<Integer> area);

        void showLoading();

        void showContent();

        void showError();

        /**
         * LINE_MAX makes the one-key slider show the too-many-points text; any other type shows
         * the normal start text.
         */
        void showSendBtnEnable(boolean isEnable, AllotFlightPresenter.ErrorType type);

        void resetSendBtn();

        Bundle getBundle();

        void missionCompete();

        void showUploadPointDialog(int size);

        void showPercent(int percent, int max);

        void dismissUploadPercent();

        void setTakeOffOperate(boolean isShow);

        /**
         * True when the single slide-to-start control is in use rather than the separate send-line
         * and start buttons.
         */
        boolean isOneKey();

        void setBreakVisible(boolean visible);

        void showTakeOffLoading();

        void enable();// 设置操作界面可点击

        void unable();// 设置操作界面不可点击


    }
}
