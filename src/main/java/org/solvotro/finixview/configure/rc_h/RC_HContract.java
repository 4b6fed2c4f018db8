/*
 * Declares the view/presenter contract for the remote-control channel screen. The presenter pushes
 * channel values and lock/adjust outcomes into the view. The view forwards the adjust, lock and
 * back actions to the presenter.
 */
package org.solvotro.finixview.configure.rc_h;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface RC_HContract {
    
    interface View extends BaseAttributeView<Presenter> {
        void setAcceleratorProgressBar(int progress);
        void setRollProgressBar(int progress);
        void setPitchProgressBar(int progress);
        void setAzimuthProgressBar(int progress);
        void setUProgressBar(int progress);
        void setPProgressBar(int progress);
        void setABProgressBar(int progress);
        void setXSpeedProgressBar(int progress);
        void setSProgressBar(int progress);
        /**
         * id is a string resource id; the fragment passes it to TextView.setText(int) for the
         * update label.
         */
        void setAdjustString(int id);
        void setError();

        /**
         * Outcome callbacks the presenter invokes after a lock toggle or an adjust attempt, so the
         * view can update its toast, icon and label.
         */
        void unableSuccess();
        void enableSuccess();
        void adjustSuccess();
        void adjustError();
    }

    interface Presenter extends BasePresenter {
        void adjust();
        void lock();
        void onBack();
    }
}
