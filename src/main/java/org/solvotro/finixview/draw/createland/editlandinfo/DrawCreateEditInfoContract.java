/*
 * Pairs the land-info editing screen with its presenter: the view displays name, master, phone,
 * remark and team, and the presenter edits the first four and returns the edited values as a
 * Bundle.
 */
package org.solvotro.finixview.draw.createland.editlandinfo;

import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * 功能：编辑地块信息接口文件
 */

public interface DrawCreateEditInfoContract {

    interface View extends BaseAttributeView<Presenter> {

        void showName(String name);

        void showMaster(String master);

        void showPhone(String phone);

        void showRemark(String remark);

        void showTeam(String teamName);

    }

    interface Presenter extends BasePresenter {

        void operateName();

        void operateMaster();

        void operatePhone();

        void operateRemark();

        Bundle getBundleData();

        String getEditName();
    }

}
