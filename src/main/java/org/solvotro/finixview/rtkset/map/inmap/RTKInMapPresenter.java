/*
 * Drives the RTK map screen by talking to a background component through broadcasts. It sends
 * requests with BackgroundMessage.sendBroadcast, reads the current location and user by calling
 * getAttribute on the view, and receives results in mReceiver, which listens to the shared static
 * mFilter. Incoming location, base-list and base-detail data is stored in fields and pushed to the
 * map by Runnables posted to mHandler, so the map updates happen on the handler's thread and read
 * the latest field values. start calls refresh to request nearby bases. connect and connectOffline
 * lead to the detail success or error actions, and unselecting a base or an offline connect error
 * resets the screen and refreshes again.
 */
package org.solvotro.finixview.rtkset.map.inmap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.base.data.BaseItem;
import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.rtkset.RTKSetActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.WifiAdmin;

public class RTKInMapPresenter implements RTKInMapContract.Presenter {

    private final RTKInMapContract.View mView;

    /**
     * Static, so every presenter instance shares one filter, and the actions are added once in the
     * static block; a new action handled by mReceiver must also be added there.
     */
    private static IntentFilter mFilter = new IntentFilter();
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the presenter,
     * and every posted map update runs on that thread.
     */
    private final Handler mHandler = new Handler();

    private LatLon myLocLatlon;

    /**
     * RTK--附近基站列表
     */
    private List<BaseListItem> baseListInfo = new ArrayList<>();

    /**
     * RTK--附近基站
     */
    private BaseStaticInfo baseInfo = null;

    /**
     * RTK--当前连接基站的状态
     */
    private BaseCurrentInfo baseCurrentInfo = null;

    /**
     * True until the first base-list update is posted; postBaseListUpdate uses it to give only
     * that first update a longer delay.
     */
    private boolean isFirstIn = true;

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_LOCATION");
        mFilter.addAction("EVENT_BASE_LIST_UPDATA");
        mFilter.addAction("EVENT_BASE_NEARBY_SUCCESS");
        mFilter.addAction("EVENT_BASE_NEARBY_ERR");
        mFilter.addAction("EVENT_BASE_DETAIL_SUCCESS");
        mFilter.addAction("EVENT_BASE_DETAIL_ERR");
        mFilter.addAction("EVENT_BASE_STATIC_DETAIL_UPDATA");
        mFilter.addAction("EVENT_BASE_CURRENT_DETAIL_UPDATA");
        mFilter.addAction("BUSINESS_RTK_DISSELECT_BASE");
        mFilter.addAction("EVENT_BASE_TYPE_CHANGE_SUCCESS");
        mFilter.addAction("EVENT_CASE_LINK_BASE_SUCCESS");
        mFilter.addAction("EVENT_BASE_OFFLINE_CONNECT_ERR");

    }


    public RTKInMapPresenter(RTKInMapContract.View view) {
        mView = view;
        // Registers with the view right away, so the fragment already holds its presenter when
        // onViewCreated calls start.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

        refresh();
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_LOCATION": {
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    double latitude = bundle.getDouble("gps_latitude");
                    double longtitude = bundle.getDouble("gps_longtitude");

                    // Only stored here; the posted Runnable reads myLocLatlon when it runs, so a
                    // newer fix that arrives before then is the one drawn.
                    myLocLatlon = new LatLon(latitude, longtitude);
                    postMyLocationUpdate();
                }
                break;
                case "EVENT_BASE_NEARBY_SUCCESS":
                    Log.i("12345", "EVENT_BASE_NEARBY_SUCCESS");
                    // Success and error are handled the same way: the spinner stops and the Wi-Fi
                    // panel shows, while the base list itself arrives in EVENT_BASE_LIST_UPDATA.
                    mView.stopRefresh();
                    mView.showWifi();
                    break;
                case "EVENT_BASE_NEARBY_ERR":
                    Log.i("12345", "EVENT_BASE_NEARBY_ERR");
                    mView.stopRefresh();
                    mView.showWifi();
                    break;
                case "EVENT_BASE_LIST_UPDATA": {
                    Log.i("12345", "EVENT_BASE_LIST_UPDATA");
                    Bundle bundle2 = intent.getBundleExtra("Bundle");
                    if (bundle2 != null) {
                        @SuppressWarnings("unchecked")
                        List<BaseListItem> data = (List<BaseListItem>) bundle2.getSerializable("data");

                        // Clears and refills the same list rather than replacing it, so
                        // mUpdateBaseListMap keeps reading the object this field holds.
                        baseListInfo.clear();
                        baseListInfo.addAll(data);
                        postBaseListUpdate();
                    }
                }
                break;
                case "EVENT_BASE_DETAIL_SUCCESS":
                    // A successful connect removes the nearby-base list and callout, swaps the
                    // refresh and Wi-Fi controls for the base button, and marks the activity
                    // connected. The casts require mView to be RTKInMapFragment inside
                    // RTKSetActivity.
                    mView.hideLoading();
                    mView.getMapHelper().hideCallout();
                    mView.getMapHelper().removeBaseList();

                    // 控制基站连接状态的显示
                    mView.showBaseOperate();
                    mView.hideRefresh();
                    mView.hideWifi();
                    ((RTKSetActivity) ((RTKInMapFragment)mView).getActivity()).setConnectStatus(true);

                    break;
                case "EVENT_BASE_DETAIL_ERR":
                    // A failed connect marks the activity disconnected, which also stops later
                    // current-detail updates from being drawn.
                    mView.hideLoading();
                    mView.connectError();
                    ((RTKSetActivity) ((RTKInMapFragment)mView).getActivity()).setConnectStatus(false);
                    break;
                case "EVENT_BASE_STATIC_DETAIL_UPDATA": {
                    Bundle bundle3 = intent.getBundleExtra("Bundle");
                    if (bundle3 != null) {
                        BaseStaticInfo info = (BaseStaticInfo) bundle3.getSerializable("data");
                        baseInfo = info;
                        postBaseInfoUpdate();
                    }
                }
                break;
                case "EVENT_BASE_CURRENT_DETAIL_UPDATA":
                    // Live detail updates are taken only while the activity exists and reports
                    // itself connected after EVENT_BASE_DETAIL_SUCCESS. Otherwise the update is
                    // dropped and baseCurrentInfo keeps its old value.
                    if (mView != null) {
                        RTKSetActivity activity = ((RTKSetActivity) ((RTKInMapFragment)mView).getActivity());
                        if (activity != null) {
                            if (activity.isConnected()) {
                                Bundle bundle3 = intent.getBundleExtra("Bundle");
                                if (bundle3 != null) {
                                    BaseCurrentInfo info = (BaseCurrentInfo) bundle3.getSerializable("data");
                                    baseCurrentInfo = info;
                                    postBaseCurrentInfoUpdate();
                                }
                            }

                        }
                    }


                    break;
                case "BUSINESS_RTK_DISSELECT_BASE":
                    // Unselecting a base clears its marker, restores the refresh button, hides the
                    // base button and asks again for nearby bases.
                    mView.getMapHelper().removeBase();
                    mView.showRefresh();
                    mView.hideBaseOperate();
                    refresh();

                    break;
                case "EVENT_BASE_TYPE_CHANGE_SUCCESS": {
                    Bundle bundle21 = intent.getBundleExtra("Bundle");
                    if (bundle21 != null) {
                        BaseItem data = (BaseItem) bundle21.getSerializable("data");
                        if (data != null) {
                            BaseStaticInfo staticInfo = data.getBaseStaticInfo();
                            if (staticInfo != null) {
                                baseInfo = staticInfo;
                                postBaseInfoUpdate();
                            }
                        }

                    }

                }
                break;
                case "EVENT_CASE_LINK_BASE_SUCCESS":
                    mView.toast(R.string.match_success);
                    mView.speakNormal(R.string.match_success);
                    break;
                case "EVENT_BASE_OFFLINE_CONNECT_ERR":
                    // Applies the same reset as unselecting a base before it looks at the error
                    // code, so the screen returns to searching even when no Bundle is attached.
                    mView.getMapHelper().removeBase();
                    mView.showRefresh();
                    mView.hideBaseOperate();
                    refresh();

                    Bundle bundle25 = intent.getBundleExtra("Bundle");
                    if (bundle25 != null) {
                        mView.hideLoading();
                        int code = bundle25.getInt("errno");
                        // The errno picks the message: 22 or 23 show connectError, 24 shows
                        // offline_disconnect, 25 shows no_base_tomatch, and any other code shows
                        // nothing after the loading state is hidden.
                        switch (code) {
                            case 22:
                            case 23:
                                mView.toastError(R.string.connectError);
                                mView.speakNormal(R.string.connectError);

                                break;
                            case 24:
                                mView.toastError(R.string.offline_disconnect);
                                mView.speakNormal(R.string.offline_disconnect);
                                break;
                            case 25:
                                mView.toastError(R.string.no_base_tomatch);
                                mView.speakNormal(R.string.no_base_tomatch);
                                break;
                            default:

                                break;
                        }
                    }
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


    private Runnable mUpdateMyLocMap = new Runnable() {
        @Override
        public void run() {
            // Each update Runnable checks its field for null when it runs, so a post made before
            // any data arrives does nothing to the map.
            if (myLocLatlon != null) {
                mView.getMapHelper().updateLoc(myLocLatlon);
            }
        }
    };


    private Runnable mUpdateBaseListMap = new Runnable() {
        @Override
        public void run() {
            if (baseListInfo != null) {
                mView.getMapHelper().updateBaseList(baseListInfo);
            }
        }
    };

    private Runnable mUpdateBaseInfoMap = new Runnable() {
        @Override
        public void run() {
            if (baseListInfo != null) {
                mView.getMapHelper().updateBase(baseInfo);
            }
        }
    };

    private Runnable mUpdateBaseDetailInfoMap = new Runnable() {
        @Override
        public void run() {
            if (baseCurrentInfo != null) {
                mView.getMapHelper().updateBase(baseCurrentInfo);
            }
        }
    };


    public final void postMyLocationUpdate() {
        mHandler.post(mUpdateMyLocMap);
    }


    // The first update after entering is delayed longer
    private void postBaseListUpdate() {
        // For example, the first list after entering is drawn after 1000 ms and every later one
        // after 500 ms; each run draws the list as it stands when it runs.
        long delay = 500;
        if (isFirstIn) {
            delay = 1000;
            isFirstIn = false;
        }
        mHandler.postDelayed(mUpdateBaseListMap, delay);
    }

    private void postBaseInfoUpdate() {
        mHandler.post(mUpdateBaseInfoMap);
    }

    private void postBaseCurrentInfoUpdate() {
        mHandler.post(mUpdateBaseDetailInfoMap);
    }


    @Override
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    @Override
    public void refresh() {
        // Reads the current location at once through getAttribute; a missing Bundle or a point
        // that fails PointUtil.isLatLonVaild ends in noLocation and sends no request.
        Intent infoIntent = new Intent("ATTRIBUTE_GET_MY_LOCATION");

        Bundle locParameter = new Bundle();

        infoIntent.putExtra("parameter", locParameter);

        Bundle locBundle = mView.getAttribute(infoIntent);
        if (locBundle != null) {
            double latitude = locBundle.getDouble("gps_latitude");
            double longtitude = locBundle.getDouble("gps_longtitude");

            if (!PointUtil.isLatLonVaild(new LatLon(latitude, longtitude))) {
                mView.noLocation();
            } else {
                // Starts the spinner and hides the Wi-Fi panel and callout;
                // EVENT_BASE_NEARBY_SUCCESS or EVENT_BASE_NEARBY_ERR later stops the spinner and
                // shows the panel again.
                mView.refresh();
                mView.hideWifi();
                mView.getMapHelper().hideCallout();
                Intent intent = new Intent("BUSINESS_RTK_GET_NEARBY_BASE");

                Bundle parameter = new Bundle();
                // Location takes the longitude first, then the latitude, the reverse of LatLon,
                // and 0.0 as its third value.
                Location location = new Location(longtitude, latitude, 0.0);
                parameter.putSerializable("location", location);

                intent.putExtra("parameter", parameter);

                BackgroundMessage.sendBroadcast(intent);
            }
        } else {
            mView.noLocation();
        }
    }


    @Override
    public void connect(String iccid) {
        // The loading state stays until a detail success or error broadcast hides it.
        mView.showLoadingCancel(R.string.connecting);
        Intent intent = new Intent("BUSINESS_RTK_SELECT_BASE");

        Bundle parameter = new Bundle();
        parameter.putString("iccid", iccid);
        // The user id comes from getUid and falls back to "1" when no current-info Bundle is
        // returned.
        parameter.putString("userid", getUid());

        intent.putExtra("parameter", parameter);

        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void connectOffline(int mode) {
        //判断wifi是否连接了
        WifiAdmin wifiAdmin = new WifiAdmin(mView.getContext());
        // Only state 3 goes on to the SSID check; states 1 and 2 show their own Wi-Fi messages,
        // and any other value shows connect_error.
        int wifiState = wifiAdmin.checkState(mView.getContext());
        if (wifiState == 1) {
            mView.toastError(R.string.wifi_no_open);
        } else if (wifiState == 2) {
            mView.toastError(R.string.wifi_opening);
        } else if (wifiState == 3) {
            String ssid = wifiAdmin.getSSID();
            // The connected network's SSID must contain "DGNS-GH"; otherwise connect_base_WIFI is
            // shown and nothing is sent.
            if (!ssid.contains("DGNS-GH")) {// 没有连接上基站
                mView.toastError(R.string.connect_base_WIFI);
            } else {
                // Only mode 1 sends the offline connect request; any other mode passes every check
                // but sends nothing.
                if (mode == 1) {
                    mView.showLoading(R.string.connecting);
                    Intent intent = new Intent("BUSINESS_CONNECT_OFFLINE_BASE");

                    Bundle parameter = new Bundle();
                    intent.putExtra("parameter", parameter);

                    BackgroundMessage.sendBroadcast(intent);
                }
            }
        } else {
            mView.toastError(R.string.connect_error);
        }

    }

    private String getUid() {
        // Used as-is when no current-info Bundle is returned; otherwise the stored user's id
        // replaces it.
        String uid = "1";
        Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");

        Bundle locParameter = new Bundle();

        intent.putExtra("parameter", locParameter);

        Bundle bundle = mView.getAttribute(intent);

        if (bundle != null) {
            User info = (User) bundle.getSerializable("data");
            uid = info.getUserId();
        }
        return uid;
    }
}
