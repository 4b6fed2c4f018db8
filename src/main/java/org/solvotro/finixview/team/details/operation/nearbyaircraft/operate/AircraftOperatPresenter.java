/*
 * Drives the nearby-aircraft list fragment. getNearBase reads the current location synchronously.
 * If the location is valid, it hides the map callout and broadcasts a nearby-aircraft request for
 * that location; if not, it tells the view there is no location and ends loading. The reply comes
 * back through the receiver, which passes the list, or null, to showList, and also calls loadError
 * on failure. start schedules a view refresh 1.5 seconds later.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft.operate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Location;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.team.details.operation.nearbyaircraft.NearbyAircraftActivity;

public class AircraftOperatPresenter implements AircraftOperateContract.Presenter {
    private final AircraftOperateContract.View mView;

    /**
     * Static and built once, shared by every instance; it includes the same nearby-aircraft
     * actions as NearbyAircraftPresenter's filter.
     */
    private static IntentFilter mFilter;
    private List<Flight> list;
    private ArrayList<TeamAircraftInfo> flights = new ArrayList<>();

    static {
        mFilter = new IntentFilter();
        mFilter.addAction("EVENT_HTTP_NEARBY_AIRCRAFT_SUCCESS");
        mFilter.addAction("EVENT_HTTP_NEARBY_AIRCRAFT_ERR");

        mFilter.addAction("EVENT_CASE_LINK_BASE_SUCCESS");
        mFilter.addAction("EVENT_CASE_LINK_BASE_ERR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_HTTP_NEARBY_AIRCRAFT_SUCCESS": {
                    Log.i("获取附近飞机", "operate flight");
                    Bundle baseListBundle = intent.getBundleExtra("Bundle");
                    if (baseListBundle != null) {
                        List<Flight> list = (List<Flight>) baseListBundle.
                                getSerializable("data");
                        // Stores the last received list, which may be null when the reply carried
                        // no data.
                        AircraftOperatPresenter.this.list = list;
                        mView.showList(list);
                    } else {
                        // A reply without a Bundle is shown the same way as an error, as a null
                        // list.
                        mView.showList(null);
                    }
                    break;
                }
                case "EVENT_HTTP_NEARBY_AIRCRAFT_ERR": {
                    mView.loadError();
                    mView.showList(null);
                    break;
                }

                case "EVENT_CASE_LINK_BASE_SUCCESS": {
                    break;
                }
                case "EVENT_CASE_LINK_BASE_ERR": {
                    break;
                }
            }
        }
    };

    public AircraftOperatPresenter(AircraftOperateContract.View view) {
        mView = view;
        mView.setPresenter(this);//两者建立联系
    }

    @Override
    public void start() {
        // The refresh runs 1500 ms after start, not at once.
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.setRefresh();//刷新界面
            }
        }, 1500);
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
    public void getNearBase() {
        // The location is read from a Bundle under gps_latitude and gps_longtitude, the same keys
        // used by the location event.
        Intent intent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
        Bundle bundle = new Bundle();
        intent.putExtra("parameter", bundle);
        mView.getBackgroundAttribute();
        Bundle bundle1 = BackgroundAttribute.getAttribute(intent);
        double latitude = bundle1.getDouble("gps_latitude");
        double longtitude = bundle1.getDouble("gps_longtitude");
        LatLon loc = new LatLon(latitude, longtitude);
        // The request is sent only for a location that PointUtil accepts as valid.
        if (PointUtil.isLatLonVaild(loc)) {
            ((NearbyAircraftActivity)((AircraftOperateFragment)mView).getActivity()).hideCallout();
            Intent intent1 = new Intent("BUSINESS_NEARBY_AIRCRAFT");
            Bundle bundle2 = new Bundle();
            Location location = new Location();
            location.setLongitude(longtitude);
            location.setLatitude(latitude);
            bundle2.putSerializable("location", location);
            intent1.putExtra("parameter", bundle2);
            BackgroundMessage.sendBroadcast(intent1);
        } else {
            // No request is sent on this path, so loadCompete ends the loading state directly.
            mView.noLocation();
            mView.loadCompete();
        }
    }
}
