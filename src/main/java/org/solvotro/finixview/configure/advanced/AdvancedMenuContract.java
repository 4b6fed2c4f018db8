/*
 * Declares the view and presenter pair for the advanced configuration menu. AdvancedMenuFragment
 * implements View and turns entry taps into Presenter calls. AdvancedMenuPresenter implements
 * Presenter and turns each go method into a call on the host activity, except goNavSet, which asks
 * the user to confirm first.
 */
package org.solvotro.finixview.configure.advanced;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface AdvancedMenuContract {
    /**
     * Adds nothing of its own; setPresenter comes from BaseAttributeView, and the fragment uses it
     * to receive its presenter.
     */
    interface View extends BaseAttributeView<Presenter>{

    }
    /**
     * start, result, getReceiver and getFilter, which the fragment calls, are inherited from
     * BasePresenter. The methods declared here only navigate or store the aircraft item.
     */
    interface Presenter extends BasePresenter {
        /**
         * 返回
         */
        void onBack();

        /**
         * 传递数据
         */
        void setBundle(ReceiveUavs.ReceiveUavItem item);

        /**
         * 机型设置
         */
        void goDroneType();

        /**
         * 农业设置
         */
        void goAgriSet();

        /**
         * 安全设置
         */
        void goSafeSet();

        /**
         * home点设置
         */
        void goHomeSet();

        /**
         * 限制设置
         */
        void goLimitSet();

        /**
         * 操控设置
         */
        void goControlSet();

        /**
         * imu设置
         */
        void goImuSet();

        /**
         * 电机设置
         */
         void goMotorSet();

        /**
         * 日常操控遥感调整
         */
        void goRCAdjust();

        /**
         * 日常高级操控调整
         */
        void goRC_HAdjust();

        /**
         * 传感器调整
         */
        void goSenorAdjust();

        /**
         * 飞行器高级调整
         */
        void goSurFaceSet();

        /**
         * 飞行器高级调整
         */
        void goNavSet();

        /**
         * 油门标定
         */
        void goEngine();

        /**
         * 舵机标定
         */
        void goSteer();

        /**
         * 遥控器选择
         */
        void goRemoteType();

        /**
         * 十字架校准
         */
        void goCross();

        /**
         * RTK设置
         */
        void goRtkSet();

        /**
         * 避障设置
         */
        void goAvoidanceSet();

        /**
         * 水泵设置
         */
        void goWaterSet();
    }
}
