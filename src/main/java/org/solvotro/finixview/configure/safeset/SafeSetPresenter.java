/*
 * Coordinates the safety settings screen through BackgroundMessage broadcasts. start sends a get
 * request for the activity's iccid. The filter's actions bring results back to mReceiver, which
 * hides the loading indicator and then either fills the view from a msg_safety_up_ext_rsp or shows
 * a toast. update reads every value from the view, checks that Battery1 is greater than Battery2
 * and sends the values as an update request. The view's activity must be a MenuActivity, because
 * refresh, update and onBack cast it.
 */
package org.solvotro.finixview.configure.safeset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_safety_up_ext_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class SafeSetPresenter implements SafeSetContract.Presenter{
    /**
     * Static, so every presenter instance returns the same filter from getFilter.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        // mReceiver has no case for Test, so it reaches only the empty default.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_SAFETY_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_SAFETY_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_SAFETY_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_SAFETY_UPDATE_ERR");
    }

    private int selectedIndex = 0;

    private final SafeSetContract.View mView;
    /**
     * Registers itself on the view during construction, so the view has its presenter as soon as
     * this constructor returns.
     */
    public SafeSetPresenter(SafeSetContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        refresh();
    }


    @Override
    public void result(int requestCode, int resultCode) {

    }

    /**
     * Each handled action hides the loading indicator that refresh or update showed before
     * reporting the outcome.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_SAFETY_GET_SUCCESS":
                    mView.hideLoading();
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        // A missing Bundle or data entry leaves the form unchanged, although
                        // loading is already hidden.
                        msg_safety_up_ext_rsp data = (msg_safety_up_ext_rsp)bundle.getSerializable("data");
                        if (data != null) {
                            int noControlMode = data.State_failsafe;
                            int noControlHoverTime = data.Protect_time_fail;
                            int lowBatteryMode = data.State_lowpower;
                            int lowBatteryHoverTime = data.Protect_time_low;
                            double battery1 = data.Warning_voltage1;
                            double battery2 = data.Warning_voltage2;
                            int breakDragMode = data.State_outspray;
                            int breakDragHoverTime = data.Protect_time_spray;
                            // The response fields map in order: failsafe state and time, low-power
                            // state and time, the two warning voltages, then the outspray state
                            // and time.
                            mView.setData(noControlMode, noControlHoverTime, lowBatteryMode, lowBatteryHoverTime,
                                    battery1, battery2, breakDragMode, breakDragHoverTime);
                        }
                    }
                    break;
                case "EVENT_CONFIGURE_SAFETY_GET_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_CONFIGURE_SAFETY_UPDATE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    break;
                case "EVENT_CONFIGURE_SAFETY_UPDATE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.update_error);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }
    @Override
    public void onBack(){
        // Removes the fragment first, then asks the menu activity to show its menu again.
        FragmentUtils.removeFragment((SafeSetFragment)mView);
        ((MenuActivity)mView.getActivity()).showMenu();
    }

    @Override
    public void update() {
        // For example, Battery1 2200 with Battery2 2100 sends the request, while equal values or a
        // smaller Battery1 only show battery_input_error.
        if (mView.getBattery1() > mView.getBattery2()) {
            mView.showLoading(R.string.setting);
            Intent intent = new Intent("CONFIGRE_SAFETY_UPDATE");
            Bundle parameter = new Bundle();
            parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
            // Mode values are narrowed to byte for the request, and the no-drag mode to short
            // below.
            parameter.putByte("stateFailsafe", (byte) mView.getNoControlMode());
            parameter.putInt("protectTimeFail", mView.getNoControlHoverTime());
            parameter.putByte("stateLowpower", (byte) mView.getLowBatteryMode());
            parameter.putInt("protectTimeLow", mView.getLowBatteryHoverTime());
            parameter.putInt("warningVoltage1", mView.getBattery1());
            parameter.putInt("warningVoltage2", mView.getBattery2());
            // powerCali is always sent as 0, since the view has no field for it.
            parameter.putInt("powerCali", 0);
            parameter.putShort("stateOutspray", (short) mView.getNoDragMode());
            parameter.putInt("protectTimeSpray", mView.getNoDragHoverTime());
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        } else {
            mView.toastError(R.string.battery_input_error);
        }
    }


    /**
     * 获取安全设置
     */
    public void refresh(){
        // The loading indicator stays until mReceiver handles a get success or get error action.
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_SAFETY_GET");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity)mView.getActivity()).getIccid());
        // state is always 0 for this get request.
        parameter.putShort("state",(short)0);
        intent.putExtra("parameter",parameter);
        BackgroundMessage.sendBroadcast(intent);

    }


    /**
     * Does the same as start: both only call refresh.
     */
    public void onRefresh() {
        refresh();
    }

}
