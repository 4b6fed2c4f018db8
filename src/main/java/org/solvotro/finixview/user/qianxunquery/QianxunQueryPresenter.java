/*
 * Drives the query screen: start calls load, which asks the view for the device location through
 * an attribute intent and checks the coordinates. If the network is connected, the view gets a
 * query URL with those coordinates as lng and lat parameters; if not, it shows an error. The
 * presenter also gives the fragment a broadcast receiver and filter, and it finishes the activity
 * on back.
 */
package org.solvotro.finixview.user.qianxunquery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.NetworkUtils;

/**
 * @function 千寻查询
 */

public class QianxunQueryPresenter implements QianxunQueryContract.Presenter {
    /**
     * Static, so every presenter instance shares one filter, and its action is added once when the
     * class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private String url = "https://www.qxwz.com/map-cover.html?";
    private final QianxunQueryContract.View mView;

    static {
        mFilter.addAction("Test");
    }

    public QianxunQueryPresenter(QianxunQueryContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        load();
    }
    /**
     * Appends longitude, then latitude, to the base address, so 116.4 and 39.9 give a query ending
     * in lng=116.4&lat=39.9. Connectivity is checked once for each call.
     */
    private void loadQianxunUrl(double latitude, double longtitude){
        Uri localUri = Uri.parse(url + "lng=" + longtitude + "&lat=" + latitude);
        if (!TextUtils.isEmpty(localUri.toString())) {
            if (NetworkUtils.isConnected()) {
                mView.loadUrl(localUri);
            } else {
                mView.showError();
            }
        }
    }

    @Override
    public void result(int request, int result) {

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "Test":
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
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    @Override
    public void load() {
        Intent intent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
        Bundle parameter = new Bundle();
        intent.putExtra("parameter", parameter);
        // A null bundle means the location request got no answer, and then neither a page nor an
        // error is shown.
        Bundle bundle = mView.getAttribute(intent);
        if (bundle != null) {
            double latitude = bundle.getDouble("gps_latitude");
            double longtitude = bundle.getDouble("gps_longtitude");
            if (PointUtil.isLatLonVaild(new LatLon(latitude, longtitude))) {
                loadQianxunUrl(latitude, longtitude);
            } else {
                mView.noLocation();
                mView.showError();
            }
        }
    }
}
