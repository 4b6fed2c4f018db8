/*
 * Declares the view and presenter pair for the RTK screen, which covers a base-use switch and
 * manual matching by serial number.
 */
package org.solvotro.finixview.configure.rtk;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface RTKContract {
    interface View extends BaseAttributeView<Presenter> {
        void setQianxunStatus(boolean isQianXunEnable);


        void setQianXunEnable(boolean isEnable);

        /**
         * Inverts the switch's current checked state; the presenter uses this to undo a toggle
         * whose set request failed.
         */
        void switchStatus();
    }

    interface Presenter extends BasePresenter {
        void onBack();

        /**
         * The flag sent here is the switch's new position.
         */
        void setQianXunEnable(boolean enable);

        void match(String SN);
    }
}
