/*
 * Drives the motor screen by exchanging broadcasts with a background message layer. Get, update
 * and calibration requests go out through BackgroundMessage.sendBroadcast, each with the
 * activity's iccid in a "parameter" bundle. Replies arrive at mReceiver through mFilter, which
 * hides loading and updates the view. escStatus is the calibration step that startAdjust and the
 * receiver share: -1 when idle, 0 after the guide dialog is confirmed, 1 after max is set and 2
 * after min is set. It returns to -1 once the final step succeeds.
 */
package org.solvotro.finixview.configure.motor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_idle_par_up_ext_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.dialog.MotorAdjustGuideDialog;
import org.solvotro.finixview.customview.dialog.MotorAdjustWarn1Dialog;
import org.solvotro.finixview.utils.FragmentUtils;

public class MotorPresenter implements MotorContract.Presenter {

    private final MotorContract.View mView;
    /**
     * Static, so every presenter instance shares one filter, which the static block fills once.
     * The "Test" action falls to the receiver's default branch.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_IDLE_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_IDLE_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_IDLE_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_IDLE_UPDATE_ERR");
        mFilter.addAction("EVENT_CONFIGURE_MOTO_ADJUST_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_MOTO_ADJUST_ERR");

    }
    /**
     * Registers itself with the view straight away, so the view can call the presenter as soon as
     * construction ends.
     */
    public MotorPresenter(MotorContract.View View) {
        mView = View;
        mView.setPresenter(this);

    }



    @Override
    public void start() {
        refresh();
    }
    /**
     * The step advances only on a dialog confirm or an adjust-success broadcast; an error leaves
     * it as it is.
     */
    private int escStatus = -1;
    @Override
    public void result(int requestCode, int resultCode) {

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
                case "EVENT_CONFIGURE_IDLE_GET_SUCCESS":
                    mView.hideLoading();
                    // The reply is expected as a Bundle extra holding a serializable "data". If
                    // either is null, loading is still hidden but the selection is left unchanged.
                    Bundle bun = intent.getBundleExtra("Bundle");
                    if (bun != null) {
                        msg_idle_par_up_ext_rsp data = (msg_idle_par_up_ext_rsp) bun.getSerializable("data");
                        if (data != null){
                            int mode = data.moto_idle;
                            mView.setData(mode);
                        }
                    }
                    break;
                case "EVENT_CONFIGURE_IDLE_GET_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_CONFIGURE_IDLE_UPDATE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    break;
                case "EVENT_CONFIGURE_IDLE_UPDATE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.update_error);
                    break;
                case "EVENT_CONFIGURE_MOTO_ADJUST_SUCCESS":
                    mView.hideLoading();

                    // Example: after max is sent at step 0, success moves to 1 and the label
                    // becomes set min. Success at 2 resets to -1 and the label returns to start.
                    // Success while at -1 matches no branch and only reapplies the label.
                    if(escStatus == 0) {
                        escStatus++;
                        mView.toast(R.string.set_max_success);
                        mView.speakNormal(R.string.set_max_success_speak);
                    }else if(escStatus == 1) {
                        escStatus++;
                        mView.toast(R.string.set_min_success);
                    } else if(escStatus == 2) {
                        escStatus = -1;
                        mView.toast(R.string.adjust_success);
                    }
                    mView.setEscAdjustStatus(escStatus);
                    break;
                // escStatus is not changed here, so the next click repeats the step that failed.
                case "EVENT_CONFIGURE_MOTO_ADJUST_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.send_error);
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
    public void onBack() {
        // The fragment is removed before the activity is asked to go back. Both casts require the
        // view to be a MotorFragment hosted in a MenuActivity.
        FragmentUtils.removeFragment((MotorFragment) mView);
        ((MenuActivity)mView.getActivity()).backAdvancedMenu();
    }

    @Override
    public void update() {
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_IDLE_PARQ_UPDATE");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // The radio index is narrowed to a byte, so only indices 0 to 127 go through unchanged.
        bundle.putByte("motoIdle",(byte) mView.getSelected());
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void startAdjust() {

        // Steps -1 and 0 ask for confirmation in a dialog first; steps 1 and 2 send their command
        // at once.
        if(escStatus == -1) {
           MotorAdjustGuideDialog testDialog = new MotorAdjustGuideDialog(mView.getContext());
            testDialog.setConfirmListener(new MotorAdjustGuideDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Only confirming the guide moves to step 0; cancelling keeps the step at -1,
                    // so the guide shows again on the next click.
                    escStatus++;
                    mView.setEscAdjustStatus(escStatus);
                }

                @Override
                public void onCancel() {

                }
            });
            testDialog.show();
        } else if(escStatus == 0) {
            MotorAdjustWarn1Dialog testDialog = new MotorAdjustWarn1Dialog(mView.getContext());
            testDialog.setConfirmListener(new MotorAdjustWarn1Dialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                   // Step 0 sends state 1 (set max) only after the warning dialog is confirmed.
                   startAdjust((short) 1);
                }

                @Override
                public void onCancel() {

                }

            });
            testDialog.show();
        } else if(escStatus == 1) {
            mView.showLoading(R.string.setting);
            // Step 1 sends state 3 (set min) and step 2 sends state 5 (finish). Each waits for the
            // success broadcast to advance escStatus.
            startAdjust((short) 3);
        } else if(escStatus == 2){
            mView.showLoading(R.string.setting);
            startAdjust((short) 5);
        }
    }


    /**
     * Builds the calibration command. The success and error replies arrive as the MOTO_ADJUST
     * actions in mFilter.
     */
    private void startAdjust(short status) {
        Intent intent = new Intent("CONFIGRE_ESC_ADJUST");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        bundle.putShort("state",status );
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }



    public void refresh() {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_IDLE_PARQ_GET");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // The get request always carries state 0; the reply arrives as IDLE_GET_SUCCESS or
        // IDLE_GET_ERR.
        bundle.putShort("state",(short) 0);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Runs the same get request as start.
     */
    public void onRefresh() {
        refresh();
    }
}
