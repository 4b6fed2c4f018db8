/*
 * Drives the remote type screen through broadcasts. refresh and update each show a loading
 * indicator and send a request Intent, carrying the host MenuActivity's iccid, through
 * BackgroundMessage. The background side answers with one of the actions in the shared filter. The
 * receiver then hides the loading indicator and either pushes the loaded type into the view or
 * shows a success or error toast. The constructor registers itself with the view, so the
 * fragment's start call reaches refresh.
 */
package org.solvotro.finixview.configure.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_bus_par_req_ext_rsq;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class RemoteTypePresenter implements RemoteTypeContract.Presenter {

    /**
     * The filter is built once in the static block and returned to every view that asks for it.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private final RemoteTypeContract.View mView;


    static {
        // No case in the receiver handles "Test", so a broadcast with that action arrives and is
        // ignored.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_GET_REMOTE_TYPE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_GET_REMOTE_TYPE_ERR");
        mFilter.addAction("EVENT_CONFIGURE_SET_REMOTE_TYPE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_SET_REMOTE_TYPE_ERR");
    }


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_GET_REMOTE_TYPE_SUCCESS":
                    mView.hideLoading();
                    // A success reply with no "Bundle" extra, or with no "data" entry, only clears
                    // the loading state and leaves the current selection as it is.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        msg_bus_par_req_ext_rsq data = (msg_bus_par_req_ext_rsq) bundle.getSerializable("data");
                        if (data != null) {
                            // Rf_type goes straight into setType, so a value of 1 selects XBUS.
                            short mag = data.Rf_type;
                            mView.setType(mag);
                        }
                    }
                    break;
                case "EVENT_CONFIGURE_GET_REMOTE_TYPE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_CONFIGURE_SET_REMOTE_TYPE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    break;
                case "EVENT_CONFIGURE_SET_REMOTE_TYPE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.update_error);
                    break;
            }
        }
    };

    public RemoteTypePresenter(RemoteTypeContract.View view) {
        mView = view;
        // The view gets its presenter here, so construction has to happen before the fragment's
        // onViewCreated calls start.
        view.setPresenter(this);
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
        // This assumes the view is a RemoteTypeFragment hosted in a MenuActivity; otherwise the
        // casts throw ClassCastException.
        FragmentUtils.removeFragment((RemoteTypeFragment) mView);
        ((MenuActivity) mView.getActivity()).showMenu();
    }

    public void refresh() {
        // The loading indicator stays up until one of the get reply actions reaches the receiver.
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("CONFIGRE_REMOTE_TYPE_GET");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // The fixed "state" value is sent as a short, unchanged on every refresh.
        parameter.putShort("state", (short) 0);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void update() {
        // This follows the same pattern as refresh: loading stays up until a set success or set
        // error reply arrives.
        mView.showLoading(R.string.setting);
        Intent intent = new Intent("CONFIGRE_REMOTE_TYPE_SET");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // "rfType" carries the selected list position, which is the same numbering that Rf_type
        // uses in get replies.
        parameter.putShort("rfType", mView.getType());
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    public void onRefresh() {
        refresh();
    }
}
