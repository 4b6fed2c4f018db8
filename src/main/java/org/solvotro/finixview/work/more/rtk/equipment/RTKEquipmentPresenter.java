/*
 * Presenter for the RTK equipment fragment. The constructor keeps the view and hands itself back
 * through setPresenter. The fragment's base class then fetches the receiver and the class-wide
 * intent filter through getReceiver and getFilter.
 */
package org.solvotro.finixview.work.more.rtk.equipment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.solvotro.finixview.utils.NetworkUtils;

public class RTKEquipmentPresenter implements RTKEquipmentContract.Presenter {

    /**
     * Static, so every presenter instance returns this same filter object, and any change to it
     * affects all of them.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_WORK_GET_FLIGHT_VERSION_SUCCESS");
        mFilter.addAction("EVENT_WORK_GET_FLIGHT_VERSION_FAILED");
    }

    private final RTKEquipmentContract.View mView;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_WORK_GET_FLIGHT_VERSION_SUCCESS":
                    break;
                case "EVENT_WORK_GET_FLIGHT_VERSION_FAILED":
                    break;
            }
        }
    };


    public RTKEquipmentPresenter(RTKEquipmentContract.View view) {
        mView = view;
        // Calling setPresenter here means the view holds this presenter as soon as construction
        // finishes, before the caller's own assignment or start.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    private void getMsgFromCloud() {
        if (!NetworkUtils.isConnected()) {
            return;
        }
    }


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
