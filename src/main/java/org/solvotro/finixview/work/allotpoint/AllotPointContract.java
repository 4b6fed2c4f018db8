/*
 * Contract pairing the allot-point screen's view and presenter: the presenter pushes a line count,
 * start and end numbers and grouped route progress through setAllotData, and the view forwards
 * back and resume events.
 */
package org.solvotro.finixview.work.allotpoint;

import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface AllotPointContract {
    interface View extends BaseAttributeView<AllotPointContract.Presenter> {

        void setAllotData(int size, int start, int end, List<List<TaskCurrentInfoNew.RouteProgress>> groupAirLine);
    }

    interface Presenter extends BasePresenter {
        void back();

        void onResume();
    }
}
