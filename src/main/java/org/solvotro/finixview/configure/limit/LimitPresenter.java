/*
 * Reads and writes a drone's flight limits over app broadcasts and shows the results on the limit
 * screen. start and update each show a loading state and broadcast a request carrying the iccid
 * from MenuActivity. Replies arrive as EVENT_CONFIGURE_LIMIT_* actions on mReceiver, which the
 * fragment hands out through getReceiver along with the shared filter. Distances and speeds travel
 * as tenths, multiplied by 10 on the way out and divided by 10 on the way back, while the three
 * angles pass unscaled. A successful update also stores height and distance in WorkAgency.
 */
package org.solvotro.finixview.configure.limit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.WorkAgency;

public class LimitPresenter implements LimitContract.Presenter {

    private final LimitContract.View mView;
    /**
     * Static, so every presenter shares one filter; the static block fills it once, when the class
     * loads.
     */
    static private IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_LIMIT_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_LIMIT_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_LIMIT_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_LIMIT_UPDATE_ERR");

    }

    public LimitPresenter(LimitContract.View view) {
        // Registers with the view at construction, so the fragment's mPresenter is set as soon as
        // this presenter exists.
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
        // Both casts need the view to be a LimitFragment hosted in MenuActivity; the fragment is
        // removed before the activity goes back to its advanced menu.
        FragmentUtils.removeFragment((LimitFragment) mView);
        ((MenuActivity) mView.getActivity()).backAdvancedMenu();
    }

    @Override
    public void update() {
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_LIMIT_UPDATE");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // Scaled to tenths and truncated toward zero: a height of 12.34 becomes (int) 123.4 = 123.
        parameter.putInt("limitAlt", (int) (mView.getHeight() * 10));
        parameter.putInt("limitLength", (int) (mView.getDistance() * 10));
        // The short cast keeps only the low 16 bits, so a speed above 3276.7 wraps around to a
        // negative number.
        parameter.putShort("limitVelX", (short) (mView.getForwardSpeed() * 10));
        parameter.putShort("limitVelY", (short) (mView.getLaserSpeed() * 10));
        parameter.putShort("limitVelZUp", (short) (mView.getUpSpeed() * 10));
        parameter.putShort("limitVelZDown", (short) (mView.getDownSpeed() * 10));
        // Angles go as entered, with no scaling.
        parameter.putShort("limitPitch", (short) (mView.getPitchAngle()));
        parameter.putShort("limitRoll", (short) (mView.getRollAngle()));
        parameter.putShort("limitYawRate", (short) (mView.getYawAngle()));
        intent.putExtra("parameter", parameter);
        // The loading state stays shown until mReceiver gets an UPDATE_SUCCESS or UPDATE_ERR
        // action.
        BackgroundMessage.sendBroadcast(intent);
    }

    public void refresh() {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_LIMIT_GET");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        parameter.putShort("state", (short) 0);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    public void onRefresh() {
        refresh();
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every handled action hides the loading state first.
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_LIMIT_GET_SUCCESS":
                    mView.hideLoading();
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    // A missing bundle or data object only hides the loading state; the fields
                    // keep their current text.
                    if (bundle != null) {
                        msg_limit_up_ext_rsp data = (msg_limit_up_ext_rsp) bundle.getSerializable("data");
                        if (data != null) {
                            // Dividing by 10.0 undoes update's scaling and keeps the tenth: a
                            // stored 123 gives 12.3.
                            double getHeight = data.Limit_alt / 10.0;
                            double getDistance = data.Limit_Length / 10.0;
                            double getForwardSpeed = data.Limit_vel_x / 10.0;
                            double getLaserSpeed = data.Limit_vel_y / 10.0;
                            double getUpSpeed = data.Limit_vel_z_up / 10.0;
                            double getDownSpeed = data.Limit_vel_z_down / 10.0;
                            int getPitchAngle = data.Limit_pitch;
                            int getRollAngle = data.Limit_roll;
                            int getYawAngle = data.Limit_yaw_rate ;
                            mView.setData(getHeight,getDistance,getForwardSpeed,getLaserSpeed,getUpSpeed,getDownSpeed,getPitchAngle,getRollAngle,getYawAngle);
                        }
                    }
                    break;
                case "EVENT_CONFIGURE_LIMIT_GET_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_CONFIGURE_LIMIT_UPDATE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    // Height and distance are read back from the view fields, in their unscaled
                    // units, and stored under WorkAgency's selected iccid rather than the one
                    // update took from MenuActivity.
                    WorkAgency.setHeightThreshold(WorkAgency.getSelectedIccid(),mView.getHeight());
                    WorkAgency.setDistanceThreshold(WorkAgency.getSelectedIccid(),mView.getDistance());
                    break;
                case "EVENT_CONFIGURE_LIMIT_UPDATE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.update_error);
                    break;
            }
        }

    };
}
