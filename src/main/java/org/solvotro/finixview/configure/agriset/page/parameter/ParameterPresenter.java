/*
 * Loads and saves the agricultural spraying parameters of the device picked in the hosting
 * MenuActivity by exchanging broadcasts through BackgroundMessage. start and onRefresh send a get
 * request tagged with the device iccid. update gathers the view's fields, scales them to the
 * stored integer units and sends an update request. Replies arrive on the receiver that the view
 * registers with the filter; each reply hides the loading message and then either fills the view
 * or shows a toast. The spray mode from the last successful read is kept in splash_mode and
 * decides how update encodes the expected flow.
 */
package org.solvotro.finixview.configure.agriset.page.parameter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_agr_par_up_ext_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.AppUtils;

public class ParameterPresenter implements ParameterContract.Presenter {
    /**
     * Static, so every instance shares it; the receiver returned by getReceiver is meant to be
     * registered with it, and only these actions then reach onReceive.
     */
    private static IntentFilter mFilter = new IntentFilter();
    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_AGR_PAR_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_AGR_PAR_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_AGR_PAR_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_AGR_PAR_UPDATE_ERR");
    }
    private boolean isFirstLoad = false;
    /**
     * Spray mode from the last successful read, or from setSplashMode; starts at 0 and selects the
     * expFlow branch in update.
     */
    private int splash_mode = 0;

    private final ParameterContract.View mView;
    /**
     * Hands itself to the view through setPresenter, so creating the presenter is enough to link
     * the pair.
     */
    public ParameterPresenter(ParameterContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        refresh();
    }

    /**
     * Shows a loading message and broadcasts a get request; the answer comes back later through
     * mReceiver, which hides the message. The hosting activity must be a MenuActivity, or the cast
     * throws ClassCastException.
     */
    private void refresh() {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_AGR_PARQ_GET");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", ((MenuActivity)mView.getActivity()).getIccid());
        bundle.putShort("state", (short) 0);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public void load() {

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_AGR_PAR_GET_SUCCESS":
                    // Hidden before the null checks so the loading message goes away even when the
                    // reply carries no payload.
                    mView.hideLoading();
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle == null) break;
                    msg_agr_par_up_ext_rsp data = (msg_agr_par_up_ext_rsp) bundle.getSerializable("data");
                    if (data == null) break;
                    // Mode is stored as well as shown so that a later update encodes expFlow for
                    // the mode the device reported.
                    int mode = data.Mode;
                    splash_mode = mode;
                    // Stored integers become display units: Interval is in tenths and expFlow in
                    // hundredths, so Interval 35 shows as 3.5 and expFlow 250 as 2.5. update
                    // applies the reverse scaling.
                    double width = (double) data.Interval / 10;
                    double splashValue = (double) data.expFlow / 100;
                    int deviceData = data.Flow_ratio;
                    int deviceSen = data.Flow_sen;
                    int u_enable  = (int) data.U_turn_enable;
                    int height_enable = (int) data.Throttle_enable;
                    // The argument order differs from the order of the locals above: the spray
                    // value comes before the width.
                    mView.setData(mode, splashValue, width, u_enable, height_enable, deviceData, deviceSen);
                    break;
                case "EVENT_CONFIGURE_AGR_PAR_GET_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_CONFIGURE_AGR_PAR_UPDATE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    break;
                case "EVENT_CONFIGURE_AGR_PAR_UPDATE_ERR":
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
    public void update() {
        // Reverse of the read path: each view value is scaled back to the integer unit that the
        // read path divides by, then broadcast. The reply is handled by mReceiver.
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_AGR_PARQ_UPDATE");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", ((MenuActivity)mView.getActivity()).getIccid());
        bundle.putShort("mode", (short) mView.getSplashMode());
        // Truncated rather than rounded: a width of 3.5 gives 35, while 3.57 gives 35.7 and is
        // sent as 35.
        bundle.putShort("interval", (short) (mView.getWidth() * 10));
        bundle.putShort("flowType", (short) 0);
        bundle.putInt("flowRatio", (int) mView.getDeviceData());
        bundle.putShort("flowSen", (short) mView.getDeviceSen());
        bundle.putByte("uTurnEnable", (byte) mView.getChangeMode());
        bundle.putByte("throttleEnable", (byte) mView.getHeightMode());
        // The expFlow encoding follows the presenter's splash_mode, while the mode field above
        // comes from the view. For a splash_mode other than 0, 1 or 2, no expFlow entry is put.
        if (splash_mode == 0) {
            // 划算过，这个编辑屏幕显示的单位和实际存储的一致，不用做转换
            bundle.putShort("expFlow", (short) Math.round(mView.getSprayValueMin() * 100));
        }
        // Scaled the same way as mode 0: an entered 1.25 is sent as 125.
        if (splash_mode == 1) {
            bundle.putShort("expFlow", (short) Math.round(mView.getSprayValueMin() * 100));
        }
        if (splash_mode == 2) {
            double value = mView.getSprayValueMu();
            // outside the Chinese locale the entered value is converted before sending
            if (!AppUtils.isZh(mView.getContext()))
                value = value / 6.0702846;
            // Rounded to hundredths. For example, 12.15 entered outside zh becomes 12.15
            // / 6.0702846 ≈ 2.0016, which is sent as 200.
            bundle.putShort("expFlow", (short) Math.round(value * 100));
        }
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public int getSplashMode() {
        return splash_mode;
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void setSplashMode(int mode) {
        // Replaces the mode stored by the last read, so the next update encodes expFlow for this
        // mode.
        this.splash_mode = mode;
    }
}
