/*
 * Runs the water pump page: it reads and writes the pump's minimum and maximum limits, runs a pump
 * test and steps through a calibration, all by sending broadcasts through BackgroundMessage and
 * reacting to result broadcasts. The hosting screen registers getReceiver with getFilter, and each
 * handled result action hides the loading indicator before updating the view. Calibration progress
 * lives in waterStatus: startAdjust reads it to pick the next action, and the adjust-success event
 * moves it on. Every request reads the iccid from the view's activity, so that activity must be a
 * MenuActivity or the cast throws.
 */
package org.solvotro.finixview.configure.agriset.page.watertest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_ser_par_up_ext_rsp;
import app.tech.efy.httpmoduleutils.module.parameter.SerParUp;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.dialog.PumpAdjustGuideDialog;
import org.solvotro.finixview.customview.dialog.PumpAdjustWarn1Dialog;

public class WaterTestPresenter implements WaterTestContract.Presenter {

    /**
     * Static, so every presenter instance hands out the same filter; the static block below fills
     * it once when the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();

    private final WaterTestContract.View mView;

    /**
     * Set by the first load call so later load calls do not fetch again; onRefresh ignores it and
     * always fetches.
     */
    private boolean isFirstLoad = false;

    /**
     * -1 means no calibration in progress. Confirming the guide dialog moves it to 0, and each
     * adjust-success event moves it from 0 to 1, from 1 to 2, and from 2 back to -1.
     */
    private int waterStatus = -1;

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_PUM_ADJUST_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_PUM_ADJUST_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_PUM_TEST_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_PUM_TEST_ERR");
        mFilter.addAction("EVENT_CONFIGURE_SER_PAR_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_SER_PAR_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_SER_PAR_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_SER_PAR_UPDATE_ERR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter only delivers the listed actions, so getAction is never null here; a null
            // string in a switch would throw. Actions with no case fall through without any
            // effect.
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_PUM_TEST_SUCCESS":
                    mView.hideLoading();
                    break;
                case "EVENT_CONFIGURE_PUM_TEST_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.send_error);
                    break;
                case "EVENT_CONFIGURE_PUM_ADJUST_SUCCESS":
                    // advance through the calibration steps: max -> min -> done
                    if (waterStatus == 0) {
                        ++waterStatus;
                        mView.toast(R.string.set_max_success);
                        mView.speakNormal(R.string.set_max_success_pump_speak);
                    } else if (waterStatus == 1) {
                        ++waterStatus;
                        mView.toast(R.string.set_min_success);
                    } else if (waterStatus == 2) {
                        waterStatus = -1;
                        mView.toast(R.string.calibration_success);
                    }
                    // Runs even when no branch above matched, such as a success event arriving at
                    // -1, so the view is always resynced to the current step. Example: at 2 the
                    // event resets the step to -1, the view gets -1, and the next startAdjust
                    // opens the guide dialog again.
                    mView.setWaterAdjustStatus(waterStatus);
                    mView.hideLoading();
                    break;
                // An adjust error leaves waterStatus as it was, so the next startAdjust repeats
                // the same step.
                case "EVENT_CONFIGURE_PUM_ADJUST_GET_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.send_error);
                    break;
                case "EVENT_CONFIGURE_SER_PAR_GET_SUCCESS": {
                    mView.hideLoading();
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        msg_ser_par_up_ext_rsp data = (msg_ser_par_up_ext_rsp) bundle.getSerializable("data");
                        if (data != null) {
                            // Index 8 is the slot update writes the pump values into, and the
                            // stored values are ten times what the view shows, so a stored 1500
                            // appears as 150. Ser_Min and Ser_Max need at least nine entries, or
                            // get(8) throws.
                            mView.setWaterPumpMaxMin((short) (data.Ser_Min.get(8) / 10), (short) (data.Ser_Max.get(8) / 10));
                        }
                    }
                    break;
                }
                case "EVENT_CONFIGURE_SER_PAR_GET_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_CONFIGURE_SER_PAR_UPDATE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.set_success);
                    break;
                case "EVENT_CONFIGURE_SER_PAR_UPDATE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.set_error);
                    break;
            }
        }
    };

    /**
     * Registers itself with the view at once, so the view holds its presenter from construction
     * on.
     */
    public WaterTestPresenter(WaterTestContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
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

    /**
     * Shows loading and sends a read request with state 0; the reply comes back as a SER_PAR_GET
     * success or error event, which hides the loading indicator.
     */
    private void refresh() {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_SER_GET");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        parameter.putShort("state", (short) 0);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Same request shape as refresh but with the pump-test action and state 1; the reply is a
     * PUM_TEST event.
     */
    @Override
    public void startTest() {
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_PUM_TEST");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        parameter.putShort("state", (short) 1);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * At -1 it opens a guide dialog whose confirm only advances to 0 and sends nothing. At 0 it
     * opens a warning dialog whose confirm sends state 1. At 1 and 2 it sends states 3 and 5
     * straight away. Cancelling either dialog leaves the step unchanged.
     */
    @Override
    public void startAdjust() {
        if (waterStatus == -1) {
            PumpAdjustGuideDialog testDialog = new PumpAdjustGuideDialog(mView.getContext());
            testDialog.setConfirmListener(new PumpAdjustGuideDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    ++waterStatus;
                    mView.setWaterAdjustStatus(waterStatus);
                }

                @Override
                public void onCancel() {

                }
            });
            testDialog.show();
        } else if (waterStatus == 0) {
            PumpAdjustWarn1Dialog testDialog = new PumpAdjustWarn1Dialog(mView.getContext());
            testDialog.setConfirmListener(new PumpAdjustWarn1Dialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startAdjust((short) 1);
                }

                @Override
                public void onCancel() {

                }
            });
            testDialog.show();
        } else if (waterStatus == 1) {
            startAdjust((short) 3);
        } else if (waterStatus == 2) {
            startAdjust((short) 5);
        }
    }

    /**
     * Builds twelve-slot min and max lists in which only slot 8 comes from the view, times 10, and
     * sends them with twelve zeroed mid, type and rev entries. Example: a view minimum of 30 and
     * maximum of 150 go out as 300 and 1500, which the read path turns back into 30 and 150.
     */
    @Override
    public void update() {
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_PUM_MAXMIN_UPDATE");
        SerParUp serParUp = new SerParUp();
        serParUp.setIccid(((MenuActivity) mView.getActivity()).getIccid());
        List<Short> minList = new ArrayList<>();
        List<Short> maxList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            minList.add((short) 0);
            maxList.add((short) 0);
        }
        // the pump uses channel index 8
        minList.add((short) (mView.getMin() * 10));
        maxList.add((short) (mView.getMax() * 10));
        // These three extra zero slots bring each list to twelve entries, the same length as the
        // mid, type and rev lists.
        minList.add((short) 0);
        maxList.add((short) 0);
        minList.add((short) 0);
        maxList.add((short) 0);
        minList.add((short) 0);
        maxList.add((short) 0);
        List<Short> midList = new ArrayList<>();
        List<Short> typeList = new ArrayList<>();
        List<Short> revList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            midList.add((short) 0);
            typeList.add((short) 0);
            revList.add((short) 0);
        }
        serParUp.setMaxList(maxList);
        serParUp.setMinList(minList);
        serParUp.setMidList(midList);
        serParUp.setTypeList(typeList);
        serParUp.setRevList(revList);
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        parameter.putSerializable("serParUp", serParUp);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Sends a pump-adjust request carrying the given state; the reply arrives as a PUM_ADJUST
     * event, and only its success case moves waterStatus on.
     */
    private void startAdjust(short state) {
        Intent intent = new Intent("CONFIGRE_PUM_ADJUST");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        parameter.putShort("state", state);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Fetches on the first call only, for this presenter instance; later calls do nothing, and
     * onRefresh is the way to fetch again.
     */
    @Override
    public void load() {
        if (!isFirstLoad) {
            isFirstLoad = true;
            refresh();
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
