/*
 * Turns the sensor screen's taps into broadcast requests and turns broadcast replies into view
 * updates. Every request carries a Bundle under "parameter" with the host MenuActivity's iccid and
 * a state of 0, sent through BackgroundMessage. isEnable mirrors the last confirmed enable or
 * disable reply and gates both calibration requests and readings. closing marks a disable that
 * this presenter asked for, so only that reply produces a toast, and a second lock tap is refused
 * while it is pending.
 */
package org.solvotro.finixview.configure.imuadjust.senor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextdata.msg_gyr_acc_data_ext_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;

public class SensorPresenter implements SenorContract.Presenter {
    private final SenorContract.View mView;
    /**
     * Static, so all presenter instances share one filter, which the static block fills once when
     * the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private boolean isEnable = false;
    private boolean closing = false;

    static {
        // The receiver has no case for "Test", so intents with that action are ignored.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_SENSOR_ENABLE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_SENSOR_ENABLE_ERR");
        mFilter.addAction("EVENT_CONFIGURE_SENSOR_UNABLE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_SENSOR_UNABLE_ERR");
        mFilter.addAction("EVENT_CONFIGURE_SENSOR_DATA");
    }

    /**
     * Registers itself with the view at once, so the view's presenter is usable as soon as
     * construction returns.
     */
    public SensorPresenter(SenorContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_SENSOR_ENABLE_SUCCESS":
                    mView.hideLoading();
                    isEnable = true;
                    mView.enableSuccess();
                    break;
                case "EVENT_CONFIGURE_SENSOR_ENABLE_ERR":
                    mView.hideLoading();
                    isEnable = false;
                    mView.enableError();
                    break;
                // A disable reply always clears isEnable, but the view is told only when closing
                // is set; the flag is reset in either case.
                case "EVENT_CONFIGURE_SENSOR_UNABLE_SUCCESS":
                    mView.hideLoading();
                    isEnable = false;
                    if(closing) mView.unableSuccess();
                    closing = false;
                    break;
                // A failed disable leaves the sensors counted as enabled.
                case "EVENT_CONFIGURE_SENSOR_UNABLE_ERR":
                    mView.hideLoading();
                    isEnable = true;
                    if(closing) mView.unableError();
                    closing = false;
                    break;

                // Readings are dropped while the sensors are disabled, and also when the bundle or
                // its "data" entry is missing.
                case "EVENT_CONFIGURE_SENSOR_DATA":
                    Bundle mBundle =  intent.getBundleExtra("Bundle");
                    if(isEnable&&mBundle!=null){
                        msg_gyr_acc_data_ext_rsp mData= (msg_gyr_acc_data_ext_rsp) mBundle.getSerializable("data");
                        if(mData!=null)mView.setData(mData);
                    }
                    break;
            }

        }
    };

    @Override public void start() {

    }

    @Override public void result(int requestCode, int resultCode) {

    }

    @Override public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override public IntentFilter getFilter() {
        return mFilter;
    }


    /**
     * The host activity must be a MenuActivity, because the iccid is read from it; without a
     * confirmed enable, only the warning is shown.
     */
    @Override public void startGyroAdjust() {
        if(isEnable){
            Intent mIntent = new Intent("CONFIGRE_SENSOR_GYRO_ADJUST");
            Bundle b = new Bundle();
            b.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
            b.putShort("state", (short) 0);
            mIntent.putExtra("parameter", b);
            BackgroundMessage.sendBroadcast(mIntent);
        }else mView.showEnableWarning();

    }

    @Override public void startAcceleAdjust() {
        if(isEnable){
            Intent mIntent = new Intent("CONFIGRE_SENSOR_ACC_ADJUST");
            Bundle b = new Bundle();
            b.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
            b.putShort("state", (short) 0);
            mIntent.putExtra("parameter", b);
            BackgroundMessage.sendBroadcast(mIntent);
        }else mView.showEnableWarning();
    }

    /**
     * A toggle that leaves isEnable unchanged until the reply arrives; both branches show loading,
     * which the matching reply hides. Only the disable branch sets closing, so only a pending
     * disable blocks further taps.
     */
    @Override public void lock() {
        if(closing){
            mView.toastError(R.string.closing);
            return;
        }

        if(isEnable){
            closing = true;
            mView.showLoading(R.string.geting);
            Intent mIntent = new Intent("CONFIGRE_SENSOR_UNABLE");
            Bundle b = new Bundle();
            b.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
            b.putShort("state", (short) 0);
            mIntent.putExtra("parameter", b);
            BackgroundMessage.sendBroadcast(mIntent);
        }else{
            mView.showLoading(R.string.geting);
            Intent mIntent = new Intent("CONFIGRE_SENSOR_ENABLE");
            Bundle b = new Bundle();
            b.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
            b.putShort("state", (short) 0);
            mIntent.putExtra("parameter", b);
            BackgroundMessage.sendBroadcast(mIntent);
        }
    }

    @Override public boolean isStart() {
        return isEnable;
    }

    /**
     * Sends the same disable request as lock but shows no loading indicator; closing is still set,
     * so the reply produces the usual toast.
     */
    @Override public void onStopEnable() {
        if(isEnable) {
            closing = true;
            Intent mIntent = new Intent("CONFIGRE_SENSOR_UNABLE");
            Bundle b = new Bundle();
            b.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
            b.putShort("state", (short) 0);
            mIntent.putExtra("parameter", b);
            BackgroundMessage.sendBroadcast(mIntent);
        }
    }
}
