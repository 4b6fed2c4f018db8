package org.solvotro.finixview.configure.sen_advanced;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * 参数校准接口
 */

public interface SenAdvancedContract {

    /**
     * View side of the advanced gain screen. Setters take int values from the received message.
     * Getters return short because the presenter passes them straight into the upload object.
     */
    interface View extends BaseAttributeView<Presenter> {
        /**
         * 设置高级自稳参数
         *
         * @param advanced_stable_pitch    参数
         * @param advanced_stable_roll     参数
         * @param advanced_stable_yaw      参数
         * @param advanced_stable_vertical 参数
         */
        void setAdvancedStableData(final int advanced_stable_pitch,
                                   final int advanced_stable_roll,
                                   final int advanced_stable_yaw,
                                   final int advanced_stable_vertical);

        /**
         * 设置转向控制
         *
         * @param advanced_rotate_pitch 转向控制
         * @param advanced_rotate_roll  转向控制
         * @param advanced_rotate_yaw   转向控制
         */
        void setAdvancedRotateData(final int advanced_rotate_pitch,
                                   final int advanced_rotate_roll,
                                   final int advanced_rotate_yaw);

        /**
         * 设置杆操作响应数据
         *
         * @param advanced_operate_pitch 参数
         * @param advanced_operate_roll  参数
         */
        void setAdvancedOperateData(final int advanced_operate_pitch,
                                    final int advanced_operate_roll);

        /**
         * 获取高级自稳参数
         *
         * @return 数据
         */
        short getAdvancedStablePitch();

        short getAdvancedStableRoll();

        short getAdvancedStableYaw();

        short getAdvancedStableVertical();

        /**
         * 获取转向控制
         *
         * @return 数据
         */
        short getAdvancedRotatePitch();

        short getAdvancedRotateRoll();

        short getAdvancedRotateYaw();

        /**
         * 获取杆响应控制
         *
         * @return 数据
         */
        short getAdvancedOperatePitch();

        short getAdvancedOperateRoll();
    }

    /**
     * onBack and goCompany both remove this fragment before switching the menu activity's panel.
     * update only sends after a successful fetch has stored data.
     */
    interface Presenter extends BasePresenter {
        /**
         * 返回上一级
         */
        void onBack();

        /**
         * 更新
         */
        void update();

        /**
         * 公司参数
         */
        void goCompany();
    }
}
