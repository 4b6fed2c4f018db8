/*
 * Pairs the map panel's view and presenter: the view adds nothing to BaseAttributeView, while the
 * presenter adds navigation, session and back actions to BasePresenter.
 */
package org.solvotro.finixview.rtkset.map;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface RTKMapContract {

    interface View extends BaseAttributeView<Presenter> {

    }


    interface Presenter extends BasePresenter {

        //编辑用户信息
        void goEditUser();

        //飞行记录
        void goFlightRecord();

        //视频列表
        void goVideoList();

        void goRepair();

        void goFeedBack();

        void logout();

        void onBack();
    }
}
