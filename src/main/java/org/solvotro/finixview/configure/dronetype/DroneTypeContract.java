package org.solvotro.finixview.configure.dronetype;

import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * Contract between the drone type screen and its presenter. Both sides use type indexes 0 to 9,
 * where 9 means custom.
 */
public interface DroneTypeContract {

    interface View extends BaseAttributeView<Presenter> {
        //Display drone type
        void selected(int type);

    }

    interface Presenter extends BasePresenter {
        //Refresh configuration
        void refresh();

        //Choose drone type
        void selected(int type);

        //Update drone type
        void update();

        //Start motor test
        void startMotorTest();

        //set custom configuration
        void setCustom(Bundle bundle);

        void onBack();
    }

}
