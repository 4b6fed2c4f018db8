/*
 * Pairs the mission-info page with its presenter. The view shows one text value per field. Through
 * the presenter, each edit action opens a dialog and the current values come back as a Bundle.
 */
package org.solvotro.finixview.work.createmission.editmissioninfo;

import android.os.Bundle;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface WorkCreateEditInfoContract {


    interface View extends BaseAttributeView<Presenter> {
        void showName(String data);
        void showSpray(String data);
        void showPrice(String data);
        void showCrop(String data);
        void showTeamName(String data);
        void showAvoid(boolean b);

    }

    interface Presenter extends BasePresenter {

        void operateName();
        void operateSpray();
        void operatePrice();
        void operateCrop();
        /**
         * Returns the edited values as a Bundle; the keys are set by the implementation.
         */
        Bundle getBundleData();
    }
}
