/*
 * Pairs a presenter and a view for a screen that edits a distance and a line mode: the view
 * reports edits to Presenter, and Presenter pushes the stored distance, line and mode back to
 * View.
 */
package org.solvotro.finixview.work.safedis;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface SingleSeekBarContract {

    interface Presenter extends BasePresenter {

        void back();

        void onResume();

        void onPause();

        void loadValue(double safe_dis);

        boolean isSetFlightParams();

        void setMode(int mode);
    }


    interface View extends BaseAttributeView<SingleSeekBarContract.Presenter> {
        void setSecurityDistance(double safe_dis);

        /**
         * currentLine is zero-based, and -1 makes the fragment hide the line readout.
         */
        void setCurrentLine(int currentLine);

        void setMode(boolean isSingleLine);
    }
}
