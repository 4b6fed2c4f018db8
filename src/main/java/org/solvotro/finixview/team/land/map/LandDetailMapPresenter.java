/*
 * Presents one land on the map and keeps the user's position marker current. The constructor
 * registers itself with the view, so the fragment holds its presenter before onViewCreated calls
 * start. start reads the land from the view and draws it through the view's MapHelper. Location
 * broadcasts write myLocLatlon, and a runnable posted to mHandler later reads it and moves the
 * marker, so the two share that field.
 */
package org.solvotro.finixview.team.land.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

public class LandDetailMapPresenter implements LandDetailMapContract.Presenter {

    private final LandDetailMapContract.View mView;
    /**
     * Static, and filled once per class load by the static block below. Every presenter shares
     * these four actions, though the receiver acts only on EVENT_LOCATION.
     */
    private static IntentFilter mFilter = new IntentFilter();
    /**
     * Bound to the looper of the thread that constructs the presenter, so posted marker updates
     * run on that thread.
     */
    private final Handler mHandler = new Handler();

    private LatLon myLocLatlon;
    private LandDetailInfo mLandDetailInfo;

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_LOCATION");
        mFilter.addAction("EVENT_CASE_LINK_BASE_SUCCESS");
        mFilter.addAction("EVENT_CASE_LINK_BASE_ERR");
    }

    public LandDetailMapPresenter(LandDetailMapContract.View view) {
        mView = view;
        // Hands this presenter to the view so the fragment's lifecycle calls can reach it.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

        mLandDetailInfo = mView.getLandInfo();
        loadLand(mLandDetailInfo);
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

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions other than EVENT_LOCATION are received but change nothing.
            switch (intent.getAction()) {
                case "EVENT_LOCATION":
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    // The keys must match the sender's spelling, including "gps_longtitude". A
                    // missing key yields Bundle's default of 0.0.
                    double latitude = bundle.getDouble("gps_latitude");
                    double longtitude = bundle.getDouble("gps_longtitude");
                    myLocLatlon = new LatLon(latitude, longtitude);
                    // Posting instead of drawing here queues the update. Because the runnable
                    // reads the field when it runs, several fixes that arrive before it runs all
                    // draw only the newest one.
                    postMyLocationUpdate();
                    break;
                default:
                    break;
            }

        }
    };

    private Runnable mUpdateMyLocMap = new Runnable() {
        @Override
        public void run() {
            // Stays null until the first location broadcast, so earlier runs draw nothing.
            if (myLocLatlon != null) {
                mView.getMapHelper().updateLoc(myLocLatlon);
            }
        }
    };

    public final void postMyLocationUpdate() {
        mHandler.post(mUpdateMyLocMap);
    }

    @Override
    public void loadLand(LandDetailInfo landDetailInfo) {
        mView.getMapHelper().loadLand(landDetailInfo);
    }

    @Override
    public void UpdateLoadLand(LandDetailInfo landDetailInfo) {
        // Same path as loadLand. MapHelper.loadLand removes the old outline first, so the new
        // record replaces it.
        mView.getMapHelper().loadLand(landDetailInfo);
    }

    @Override
    public void createMission() {
    }
}
