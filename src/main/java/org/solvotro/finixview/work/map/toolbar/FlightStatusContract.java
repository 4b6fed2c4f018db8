/*
 * Declares the two halves of the flight status toolbar: a presenter that turns per-aircraft
 * telemetry into resource ids and numbers, and a view that shows them or blanks every tile.
 */
package org.solvotro.finixview.work.map.toolbar;

import android.support.annotation.StringRes;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface FlightStatusContract{
    interface View extends BaseAttributeView<Presenter> {
        /**
         * In the fragment, a flightMode or loc_mode of 0 means no label and leaves that tile
         * unchanged.
         */
        void showCurrentData(@StringRes int flightMode, int altOrigon, double height, double LidarAlt, double speed,
                             double spspeed, int battary_alarm, double battery, @StringRes int loc_mode, int sate, int isQIanxun, int baseSate);
        void setNA();
    }

    interface Presenter extends BasePresenter {
        void onBack();
        void setSelectedIccid(String iccid);
    }

}
