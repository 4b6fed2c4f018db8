/*
 * Feeds RTKStatusFragment from device broadcasts. A current-detail update is decoded into a mode
 * string, correction flags, a rounded battery value and signal readings. These are pushed to the
 * view in one showCurrentData call. Deselect and offline-error broadcasts blank the view instead.
 * Updates are dropped unless the host RTKSetActivity reports a connection.
 */
package org.solvotro.finixview.rtkset.map.toolbar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;

import org.solvotro.finixview.R;
import org.solvotro.finixview.rtkset.RTKSetActivity;
import org.solvotro.finixview.utils.ActivityUtils;

public class RTKStatusPresenter implements RTKStatusContract.Presenter {

    /**
     * Shared by all instances; the "Test" action has no case below and is ignored.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_BASE_CURRENT_DETAIL_UPDATA");
        mFilter.addAction("BUSINESS_RTK_DISSELECT_BASE");
        mFilter.addAction("EVENT_BASE_OFFLINE_CONNECT_ERR");

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle dataBundle;
            switch (intent.getAction()) {
                case "EVENT_BASE_CURRENT_DETAIL_UPDATA":
                    if (mView != null) {
                        // Casts the view to RTKStatusFragment and its activity to RTKSetActivity,
                        // so this presenter works only with that pair.
                        Activity activity = ((RTKStatusFragment) mView).getActivity();
                        if (activity != null) {
                            boolean isConnected = ((RTKSetActivity) activity).isConnected();
                            if (isConnected) {
                                dataBundle = intent.getBundleExtra("Bundle");
                                if (dataBundle != null) {
                                    BaseCurrentInfo base = (BaseCurrentInfo) dataBundle.getSerializable("data");
                                    setCurrentData(base);
                                }
                            }
                        }
                    }
                    break;
                case "BUSINESS_RTK_DISSELECT_BASE":
                    mView.setDisStatus();
                    break;
                case "EVENT_BASE_OFFLINE_CONNECT_ERR":
                    mView.setDisStatus();
                    break;
            }
        }
    };

    private void setCurrentData(BaseCurrentInfo base) {
        int mode;
        int type = 0;
        int currentMode;
        currentMode = base.getMode();
        // Maps the device mode to a string resource. -1 becomes 0, which the fragment treats as
        // keeping the current text, and any unlisted mode shows as single.
        switch (currentMode) {
            case 4://固定解
                mode = R.string.fixed;
                break;
            case 5:
                mode = R.string.drift;
                break;
            case 1://单点解
                mode = R.string.single;
                break;
            case -1:
                mode = 0;
                break;
            default:
                mode = R.string.single;
                break;
        }

        int isCase = 0;
        String configureStatus = base.getConfigInfo();
        // Only a 16-character config string counts. Its last character is parsed as isCase, so a
        // string ending in "1" gives 1. A non-digit there throws NumberFormatException.
        if (!TextUtils.isEmpty(configureStatus) && configureStatus.length() == 16) {
            isCase = Integer.parseInt(String.valueOf(configureStatus.charAt(15)));
        }

        int cf1;
        int cf2;
        String workStatus = base.getWorkStatus();
        // Uses the last two characters: "10" (index 14 is 1, index 15 is 0) gives type 2 and "01"
        // gives type 1. "00", "11" or a string that is not 16 characters long all leave type at 0.
        if (!TextUtils.isEmpty(workStatus) && workStatus.length() == 16) {
            cf1 = Integer.parseInt(String.valueOf(workStatus.charAt(15)));   //1-本盒差分
            cf2 = Integer.parseInt(String.valueOf(workStatus.charAt(14)));   //1-千寻差分
            if (cf2 == 1 && cf1 == 0) {
                type = 2;//启用千寻
            } else if (cf2 == 0 && cf1 == 1) {
                type = 1;
            }

        }

        double battery = base.getCurrent();
        // Readings of 95 or more become 100, so 96.4 is shown as 100 and lands in the fragment's
        // top battery band.
        if (battery >= 95) {
            battery = 100;
        }


        mView.showCurrentData(isCase, mode, base.getSatellite(), type, base.getAccuracy(), battery, base.getFourGSignalIntensity(), base.getWifiSignalIntensity());
    }

    private final RTKStatusContract.View mView;

    public RTKStatusPresenter(RTKStatusContract.View view) {
        mView = view;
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
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }
}
