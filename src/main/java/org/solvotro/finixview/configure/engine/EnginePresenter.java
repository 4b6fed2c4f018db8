/*
 * Presenter for the engine screen; it talks to the background side only through broadcasts.
 * refresh sends a read request and update sends a write request, each with a "parameter" bundle
 * carrying the iccid taken from the host MenuActivity. Each request first shows a loading
 * indicator. Replies arrive on mReceiver for the actions in mFilter, and each handled reply hides
 * the indicator and then fills the view or shows a toast. The view's activity must be a
 * MenuActivity, since it is cast for the iccid and for going back.
 */
package org.solvotro.finixview.configure.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_eng_par_get_ext_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class EnginePresenter implements EngineContract.Presenter {



    /**
     * Static, so all instances share one filter. "Test" is matched but has no case in the switch,
     * so it does nothing.
     */
    private static IntentFilter mFilter = new IntentFilter();
    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_ENG_PAR_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_ENG_PAR_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_ENG_PAR_GET_EXT_ACK_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_ENG_PAR_GET_EXT_ACK_ERR");

    }
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_ENG_PAR_GET_SUCCESS":

                    mView.hideLoading();
                    // A missing bundle or missing "data" leaves the fields as they are: empty
                    // after onViewCreated, so update stays disabled.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        msg_eng_par_get_ext_rsp data = (msg_eng_par_get_ext_rsp) bundle.getSerializable("data");
                        if (null != data) {
                            mView.setData(data.engaine_enable,data.m_gain_eng,data.m_rpm_eng, data.curve);
                        }
                    }
                    break;
                case "EVENT_CONFIGURE_ENG_PAR_GET_ERR":

                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_CONFIGURE_ENG_PAR_GET_EXT_ACK_SUCCESS":

                    mView.hideLoading();
                    mView.toast(R.string.update_successed);

                    break;
                case "EVENT_CONFIGURE_ENG_PAR_GET_EXT_ACK_ERR":

                    mView.hideLoading();
                    mView.toastError(R.string.update_error);
                    break;
            }
        }
    };
    private final EngineContract.View mView;
    public EnginePresenter(EngineContract.View View) {
        mView = View;
        // Registers itself with the view, so constructing the presenter wires both directions.
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        // Starting always performs a read.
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
        // The fragment is removed first, then the host activity returns to its advanced menu.
        // mView must be an EngineFragment for the cast.
        FragmentUtils.removeFragment((EngineFragment) mView);
        ((MenuActivity) mView.getActivity()).backAdvancedMenu();
    }

    @Override
    public void update() {

        mView.showLoading(R.string.setting);

        Intent intent = new Intent("CONFIGRE_ENG_UPDATE");
        Bundle parameter = new Bundle();
        // The iccid is sent with every request so the background side knows which target to
        // address.
        String iccid = ((MenuActivity) mView.getActivity()).getIccid();
        parameter.putString("iccid", iccid);


        byte type =mView.getType();
        parameter.putByte("engaineEnable", type   );
        // Type 0 sends fixed gain 100 and speed 6000 with the typed curve. Any other type sends
        // the typed gain, speed and curve.
        if (type==0)
        {
            parameter.putShort("gainEng", (short) 100 );
            parameter.putInt("rpmEng", 6000);
            parameter.putByte("curve", mView.getCurve());
        }
        else
        {
            // The gain is narrowed to short, so values beyond its range wrap; for example 70000
            // becomes 4464.
            parameter.putShort("gainEng", (short) mView.getSelectedGain());
            parameter.putInt("rpmEng", mView.getRPM());
            parameter.putByte("curve", mView.getCurve());
        }

        intent.putExtra("parameter", parameter);
        // The outcome comes back later through mReceiver as an ACK success or error action.
        BackgroundMessage.sendBroadcast(intent);

    }

    public  void refresh() {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_ENG_GET");
        Bundle parameter = new Bundle();
        String iccid = ((MenuActivity) mView.getActivity()).getIccid();
        parameter.putString("iccid", iccid);
        parameter.putShort("state", (short) 0);


        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    public void onRefresh() {
        // Same as refresh.
        refresh();
    }

}
