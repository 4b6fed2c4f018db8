/*
 * Requests pages of team lands by broadcasting a query intent, and delivers the event replies to
 * the team land view. refreshTop and loadBottom build the same parameter bundle from the view's
 * "sort" value. They differ in the timestamp cursor, which is -1 for the first page and the last
 * loaded item's creation time afterwards, and in which error method a missing location triggers.
 * onReceive uses getRefreshStatus to choose between replacing and appending the list, so the view
 * must still be refreshing or loading more when the reply arrives.
 */
package org.solvotro.finixview.work.chooseland.land.teamland;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.mapmodule.utils.PointUtil;

public class WorkTeamLandPresenter implements WorkTeamLandContract.Presenter {

    /**
     * Page size of 20. ChooseTeamLandFragment treats a page with fewer items than this as the last
     * one, so the two values must stay equal.
     */
    private static int MAX_LIMIT = 20;
    /**
     * Static, so it is filled once by the static block and shared by every instance.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private final WorkTeamLandContract.View mView;




    static {
        // "Test" has no case in onReceive, so such broadcasts are received and have no effect.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_WORK_TEAMLAND_SUCCESS");
        mFilter.addAction("EVENT_WORK_TEAMLAND_FAILED");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The status is read when the reply arrives, and a reply that comes while the view
            // reports -1 is dropped.
            switch (intent.getAction()) {
                case "EVENT_WORK_TEAMLAND_SUCCESS":
                    Log.i("12345", "EVENT_WORK_TEAMLAND_SUCCESS 界面获取成功");
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    // Replies without the "Bundle" extra are ignored, so the view's refresh
                    // indicator is not stopped by them.
                    if (bundle != null) {
                        List<Lands.LandItem> data = (List<Lands.LandItem>) bundle.getSerializable("data");
                        int status = mView.getRefreshStatus();
                        if (status == 1) {
                            Log.i("12345", "刷新成功");
                            mView.showLandList(data);
                        } else if (status == 0) {
                            mView.addLandList(data);
                            Log.i("12345", "加载成功");
                        }

                    }
                    break;
                case "EVENT_WORK_TEAMLAND_FAILED":
                    Log.i("12345", "EVENT_WORK_TEAMLAND_FAILED 界面获取失败");
                    // Failures follow the same split: status 1 clears the list and shows an error
                    // message, and status 0 marks the footer as failed.
                    int status = mView.getRefreshStatus();
                    if (status == 1) {
                        mView.RefreshError();
                        Log.i("12345", "刷新失败");
                    } else if (status == 0) {
                        mView.LoadError();
                        Log.i("12345", "加载失败");
                    }
                    break;
            }
        }
    };

    /**
     * Registers itself on the view, which is how ChooseTeamLandFragment's presenter field gets
     * set.
     */
    public WorkTeamLandPresenter(WorkTeamLandContract.View view) {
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

    /**
     * With sort 1, the device location is fetched through the view and must pass PointUtil's
     * check. Otherwise the refresh fails with a no-location notice and nothing is sent. Other sort
     * values send coordinates of 0.
     */
    private void getLandFromCloud( ) {
        Bundle bundle = mView.getRefreshData();
        // A null refresh bundle sends nothing and calls nothing on the view.
        if (bundle!=null){
            int sort = bundle.getInt("sort");
            double latitude=0;
            double longtitude=0;
            if (sort==1) {
                Intent intent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
                Bundle parameter = new Bundle();
                intent.putExtra("parameter", parameter);
                Bundle attribute = mView.getAttribute(intent);
                if (attribute != null) {
                    latitude = attribute.getDouble("gps_latitude");
                    longtitude = attribute.getDouble("gps_longtitude");
                }
                boolean latLonVaild = PointUtil.isLatLonVaild(new LatLon(latitude, longtitude));
                if (!latLonVaild) {
                    mView.noLocation();
                    mView.RefreshError();
                    return;
                }
            }
            Intent intent = new Intent("BUSINESS_WORK_GET_TEAM_LAND_2KM");
            Log.i("12345", "BUSINESS_DRAW_GET_MY_LAND111");
            Bundle parameter = new Bundle();
            parameter.putInt("pageSize", MAX_LIMIT);
            // A timeStamp of -1 requests the first page.
            parameter.putLong("timeStamp", -1);
            parameter.putDouble("longitude", longtitude);
            parameter.putDouble("latitude", latitude);
            // No "online" key is written here, unlike the personal-land request.
            parameter.putInt("type", sort);
            intent.putExtra("parameter", parameter);
            // Nothing is returned; the view only updates when an EVENT_WORK_TEAMLAND broadcast
            // reaches mReceiver.
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    @Override
    public void refreshTop() {
        getLandFromCloud( );
    }

    @Override
    public void loadBottom(long minCreatedTime) {
        Bundle bundle = mView.getRefreshData();
        if (bundle!=null){
            int sort = bundle.getInt("sort");
            Log.i("12345", "sort="+sort);
            double latitude=0;
            double longtitude=0;
            if (sort==1) {
                Intent intent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
                Bundle parameter = new Bundle();
                intent.putExtra("parameter", parameter);
                Bundle attribute = mView.getAttribute(intent);
                if (attribute != null) {
                    latitude = attribute.getDouble("gps_latitude");
                    longtitude = attribute.getDouble("gps_longtitude");
                }
                boolean latLonVaild = PointUtil.isLatLonVaild(new LatLon(latitude, longtitude));
                if (!latLonVaild) {
                    mView.noLocation();
                    mView.LoadError();
                    return;
                }
            }
            Intent intent = new Intent("BUSINESS_WORK_GET_TEAM_LAND_2KM");
            Log.i("12345", "BUSINESS_DRAW_GET_MY_LAND111");
            Bundle parameter = new Bundle();
            parameter.putInt("pageSize", MAX_LIMIT);
            parameter.putLong("timeStamp", minCreatedTime);
            parameter.putDouble("longitude", longtitude);
            parameter.putDouble("latitude", latitude);
            parameter.putInt("type", sort);
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }


}
