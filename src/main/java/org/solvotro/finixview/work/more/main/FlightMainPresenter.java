/*
 * Requests version details for the view's current aircraft by broadcast and turns the reply
 * broadcasts into view updates. start sends the request, and the receiver and filter, handed to
 * the view through getReceiver and getFilter, show details on success or the error state on
 * failure.
 */
package org.solvotro.finixview.work.more.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;

import app.tech.efy.httpmoduleutils.module.uav.UavAndBaseInfo;

import org.solvotro.finixview.BackgroundMessage;

public class FlightMainPresenter implements FlightMainContract.Presenter {
    private final FlightMainContract.View mView;
    /**
     * Static, so every presenter instance shares one filter built once when the class loads; the
     * "Test" action passes the filter but falls to the default branch.
     */
    private static IntentFilter mFilter = new IntentFilter();
    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_WORK_GET_FLIGHT_VERSION_SUCCESS");
        mFilter.addAction("EVENT_WORK_GET_FLIGHT_VERSION_FAILED");
    }

    public FlightMainPresenter(@NonNull FlightMainContract.View view) {
        mView = view;
        // The view gets its presenter during construction, before start can be called.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Without a current aircraft nothing is sent and the loading state is not entered.
        if(mView.getCurrentFlight() == null)return;
        mView.loading();
        Intent intent = new Intent("BUSINESS_WORK_GET_FLIGHT_VERSION_INFO");
        Bundle bundle = new Bundle();
        bundle.putString("iccid", mView.getCurrentFlight().getIccid());
        bundle.putString("baseIccid", "-1");
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_WORK_GET_FLIGHT_VERSION_SUCCESS":
                     // A reply without the "Bundle" extra or its serializable "data" entry changes
                     // nothing, so the view stays in whatever state it had, such as loading.
                     Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        UavAndBaseInfo versionInfo = (UavAndBaseInfo) bundle.getSerializable("data");
                        if (versionInfo != null) {
                            mView.showDetailInfo(versionInfo.getSimcardLeftFlow(), versionInfo.getQxServiceAccount(), versionInfo.getQxExpireTime(), versionInfo.getModuleVersion(), versionInfo.getBaseInfo());
                        }
                    }

                    break;
                case "EVENT_WORK_GET_FLIGHT_VERSION_FAILED":
                    mView.error();
                    break;
                default:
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
}
