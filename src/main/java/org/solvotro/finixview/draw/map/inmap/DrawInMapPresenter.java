/*
 * Presenter for the map-drawing screen: it turns whatever positioning source the current mode uses
 * into boundary and barrier points on the map. The map centre, the phone GPS, an RTK base, a
 * connected aircraft, a BSD device or Qianxun data can each be that source. Background services
 * talk to it only through broadcasts. One receiver stores the newest data in fields and posts
 * runnables on a handler that push it to the view's map helper, and most receiver branches act
 * only in one value of MODE. Requests such as connects, scans and offline Wi-Fi links go out
 * through BackgroundMessage, and their replies arrive later as further events. start() must run
 * before setMode or any location event, because it builds the phone-GPS manager that both of them
 * use.
 */
package org.solvotro.finixview.draw.map.inmap;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

import braterix.efytech.com.bsdmdule.BsdData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.draw.DrawAgency;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.mapmodule.qianxun.GPSInfo;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.utils.WifiAdmin;

/**
 * Presenter for the drawing map; it also acts as the PhoneGpsDrawManager listener, so that
 * manager's start and stop callbacks land in onStartSuccess and onStopSuccess.
 */
public class DrawInMapPresenter implements DrawInMapContract.Presenter, PhoneGpsDrawManager.OnPhoneGpsDrawListener {

    /**
     * Current drawing mode, read by nearly every method here. The values handled are -1 (the
     * default view), 0, 4 and 6 (map centre), 1 (RTK base), 2 (aircraft), 3 (BSD device) and 5
     * (Qianxun). Any other value matches no branch, so confirm calls do nothing and getTmpLatLng
     * returns null.
     */
    private int MODE = -1;
    /**
     * Static, so every presenter instance hands out the same filter; the actions added in the
     * static block must match the case labels in mReceiver, or those events are never delivered.
     */
    private static IntentFilter mFilter;

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that builds the
     * presenter; every post... method runs its map update on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Latest phone fix from EVENT_LOCATION; stays null until the first one, which keeps
     * mUpdateMyLocMap from touching the map.
     */
    private LatLon myLocLatlon;

    private List<BaseListItem> landListInfo = new ArrayList<>();
    /**
     * Cleared and refilled in place rather than reassigned, so a runnable already posted reads
     * whatever list is current when it finally runs.
     */
    private List<BaseListItem> baseListInfo = new ArrayList<>();
    /**
     * Last static base detail from EVENT_BASE_STATIC_DETAIL_UPDATA; overwritten by each update,
     * never merged.
     */
    private BaseStaticInfo baseInfo = null;
    /**
     * Last live base detail; only written while the activity reports an RTK connection.
     */
    private BaseCurrentInfo baseCurrentInfo = null;

    /**
     * Aircraft list from the last team-flight reply, refilled in place; its size decides whether
     * to connect directly or ask the user to choose.
     */
    private List<ReceiveUavs.ReceiveUavItem> uavListInfo = new ArrayList<>();
    /**
     * Latest aircraft telemetry; also returned by getConnectUavItem, so it is null there until the
     * first accepted EVENT_FLIGHT_CURRENT_DATA.
     */
    private UavCurrentInfo flightCurrentInfo = null;

    /**
     * Latest BSD fix, drawn by mUpdateBsdDataMap; only set while the activity reports a Beidou
     * connection.
     */
    private BsdData mBsdData = null;

    /**
     * Latest Qianxun fix; unlike the BSD data it is stored without any connection check.
     */
    private GPSInfo mQianxunData = null;

    /**
     * Makes the first land-list post wait 1000 ms instead of 500; a base disselect or an offline
     * base error sets it back to true.
     */
    private boolean isFirstIn = true;
    /**
     * Only the first current-detail update after creation, a base disselect or an offline base
     * error forwards case match data. Both of those set this back to true.
     */
    private boolean isCaseFirstIn = true;

    /**
     * Iccid of the base chosen in connectRTK, passed with the first live detail to
     * setMatchCaseData; cleared on disselect and on an offline base error.
     */
    private String baseIccid = null;

    /**
     * True while the last offline link asked for was the base (connectBaseOffline), false after an
     * aircraft link (connectOffline type 4); EVENT_OFFLINE_CONNECT_SUCCESS is acted on only when
     * false.
     */
    private boolean isTempCenterMode = true;

    /**
     * Iccid of the aircraft chosen in connectFlight; in the case flow telemetry whose iccid
     * differs is dropped, and while this is still empty all of it is dropped.
     */
    private String connectIccid = "";

    /**
     * The view owns every widget and the map helper; the presenter never draws directly and
     * reaches the map only through mView.getMapHelper().
     */
    private final DrawInMapContract.View mView;

    static {
        // Registers every action mReceiver switches on; adding a case there without adding the
        // action here leaves that case dead.
        mFilter = new IntentFilter();
        mFilter.addAction("EVENT_BT_MSG_TIME_OUT");
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_LOCATION");
        mFilter.addAction("EVENT_BASE_LIST_UPDATA");
        mFilter.addAction("EVENT_BASE_NEARBY_NO_BASE_SUCCESS");
        mFilter.addAction("EVENT_BASE_NEARBY_NO_BASE_ERROR");
        mFilter.addAction("EVENT_BASE_LIST_UPDATA");
        mFilter.addAction("EVENT_BASE_DETAIL_SUCCESS");
        mFilter.addAction("EVENT_BASE_DETAIL_ERR");
        mFilter.addAction("EVENT_BASE_STATIC_DETAIL_UPDATA");
        mFilter.addAction("EVENT_BASE_CURRENT_DETAIL_UPDATA");

        mFilter.addAction("BUSINESS_RTK_DISSELECT_BASE");

        mFilter.addAction("EVENT_GET_MY_TEAM_FLIGHT_SUCCESS");
        mFilter.addAction("EVENT_GET_MY_TEAM_FLIGHT_ERROR");
        mFilter.addAction("EVENT_CHOOSE_CLOUD_UAV");
        mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");
        mFilter.addAction("EVENT_FLIGHT_CONNECT_SUCCESS");
        mFilter.addAction("EVENT_FLIGHT_CONNECT_ERROR");

        mFilter.addAction("EVENT_BSD_SCAN_STOPED");
        mFilter.addAction("EVENT_BSD_SCAN_STARTED");
        mFilter.addAction("EVENT_BSD_SCANED_DEVICE");
        mFilter.addAction("EVENT_BSD_CONNECTED_SUCCESS");
        mFilter.addAction("EVENT_BSD_CONNECTED_ERROR");
        mFilter.addAction("EVENT_BSD_DATA");

        mFilter.addAction("EVENT_CASE_LINK_BASE_SUCCESS");
        mFilter.addAction("EVENT_CASE_LINK_BASE_ERR");

        mFilter.addAction("EVENT_OFFLINE_CONNECT_SUCCESS");
        mFilter.addAction("EVENT_OFFLINE_CONNECT_ERROR");

        mFilter.addAction("EVENT_OFFLINE_CENTER_MATCH_SUCCESS");

        mFilter.addAction("EVENT_BASE_OFFLINE_CONNECT_ERR");

        mFilter.addAction("EVENT_CASE_LINK_BASE_ERR_MANUAL");
        mFilter.addAction("EVENT_CASE_LINK_BASE_SUCCESS_MANUAL");

        mFilter.addAction("EVENT_QIANXUN_DATA");


    }

    /**
     * Wires the pair both ways by handing itself to the view; no map or GPS work happens until
     * start().
     */
    public DrawInMapPresenter(DrawInMapContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Null until start(); setMode, startGps, stopGps, togglePhoneGps and the EVENT_LOCATION branch
     * all dereference it.
     */
    private PhoneGpsDrawManager mPhoneGpsDrawManager;

    /**
     * Pass-through so callers outside the view can show the Bluetooth link state.
     */
    public void setBtStatus(boolean isConnected) {
        mView.setBtStatus(isConnected);
    }

    /**
     * Builds the phone-GPS manager from the view's map helper, text views and attribute source,
     * then replays the current mode. Calling it again replaces the manager without stopping the
     * old one.
     */
    @Override
    public void start() {
        mPhoneGpsDrawManager = new PhoneGpsDrawManager(
                mView.getContext(),
                mView.getBackgroundAttribute(),
                mView.getMapHelper(),
                DrawInMapPresenter.this,
                mView.getWarnTv(),
                mView.getSateTv(),
                mView.getAccTv()
        );
        // On first start MODE is still -1, so this puts the view in its default state and clears
        // the application draw flag.
        setMode(MODE);
    }

    @Override
    public void result(int requestCode, int resultCode) {
    }

    /**
     * The receiver and filter are handed out as a pair so they can be registered together;
     * registering the receiver with another filter would miss events.
     */
    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    //获取位置信息后,更新UI
    public final void postMyLocationUpdate() {
        mHandler.post(mUpdateMyLocMap);
    }

    /**
     * Reads myLocLatlon when it runs, not when posted, so several quick posts all draw the newest
     * fix.
     */
    private Runnable mUpdateMyLocMap = new Runnable() {

        public void run() {
            if (myLocLatlon != null)
                mView.getMapHelper().updateLoc(myLocLatlon);
        }
    };

    //获取基站列表信息后,更新UI
    private void postBaseListUpdate() {
        mHandler.postDelayed(mUpdateBaseListMap, 500);
    }

    private Runnable mUpdateBaseListMap = new Runnable() {

        public void run() {
            if (baseListInfo != null)
                mView.getMapHelper().updateBaseList(baseListInfo);
        }
    };

    //获取基站信息后,更新UI
    private void postBaseInfoUpdate() {
        mHandler.post(mUpdateBaseInfoMap);
    }

    private Runnable mUpdateBaseInfoMap = new Runnable() {

        public void run() {
            if (baseListInfo != null)
                mView.getMapHelper().updateBase(baseInfo);
        }
    };


    //获取地块列表信息后,更新UI
    private void postLandListUpdate() {
        long delay = 500;
        if (isFirstIn) {
            delay = 1000;
            isFirstIn = false;
        }

        mHandler.postDelayed(mUpdateLandListMap, delay);
    }

    private Runnable mUpdateLandListMap = new Runnable() {

        public void run() {
            if (landListInfo != null)
                mView.getMapHelper().updateBaseList(baseListInfo);
        }
    };

    //获取基站实时信息后,更新UI
    private void postBaseCurrentInfoUpdate() {
        mHandler.post(mUpdateBaseCurrentInfoMap);
    }

    private Runnable mUpdateBaseCurrentInfoMap = new Runnable() {

        // Skips the draw when no live detail has been stored yet.
        public void run() {
            if (baseCurrentInfo != null)
                mView.getMapHelper().updateBase(baseCurrentInfo);
        }
    };

    //获取飞机列表信息后,更新UI
    private void postFlightListUpdate() {
        mHandler.post(mUpdateFlightListMap);
    }

    private Runnable mUpdateFlightListMap = new Runnable() {

        public void run() {
            if (uavListInfo != null)
                mView.getMapHelper().updateFlightList(uavListInfo);
        }
    };

    //获取飞机实时信息后,更新UI
    private void postFlightCurrentInfoUpdate() {
        mHandler.post(mUpdateFlightCurrentInfoMap);
    }

    private Runnable mUpdateFlightCurrentInfoMap = new Runnable() {

        public void run() {
            if (flightCurrentInfo != null)
                mView.getMapHelper().updateFlight(flightCurrentInfo);
        }
    };

    /**
     * Same pattern for BSD fixes: store in a field, then post a runnable that reads the field.
     */
    private void postBsdDataUpdate() {
        mHandler.post(mUpdateBsdDataMap);
    }

    private Runnable mUpdateBsdDataMap = new Runnable() {

        public void run() {
            if (mBsdData != null) {
                mView.getMapHelper().updateBeidouData(mBsdData);
            }
        }
    };
    /**
     * Same pattern for Qianxun fixes.
     */
    private void postQianxunDataUpdate() {
        mHandler.post(mUpdateQianxunDataMap);
    }

    private Runnable mUpdateQianxunDataMap = new Runnable() {

        public void run() {
            if (mQianxunData != null) {
                mView.getMapHelper().updateQianXunSIData(mQianxunData);
            }
        }
    };



    /**
     * Single entry for all background events. Each case reads its extras from a Bundle stored
     * under "Bundle" (list and detail data under "data", other keys per case), updates state, and
     * either posts a map update or changes the view. Most cases act only in the MODE they belong
     * to, so events for another source are ignored.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "EVENT_BT_MSG_TIME_OUT":
                    // A Bluetooth message timeout resets the shared offline-connected marker to
                    // NONE in every mode, before the view is told.
                    DrawAgency.setOfflineConnected(DrawAgency.FlightOfflineConnected.NONE);
                    mView.onBtMsgTimeOut();
                    break;
                case "EVENT_LOCATION":
                    // Keys "gps_latitude", "gps_longtitude", "accuracy" and "satellites" are read
                    // as doubles; a missing key reads as 0.0.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    double myLocLat = bundle.getDouble("gps_latitude");
                    double myLocLng = bundle.getDouble("gps_longtitude");
                    double accuracy = bundle.getDouble("accuracy");
                    double sa = bundle.getDouble("satellites");

                    // The fix is both drawn as the user's marker and fed to the phone-GPS manager;
                    // the satellite count is truncated to int, so 7.9 becomes 7.
                    myLocLatlon = new LatLon(myLocLat, myLocLng);
                    postMyLocationUpdate();
                    mPhoneGpsDrawManager.received(myLocLatlon, (int)sa, accuracy);

                    break;
                case "EVENT_BASE_NEARBY_NO_BASE_ERROR":
                    // Base-search replies only matter in RTK mode; either outcome stops the
                    // refresh spinner that refresh() started and shows the Wi-Fi control again.
                    if (MODE == 1) {
                        Log.i("12345", "EVENT_BASE_NEARBY_ERR");
                        mView.stopRefresh();
                        mView.showWifi();
                    }
                    break;
                case "EVENT_BASE_NEARBY_NO_BASE_SUCCESS":
                    if (MODE == 1) {
                        Log.i("12345", "EVENT_BASE_NEARBY_SUCCESS");
                        mView.stopRefresh();
                        mView.showWifi();
                        // On success the nearby bases replace the whole list, and the map is
                        // redrawn after the 500 ms delay.
                        Bundle nearbyBundle = intent.getBundleExtra("Bundle");
                        if (nearbyBundle != null) {
                            List<BaseListItem> data = (List<BaseListItem>) nearbyBundle.getSerializable("data");
                            baseListInfo.clear();
                            baseListInfo.addAll(data);
                            postBaseListUpdate();
                        }
                    }
                    break;
                case "EVENT_BASE_LIST_UPDATA":
                    // A pushed base list in RTK mode replaces the current list the same way as a
                    // search reply, without touching the spinner.
                    if (MODE == 1) {
                        Log.i("12345", "EVENT_BASE_LIST_UPDATA");
                        Bundle listListBundle = intent.getBundleExtra("Bundle");
                        if (listListBundle != null) {
                            List<BaseListItem> data = (List<BaseListItem>) listListBundle.getSerializable("data");
                            baseListInfo.clear();
                            baseListInfo.addAll(data);
                            postBaseListUpdate();
                        }
                    }
                    break;
                case "EVENT_BASE_DETAIL_SUCCESS":
                    // A successful base connect clears the base-picking UI (callout, list, refresh
                    // and Wi-Fi controls) and records RTK as connected on the activity.
                    if (MODE == 1) {
                        mView.hideLoading();
                        mView.getMapHelper().hideCallout();
                        mView.getMapHelper().removeBaseList();
                        mView.hideRefresh();
                        mView.hideWifi();
                        //记录RTK状态
                        ((DrawActivity) ((DrawInMapFragment) mView).getActivity()).setRTKConnectStatus(true);
                    }
                    break;
                case "EVENT_BASE_DETAIL_ERR":
                    // A failed base connect closes the loading dialog, reports the error and
                    // records RTK as not connected on the activity.
                    if (MODE == 1) {
                        mView.hideLoading();
                        mView.connectError();
                        //记录RTK状态
                        ((DrawActivity) ((DrawInMapFragment) mView).getActivity()).setRTKConnectStatus(false);
                    }
                    break;
                case "EVENT_BASE_STATIC_DETAIL_UPDATA":
                    // Static base details are stored only in RTK mode and drawn through
                    // mUpdateBaseInfoMap.
                    if (MODE == 1) {
                        Bundle detailBundle = intent.getBundleExtra("Bundle");
                        if (detailBundle != null) {
                            baseInfo = (BaseStaticInfo) detailBundle.getSerializable("data");
                            postBaseInfoUpdate();
                        }
                    }
                    break;
                case "EVENT_BASE_CURRENT_DETAIL_UPDATA":
                    // Live base data is drawn only while the activity reports RTK connected, so
                    // updates that arrive before a connect succeeds or after it fails are dropped.
                    if (MODE == 1) {
                        DrawActivity drawActivity = ((DrawActivity) ((DrawInMapFragment) mView).getActivity());
                        if (drawActivity != null && drawActivity.isRTKConnected()) {
                            Bundle detailBundle = intent.getBundleExtra("Bundle");
                            if (detailBundle != null) {
                                BaseCurrentInfo data = (BaseCurrentInfo) detailBundle.getSerializable("data");
                                baseCurrentInfo = data;
                                postBaseCurrentInfoUpdate();
                                // Only the first accepted update after creation or a reset is used
                                // for case matching; in the case flow it goes with baseIccid to
                                // the application's base proxy.
                                if (isCaseFirstIn) {
                                    isCaseFirstIn = false;
                                    if (ModeHelper.getInstance().getMode(mView.getContext())) { //case流程
                                        ((BasFarmApplication) mView.getActivity().getApplication()).getBaseSelectedProxy().setMatchCaseData(baseIccid, data);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case "BUSINESS_RTK_DISSELECT_BASE":
                    // Disselecting a base in the case flow and RTK mode removes the base marker,
                    // starts a new nearby search and resets both first-in flags and baseIccid, so
                    // the next base matches from scratch.
                    if (ModeHelper.getInstance().getMode(mView.getContext()) && MODE == 1) {
                        mView.getMapHelper().removeBase();
                        mView.showRefresh();
                        refresh();
                        isFirstIn = true;
                        isCaseFirstIn = true;
                        baseIccid = null;
                        //清除case内容
                        ((BasFarmApplication) mView.getActivity().getApplication()).getBaseSelectedProxy().resetCaseMatch();
                    }
                    break;
                case "EVENT_FLIGHT_CURRENT_DATA":
                    // Telemetry is not tied to MODE but needs a flight connection on the activity
                    // and a non-empty iccid.
                    DrawActivity drawActivityFCD = ((DrawActivity) ((DrawInMapFragment) mView).getActivity());
                    if ( drawActivityFCD != null && drawActivityFCD.isFlightConnected()) {
                        Bundle detailBundle = intent.getBundleExtra("Bundle");
                        if (detailBundle != null) {
                            String iccid = detailBundle.getString("iccid");
                            if (!TextUtils.isEmpty(iccid)) {
                                // In the case flow only telemetry from the aircraft chosen in
                                // connectFlight is kept; otherwise any aircraft's data is kept, so
                                // with several aircraft sending, the last one wins.
                                if (ModeHelper.getInstance().getMode(mView.getContext())) { //case流程
                                    if (!TextUtils.isEmpty(connectIccid) && iccid.equals(connectIccid)) {
                                        flightCurrentInfo = (UavCurrentInfo) detailBundle.getSerializable("data");
                                        postFlightCurrentInfoUpdate();
                                    }

                                } else {
                                    flightCurrentInfo = (UavCurrentInfo) detailBundle.getSerializable("data");
                                    postFlightCurrentInfoUpdate();
                                }
                            }
                        }
                    }
                    break;
                case "EVENT_BSD_DATA": {
                    // BSD fixes are kept only while the activity reports a Beidou connection; the
                    // braces give this case's local names their own scope.
                    DrawActivity drawActivity = ((DrawActivity) ((DrawInMapFragment) mView).getActivity());
                    if (drawActivity != null && drawActivity.isBeidouConnected()){
                        Bundle detailBundle = intent.getBundleExtra("Bundle");
                        if (detailBundle != null){
                            mBsdData = (BsdData) detailBundle.getSerializable("bsddata");
                            postBsdDataUpdate();
                        }
                    }
                }
                break;

                case "EVENT_QIANXUN_DATA": {
                    // Qianxun fixes need only a live activity and a bundle; the fix sits under the
                    // key "qianxundata".
                    DrawActivity drawActivity = ((DrawActivity) ((DrawInMapFragment) mView).getActivity());
                    if (drawActivity != null){
                        Bundle detailBundle = intent.getBundleExtra("Bundle");
                        if (detailBundle != null){
                            mQianxunData = (GPSInfo) detailBundle.getSerializable("qianxundata");
                            postQianxunDataUpdate();
                        }
                    }
                }
                break;

                case "EVENT_FLIGHT_CONNECT_ERROR":
                    // Aircraft connect failure in flight mode: close loading, report the error,
                    // mark the flight as not connected.
                    if (MODE == 2) {
                        Log.i("12345", "EVENT_BASE_NEARBY_ERR");
                        mView.hideLoading();
                        mView.connectError();
                        //记录飞机状态
                        ((DrawActivity) ((DrawInMapFragment) mView).getActivity()).setFlightConnectStatus(false);
                    }
                    break;
                case "EVENT_FLIGHT_CONNECT_SUCCESS":
                    // On aircraft connect success the list UI is cleared, and both the Wi-Fi and
                    // Bluetooth controls are shown so an offline link can be added.
                    if (MODE == 2) {
                        Log.i("12345", "EVENT_FLIGHT_CONNECT_SUCCESS");
                        mView.hideLoading();
                        mView.getMapHelper().hideCallout();
                        mView.getMapHelper().removeFlightList();
                        mView.hideRefresh();
                        mView.showWifi();
                        mView.showBt();
                        //记录飞机状态
                        ((DrawActivity) ((DrawInMapFragment) mView).getActivity()).setFlightConnectStatus(true);
                    }
                    break;
                case "EVENT_BSD_CONNECTED_ERROR":
                    // BSD connect failure in Beidou mode mirrors the flight-failure path but
                    // records the Beidou status.
                    if (MODE == 3) {
                        mView.hideLoading();
                        mView.connectError();
                        //记录北斗状态
                        ((DrawActivity) ((DrawInMapFragment) mView).getActivity()).setBeidouConnectStatus(false);
                    }
                    break;
                case "EVENT_BSD_CONNECTED_SUCCESS":
                    // BSD connect success in Beidou mode closes loading and the picking UI; the
                    // Wi-Fi control is left as it is.
                    if (MODE == 3) {
                        Log.i("12345", "EVENT_FLIGHT_CONNECT_SUCCESS");
                        mView.hideLoading();
                        mView.getMapHelper().hideCallout();
                        mView.getMapHelper().removeFlightList();
                        mView.hideRefresh();
                        //记录北斗状态
                        ((DrawActivity) ((DrawInMapFragment) mView).getActivity()).setBeidouConnectStatus(true);
                    }
                    break;
                case "EVENT_BSD_SCANED_DEVICE":
                    break;
                case "EVENT_BSD_SCAN_STARTED":
                    // Lets the view show scanning once the background scan has actually started.
                    if (MODE == 3) {
                        mView.startScan();
                    }
                    break;
                case "EVENT_BSD_SCAN_STOPED":
                    if (MODE == 3) {
                        // The scan-stop reason is read from "error": 0 is a normal stop, 1 to 3
                        // are toasted and spoken, and any other code shows nothing. In every case
                        // the spinner is stopped.
                        Bundle bundle1 = intent.getBundleExtra("Bundle");
                        switch (bundle1.getInt("error")) {
                            case 0:
                                mView.normalStopScan();
                                break;
                            case 1:
                                mView.toastError(R.string.ble_no_open);
                                mView.speakNormal(R.string.ble_no_open);
                                break;
                            case 2:
                                mView.toastError(R.string.ble_no_support);
                                mView.speakNormal(R.string.ble_no_support);
                                break;
                            case 3:
                                mView.toastError(R.string.ble_no_found);
                                mView.speakNormal(R.string.ble_no_found);
                                break;
                            default:
                                break;
                        }
                        mView.stopRefresh();
                    }
                    break;
                case "EVENT_GET_MY_TEAM_FLIGHT_SUCCESS":
                    // Team aircraft in flight mode: none shows no_flight, exactly one connects at
                    // once, and two or more go to the activity so the user can pick one.
                    if (MODE == 2) {
                        Log.i("12345", "EVENT_BASE_NEARBY_SUCCESS");
                        mView.stopRefresh();
                        Bundle nearbyBundle = intent.getBundleExtra("Bundle");
                        if (nearbyBundle != null) {
                            List<ReceiveUavs.ReceiveUavItem> data = (List<ReceiveUavs.ReceiveUavItem>) nearbyBundle
                                    .getSerializable("data");
                            uavListInfo.clear();
                            uavListInfo.addAll(data);
                            if (uavListInfo.size() == 0) {
                                mView.toastError(R.string.no_flight);
                            } else
                            if (uavListInfo.size() == 1) {
                                connectFlight(uavListInfo.get(0));
                            } else {
                                ((DrawActivity) mView.getActivity()).chooseCloudUav(uavListInfo);
                            }
                        }
                    }
                    break;
                case "EVENT_GET_MY_TEAM_FLIGHT_ERROR":
                    // A failed team-aircraft query in flight mode only stops the spinner; no
                    // message is shown.
                    if (MODE == 2) {
                        Log.i("12345", "EVENT_BASE_NEARBY_ERR");
                        mView.stopRefresh();
                    }
                    break;

                case "EVENT_CHOOSE_CLOUD_UAV":
                    // Connects the aircraft carried in the "selectedBase" extra; flight mode only.
                    if (MODE == 2) {
                        ReceiveUavs.ReceiveUavItem selectedFlightItem = (ReceiveUavs.ReceiveUavItem) intent.getSerializableExtra("selectedBase");
                        connectFlight(selectedFlightItem);
                    }
                    break;

                case "EVENT_CASE_LINK_BASE_SUCCESS":
                    // Loading is closed in every mode, so a match() started elsewhere never leaves
                    // its dialog up, but the success toast shows only in RTK mode.
                    mView.hideLoading();
                    if (MODE == 1) {
                        mView.toast(R.string.match_success);
                    }
                    break;
                case "EVENT_CASE_LINK_BASE_SUCCESS_MANUAL":
                    // Manual matches come back under their own action but are handled exactly like
                    // the automatic case.
                    mView.hideLoading();
                    if (MODE == 1) {
                        mView.toast(R.string.match_success);
                    }
                    break;

                case "EVENT_OFFLINE_CONNECT_SUCCESS":
                    // Acted on only after an aircraft offline link, when isTempCenterMode is
                    // false; after a base link this event shows nothing.
                    if (!isTempCenterMode) {
                        mView.hideLoading();
                        mView.toast(R.string.wait_uav_data);
                        mView.speakNormal(R.string.wait_uav_data);
                        mView.setOfflineStatus(true);
                    }
                    break;
                case "EVENT_OFFLINE_CENTER_MATCH_SUCCESS":
                    // A centre match shows the waiting message, marks the offline link as on and
                    // then broadcasts the RTCM mode switch with type 2.
                    mView.hideLoading();
                    mView.toast(R.string.wait_rtcm_data);
                    mView.speakNormal(R.string.wait_rtcm_data);
                    mView.setOfflineStatus(true);
                    switchBaseMode();
                    break;
                case "EVENT_OFFLINE_CONNECT_ERROR":
                    // Offline link errors need their bundle; without one nothing changes. Errno 22
                    // and 23 both show connectError, 24 offline_disconnect, 25 no_base_tomatch,
                    // and any other errno only clears the status and loading.
                    Bundle bundle2 = intent.getBundleExtra("Bundle");
                    if (bundle2 != null) {
                        mView.setOfflineStatus(false);
                        mView.hideLoading();
                        switch (bundle2.getInt("errno")) {
                            case 22:
                                mView.toastError(R.string.connectError);
                                mView.speakNormal(R.string.connectError);
                                break;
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
                        }
                    }
                    break;
                case "EVENT_BASE_OFFLINE_CONNECT_ERR":
                    // In RTK mode an offline base error clears the base marker and resets the
                    // first-in flags and baseIccid in every flow. Only the case flow also starts a
                    // new search and clears the case match.
                    if (MODE == 1) {
                        mView.getMapHelper().removeBase();
                        mView.showRefresh();
                        isFirstIn = true;
                        isCaseFirstIn = true;
                        baseIccid = null;
                        if (ModeHelper.getInstance().getMode(mView.getContext())) { //case流程
                            refresh();
                            //清除case内容
                            ((BasFarmApplication) mView.getActivity().getApplication()).getBaseSelectedProxy().resetCaseMatch();
                        }
                        Bundle bundle3 = intent.getBundleExtra("Bundle");
                        if (bundle3 != null) {
                            mView.hideLoading();
                            // Uses the same errno mapping as EVENT_OFFLINE_CONNECT_ERROR; loading
                            // is closed only when the bundle is present.
                            switch (bundle3.getInt("errno")) {
                                case 22:
                                    mView.toastError(R.string.connectError);
                                    mView.speakNormal(R.string.connectError);
                                    break;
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
                            }
                        }
                    }
                    break;
                case "EVENT_CASE_LINK_BASE_ERR":
                    // Failure counterpart of the link-success case: loading is closed in every
                    // mode, and the error is shown only in RTK mode.
                    mView.hideLoading();
                    if (MODE == 1) {
                        mView.toastError(R.string.match_error);
                    }
                    break;
                case "EVENT_CASE_LINK_BASE_ERR_MANUAL":
                    mView.hideLoading();
                    if (MODE == 1) {
                        mView.toastError(R.string.match_error);
                    }
                    break;
                // Registered in the filter but has no effect.
                case "Test":
                    break;
            }
        }
    };

    @Override
    public void onBack() {
        // Leaves the screen by finishing the host activity; the true flag is passed through
        // unchanged.
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    /**
     * Switches the drawing source. Every call first clears all paths and stops the phone GPS, so
     * modes 0 and 6 start it again themselves. All modes except 2 also clear the application's
     * draw flag; mode 2 keeps the flag, which connectFlight sets together with the chosen
     * aircraft.
     */
    @Override
    public void setMode(int mode) {
        MODE = mode;
        mView.getMapHelper().removeAllPath();
        stopGps();
        switch (MODE) {
            case -1:
                mView.setDefaultMode();

                // In the default mode land taps are turned off entirely; mode 4 passes (true,
                // false) and the drawing modes pass (true, true).
                mView.getMapHelper().setLandClicked(false, false);
                ((BasFarmApplication) ((DrawActivity) mView.getActivity()).getApplication()).setDraw(false, null);
                break;
            case 0:
                mView.setNormalMode();
                startGps();
                mView.getMapHelper().setLandClicked(true, true);
                ((BasFarmApplication) ((DrawActivity) mView.getActivity()).getApplication()).setDraw(false, null);
                break;
            case 1:
                mView.setRtkMode();
                mView.getMapHelper().setLandClicked(true, true);
                // RTK and flight modes search for bases or aircraft on entry only in the case
                // flow; otherwise the user starts the search.
                if (ModeHelper.getInstance().getMode(mView.getContext()))
                    refresh();
                ((BasFarmApplication) ((DrawActivity) mView.getActivity()).getApplication()).setDraw(false, null);
                break;
            case 2:
                mView.setFlightMode();
                mView.getMapHelper().setLandClicked(true, true);
                if (ModeHelper.getInstance().getMode(mView.getContext()))
                    refresh();
                break;
            case 3:
                mView.setBeidouMode();
                // Beidou mode mirrors the background offline RTCM status onto the view, then
                // always starts a BSD scan through refresh().
                if(getOfflineStatus()) mView.setOfflineStatus(true);
                else mView.setOfflineStatus(false);
                mView.getMapHelper().setLandClicked(true, true);
                refresh();
                ((BasFarmApplication) ((DrawActivity) mView.getActivity()).getApplication()).setDraw(false, null);
                break;
            case 4:
                mView.setEditMode();
                mView.getMapHelper().setLandClicked(true, false);
                ((BasFarmApplication) ((DrawActivity) mView.getActivity()).getApplication()).setDraw(false, null);
                break;
            case 5:
                mView.setQianXunMode();
                mView.getMapHelper().setLandClicked(true, true);
                ((BasFarmApplication) ((DrawActivity) mView.getActivity()).getApplication()).setDraw(false, null);
                break;
            case 6:
                mView.setNormalMode();
                startGps();
                mView.getMapHelper().setLandClicked(true, true);
                ((BasFarmApplication) ((DrawActivity) mView.getActivity()).getApplication()).setDraw(false, null);
                break;
        }
    }

    /**
     * Phone GPS can be toggled only in mode 0, even though mode 6 also starts it.
     */
    @Override
    public void togglePhoneGps() {
        if (MODE == 0)
            mPhoneGpsDrawManager.toggle();
    }

    /**
     * Both helpers require start() to have built the manager.
     */
    public void startGps() {
        mPhoneGpsDrawManager.start();
    }

    public void stopGps() {
        mPhoneGpsDrawManager.stop();
    }

    /**
     * Adds one boundary point taken from the current mode's source. Each branch builds a
     * LatLongAlt and calls addPoint; status 0 reports the point limit, 2 the minimum-length rule,
     * and any other status shows nothing. A branch whose source has no data yet, such as the map
     * centre being invalid or no live base, does nothing.
     */
    @Override
    public void confirmBoundPoint() {
        if (MODE == 0 || MODE == 4 || MODE == 6) {//边界点绘制(普通模式)(编辑地块模式)(手环模式)
            //地图中心点加入边界点集合
            Point mapCenter = mView.getMapView().getCenter();
            if (mapCenter != null && mapCenter.isValid()){
                // The map centre is in Web Mercator; projecting it to WGS84 gives X as longitude
                // and Y as latitude, which is the order the Point below expects.
                mapCenter = (Point) GeometryEngine.project(mapCenter,
                        SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10),
                        SpatialReference.create(SpatialReference.WKID_WGS84));
                int status = mView.getMapHelper().addPoint(new LatLongAlt(new Point(mapCenter.getX(), mapCenter.getY()), LatLongAlt.LOCATION_TYPE.GAODE));
                if (status == 0) {
                    mView.toastError(R.string.boundpoint_limit);
                    mView.speakNormal(R.string.boundpoint_limit);
                } else if (status == 2) {
                    mView.toastError(R.string.boundpoint_length_min);
                    mView.speakNormal(R.string.boundpoint_length_min);
                }
            }
        } else if (MODE == 1) {//边界点绘制(RTK模式)
            // The RTK point uses the live base position the map helper holds; the Point takes
            // longitude first.
            BaseCurrentInfo baseInfo = mView.getMapHelper().getCurrentCaseInfo();
            if (baseInfo != null) {
                LatLongAlt latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(baseInfo.getLongtitude(), baseInfo.getLatitude()));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
                int cfStatus = 0;//0:GPS 1:星站 2:千寻
                String str = baseInfo.getWorkStatus();
                // Only a work status of exactly 16 characters is parsed, and its last two
                // characters must be digits or parseInt throws. For example, "…10" gives param2 1
                // and param 0, so Qianxun; "…01" gives star-station; "…00" or "…11" stays GPS.
                if(!TextUtils.isEmpty(str)&& str.length()==16){
                    int param = Integer.parseInt(String.valueOf(str.charAt(15)));//差分数据源: 0-未使用 1-DataLink
                    int param2 = Integer.parseInt(String.valueOf(str.charAt(14)));//千寻信号差分数据源采用的第2位：0 否 1 是
                    if(param2==1&& param==0) cfStatus = 2;
                    if(param2==0&&param==1) cfStatus = 1;
                }
                if (cfStatus == 0) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.GPS);
                } else if (cfStatus == 1) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.EFY_BASE);
                }else if (cfStatus == 2) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.QIANXUN);
                }
                int status = mView.getMapHelper().addPoint(latLongAlt);
                if (status == 0) {
                    mView.toastError(R.string.boundpoint_limit);
                    mView.speakNormal(R.string.boundpoint_limit);
                } else if (status == 2) {
                    mView.toastError(R.string.boundpoint_length_min);
                    mView.speakNormal(R.string.boundpoint_length_min);
                }
            }
        } else if (MODE == 2) {//边界点绘制(飞机模式)
            // Aircraft boundary points always get the EFY_BASE base type, whatever the aircraft's
            // correction source.
            UavCurrentInfo uavInfo = mView.getMapHelper().getCurrentFlightInfo();
            if (uavInfo != null) {
                LatLongAlt latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(uavInfo.getMylocation().getLongtitude(), uavInfo.getMylocation().getLatitude()));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
                latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.EFY_BASE);
                int status = mView.getMapHelper().addPoint(latLongAlt);
                if (status == 0) {
                    mView.toastError(R.string.boundpoint_limit);
                    mView.speakNormal(R.string.boundpoint_limit);
                } else if (status == 2) {
                    mView.toastError(R.string.boundpoint_length_min);
                    mView.speakNormal(R.string.boundpoint_length_min);
                }
            }
        } else if (MODE == 3) {//边界点绘制(手环模式)
            // BSD type 0 maps to GPS, 1 to Qianxun and 2 to the star-station type; any other type
            // leaves the base type unset.
            BsdData bsdData = mView.getMapHelper().getCurrentBsdData();
            if (bsdData != null) {
                LatLongAlt latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(bsdData.getLongitude(), bsdData.getLatitude()));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
                if (bsdData.getType() == 0) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.GPS);
                } else
                if (bsdData.getType() == 1) {//千寻
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.QIANXUN);
                } else
                if (bsdData.getType() == 2) {//星站
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.EFY_BASE);
                }
                int status = mView.getMapHelper().addPoint(latLongAlt);
                if (status == 0) {
                    mView.toastError(R.string.boundpoint_limit);
                    mView.speakNormal(R.string.boundpoint_limit);
                } else if (status == 2) {
                    mView.toastError(R.string.boundpoint_length_min);
                    mView.speakNormal(R.string.boundpoint_length_min);
                }
            }
        } else if (MODE == 5) {//边界点绘制(千寻模式)
            // Qianxun coordinates are strings; they must parse as decimals, or parseDouble throws
            // and the point is not added.
            GPSInfo qianxunData = mView.getMapHelper().getCurrentQianxunData();
            if (qianxunData != null) {
                LatLongAlt latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(Double.parseDouble(qianxunData.Longitude) , Double.parseDouble(qianxunData.Latitude)));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
                latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.GPS);

                int status = mView.getMapHelper().addPoint(latLongAlt);
                if (status == 0) {
                    mView.toastError(R.string.boundpoint_limit);
                    mView.speakNormal(R.string.boundpoint_limit);
                } else if (status == 2) {
                    mView.toastError(R.string.boundpoint_length_min);
                    mView.speakNormal(R.string.boundpoint_length_min);
                }
            }
        }
    }

    /**
     * Starts a new barrier on the map helper; barrier points added before this call get status 1
     * (pls_add_barrier).
     */
    @Override
    public void addBarrier() {
        mView.getMapHelper().addBarrier();
    }

    /**
     * Same sources and point building as confirmBoundPoint, but the result goes to
     * addBarrierPoint. Status 0 is silent, 1 asks for a barrier first, 2 is the point limit, 3 an
     * add error, and 7 the minimum-length rule. Only the BSD and Qianxun branches also report 4
     * and 5.
     */
    @Override
    public void confirmBarrierPoint() {
        if (MODE == 0 || MODE == 4 || MODE == 6) {//障碍点绘制(普通模式)(编辑地块模式)(手环模式)
            //地图中心点加入障碍点集合
            Point mapCenter = mView.getMapView().getCenter();
            if (mapCenter != null && mapCenter.isValid()){
                mapCenter = (Point) GeometryEngine.project(mapCenter,
                        SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10),
                        SpatialReference.create(SpatialReference.WKID_WGS84));
                int status = mView.getMapHelper().addBarrierPoint(new LatLongAlt(new Point(mapCenter.getX(), mapCenter.getY()), LatLongAlt.LOCATION_TYPE.GAODE));
                switch (status) {
                    case 0:
                        break;
                    case 1:
                        mView.toastError(R.string.pls_add_barrier);
                        mView.speakNormal(R.string.pls_add_barrier);
                        break;
                    case 2:
                        mView.toastError(R.string.barrierpoint_limit);
                        mView.speakNormal(R.string.barrierpoint_limit);
                        break;
                    case 3:
                        mView.toastError(R.string.add_point_error);
                        mView.speakNormal(R.string.add_point_error);
                        break;
                    case 7:
                        mView.toastError(R.string.barrierpoint_length_min);
                        mView.speakNormal(R.string.barrierpoint_length_min);
                        break;
                }
            }
        } else if (MODE == 1) {//障碍点绘制(RTK模式)
            // Base type comes from the same 16-character work-status parse as confirmBoundPoint.
            BaseCurrentInfo baseInfo = mView.getMapHelper().getCurrentCaseInfo();
            if (baseInfo != null) {
                LatLongAlt latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(baseInfo.getLongtitude(), baseInfo.getLatitude()));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);

                int cfStatus = 0;//0:GPS 1:星站 2:千寻
                String str = baseInfo.getWorkStatus();
                if(!TextUtils.isEmpty(str)&& str.length()==16){
                    int param = Integer.parseInt(String.valueOf(str.charAt(15)));//差分数据源: 0-未使用 1-DataLink
                    int param2 = Integer.parseInt(String.valueOf(str.charAt(14)));//千寻信号差分数据源采用的第2位：0 否 1 是
                    if(param2==1&& param==0) cfStatus = 2;
                    if(param2==0&&param==1) cfStatus = 1;
                }
                if (cfStatus == 0) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.GPS);
                } else if (cfStatus == 1) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.EFY_BASE);
                } else if (cfStatus == 2) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.QIANXUN);
                }

                int status = mView.getMapHelper().addBarrierPoint(latLongAlt);
                switch (status) {
                    case 0:
                        break;
                    case 1:
                        mView.toastError(R.string.pls_add_barrier);
                        mView.speakNormal(R.string.pls_add_barrier);
                        break;
                    case 2:
                        mView.toastError(R.string.barrierpoint_limit);
                        mView.speakNormal(R.string.barrierpoint_limit);
                        break;
                    case 3:
                        mView.toastError(R.string.add_point_error);
                        mView.speakNormal(R.string.add_point_error);
                        break;
                    case 7:
                        mView.toastError(R.string.barrierpoint_length_min);
                        mView.speakNormal(R.string.barrierpoint_length_min);
                        break;
                }

            }
        } else if (MODE == 2) {//障碍点绘制(飞机模式)
            UavCurrentInfo uavInfo = mView.getMapHelper().getCurrentFlightInfo();
            if (uavInfo != null) {
                LatLongAlt latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(uavInfo.getMylocation().getLongtitude(), uavInfo.getMylocation().getLatitude()));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);

                // Unlike the boundary case, aircraft barrier points take their base type from the
                // correction source: 0 GPS, 1 star station, 2 Qianxun, anything else unset.
                if (uavInfo.getCfSrouce() == 0) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.GPS);
                } else if (uavInfo.getCfSrouce() == 1) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.EFY_BASE);
                } else if(uavInfo.getCfSrouce() == 2){
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.QIANXUN);
                }
                int status = mView.getMapHelper().addBarrierPoint(latLongAlt);
                switch (status) {
                    case 0:
                        break;
                    case 1:
                        mView.toastError(R.string.pls_add_barrier);
                        mView.speakNormal(R.string.pls_add_barrier);
                        break;
                    case 2:
                        mView.toastError(R.string.barrierpoint_limit);
                        mView.speakNormal(R.string.barrierpoint_limit);
                        break;
                    case 3:
                        mView.toastError(R.string.add_point_error);
                        mView.speakNormal(R.string.add_point_error);
                        break;
                    case 7:
                        mView.toastError(R.string.barrierpoint_length_min);
                        mView.speakNormal(R.string.barrierpoint_length_min);
                        break;
                }

            }
        } else if (MODE == 3) {//障碍点绘制(手环模式)
            BsdData bsdData = mView.getMapHelper().getCurrentBsdData();
            if (bsdData != null) {
                LatLongAlt latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(bsdData.getLongitude(), bsdData.getLatitude()));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
                if (bsdData.getType() == 0) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.GPS);
                } else
                if (bsdData.getType() == 1) {//千寻
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.QIANXUN);
                } else
                if (bsdData.getType() == 2) {//星站
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.EFY_BASE);
                }
                int status = mView.getMapHelper().addBarrierPoint(latLongAlt);
                switch (status) {
                    case 0:
                        break;
                    case 1:
                        mView.toastError(R.string.pls_add_barrier);
                        mView.speakNormal(R.string.pls_add_barrier);
                        break;
                    case 2:
                        mView.toastError(R.string.barrierpoint_limit);
                        mView.speakNormal(R.string.barrierpoint_limit);
                        break;
                    case 3:
                        mView.toastError(R.string.add_point_error);
                        mView.speakNormal(R.string.add_point_error);
                        break;
                    // Codes 4 and 5 are mapped only in the BSD and Qianxun branches; in the other
                    // modes they fall through silently.
                    case 4:
                        mView.toastError(R.string.qianxun_origon_last);
                        mView.speakNormal(R.string.qianxun_origon_last);
                        break;
                    case 5:
                        mView.toastError(R.string.base_origon_last);
                        mView.speakNormal(R.string.base_origon_last);
                        break;
                    case 7:
                        mView.toastError(R.string.barrierpoint_length_min);
                        mView.speakNormal(R.string.barrierpoint_length_min);
                        break;
                }
            }
        } else if (MODE == 5) {//障碍点绘制(千寻模式)
            GPSInfo qianxunData = mView.getMapHelper().getCurrentQianxunData();
            if (qianxunData != null) {
                LatLongAlt latLongAlt = new LatLongAlt();
                // Qianxun barrier points set no base type, while Qianxun boundary points set GPS.
                latLongAlt.setPoint(new Point(Double.parseDouble(qianxunData.Longitude) , Double.parseDouble(qianxunData.Latitude)));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);

                int status = mView.getMapHelper().addBarrierPoint(latLongAlt);
                switch (status) {
                    case 0:
                        break;
                    case 1:
                        mView.toastError(R.string.pls_add_barrier);
                        mView.speakNormal(R.string.pls_add_barrier);
                        break;
                    case 2:
                        mView.toastError(R.string.barrierpoint_limit);
                        mView.speakNormal(R.string.barrierpoint_limit);
                        break;
                    case 3:
                        mView.toastError(R.string.add_point_error);
                        mView.speakNormal(R.string.add_point_error);
                        break;
                    case 4:
                        mView.toastError(R.string.qianxun_origon_last);
                        mView.speakNormal(R.string.qianxun_origon_last);
                        break;
                    case 5:
                        mView.toastError(R.string.base_origon_last);
                        mView.speakNormal(R.string.base_origon_last);
                        break;
                    case 7:
                        mView.toastError(R.string.barrierpoint_length_min);
                        mView.speakNormal(R.string.barrierpoint_length_min);
                        break;
                }
            }
        }
    }

    /**
     * Pass-throughs to the map helper for barrier selection, single deletion and clearing points;
     * the position and index meanings belong to the helper.
     */
    @Override
    public void chooseSelectedBarrier(int position) {
        mView.getMapHelper().chooseSelectedBarrier(position);
    }

    public void delSingleBarrier(int index) {
        mView.getMapHelper().delSingleBarrier(index);
    }

    @Override
    public void clearAllBoundPoint(boolean isContainBarrier) {
        mView.getMapHelper().clearAllBoundPoint(isContainBarrier);
    }

    /**
     * Shows a cancellable loading dialog, remembers the iccid for later case matching, and asks
     * the background to select the base. The outcome arrives as EVENT_BASE_DETAIL_SUCCESS or
     * EVENT_BASE_DETAIL_ERR.
     */
    @Override
    public void connectRTK(String iccid) {
        mView.showLoadingCancel(R.string.connecting);
        baseIccid = iccid;

        //连接信标
        Intent intent = new Intent("BUSINESS_RTK_SELECT_BASE");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", iccid);
        // The user id is sent as the fixed string "1".
        parameter.putString("userid", "1");
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Asks the background to select one aircraft and records it in several places. connectIccid
     * filters telemetry, connectItem feeds getConnectUavItem, the activity keeps the iccid, and
     * the application gets the draw flag plus a one-item connected list.
     */
    @Override
    public void connectFlight(ReceiveUavs.ReceiveUavItem uavItem) {
        mView.showLoadingCancel(R.string.connecting);
        connectIccid = uavItem.getIccid();
        connectItem = uavItem;

        //连接飞机
        Intent intent = new Intent("BUSINESS_SELECT_FLIGHT");
        Bundle parameter = new Bundle();
        // The background expects a serializable list of iccids under "iccid", even for a single
        // aircraft.
        List<String> mList=new ArrayList<>();
        mList.add(uavItem.getIccid());
        parameter.putSerializable("iccid",(Serializable) mList);
        ((DrawActivity) ((DrawInMapFragment) mView).getActivity()).setUavIccid(uavItem.getIccid());
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);

        ((BasFarmApplication) ((DrawActivity) mView.getActivity()).getApplication()).setDraw(true, uavItem);
        // A fresh one-item list is built for the application, separate from the one placed in the
        // broadcast bundle.
        List<ReceiveUavs.ReceiveUavItem> itemList = new ArrayList<ReceiveUavs.ReceiveUavItem>();
        itemList.add(uavItem);
        ((BasFarmApplication) ((DrawActivity) mView.getActivity()).getApplication()).setConnectFlight(itemList);
    }

    /**
     * Last aircraft passed to connectFlight; stays null until then.
     */
    private ReceiveUavs.ReceiveUavItem connectItem = null;

    /**
     * Sends the Bluetooth device as a Parcelable under "device"; the result returns as
     * EVENT_BSD_CONNECTED_SUCCESS or EVENT_BSD_CONNECTED_ERROR, which are acted on only in mode 3.
     */
    @Override
    public void connectBeidou(BluetoothDevice device) {
        mView.showLoadingCancel(R.string.connecting);

        //连接北斗
        Intent intent = new Intent("BSD_CONNECT");
        Bundle parameter = new Bundle();
        parameter.putParcelable("device", device);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void loadLand(Lands.LandItem data) {
        mView.getMapHelper().loadLand(data);
    }

    @Override
    public void clearAllMapMarker() {
        mView.getMapHelper().clearAllMapMarker();
    }

    /**
     * Clears only the track of the current mode's source; modes 4, 6 and -1 have no track here and
     * do nothing.
     */
    @Override
    public void clearPath() {
        if (MODE == 1) {
            mView.getMapHelper().clearCasePath();
        } else if (MODE == 2) {
            mView.getMapHelper().clearFlightPath();
        } else if (MODE == 0) {
            mView.getMapHelper().clearMapPath();
        } else if (MODE == 3) {
            mView.getMapHelper().clearBeidouPath();
        } else if (MODE == 5) {
            mView.getMapHelper().clearQianxunPath();
        }
    }


    /**
     * Stops the view's spinner at once, then tells the background to cancel the BSD scan with an
     * empty parameter bundle.
     */
    @Override
    public void cancelScan() {
        mView.stopRefresh();
        Intent intent = new Intent("BSD_CANCEL_SCAN");
        Bundle parameter = new Bundle();
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Phone-GPS callbacks update the view's toggle only in mode 0, so a start in mode 6 leaves it
     * as it is.
     */
    @Override
    public void onStartSuccess() {
        if (MODE == 0)
            mView.setPhoneGpsEnable(true);
    }

    @Override
    public void onStopSuccess() {
        if (MODE == 0)
            mView.setPhoneGpsEnable(false);
    }

    /**
     * Starts the search that fits the mode; at most one of the independent blocks runs, since MODE
     * holds one value. Mode 1 needs a valid phone fix, mode 2 needs the case flow, mode 3 needs
     * location services on, and mode 5 opens a separate Bluetooth screen.
     */
    @Override
    public void refresh() {
        if (MODE == 1) {
            //获取位置信息
            Intent intent1 = new Intent("ATTRIBUTE_GET_MY_LOCATION");
            Bundle parameter1 = new Bundle();
            intent1.putExtra("parameter", parameter1);

            // Reads the phone fix synchronously through the view; no bundle means no fix, and the
            // search is not sent.
            Bundle bundle1 = mView.getAttribute(intent1);
            if (bundle1 == null) {
                mView.noLocation();
                return;
            }

            double lati = bundle1.getDouble("gps_latitude");
            double longti = bundle1.getDouble("gps_longtitude");

            // A fix that fails the validity check also stops here, before any spinner starts.
            if (!PointUtil.isLatLonVaild(new LatLon(lati, longti))) {
                mView.noLocation();
                return;
            }

            mView.refresh();
            mView.hideWifi();
            mView.getMapHelper().hideCallout();

            //发送获取基站数据广播
            Intent intent = new Intent("BUSINESS_DRAW_GET_NEAR_CASE");
            Bundle parameter = new Bundle();
            // Location takes longitude first, with altitude fixed at 0.
            Location location = new Location(longti, lati, 0d);
            parameter.putSerializable("location", location);

            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }

        if (MODE == 2 && ModeHelper.getInstance().getMode(mView.getContext())) {

            mView.refresh();
            mView.getMapHelper().hideCallout();

            Intent intent = new Intent("BUSINESS_MY_PLANE");
            Bundle parameter = new Bundle();
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }

        if (MODE == 3) {
            // From Android 6 on, scanning needs location services, so the settings screen opens
            // and no scan is sent this time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(!AppUtils.isLocationOpen(mView.getContext())){
                    mView.stopRefresh();
                    Intent localise = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    // The request code 999 comes back through the host activity's result handling;
                    // this presenter's result() does nothing with it.
                    mView.getActivity().startActivityForResult(localise, 999);
                    return;
                }
            }

            mView.refresh();
            mView.getMapHelper().hideCallout();

            //发送扫描北斗广播
            Intent intent = new Intent("BSD_SCAN");
            Bundle parameter = new Bundle();
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }

        if(MODE == 5){
            // Qianxun mode sends no broadcast; it opens the route shown through OkRouter.
            OkRouter.getInstance().build("/bluetooth/activity/spp/m2").navigation();
        }
    }

    /**
     * Synchronously asks the background whether offline RTCM is on; it returns false when the view
     * is gone or no bundle comes back.
     */
    @Override
    public boolean getOfflineStatus() {
        boolean status = false;
        Intent intent1 = new Intent("ATTRIBUTE_GET_OFFLINE_RTCM_STATUS");
        Bundle parameter1 = new Bundle();
        intent1.putExtra("parameter", parameter1);
        if (mView != null) {
            Bundle bundle1 = mView.getAttribute(intent1);
            if (bundle1 != null) {
                //获取状态
                status = bundle1.getBoolean("isOpen");
            }
        }
        return status;
    }

    /**
     * Opens an offline Wi-Fi link after checking the Wi-Fi state: 1 off, 2 turning on, 3 on,
     * anything else a connect error. The connected SSID must contain the marker for the link type,
     * otherwise the user is told which network to join.
     */
    @Override
    public void connectOffline(int type) {//3 北斗模式 4 飞机模式
        WifiAdmin wifiAdmin = new WifiAdmin(mView.getContext());
        int state = wifiAdmin.checkState(mView.getContext());
        if (state == 1) {//WiFi未开启
            mView.toastError(R.string.wifi_no_open);
        } else
        if (state == 2) {//WiFi正在开启
            mView.toastError(R.string.wifi_opening);
        } else if (state == 3) {//WiFi已开启
            String nameStr = wifiAdmin.getSSID();

            if (type == 3) {//北斗模式
                // Type 3 needs the relay network. The case flow connects without a radio id;
                // otherwise the user enters one first.
                if (!nameStr.contains("DGNS-RLY")) {
                    mView.toastError(R.string.connect_rly_WIFI);
                } else {
                    if (ModeHelper.getInstance().getMode(mView.getContext())) {
                        mView.showLoading(R.string.connecting);
                        Intent fIntent = new Intent("BUSINESS_CONNECT_OFFLINE_CENTER_RTCM_ON");
                        Bundle fParameter = new Bundle();
                        fIntent.putExtra("parameter", fParameter);
                        BackgroundMessage.sendBroadcast(fIntent);
                    } else {
                        final DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance("configure_match_iccid", "");
                        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {

                            @Override
                            public void onEdit(String content) {
                                // The typed text is appended to the fixed prefix shown, so "23"
                                // becomes "000000000000123"; the input is not checked.
                                String radioId = "0000000000001" + content;

                                mView.showLoading(R.string.connecting);
                                Intent fIntent = new Intent("BUSINESS_CONNECT_OFFLINE_CENTER_RTCM_ON");
                                Bundle fParameter = new Bundle();
                                fParameter.putString("radioId", radioId);
                                fIntent.putExtra("parameter", fParameter);
                                BackgroundMessage.sendBroadcast(fIntent);
                            }
                        });
                        dialog.show(((DrawInMapFragment) mView).getFragmentManager());
                    }
                }
            } else if (type == 4) {//飞机模式
                // Type 4 accepts an SSID containing either of the two markers shown.
                if (!nameStr.contains("EFY-RC") && !nameStr.contains("078")) {
                    mView.toastError(R.string.connect_rc_WIFI);
                } else {
                    // Clears isTempCenterMode so the coming EVENT_OFFLINE_CONNECT_SUCCESS is acted
                    // on. The activity is marked flight-connected before any reply, and
                    // multi-aircraft use is turned off.
                    isTempCenterMode = false;
                    mView.showLoading(R.string.connecting);
                    Intent fIntent = new Intent("BUSINESS_CONNECT_OFFLINE_UAV");
                    Bundle fParameter = new Bundle();
                    fIntent.putExtra("parameter", fParameter);
                    BackgroundMessage.sendBroadcast(fIntent);
                    ((DrawActivity) mView.getActivity()).setFlightConnectStatus(true);
                    ((BasFarmApplication) mView.getActivity().getApplication()).setMoreUav(false);
                }

            }
        } else {
            mView.toastError(R.string.connect_error);
        }
    }

    /**
     * Opens the offline base link; the SSID must contain the base marker shown, and only type 1
     * sends anything.
     */
    @Override
    public void connectBaseOffline(int type) {//1 测量模式
        WifiAdmin wifiAdmin = new WifiAdmin(mView.getContext());
        int state = wifiAdmin.checkState(mView.getContext());
        if (state == 1) {//WiFi未开启
            mView.toastError(R.string.wifi_no_open);
        } else
        if (state == 2) {//WiFi正在开启
            mView.toastError(R.string.wifi_opening);
        } else if (state == 3) {//WiFi已开启
            String nameStr = wifiAdmin.getSSID();
            if (!nameStr.contains("DGNS-GH")) {
                mView.toastError(R.string.connect_base_WIFI);
            } else {
                if (type == 1) {//测量模式
                    mView.showLoading(R.string.connecting);
                    // Marks the base link as the last one requested, so the aircraft-style success
                    // message is not shown for it.
                    isTempCenterMode = true;
                    //连接信标
                    Intent fIntent = new Intent("BUSINESS_CONNECT_OFFLINE_BASE");
                    Bundle fParameter = new Bundle();
                    fIntent.putExtra("parameter", fParameter);
                    BackgroundMessage.sendBroadcast(fIntent);
                }
            }
        } else {
            mView.toastError(R.string.connect_error);
        }
    }

    @Override
    public void loadEditLand(LandDetailInfo editLand) {
        mView.getMapHelper().loadEditLand(editLand);
    }

    /**
     * Pass-throughs exposing the map helper's drawing and land state as Bundles.
     */
    @Override
    public Bundle getDrawMapStatus() {
        return mView.getMapHelper().getDrawMapStatus();
    }

    /**
     * Resets the map angle before pinch rotation is turned off, so the map is not left tilted.
     */
    @Override
    public void setRotateByPinch(boolean rotateByPinch) {
        if (!rotateByPinch)
            mView.resetAngle();
        mView.getMapHelper().setRotateByPinch(rotateByPinch);
    }

    @Override
    public Bundle getDrawLandStatus() {
        return mView.getMapHelper().getDrawLandStatus();
    }

    @Override
    public LatLongAlt getSelectedPoint() {
        return mView.getMapHelper().getSelectedPoint();
    }

    @Override
    public void editPoint(LatLongAlt latLongAlt) {
        mView.getMapHelper().editPoint(latLongAlt);
    }

    /**
     * Bundles the latest telemetry and the chosen aircraft; either may be null before a connect or
     * before the first telemetry arrives.
     */
    @Override
    public Bundle getConnectUavItem() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("currentInfo", flightCurrentInfo);
        bundle.putSerializable("selectedFlightInfo", connectItem);
        return bundle;
    }

    /**
     * Starts a manual case-to-base link: the same radio id is sent as both baseRadioId and iccid,
     * with isManual set and the fixed module byte. The loading dialog is closed by any of the four
     * CASE_LINK_BASE replies.
     */
    @Override
    public void match(String radioId) {
        mView.showLoading(R.string.setting);
        Intent fIntent = new Intent("BUSINESS_RTK_CASE_LINK_BASE");
        Bundle fParameter = new Bundle();
        fParameter.putString("baseRadioId", radioId);
        fParameter.putString("iccid", radioId);
        fParameter.putBoolean("isManual", true);
        fParameter.putByte("module", (byte) -87);
        fIntent.putExtra("parameter", fParameter);
        BackgroundMessage.sendBroadcast(fIntent);
    }

    /**
     * Pass-through; the boolean comes straight from the map helper.
     */
    @Override
    public boolean setSinglePointBarrier(int mapType, List<LatLongAlt> list, LatLongAlt ctLatlng, float radius) {
        return mView.getMapHelper().setSinglePointBarrier(mapType, list, ctLatlng, radius);
    }

    /**
     * Returns the current position from the mode's source without adding it anywhere, using the
     * same projection, work-status parse and type mapping as the confirm methods. It returns null
     * when the source has no data or the mode has no branch.
     */
    public LatLongAlt getTmpLatLng() {
        LatLongAlt latLongAlt = null;
        if (MODE == 0||MODE == 4||MODE == 6) {//点位(普通模式)(编辑地块模式)(手环模式)
            //取地图中心点
            Point mapCenter = mView.getMapView().getCenter();
            if (mapCenter != null && mapCenter.isValid()) {
                mapCenter = (Point) GeometryEngine.project(mapCenter,
                        SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10),
                        SpatialReference.create(SpatialReference.WKID_WGS84));
                latLongAlt = new LatLongAlt(new Point(mapCenter.getX(), mapCenter.getY()), LatLongAlt.LOCATION_TYPE.GAODE);
            }
        } else if (MODE == 1) {//点位(RTK模式)
            BaseCurrentInfo baseInfo = mView.getMapHelper().getCurrentCaseInfo();
            if (baseInfo != null) {
                latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(baseInfo.getLongtitude(), baseInfo.getLatitude()));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
                int cfStatus = 0;//0:GPS 1:星站 2:千寻
                String str = baseInfo.getWorkStatus();
                if (!TextUtils.isEmpty(str) && str.length() == 16) {
                    int param = Integer.parseInt(String.valueOf(str.charAt(15)));//差分数据源: 0-未使用 1-DataLink
                    int param2 = Integer.parseInt(String.valueOf(str.charAt(14)));//千寻信号差分数据源采用的第2位：0 否 1 是
                    if (param2 == 1 && param == 0) cfStatus = 2;
                    if (param2 == 0 && param == 1) cfStatus = 1;
                }
                if (cfStatus == 0) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.GPS);
                } else if (cfStatus == 1) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.EFY_BASE);
                } else if (cfStatus == 2) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.QIANXUN);
                }
            }
        } else if (MODE == 2) {//点位(飞机模式)
            UavCurrentInfo uavInfo = mView.getMapHelper().getCurrentFlightInfo();
            if (uavInfo != null) {
                latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(uavInfo.getMylocation().getLongtitude(), uavInfo.getMylocation().getLatitude()));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
                // Same correction-source mapping as the aircraft barrier branch, not the fixed
                // type used for aircraft boundary points.
                if (uavInfo.getCfSrouce() == 0) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.GPS);
                } else if (uavInfo.getCfSrouce() == 1) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.EFY_BASE);
                } else if(uavInfo.getCfSrouce() == 2){
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.QIANXUN);
                }
            }
        } else if (MODE == 3) {//点位(手环模式)
            BsdData bsdData = mView.getMapHelper().getCurrentBsdData();
            if (bsdData != null) {
                latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(bsdData.getLongitude(), bsdData.getLatitude()));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
                if (bsdData.getType() == 0) {
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.GPS);
                } else
                if (bsdData.getType() == 1) {//千寻
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.QIANXUN);
                } else
                if (bsdData.getType() == 2) {//星站
                    latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.EFY_BASE);
                }
            }
        } else if (MODE == 5) {//点位(千寻模式)
            GPSInfo qianxunData = mView.getMapHelper().getCurrentQianxunData();
            if (qianxunData != null) {
                latLongAlt = new LatLongAlt();
                latLongAlt.setPoint(new Point(Double.parseDouble(qianxunData.Longitude) , Double.parseDouble(qianxunData.Latitude)));
                latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
            }
        }
        return latLongAlt;
    }

    /**
     * Turns Wi-Fi off first, then switches the background RTCM mode with type 1 and clears the
     * offline status on the view.
     */
    @Override
    public void setRtcmOff() {
        setWifiEnable(false);
        Intent intent2 = new Intent("BSD_SWITCH_RTCM_MODE");
        Bundle parameter2 = new Bundle();
        parameter2.putInt("type", 1);
        intent2.putExtra("parameter", parameter2);
        BackgroundMessage.sendBroadcast(intent2);

        mView.setOfflineStatus(false);
    }

    /**
     * Type 2 counterpart of setRtcmOff; sent only after a centre match succeeds.
     */
    private void switchBaseMode() {
        Intent intent2 = new Intent("BSD_SWITCH_RTCM_MODE");
        Bundle parameter2 = new Bundle();
        parameter2.putInt("type", 2);
        intent2.putExtra("parameter", parameter2);
        BackgroundMessage.sendBroadcast(intent2);
    }

    /**
     * No effect when the view is gone; otherwise it calls the system WifiManager directly.
     */
    public void setWifiEnable(boolean enable) {
        if (mView != null) {
            WifiManager mWifiManager = (WifiManager) mView.getContext().getSystemService(Context.WIFI_SERVICE);
            mWifiManager.setWifiEnabled(enable);
        }
    }

    /**
     * Only stops the speech manager's aircraft loop; handler posts and the receiver are left as
     * they are.
     */
    @Override
    public void onDestroy() {
        mView.getTTSManager().stopUavLooper();
    }

    @Override
    public int getMode() {
        return MODE;
    }

    /**
     * Same synchronous query as getOfflineStatus, but for the offline aircraft link.
     */
    @Override
    public boolean getOfflineUavStatus() {
        boolean status = false;
        Intent intent1 = new Intent("ATTRIBUTE_GET_OFFLINE_UAV_STATUS");
        Bundle parameter1 = new Bundle();
        intent1.putExtra("parameter", parameter1);
        if (mView != null) {
            Bundle bundle1 = mView.getAttribute(intent1);
            if (bundle1 != null) {
                //获取状态
                status = bundle1.getBoolean("isOpen");
            }
        }
        return status;
    }

    /**
     * Pass-through: the flag is shown directly as the view's offline status.
     */
    @Override
    public void loadUavStatus(boolean isDisable) {
        mView.setOfflineStatus(isDisable);
    }
}
