/*
 * Loads and saves a set of gain values by broadcast and shows the result through SenContract.View.
 * refresh and update show a loading view and send a request Intent carrying the iccid from the
 * hosting MenuActivity. The answer arrives as one of four actions on the static filter; the
 * receiver hides the loading view, then either fills the fields or shows a toast. update builds
 * its payload by reading every field back from the view.
 */
package org.solvotro.finixview.configure.sen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_gain_par_up_ext_rsp;
import app.tech.efy.httpmoduleutils.module.parameter.GainParUp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class SenPresenter implements SenContract.Presenter {

    /**
     * Built once in the static block and shared by all instances; "Test" is registered but falls
     * to the receiver's default branch.
     */
    private static IntentFilter mFilter;

    private final SenContract.View mView;

    /**
     * Created in the instance initializer, which runs before the constructor body sets mView. This
     * works because onReceive reads mView only when a broadcast is delivered later.
     */
    private BroadcastReceiver mReceiver;

    static {
        mFilter = new IntentFilter();

        mFilter.addAction("Test");

        mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_UPDATE_ERR");
    }

    {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                switch (action) {
                    case "EVENT_CONFIGURE_GAIN_PAR_GET_SUCCESS":
                        mView.hideLoading();
                        // A missing "Bundle" extra or a null "data" entry leaves the fields
                        // unchanged, though the loading view is already hidden.
                        Bundle bundle = intent.getBundleExtra("Bundle");
                        if(bundle != null) {
                            msg_gain_par_up_ext_rsp data = (msg_gain_par_up_ext_rsp)bundle.getSerializable("data");

                            if(data != null) {
                                // Reply fields map across names: att gains fill the pos fields,
                                // speed gains fill rotate, and vel lon, lat and vert fill speed
                                // pitch, roll and vertical.
                                mView.setBaseBaseData(data.m_base_gain_pitch,
                                        data.m_base_gain_roll,
                                        data.m_base_gain_yaw,
                                        data.m_base_gain_vert);

                                mView.setBasePosData(data.m_att_gain_pitch,
                                        data.m_att_gain_roll,
                                        data.m_att_gain_yaw);

                                mView.setBaseStableData(data.m_stab_gain_pitch,
                                        data.m_stab_gain_roll,
                                        data.m_stab_gain_yaw,
                                        data.m_stab_gain_vert);

                                mView.setAdvancedRotateData(data.m_speed_gain_pitch,
                                        data.m_speed_gain_roll,
                                        data.m_speed_gain_yaw);

                                mView.setAdvancedSpeedData(data.m_vel_gain_lon,
                                        data.m_vel_gain_lat,
                                        data.m_vel_gain_vert);
                            }
                        }
                        break;
                    case "EVENT_CONFIGURE_GAIN_PAR_GET_ERR":
                        mView.hideLoading();
                        mView.toastError(R.string.get_error);
                        break;
                    case "EVENT_CONFIGURE_GAIN_PAR_UPDATE_SUCCESS":
                        mView.hideLoading();
                        mView.toast(R.string.update_successed);
                        break;
                    case "EVENT_CONFIGURE_GAIN_PAR_UPDATE_ERR":
                        mView.hideLoading();
                        mView.toastError(R.string.update_error);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public SenPresenter(SenContract.View view) {
        mView = view;
        // Registers itself on the view, so the view has its presenter as soon as this constructor
        // runs.
        mView.setPresenter(this);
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

    @Override
    public void onBack() {
        // Removes the fragment first, then asks the MenuActivity to go back; the cast needs the
        // view object to be a SenFragment.
        FragmentUtils.removeFragment((SenFragment)mView);
        ((MenuActivity)(mView.getActivity())).backAdvancedMenu();
    }

    @Override
    public void update() {
        // The loading view stays up until an UPDATE_SUCCESS or UPDATE_ERR broadcast hides it.
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_SEN_UPDATE");
        Bundle parameter = new Bundle();
        parameter.putString("iccid",
                ((MenuActivity)mView.getActivity()).getIccid());
        // The iccid is sent twice: as its own entry and inside the GainParUp payload.
        parameter.putSerializable("gainParUp", getSenData());
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    private GainParUp getSenData() {
        // Arguments follow the GainParUp constructor's order: iccid, 0, base four, pos three, two
        // fixed 100s, rotate three, stable four, speed three, then four 100s, 1 and three 0s.
        // Values with no field on screen go as these constants, and a field whose text fails to
        // parse goes as 0.
        GainParUp data = new GainParUp(((MenuActivity)(mView.getActivity())).getIccid(),
                0,
                mView.getBaseBasePitch(),
                mView.getBaseBaseRoll(),
                mView.getBaseBaseYaw(),
                mView.getBaseBaseVertical(),
                mView.getBasePosPitch(),
                mView.getBasePosRoll(),
                mView.getBasePosYaw(),
                (short)100,
                (short)100,
                mView.getAdvancedRotatePitch(),
                mView.getAdvancedRotateRoll(),
                mView.getAdvancedRotateYaw(),
                mView.getBaseStablePitch(),
                mView.getBaseStableRoll(),
                mView.getBaseStableYaw(),
                mView.getBaseStableVertical(),
                mView.getAdvancedSpeedPitch(),
                mView.getAdvancedSpeedRoll(),
                mView.getAdvancedSpeedVertical(),
                (short)100,
                (short)100,
                (short)100,
                (short)100,
                (short)1,
                (short)0,
                (short)0,
                (short)0);
        return data;
    }

    public void refresh() {
        // Shows the loading view, then sends a get request with state 0; a GET_SUCCESS reply fills
        // all five groups.
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_SEN_GET");
        Bundle parameter = new Bundle();
        parameter.putString("iccid",
                ((MenuActivity)mView.getActivity()).getIccid());
        parameter.putShort("state", (short)0);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }
}
