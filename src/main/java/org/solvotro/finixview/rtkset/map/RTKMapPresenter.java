/*
 * Presenter for the map panel. Its constructor binds it to the view, and it hands the fragment a
 * receiver plus a static filter for the "Test" action. Only onBack does anything, finishing the
 * view's activity through ActivityUtils; the navigation and session methods are empty.
 */
package org.solvotro.finixview.rtkset.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.solvotro.finixview.utils.ActivityUtils;

public class RTKMapPresenter implements RTKMapContract.Presenter {

    private final RTKMapContract.View mView;
    /**
     * Static, so every presenter instance returns the same filter object.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
    }

    public RTKMapPresenter(RTKMapContract.View mView) {
        this.mView = mView;
        // Binding in the constructor means that creating the presenter is enough to wire the view.
        mView.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void goEditUser() {

    }

    @Override
    public void goFlightRecord() {

    }

    @Override
    public void goVideoList() {
    }

    @Override
    public void goRepair() {

    }

    @Override
    public void goFeedBack() {

    }

    @Override
    public void logout() {

    }

    @Override
    public void onBack() {
        // Finishes whatever activity currently hosts the view, passing true through to
        // ActivityUtils.
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "Test" action is matched but triggers nothing.
            switch (intent.getAction()) {
                case "Test":
                    break;
            }
        }
    };
}
