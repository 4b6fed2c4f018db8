package org.solvotro.finixview.draw.editland.editlandinfo;

import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * Pairs the land info edit screen with its presenter. The view only renders values, and the
 * presenter owns them.
 */
public interface DrawEditEditInfoContract {

    interface View extends BaseAttributeView<Presenter> {
        /**
         * 显示名称
         * @param name 名称
         */
        void showName(String name);

        /**
         * 显示主人
         * @param master 主人
         */
        void showMaster(String master);

        /**
         * 显示电话号码
         * @param phone 电话号码
         */
        void showPhone(String phone);

        /**
         * 显示备注
         * @param remark 备注
         */
        void showRemark(String remark);

        /**
         * 显示队伍
         * @param team 队伍
         */
        void showTeam(String team);
    }

    interface Presenter extends BasePresenter {

        void operateName();

        void operateMaster();

        void operatePhone();

        void operateRemark();

        /**
         * Current values packed into a Bundle for the caller to read back.
         */
        Bundle getBundleData();

        String getEditName();
    }
}
