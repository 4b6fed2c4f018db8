/*
 * Presenter for the voice settings page that registers itself with its view on construction. Its
 * only actions close the view's activity with its animation and start the flight record screen.
 * start, result and the receiver hooks do nothing.
 */
package org.solvotro.finixview.user.tts_set;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import org.solvotro.finixview.user.flightrecord.FlightRecordActivity;
import org.solvotro.finixview.utils.ActivityUtils;

/**
 * Presenter of the voice settings page: the switches store themselves; it closes the page and opens the flight record.
 */
public class TTSSetPresenter implements TTSSetContract.Presenter {

    private final TTSSetContract.View mView;

    public TTSSetPresenter(TTSSetContract.View view) {
        mView = view;
        // The view has its presenter as soon as this object exists.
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
        return null;
    }

    @Override
    public IntentFilter getFilter() {
        return null;
    }

    @Override
    public void onBack() {
        // true keeps the system's closing animation.
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    @Override
    public void goFlightRecord() {
        ActivityUtils.startActivity(FlightRecordActivity.class);
    }
}
