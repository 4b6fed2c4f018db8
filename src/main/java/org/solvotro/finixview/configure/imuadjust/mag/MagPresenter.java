/*
 * Connects the magnetometer screen to background messaging. startAdjust and stopAdjust broadcast
 * requests carrying the device ICCID from the hosting MenuActivity. The receiver exposed through
 * getReceiver and getFilter turns start-result and progress broadcasts into calls on the view. The
 * presenter registers itself with the view on construction and keeps an in-progress flag that the
 * view updates.
 */
package org.solvotro.finixview.configure.imuadjust.mag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextdata.msg_mag_data_ext_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;

public class MagPresenter implements MagContract.Presenter {

    private final MagContract.View mView;

    public MagPresenter(MagContract.View view) {
        mView = view;
        // Registering in the constructor means the view holds this presenter as soon as it is
        // created.
        mView.setPresenter(this);
    }


    /**
     * Static, so every presenter instance shares one filter with the four actions; the "Test"
     * action matches no case in the receiver and falls to the default branch.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_MAG_DATA");
        mFilter.addAction("EVENT_CONFIGURE_MAG_START_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_MAG_START_ERR");
    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_MAG_START_SUCCESS":
                    setMag(true);
                    mView.hideLoading();
                    mView.adjustStart();
                    break;
                case "EVENT_CONFIGURE_MAG_START_ERR":
                    setMag(false);
                    mView.hideLoading();
                    mView.adjustFailed();
                    break;
                case "EVENT_CONFIGURE_MAG_DATA":
                    mView.hideLoading();
                    // Progress data arrives as a serializable msg_mag_data_ext_rsp under key
                    // "data" inside a Bundle extra named "Bundle"; if either is missing, the
                    // message only hides the loading indicator.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        msg_mag_data_ext_rsp data = (msg_mag_data_ext_rsp) bundle.getSerializable("data");
                        if (data != null) {
                            mView.setData(data);
                        }
                    }
                    break;
                default:
                    break;
            }


        }
    };

    @Override
    public void start() {

    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public void startAdjust(int type) {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_MAG_ADJUST_START");
        Bundle parameter = new Bundle();
        // The cast requires the hosting activity to be a MenuActivity; any other host throws
        // ClassCastException.
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // The mode index from the fragment, 0 or 1, travels as a short state value.
        parameter.putShort("state", (short) type);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void stopAdjust() {
        Intent intent = new Intent("CONFIGRE_MAG_ADJUST_STOP");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // Stop always sends state 3, with the same ICCID key as start.
        parameter.putShort("state", (short) 3);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Set true on a successful start or any in-progress count, and false on start error, success
     * or failure.
     */
    boolean isMag = false;

    @Override
    public boolean isMag() {
        return isMag;
    }

    @Override
    public void setMag(boolean isMag) {
        this.isMag = isMag;
    }
}
