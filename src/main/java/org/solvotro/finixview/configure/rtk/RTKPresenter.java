/*
 * Drives the RTK screen through broadcasts. refresh loads the base-use flag, setQianXunEnable
 * sends a new flag, and match sends a manual link request with a serial number. Each request
 * carries the host MenuActivity's iccid and goes out through BackgroundMessage. The receiver
 * handles the reply actions in the shared static filter. It hides loading, shows a toast, and on
 * set replies re-enables the view's switch; a failed set also reverts the switch to its previous
 * position.
 */
package org.solvotro.finixview.configure.rtk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class RTKPresenter implements RTKContract.Presenter {

    /**
     * The static block fills this once, and every RTKPresenter returns the same instance.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private final RTKContract.View mView;

    static {
        // No receiver case handles "Test", so broadcasts with that action are ignored.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_WORK_GET_BASE_USE_SUCCESS");
        mFilter.addAction("EVENT_WORK_GET_BASE_USE_ERR");
        mFilter.addAction("EVENT_WORK_SET_BASE_USE_SUCCESS");
        mFilter.addAction("EVENT_WORK_SET_BASE_USE_ERR");
        mFilter.addAction("EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS_MANUAL");
        mFilter.addAction("EVENT_WORK_FLIGHT_LINK_BASE_ERR_MANUAL");
    }


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_WORK_GET_BASE_USE_SUCCESS":
                    mView.hideLoading();
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        // A missing "isUsedBase" key reads as false, because Bundle.getBoolean
                        // defaults to false.
                        boolean data = bundle.getBoolean("isUsedBase");
                        mView.setQianxunStatus(data);
                    }
                    break;
                case "EVENT_WORK_GET_BASE_USE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_WORK_SET_BASE_USE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.set_success);
                    // This re-enables the switch that OnChanged disabled; it leaves the switch's
                    // checked state as the user set it.
                    mView.setQianXunEnable(true);
                    break;
                case "EVENT_WORK_SET_BASE_USE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.set_error);
                    mView.setQianXunEnable(true);
                    // The switch still shows the rejected choice, so it is flipped back. For
                    // example, a user who turned it on sees it return to off.
                    mView.switchStatus();
                    break;
                case "EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS_MANUAL":
                    // Match replies only toast; they do not change the switch.
                    mView.hideLoading();
                    mView.toast(R.string.match_success);
                    break;
                case "EVENT_WORK_FLIGHT_LINK_BASE_ERR_MANUAL":
                    mView.hideLoading();
                    mView.toastError(R.string.match_error);
                    break;
            }
        }
    };

    public RTKPresenter(RTKContract.View view) {
        mView = view;
        // Construction has to come before the fragment's onViewCreated, because start needs the
        // presenter to be set.
        view.setPresenter(this);
    }


    @Override
    public void start() {
        refresh();
    }

    public void refresh() {
        // Loading stays visible until a get success or get error reply arrives.
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGURE_GET_FLIGHT_BASE");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // The fixed "state" value is sent as a short on every refresh.
        parameter.putShort("state", (short) 0);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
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
        // This assumes the view is an RTKFragment inside a MenuActivity; otherwise the casts throw
        // ClassCastException.
        FragmentUtils.removeFragment((RTKFragment) mView);
        ((MenuActivity) mView.getActivity()).showMenu();
    }

    @Override
    public void setQianXunEnable(boolean isQianxunEnable) {
        // No loading indicator is shown for this request; the disabled switch marks it as pending
        // until a set reply arrives.
        Intent intent = new Intent("CONFIGURE_SET_FLIGHT_BASE");
        Bundle parameter = new Bundle();
        // Both branches store the argument unchanged under "status".
        if (isQianxunEnable) {
            parameter.putBoolean("status", true);
        } else {
            parameter.putBoolean("status", false);
        }
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void match(String SN) {
        // The manual flag makes the replies come back as the _MANUAL actions that this filter
        // listens for.
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("BUSINESS_FLIGHT_LINK_BASE");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        parameter.putBoolean("isManual", true);
        // SN already carries the fixed prefix added by the fragment.
        parameter.putString("baseSN", SN);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * This reloads the flag in the same way as start.
     */
    public void onRefresh() {
        refresh();
    }
}
