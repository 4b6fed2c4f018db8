/*
 * Declares the two roles of the firmware update screen. The presenter starts or retries the update
 * and handles back presses. The view switches between in-progress, success and error panels and
 * reports per-module progress keyed by serial number and node id.
 */
package org.solvotro.finixview.user.firmwareupdate.update;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.customview.update.UpdateLayout;

public interface FirmWareUpdateContract {
    interface View extends BaseAttributeView<Presenter> {

        int getType();

        void updateing();

        void updateSuccess();

        /**
         * The presenter passes an empty serial and 0 here when no failing module is known.
         */
        void updateError(String serialNum, byte moduleName);

        void update(int status);

        void setProgress(String serialNum, byte nodeId, int percent);

        void addModule(UpdateLayout.ModuleData moduleData);

        void setNodeStatus(String serialNum, byte nodeId, boolean isSuccess);

        String getFlightVersion();
    }

    interface Presenter extends BasePresenter {

        void update();

        void reupdate();

        void onBack();
    }
}
