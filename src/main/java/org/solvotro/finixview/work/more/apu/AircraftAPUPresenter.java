package org.solvotro.finixview.work.more.apu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.solvotro.finixview.utils.NetworkUtils;

public class AircraftAPUPresenter implements AircraftAPUContract.Presenter {

    private final AircraftAPUContract.View mView;

    /**
     * Static, so every presenter instance returns the same filter object; the static block below
     * fills it once, when the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
            }
        }
    };

    public AircraftAPUPresenter(AircraftAPUContract.View view) {
        mView = view;
        // Registers itself with the view, so the view's presenter field points here once the
        // constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    private void getMsgFromCloud() {
        if (!NetworkUtils.isConnected()) {

        }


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

}
