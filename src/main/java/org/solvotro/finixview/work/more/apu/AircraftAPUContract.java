/*
 * Declares the two roles of the APU detail screen: a view with one method that fills five detail
 * values, and a presenter with no extra methods.
 */
package org.solvotro.finixview.work.more.apu;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface AircraftAPUContract {

    interface View extends BaseAttributeView<Presenter> {

        void showDetailInfo(String hardwareVer, String softwareVer, double sim, String account, String time);
    }

    interface Presenter extends BasePresenter {

    }
}
