/*
 * Pairs the preview screen's presenter and view. The view calls the presenter for actions such as
 * adding a UAV. The presenter pushes the UAV list, single added items, live data keyed by iccid
 * and the outcome of a load back to the view.
 */
package org.solvotro.finixview.work.preview;

import android.os.Bundle;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface FlightPreViewContract {

    interface Presenter extends BasePresenter {

        void checkUpdate(String iccid);

        String getSelectedIccid();

        Bundle getSelectedFlightInfo();

        void onAddFlight();

        void onBack();

        ReceiveUavs.ReceiveUavItem getReceiveUavItem(String iccid);
    }

    interface View extends BaseAttributeView<Presenter> {

        /**
         * In FlightPreViewFragment, true shows the UAV list and false shows the retry control.
         */
        void returnResult(boolean show);

        void setPreViewList(List<ReceiveUavs.ReceiveUavItem> list);

        void addPreView(ReceiveUavs.ReceiveUavItem info);

        void showData(String iccid, UavCurrentInfo uavInfo);

        String getSelectedIccid();

        Bundle getSelectedFlightInfo();


    }
}
