/*
 * Presenter for a steering configuration screen that talks to a background component only through
 * broadcasts. lock, update and refresh send CONFIGRE_* intents carrying the ICCID of the hosting
 * MenuActivity, and the EVENT_CONFIGURE_* replies arrive in mReceiver, which turns them into view
 * calls. The isEnable flag is the state that ties these together: it is false until an enable
 * succeeds, it gates update and refresh, it picks enable or disable in lock, and it decides in
 * onBack whether leaving needs a warning. A successful enable triggers refresh at once, so the
 * parameter fetch follows the enable reply. The view must be a SteerFragment hosted by a
 * MenuActivity, or the casts fail.
 */
package org.solvotro.finixview.configure.steer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.efyuav.ardupilotextcmd.msg_ser_par_up_ext_rsp;
import app.tech.efy.httpmoduleutils.module.parameter.SerParUp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.utils.FragmentUtils;

public class SteerPresenter implements SteerContract.Presenter {
    /**
     * Static, so every presenter instance hands out the same filter object. It lists the actions
     * mReceiver handles plus "Test", which no case in the switch handles.
     */
    private static IntentFilter mFilter;
    private final SteerContract.View mView;
    /**
     * Local copy of the remote steer lock state, set only from the enable and disable replies. It
     * starts false, so update and refresh refuse to send until an enable has succeeded during this
     * presenter's lifetime.
     */
    private boolean isEnable = false;

    static {
        mFilter = new IntentFilter();
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_SER_PAR_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_SER_PAR_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_SER_PAR_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_SER_PAR_UPDATE_ERR");
        mFilter.addAction("EVENT_CONFIGURE_STEER_ENABLE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_STEER_ENABLE_ERR");
        mFilter.addAction("EVENT_CONFIGURE_STEER_UNABLE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_STEER_UNABLE_ERR");
    }

    public SteerPresenter(SteerContract.View view) {
        mView = view;
        // Registers this presenter with the view, so constructing the presenter is what wires the
        // pair together.
        mView.setPresenter(this);
    }

    /**
     * Does nothing, so no data is fetched when the screen opens. Parameters load only after a
     * successful enable or an explicit refresh.
     */
    @Override
    public void start() {
    }

    @Override
    public void result(int requestCode, int result) {

    }

    /**
     * Each handled action first hides the loading indicator that lock, update or refresh showed
     * before sending its request.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action, including "Test", matches no case and is ignored.
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_STEER_ENABLE_SUCCESS":
                    mView.hideLoading();
                    isEnable = true;
                    mView.enableSuccess();
                    // isEnable is already true at this point, so refresh passes its guard and
                    // requests the current parameters.
                    refresh();
                    break;
                case "EVENT_CONFIGURE_STEER_ENABLE_ERR":
                    mView.hideLoading();
                    // On a failed reply the flag is reset to the value it had before the request,
                    // so it only changes on a successful reply.
                    isEnable = false;
                    mView.setError();
                    break;
                case "EVENT_CONFIGURE_STEER_UNABLE_SUCCESS":
                    mView.hideLoading();
                    isEnable = false;
                    mView.unableSuccess();
                    break;
                case "EVENT_CONFIGURE_STEER_UNABLE_ERR":
                    mView.hideLoading();
                    isEnable = true;
                    mView.setError();
                    break;
                case "EVENT_CONFIGURE_SER_PAR_GET_SUCCESS":
                    mView.hideLoading();
                    // If the bundle or its "data" entry is missing, the view is left unchanged
                    // apart from the hidden loader.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        msg_ser_par_up_ext_rsp data = (msg_ser_par_up_ext_rsp) bundle.getSerializable("data");
                        if (data != null) {
                            mView.setData(data);
                        }
                    }
                    break;
                case "EVENT_CONFIGURE_SER_PAR_GET_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_CONFIGURE_SER_PAR_UPDATE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    break;
                case "EVENT_CONFIGURE_SER_PAR_UPDATE_ERR":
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
        // If not enabled, or enabled but the device is offline, the fragment is removed and the
        // advanced menu is shown. Only an enabled steer with the device online shows the warning
        // dialog, and in that case the screen stays open.
        if (!isEnable) {
            FragmentUtils.removeFragment((SteerFragment) mView);
            ((MenuActivity) mView.getActivity()).backAdvancedMenu();
        } else {
            if (((MenuActivity) mView.getActivity()).isOnline()) {
                DialogManager.WarningDialog dialog = DialogManager.WarningDialog.newInstance("configure_steer_enable");
                dialog.show(((SteerFragment) mView).getFragmentManager());
            } else {
                FragmentUtils.removeFragment((SteerFragment) mView);
                ((MenuActivity) mView.getActivity()).backAdvancedMenu();
            }
        }
    }

    @Override
    public void update() {
        // Without a successful enable, no request is sent and the user gets the steer_enable error
        // instead.
        if (isEnable) {
            mView.showLoading(R.string.setting);
            // Outgoing actions use the CONFIGRE_ spelling, while replies use EVENT_CONFIGURE_.
            // Both must match the receiving side exactly.
            Intent intent = new Intent("CONFIGRE_SER_UPDATE");
            SerParUp serParUp = new SerParUp();
            serParUp.setIccid(((MenuActivity) mView.getActivity()).getIccid());
            serParUp.setSerLonRang(mView.getLong());
            serParUp.setSerLatRang(mView.getLat());
            serParUp.setMaxList(mView.getMax());
            serParUp.setMinList(mView.getMin());
            serParUp.setMidList(mView.getMid());
            serParUp.setTypeList(mView.getRev());
            serParUp.setRevList(mView.getType());

            // The ICCID is sent twice: once inside SerParUp and once as a separate "iccid" string,
            // both under the "parameter" extra.
            Bundle bundle = new Bundle();
            bundle.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
            bundle.putSerializable("serParUp", serParUp);
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);
        } else {
            mView.toastError(R.string.steer_enable);
        }
    }

    @Override
    public void lock() {
        // The loader is shown before either branch runs. The matching ENABLE or UNABLE reply hides
        // it again.
        mView.showLoading(R.string.setting);
        // Toggles the lock: an enabled steer is disabled, otherwise it is enabled.
        if (isEnable) {
            unable();
        } else {
            enable();
        }
    }

    /**
     * Sends only the ICCID. The outcome comes back as EVENT_CONFIGURE_STEER_ENABLE_SUCCESS or
     * _ERR.
     */
    private void enable() {
        Intent intent = new Intent("CONFIGRE_STEER_ENABLE");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Same as enable but with the UNABLE action. Its replies set isEnable to false on success and
     * keep it true on error.
     */
    private void unable() {
        Intent intent = new Intent("CONFIGRE_STEER_UNABLE");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    public void refresh() {
        // Uses the same guard and error as update, so after a failed enable nothing is requested.
        if (isEnable) {
            mView.showLoading(R.string.geting);
            Intent intent = new Intent("CONFIGRE_SER_GET");
            Bundle bundle = new Bundle();
            bundle.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
            bundle.putShort("state", (short) 0);
            bundle.putByte("enable", (byte) 0xFF);
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);
        } else {
            mView.toastError(R.string.steer_enable);
        }
    }

    /**
     * Delegates to refresh, with the same isEnable guard.
     */
    public void onRefresh() {
        refresh();
    }

}
