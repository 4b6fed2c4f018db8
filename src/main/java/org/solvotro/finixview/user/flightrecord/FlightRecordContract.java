/*
 * Declares the view and presenter pair for flight records: the presenter starts loads by type and
 * handles back, and the view shows the loading state and receives the list.
 */
package org.solvotro.finixview.user.flightrecord;

import app.tech.efy.httpmoduleutils.module.task.FlightRecord;

import java.util.ArrayList;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface FlightRecordContract {
    interface View extends BaseAttributeView<Presenter> {
        void load();
        void cancelLoad();
        void setData(ArrayList<FlightRecord> flightRecords);
    }

    interface Presenter extends BasePresenter {
        void onBack();
        void loadFlightRecord(int type);
        
    }
}
