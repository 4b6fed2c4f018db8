/*
 * Defines the configuration menu's view and presenter pair. The view receives its presenter
 * through BaseAttributeView. The presenter adds back handling, storage of one drone item, and a go
 * method for each configuration screen, and MenuPresenter implements each of these by calling a
 * matching method on the hosting MenuActivity.
 */
package org.solvotro.finixview.configure.menu;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface MenuContract {

    interface View extends BaseAttributeView<Presenter> {}

    interface Presenter extends BasePresenter{
        void onBack();
        /**
         * Stores the drone item the menu was opened for.
         */
        void setBundle(ReceiveUavs.ReceiveUavItem item);
        void goAdvanced();
        void goDroneType();
        void goSafeSet();
        void goAgriSet();
        void goHomeSet();
        void goSurFaceSet();
        void goLimitSet();
        void goControlSet();
        void goImuSet();
        void goMotorSet();
        void goRCAdjust();
        void goRC_HAdjust();
        void goSenorAdjust();
        void goNavSet();
        void goEngine();
        void goSteer();
        void goRemoteType();
        void goCross();
        void goRtkSet();
        void goAvoidanceSet();
        void goMatch();
    }
}
