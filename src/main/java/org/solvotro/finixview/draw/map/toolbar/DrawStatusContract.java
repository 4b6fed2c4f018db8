/*
 * Pairs a status-bar view with its presenter. The view offers one switch per status panel, plus
 * three calls that push live readings into it. The presenter takes back presses and stores an
 * integer mode.
 */
package org.solvotro.finixview.draw.map.toolbar;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface DrawStatusContract {

    interface View extends BaseAttributeView<Presenter> {


        void setFlightMode();

        void setNormalMode();

        void setEditMode();

        void setRTKMode();

        void setBeiDouMode();

        /**
         * The fragment resets every RTK tile to not-available here, and setRTKMode calls it on
         * each switch.
         */
        void setRTKDisStatus();

        void showCurrentData(int flightMode, int altOrigon, double height, double LidarAlt, double speed,
                             double spspeed, int batteryAlarm, double battery, int loc_mode, int sate, int isQianxun, int baseState);

        void showBeidouData(int fixMode, int sate, double acc, double volate, double speed, int type, boolean isSpeak);

        void showRTKCurrentData(int fixTypeFixed, int currentMode, int satellite, int qxdatamode, double rtkAccf, double volate, int fourGSignalIntensity, int wifiSignalIntensity);

    }

    interface Presenter extends BasePresenter {

        void onBack();

        /**
         * The view reads this back to decide whether a panel's "more" button opens details.
         */
        int getMode();

        void setMode(int model);

    }

}
