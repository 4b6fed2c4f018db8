/*
 * Drives the advanced gain page through broadcast messages: refresh asks for the current gain
 * parameters, update sends the edited ones, and a BroadcastReceiver handles the success and error
 * replies. A successful fetch is kept in data and copied into the view's three field groups.
 * update will not send until such a fetch has arrived. It builds its payload from data with the
 * nine advanced values replaced by the view's current ones. Navigation removes the fragment and
 * calls the hosting MenuActivity, so the view must be a SenAdvancedFragment hosted in a
 * MenuActivity.
 */
package org.solvotro.finixview.configure.sen_advanced;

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

/**
 * 参数校准Presenter
 */

public class SenAdvancedPresenter implements SenAdvancedContract.Presenter {
    private final SenAdvancedContract.View mView;
    /**
     * Static, so all presenters share one filter holding the actions the receiver switches on.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_GAIN_PAR_UPDATE_ERR");
    }

    public SenAdvancedPresenter(SenAdvancedContract.View view) {
        mView = view;
        // Registering with the view here is what gives the fragment its presenter.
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
        FragmentUtils.removeFragment((SenAdvancedFragment) mView);
        ((MenuActivity) mView.getActivity()).setControlSet();
    }

    @Override
    public void update() {
        // data is non-null only after a GET_SUCCESS reply that carried a payload, so updating
        // before a fetch only shows the pls_get error.
        if (data != null) {
            // The loading indicator stays up until an UPDATE_SUCCESS or UPDATE_ERR broadcast
            // reaches the receiver.
            mView.showLoading(R.string.setting);
            Intent intent = new Intent("CONFIGRE_SEN_UPDATE");
            Bundle parameter = new Bundle();
            parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
            parameter.putSerializable("gainParUp", getSenData());
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        } else {
            mView.toastError(R.string.pls_get);
        }
    }

    @Override
    public void goCompany() {
        FragmentUtils.removeFragment((SenAdvancedFragment) mView);
        ((MenuActivity) mView.getActivity()).showNavSet();
    }

    /**
     * Gains not on this page (base, att, vel, low-pass and damp) are copied unchanged from the
     * last fetch. The stick, speed and stab gains come from the edited fields, in operate, rotate
     * and stable order. Argument positions must follow GainParUp's constructor.
     */
    private GainParUp getSenData() {
        GainParUp sen = new GainParUp(((MenuActivity) mView.getActivity()).getIccid(),
                0, data.m_base_gain_pitch, data.m_base_gain_roll,
                data.m_base_gain_yaw, data.m_base_gain_vert,
                data.m_att_gain_pitch, data.m_att_gain_roll,
                data.m_att_gain_yaw, mView.getAdvancedOperatePitch(),
                mView.getAdvancedOperateRoll(), mView.getAdvancedRotatePitch(),
                mView.getAdvancedRotateRoll(), mView.getAdvancedRotateYaw(),
                mView.getAdvancedStablePitch(), mView.getAdvancedStableRoll(),
                mView.getAdvancedStableYaw(), mView.getAdvancedStableVertical(),
                data.m_vel_gain_lon, data.m_vel_gain_lat,
                data.m_vel_gain_vert, data.m_lp_pitch,
                data.m_lp_roll, data.m_lp_yaw,
                data.m_lp_vert, (short) 1, data.m_damp_gain_pitch,
                data.m_damp_gain_roll, data.m_damp_gain_yaw);
        return sen;
    }

    /**
     * Last fetched parameter set. It is replaced on each GET_SUCCESS and read by update and
     * getSenData.
     */
    msg_gain_par_up_ext_rsp data = null;

    /**
     * Shows the loading indicator and broadcasts a get request for the current iccid; the reply
     * comes back through mReceiver.
     */
    public void refresh() {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_SEN_GET");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        parameter.putShort("state", (short) 0);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    public void onRefresh() {
        refresh();
    }


    /**
     * The fragment obtains this receiver through getReceiver, together with getFilter. Each branch
     * hides the loading indicator shown by refresh or update.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_GAIN_PAR_GET_SUCCESS":
                    mView.hideLoading();
                    // If the reply has no bundle, data keeps its previous value. If the bundle
                    // lacks a data entry, data becomes null, and later updates are refused until
                    // the next successful fetch.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        data = (msg_gain_par_up_ext_rsp) bundle.getSerializable("data");
                        if (data != null) {
                            // Only the stab, speed and stick gains are shown, as the stable,
                            // rotate and operate groups; the rest of data is kept for getSenData.
                            mView.setAdvancedStableData(data.m_stab_gain_pitch, data.m_stab_gain_roll,
                                    data.m_stab_gain_yaw, data.m_stab_gain_vert);
                            mView.setAdvancedRotateData(data.m_speed_gain_pitch, data.m_speed_gain_roll,
                                    data.m_speed_gain_yaw);
                            mView.setAdvancedOperateData(data.m_stick_gain_pitch, data.m_stick_gain_roll);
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
            }
        }
    };
}
