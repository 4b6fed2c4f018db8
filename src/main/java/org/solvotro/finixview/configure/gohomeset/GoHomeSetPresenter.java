/*
 * Runs the return-home page through broadcasts. refresh sends a get request carrying the host
 * activity's ICCID, and update sends the form values. The replies come back as the actions in the
 * static filter and are handled by mReceiver, which hides the loading indicator and then either
 * fills the view or shows a toast. Height and speed travel in tenths: they are multiplied by 10
 * into shorts when sent and divided by 10 when received. The host activity must be a MenuActivity.
 */
package org.solvotro.finixview.configure.gohomeset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_return_up_ext_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class GoHomeSetPresenter implements GoHomeSetContract.Presenter {
    /**
     * Built once in the static block and shared by every instance.
     */
    private static IntentFilter mFilter;

    private final GoHomeSetContract.View mView;

    private int selectedIndex = 0;
    
    static {
        mFilter = new IntentFilter();
        mFilter.addAction("Test");//测试用

        mFilter.addAction("EVENT_CONFIGURE_GOHOME_REP_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_GOHOME_REP_ERR");

        mFilter.addAction("EVENT_CONFIGURE_GOHOME_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_GOHOME_UPDATE_ERR");
    }

    public GoHomeSetPresenter(GoHomeSetContract.View view){
        mView = view;

        // Attaches itself to the view here, so the fragment has its presenter as soon as this
        // constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    /**
     * Each handled action hides the loading indicator that refresh or update showed. Any other
     * action, such as "Test", matches no case and has no effect.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_GOHOME_REP_SUCCESS":

                    mView.hideLoading();
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    // If the bundle or the data is missing, the loading indicator is still hidden
                    // but the fields stay empty, so update stays disabled.
                    if (bundle != null){
                        msg_return_up_ext_rsp data = (msg_return_up_ext_rsp)bundle.getSerializable("data");
                        if (data != null){
                            // The values arrive in tenths: a Return_alt of 125 shows as a height
                            // of 12.5.
                            double height =  data.Return_alt / 10.0;
                            double speed = data.Return_vel / 10.0;
                            // Passed on 1-based; setData subtracts 1 to get the radio index.
                            int yaw = data.Return_yaw;
                            mView.setData(height, speed, yaw);
                        }
                    }
                    break;
                case "EVENT_CONFIGURE_GOHOME_REP_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;

                case "EVENT_CONFIGURE_GOHOME_UPDATE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    break;
                case "EVENT_CONFIGURE_GOHOME_UPDATE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.update_error);
                    break;
            }
        }
    };

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }



    @Override
    public void onBack() {
        // Removes this page before asking the host MenuActivity to show its menu again.
        FragmentUtils.removeFragment((GoHomeSetFragment) mView);
        ((MenuActivity) (mView.getActivity())).showMenu();
    }

    @Override
    public void update() {
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_GOHOME_UPDATE");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) (mView.getActivity())).getIccid());
        // Scales to tenths and truncates: 12.56 becomes 125.6, then 125. A value above 3276.7 does
        // not fit in a short and wraps.
        parameter.putShort("returnAlt", (short) (mView.getHeight() * 10));
        parameter.putShort("returnVel", (short) (mView.getSpeed() * 10));
        parameter.putShort("returnYaw", (short) mView.getYaw());
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    public void refresh() {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_GOHOME_GET");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) (mView.getActivity())).getIccid());
        parameter.putShort("state", (short)0);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Re-sends the same get request that start sends.
     */
    public void onRefresh(){
        refresh();
    }

}
