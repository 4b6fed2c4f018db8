/*
 * Presenter that loads and saves the surface settings by broadcast. start calls refresh, which
 * sends CONFIGRE_ULTRO_GET with the host's ICCID. update sends CONFIGRE_ULTRO_UPDATE with the
 * view's current values. Replies come back as EVENT_CONFIGURE_ULTRO_* actions; mReceiver hides the
 * loader and then either fills the view or shows a message. There is no enable flag, so both
 * requests are always sent. The view must be a SurfaceFragment hosted by a MenuActivity, or the
 * casts fail.
 */
package org.solvotro.finixview.configure.surfaceset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_ultro_up_ext_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class SurfacePresenter implements SurfaceContract.Presenter {
    private static IntentFilter mFilter;

    static {
        mFilter = new IntentFilter();
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_ULTRO_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_ULTRO_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_ULTRO_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_ULTRO_UPDATE_ERR");
    }

    private final SurfaceContract.View mView;
    private int selectedIndex = 0;


    public SurfacePresenter(SurfaceContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }
    @Override
    public void start() {
        // Loads the current settings as soon as the fragment starts the presenter.
        refresh();
    }
    @Override
    public void result(int requestCode, int result){

    }
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_ULTRO_GET_SUCCESS":
                    mView.hideLoading();
                    // If the bundle or its "data" entry is missing, the fields stay untouched and
                    // only the loader is hidden.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        boolean isOn = false;
                        int sen,biasX,biasY,biasZ;
                        msg_ultro_up_ext_rsp data = (msg_ultro_up_ext_rsp) bundle.getSerializable("data");
                        if (data != null) {
                            // Any nonzero Enable counts as on: 1 and 255 both give true, and only
                            // 0 gives false.
                            if (data.Enable != 0) {
                                isOn = true;
                            }
                            sen = data.sensity;
                            biasX = data.Bias_x;
                            biasY = data.Bias_y;
                            biasZ = data.Bias_z;

                            mView.setData(isOn,sen,biasX,biasY,biasZ);
                        }
                    }
                    break;
                case "EVENT_CONFIGURE_ULTRO_GET_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_CONFIGURE_ULTRO_UPDATE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    break;
                case "EVENT_CONFIGURE_ULTRO_UPDATE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.update_error);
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
        // Leaves for the main menu through showMenu, not the advanced menu.
        FragmentUtils.removeFragment((SurfaceFragment)mView);
        ((MenuActivity)mView.getActivity()).showMenu();
    }

    @Override
    public void update() {
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_ULTRO_UPDATE");
        Bundle bundle = new Bundle();
        bundle.putString("iccid",((MenuActivity)mView.getActivity()).getIccid());
        // The switch state is sent as 1 for on and 0 for off.
        bundle.putShort("enable", mView.getIsOn()?(short)1:(short)0);
        // The narrowing casts keep only the low 16 bits. For example, a typed 70000 is sent as
        // 4464 (70000 minus 65536), while values within short range pass unchanged.
        bundle.putShort("sensity",(short) mView.getSen());
        bundle.putShort("biasX",(short) mView.getLocationX());
        bundle.putShort("biasY", (short)mView.getLocationY());
        bundle.putShort("biasZ", (short)mView.getLocationZ());
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    public void refresh() {
        // The loader stays visible until one of the two ULTRO_GET replies arrives.
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_ULTRO_GET");
        Bundle bundle = new Bundle();
        bundle.putString("iccid",((MenuActivity)mView.getActivity()).getIccid());
        bundle.putShort("state",(short)0);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Delegates to refresh, so it always sends a new fetch.
     */
    public void onRefresh() {
        refresh();
    }

}
