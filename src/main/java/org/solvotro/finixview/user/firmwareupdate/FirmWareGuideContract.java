/*
 * Pairs the firmware guide presenter with its view. The presenter receives user actions: back,
 * update, a chosen update mode, a confirmed update and a request for update notes. The view
 * switches among error and normal panels, shows the warning, mode and version dialogs, and reports
 * the chosen flight version, error flag and type back to the presenter.
 */
package org.solvotro.finixview.user.firmwareupdate;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.data.http.firmware.FirmWareVersion;

public interface FirmWareGuideContract {

    interface Presenter extends BasePresenter {
        void onBack();
        void update();
        void setUpdateMode();
        void goUpdate();
        void getUpdateContent();
    }

    interface View extends BaseAttributeView<Presenter> {

        void showFlightError();

        void showBaseError();

        void showFlightDGNSADLError();

        void showFM20Normal();

        void showFM20Error();

        void showBreakEngireDialog();

        void showFirmWareList(List<FirmWareVersion> result);

        String getFlightVersion();

        void showFlightNormal();

        void showBaseNormal();

        void showFlightDGNSADLNormal();

        void setGuide(boolean isWifiConnected);

        boolean getIsError();

        int getType();

        void chooseUpdateType();
    }
}
