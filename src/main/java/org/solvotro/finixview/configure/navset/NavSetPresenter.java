/*
 * Reads and writes five parameters by exchanging broadcasts with a background component. refresh
 * shows a loading indicator and sends CONFIGRE_NAV_GET with the iccid taken from MenuActivity.
 * Replies arrive as EVENT_CONFIGURE_NAV_PAR_* actions on the receiver and filter that the view
 * obtains from here. update asks for confirmation, then sends CONFIGRE_NAV_UPDATE built from the
 * view's current values. Each reply handled below hides the loading indicator, and the casts
 * require the view to be a NavSetFragment inside a MenuActivity.
 */
package org.solvotro.finixview.configure.navset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextdata.msg_imu_nav_adv_para_exe_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.utils.FragmentUtils;

public class NavSetPresenter implements NavSetContract.Presenter {

    private final NavSetContract.View mView;

    /**
     * Registering with the view here is what gives the fragment its presenter.
     */
    public NavSetPresenter(NavSetContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // start issues a read, so the view shows loading until a reply arrives.
        refresh();
    }

    @Override
    public void result(int requestCode, int resultCod) {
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
     * Static, so it is built once in the block below and shared by all instances.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        // "Test" is accepted by the filter but falls to the default branch and is ignored.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_NAV_PAR_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_NAV_PAR_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_NAV_PAR_UPDATE_ERR");

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS":
                    mView.hideLoading();

                    // If the "Bundle" extra or its "data" entry is missing, loading is hidden but
                    // the fields keep their current values.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        msg_imu_nav_adv_para_exe_rsp data = (msg_imu_nav_adv_para_exe_rsp) bundle.getSerializable("data");
                        if(data!=null){
                            short mag = data.MagInterCali_Flag;
                            short gyr = data.SendGyrOri_Flag;
                            int acc = data.Acc_Lp_Filter;

                            // Both altitudes are passed on as int; setData shows them as text
                            // unchanged.
                            int  alt_1 = data.R_AltBar_1;
                            int  alt_2 = data.R_AltBar_2;
                            mView.setData(mag, gyr, acc, alt_1, alt_2);
                        }

                    }
                    break;
                case "EVENT_CONFIGURE_NAV_PAR_GET_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_CONFIGURE_NAV_PAR_UPDATE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    break;
                case "EVENT_CONFIGURE_NAV_PAR_UPDATE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.update_error);
                    break;
                default:

                    break;
            }
        }
    };

    @Override
    public void onBack() {
        // The fragment is removed first, then showSenAdvanced is called on MenuActivity; the
        // activity is taken from the view before removal completes.
        FragmentUtils.removeFragment((NavSetFragment) mView);
        ((MenuActivity) mView.getActivity()).showSenAdvanced();
    }

    @Override
    public void update() {
        // Nothing is sent until the user confirms; cancelling does nothing.
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("configure_update_company_params");
        dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Values are read from the view at confirm time, not when update was pressed, so
                // edits made while the dialog is open are included.
                mView.showLoading(R.string.setting);
                Intent intent = new Intent("CONFIGRE_NAV_UPDATE");
                Bundle parameter = new Bundle();
                parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
                parameter.putShort("magInterCaliFlag", mView.getMagEnable());
                parameter.putShort("sendGyrOriFlag", mView.getGyroEnable());
                parameter.putShort("accLpFilter", mView.getAccFilter());
                // A height that cannot be parsed is sent as 0, for example "40000" becomes 0.
                parameter.putShort("rAltBar1", mView.getHeight1());
                parameter.putShort("rAltBar2", mView.getHeight2());
                parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
                intent.putExtra("parameter", parameter);
                BackgroundMessage.sendBroadcast(intent);
            }

            @Override
            public void onCancel() {

            }
        });
        // The dialog is shown with the fragment's own FragmentManager.
        dialog.show(((NavSetFragment) mView).getFragmentManager());
    }

    public void refresh() {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_NAV_GET");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // The read always carries state 0 and enable 255, whatever the view holds.
        parameter.putShort("state", (short) 0);
        parameter.putShort("enable", (short) 255);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Does the same as refresh.
     */
    public void onRefresh(){
        refresh();
    }
}
