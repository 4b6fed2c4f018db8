/*
 * Sends an aircraft rename request as a broadcast and reports its outcome to the view.
 * aircraftRename shows a loading indicator and broadcasts the new name and iccid inside a
 * "parameter" bundle. The receiver from getReceiver, once registered with the filter from
 * getFilter, hides the indicator and turns each of the two result actions into a toast plus a
 * success or failure name update. The constructor hands itself to the view, so the view can call
 * back into it.
 */
package org.solvotro.finixview.team.details.operation.modifyname;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.ActivityUtils;

public class ModifyNamePresenter implements ModifyNameContract.Presenter {

    private final ModifyNameContract.View mView;

    /**
     * Static, so every presenter instance shares one filter, filled once by the static block with
     * exactly the two actions the receiver switches on.
     */
    private static IntentFilter intentFilter = new IntentFilter();

    static {
        intentFilter.addAction("EVENT_HTTP_AIRCRAFT_RENAME_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_AIRCRAFT_RENAME_ERR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Loading is hidden before the switch, so any delivered broadcast ends the wait; an
            // action matching neither case only hides the indicator.
            mView.hideLoading();
            switch (intent.getAction()) {
                case "EVENT_HTTP_AIRCRAFT_RENAME_SUCCESS":
                    mView.toast(R.string.rename_succes);
                    mView.updateAricraftName(true);
                    break;
                case "EVENT_HTTP_AIRCRAFT_RENAME_ERR":
                    mView.toast(R.string.rename_err);
                    mView.updateAricraftName(false);
                    break;

            }

        }
    };

    public ModifyNamePresenter(ModifyNameContract.View mView) {
        this.mView = mView;
        // The view gets its presenter here, so constructing this object is enough to wire the pair
        // together.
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
        return intentFilter;
    }

    @Override
    public void aircraftRename(String Name, String iccid) {
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_AIRCRAFT_RENAME");
        Bundle parameter = new Bundle();
        // The request keys "newName" and "iccid" are nested under "parameter"; whatever handles
        // the request must read the same keys.
        parameter.putString("newName", Name);
        parameter.putString("iccid", iccid);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void saveMyName(String Name) {

    }

    @Override
    public void back() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }
}
