/*
 * Drives the in-flight work map screen: it turns background broadcasts about aircraft, base
 * stations, phone location and offline links into map updates, toasts, speech and danger dialogs
 * on the view. It is also the presenter behind the view's buttons, sending configuration
 * broadcasts and checking the aircraft link and the Wi-Fi network first. One BroadcastReceiver,
 * exposed with its IntentFilter for the caller to register, updates the shared state: the
 * per-aircraft cache keyed by iccid, the aircraft list and the selected iccid. Map redraws are
 * queued as Runnables on a Handler, so they run on the thread that built the presenter. start()
 * and onDestroy() start and stop the view's aircraft speech looper.
 */
package org.solvotro.finixview.work.map.inmap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.businessmoudle.module.base.data.BaseSnItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.businessmoudle.module.uav.alarm.OperateRecord;
import app.tech.efy.businessmoudle.module.uav.alarm.UavAlarm;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.utils.LogFileUtils;
import app.tech.efy.businessmoudle.utils.ModuleStatusMap;
import app.tech.efy.businessmoudle.utils.SharePreferencesUtils;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.mylibrary.mathUtils.coordinate.Coordinate;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.polygon.Polygon;

import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;
import com.pop.android.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.dialog.RecordDataDialog;
import org.solvotro.finixview.debug.items.FangDi;
import org.solvotro.finixview.draw.land.SaveLandManager;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.WifiAdmin;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.WorkAgency;
import org.solvotro.finixview.work.helper.FengmingSound;
import org.solvotro.finixview.work.securitypolicy.Danger;
import org.solvotro.finixview.work.securitypolicy.DangerType;
import org.solvotro.finixview.work.securitypolicy.SecurityPolicyDialog;

import timber.log.Timber;

/**
 * Presenter half of the work-map contract; it holds no views itself and reaches the map, activity
 * and application only through mView.
 */
public class WorkInMapPresenter implements WorkInMapContract.Presenter {
    /**
     * Static, so the selected aircraft is shared by every presenter instance and survives a new
     * presenter being built; null or empty means nothing is selected, and the configure actions
     * then do nothing or report an error.
     */
    private static String selectedIccid;
    private final WorkInMapContract.View mView;
    /**
     * Static and filled once in the static block below, so every instance hands out the same
     * filter object from getFilter().
     */
    private static IntentFilter mFilter = new IntentFilter();
    private BaseSnItem mBaseSnItem;
    private LatLon myLocLatlon;
    /**
     * Latest telemetry, alarms, last record and module status per aircraft, keyed by iccid; each
     * EVENT_FLIGHT_CURRENT_DATA packet replaces the whole entry, and the getters below read from
     * it and return null for unknown iccids.
     */
    private Map<String, UavAllInfo> map = new HashMap<>();
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the presenter; every map update posted through it runs there, not on the broadcast
     * delivery path.
     */
    private final Handler mHandler = new Handler();
    private List<BaseListItem> landListInfo = new ArrayList<BaseListItem>();
    private List<BaseListItem> baseListInfo = new ArrayList<BaseListItem>();
    private BaseStaticInfo baseInfo = null;
    private BaseCurrentInfo baseCurrentInfo = null;
    /**
     * Set to true only when connectOffline starts a mode 2 connection; while true,
     * EVENT_OFFLINE_CONNECT_SUCCESS is ignored and the view reacts only to
     * EVENT_OFFLINE_CENTER_MATCH_SUCCESS.
     */
    private boolean isTempCenterMode = false;

    static {
        // Every action added here has a matching case in mReceiver's switch; an action added here
        // without a case is received and silently dropped.
        mFilter.addAction("EVENT_BT_MSG_TIME_OUT");//超时
        mFilter.addAction("Test");//测试
        mFilter.addAction("EVENT_LOCATION");//手机定位数据
        mFilter.addAction("EVENT_CHOOSE_CLOUD_UAV");//无人机云端查询结果
        mFilter.addAction("EVENT_OFFLINE_UAV");//设置离线无人机链接成功
        mFilter.addAction("EVENT_OFFLINE_CONNECT_SUCCESS");//离线连接成功
        mFilter.addAction("EVENT_OFFLINE_CONNECT_ERROR");//离线连接失败
        mFilter.addAction("EVENT_OFFLINE_CENTER_MATCH_SUCCESS");//离线匹配成功
        mFilter.addAction("EVENT_GET_MY_TEAM_FLIGHT_ERROR");//获取设备列表失败
        mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");//飞机的高频数据
        mFilter.addAction("EVENT_FLIGHT_CONNECT_SUCCESS");//飞机链接成功
        mFilter.addAction("EVENT_FLIGHT_CONNECT_ERROR");//飞机链接失败
        mFilter.addAction("EVENT_RTK_BASE_HEART_DATA");//基站的高频数据
        mFilter.addAction("EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS");//飞机基站链接成功
        mFilter.addAction("EVENT_CONFIGURE_PUM_TEST_SUCCESS");//-----水泵测试成功
        mFilter.addAction("EVENT_CONFIGURE_PUM_TEST_ERR");//-----水泵测试失败
        mFilter.addAction("EVENT_CONFIGURE_AVOID_ENABLE_SUCCESS");//设置成功
        mFilter.addAction("EVENT_CONFIGURE_AVOID_ENABLE_ERROR");//设置失败
        mFilter.addAction("EVENT_INNER_SWITCH_SELECTED_BASE");//更新选择基站的动作
        mFilter.addAction("EVENT_WORK_HOME_ROUTE");//返航轨迹
    }
    Map<String, Boolean> heightErrorMap = new HashMap<>();
    Map<String, Boolean> radarErrorMap = new HashMap<>();
    /**
     * Single entry point for background events; each case reads its own extra key ("Bundle",
     * "parameter", "selectedBase"), so a sender must use the key its case expects.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "Test":
                    break;
                case "EVENT_LOCATION":
                    // Only latitude and longitude reach the map; the field is overwritten and the
                    // redraw is posted, so when several fixes arrive before the Handler runs, the
                    // map shows the newest one.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    double lat = bundle.getDouble("gps_latitude");
                    double lon = bundle.getDouble("gps_longtitude");
                    double accuracy = bundle.getDouble("accuracy");
                    int mSatellites = (int) bundle.getDouble("satellites");
                    myLocLatlon = new LatLon(lat, lon);
                    WorkInMapPresenter.this.postMyLocationUpdate();
                    break;
                case "EVENT_RTK_BASE_HEART_DATA":
                    Bundle baseBundle = intent.getBundleExtra("Bundle");
                    // Keeps only the newest base packet; the posted Runnable reads mBaseSnItem
                    // when it runs, not when it was posted.
                    mBaseSnItem = (BaseSnItem) baseBundle.getSerializable("data");
                    postBaseSelectedDataUpdate();
                    break;
                case "EVENT_CHOOSE_CLOUD_UAV":
                    Log.i("12345", "EVENT_BASE_NEARBY_SUCCESS");
                    List<ReceiveUavs.ReceiveUavItem> list = (List<ReceiveUavs.ReceiveUavItem>) intent.getSerializableExtra("selectedBase");

                    // The cloud result replaces the whole aircraft list rather than merging with
                    // it, so entries appended by EVENT_OFFLINE_UAV are dropped here.
                    uavListInfo.clear();
                    uavListInfo.addAll(list);
                    postFlightListUpdate();
                    mView.getMapHelper().setFlightList(list);
                    // Re-applies the current selection against the new list so the M/H mode and
                    // the detail panels follow the selected aircraft's type and cached data in the
                    // fresh list.
                    setSelectedIccid(selectedIccid);
                    ((BasFarmApplication) mView.getActivity().getApplication()).setConnectFlight(list);
                    break;
                case "EVENT_OFFLINE_UAV"://设置离线无人机连接成功
                    Bundle offlineBundle = intent.getBundleExtra("parameter");
                    if (offlineBundle != null) {
                        ReceiveUavs.ReceiveUavItem connectedItem = (ReceiveUavs.ReceiveUavItem) offlineBundle.getSerializable("uav");
                        // Appends without checking for an existing entry with the same iccid; with
                        // duplicates, indexUav returns the later one.
                        uavListInfo.add(connectedItem);
                        mView.getMapHelper().addFlight(connectedItem);
                        ((BasFarmApplication) mView.getActivity().getApplication()).setConnectOfflineFlight(connectedItem);
                    }
                    break;
                case "EVENT_OFFLINE_CONNECT_SUCCESS"://离线连接成功
                    // In a mode 2 connection the link alone is not reported; the view waits for
                    // the center-match event below, which runs the same four calls.
                    if (!isTempCenterMode) {
                        mView.hideLoading();
                        mView.toast(R.string.wait_uav_data);
                        mView.speakNormal(R.string.wait_uav_data);
                        mView.setOfflineStatus(true);
                    }
                    break;
                case "EVENT_OFFLINE_CENTER_MATCH_SUCCESS"://离线匹配成功
                    mView.hideLoading();
                    mView.toast(R.string.wait_uav_data);
                    mView.speakNormal(R.string.wait_uav_data);
                    mView.setOfflineStatus(true);
                    break;
                case "EVENT_OFFLINE_CONNECT_ERROR"://离线连接失败
                    Bundle offlineFailBundle = intent.getBundleExtra("Bundle");
                    if (offlineFailBundle != null) {
                        mView.setOfflineStatus(false);
                        int state = offlineFailBundle.getInt("errno");
                        mView.hideLoading();
                        // Codes 22 to 25 each map to a string that is both shown and spoken; any
                        // other errno only hides the loading and sets the offline status to false,
                        // with no message.
                        switch (state) {
                            case 22:
                                mView.toastError(R.string.connectError);
                                mView.speakNormal(R.string.connectError);
                                break;
                            case 23:
                                mView.toastError(R.string.connectError);
                                mView.speakNormal(R.string.connectError);
                                break;
                            case 24: //已从飞机断开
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
                case "EVENT_GET_MY_TEAM_FLIGHT_ERROR"://获取设备失败
                    break;
                case "EVENT_FLIGHT_CURRENT_DATA"://某一个飞机 高频数据
                    Bundle carBundle = intent.getBundleExtra("Bundle");
                    if (carBundle != null && mView != null) {
                        String iccid = carBundle.getString("iccid");
                        UavCurrentInfo uavInfo = (UavCurrentInfo) carBundle.getSerializable("data");
                        ArrayList<UavAlarm> alarmsList = (ArrayList<UavAlarm>) carBundle.getSerializable("alarm");
                        FangDi.record(uavInfo, alarmsList);

                        // The three thresholds are stored only when at least one is non-zero, so
                        // an all-zero packet keeps the values from the last packet that carried
                        // any; the go-home distance below is stored on every packet.
                        if (uavInfo.getThresholdHeight() != 0 || uavInfo.getThresholdDistance() != 0 || uavInfo.getGoHomeHeight() != 0) {
                            Log.v("uavlowhz", "height : " + uavInfo.getThresholdHeight() + ";distance : " + uavInfo.getThresholdDistance()
                                    + ";gohomeheight : " + uavInfo.getGoHomeHeight());
                            WorkAgency.setHeightThreshold(iccid, uavInfo.getThresholdHeight());
                            WorkAgency.setDistanceThreshold(iccid, uavInfo.getThresholdDistance());
                            WorkAgency.setGoHomeHeight(iccid, uavInfo.getGoHomeHeight());
                        }
                        WorkAgency.setGoHomeDistance(iccid, uavInfo.getTakeoffDistance());
                        ModuleStatusMap moduleAccessStatus = (ModuleStatusMap) carBundle.getSerializable("moduleStatus");

                        String event = carBundle.getString("record");
                        // Replaces the whole entry, so a packet with a null alarm list or module
                        // status also clears what the previous packet held for this aircraft.
                        map.put(iccid, new UavAllInfo(event, alarmsList, uavInfo, moduleAccessStatus));
                        // Only the latest packet is kept here. Each packet posts its own map
                        // update with the values it carried, so every aircraft is drawn.
                        currentInfo = carBundle;
                        // Copies into finals so the Runnable draws this packet's values even after
                        // later packets change currentInfo.
                        final String updateIccid = iccid;
                        final UavCurrentInfo updateInfo = uavInfo;
                        mHandler.post(new Runnable() {
                            public void run() {
                                mView.getMapHelper().updateFlight(updateIccid, updateInfo);
                            }
                        });
                        // Every aircraft updates the cache and the map, but only the selected one
                        // drives the detail panels, the beeper and the voice prompts.
                        if (iccid.equals(selectedIccid)) {
                            mView.showUavExtData(uavInfo, event);
                            mView.showMoreObstData(moduleAccessStatus, uavInfo.isObstEnable());
                            mView.showAlarmData(alarmsList);
                            handleFengming(alarmsList);
                            speakOperate(carBundle);
                        }

                        // The stop-flag danger check runs only on new firmware, with altitude
                        // origin 1 and mode 14 together; other packets leave radarErrorMap as it
                        // was.
                        boolean isOldPlatform = !WorkAgency.isNewFirmWare(iccid);
                        if (!isOldPlatform) {
                            boolean altOrigin = uavInfo.getAltOrigin() == 1 ? true : false;
                            boolean uavMode = uavInfo.getMode() == 14;
                            if (altOrigin && uavMode) {
                                Log.v("stop", "" + uavInfo.getStopflag());
                                if (uavInfo.getStopflag() == 1) {  //障碍
                                    FangDi.record(context.getString(R.string.popup_danger_window));
                                    // radarErrorMap is a per-aircraft latch: the first packet with
                                    // stop flag 1 raises one danger, later packets with flag 1 do
                                    // nothing until a packet with flag 0 removes the entry.
                                    if (radarErrorMap.get(iccid) == null) {
                                        radarErrorMap.put(iccid, true);
                                        Danger danger = new Danger(System.currentTimeMillis(), DangerType.GROUNDFAILURE, iccid);
                                        if (hasDanger()) {
                                            // When the dialog for this danger is already showing,
                                            // the danger is queued on it and the break leaves the
                                            // whole switch, so the dialog is not shown a second
                                            // time.
                                            if (SecurityPolicyDialog
                                                    .getInstence(danger)
                                                    .isDialogVisible()) {
                                                SecurityPolicyDialog.getInstence(danger).addDanger(danger);
                                                break;
                                            }
                                            // Shows the dialog through the activity's support
                                            // FragmentManager, so the view's activity must be a
                                            // FragmentActivity here; setVisible then marks it as
                                            // showing for the visibility check above.
                                            SecurityPolicyDialog.getInstence(danger).show(((FragmentActivity) mView.getActivity()).getSupportFragmentManager());
                                            SecurityPolicyDialog
                                                    .getInstence(danger)
                                                    .setVisible();
                                        }
                                    }
                                } else if (uavInfo.getStopflag() == 0) {  //无障碍
                                    // Clearing the latch lets the next stop flag of 1 from this
                                    // aircraft raise a new danger.
                                    radarErrorMap.remove(iccid);
                                }
                            }
                        }
                    }
                    break;
                case "EVENT_FLIGHT_CONNECT_ERROR":
                    break;
                case "EVENT_FLIGHT_CONNECT_SUCCESS":
                    break;
                case "EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS": {
                    mView.toast(R.string.match_success);
                    mView.speakNormal(R.string.match_success);
                    break;
                }
                case "EVENT_CONFIGURE_PUM_TEST_ERR": {
                    mView.hideLoading();
                    mView.toastError(R.string.send_error);
                    mView.speakNormal(R.string.send_error);
                    break;
                }
                case "EVENT_CONFIGURE_PUM_TEST_SUCCESS": {
                    mView.hideLoading();
                    break;
                }
                case "EVENT_INNER_SWITCH_SELECTED_BASE": {
                    // The iccid here names a base, not an aircraft; the null checks let the event
                    // arrive before or after the view's map helper exists.
                    String iccid = intent.getStringExtra("selectedBase");
                    if (mView != null) {
                        if (null != mView.getMapHelper()) {
                            mView.getMapHelper().setBaseId(iccid);
                        }
                    }
                    break;
                }
                case "EVENT_CONFIGURE_AVOID_ENABLE_SUCCESS": {
                    mView.hideLoading();
                    mView.toast(R.string.set_success);
                    mView.speakNormal(R.string.set_success);
                    break;
                }
                case "EVENT_CONFIGURE_AVOID_ENABLE_ERROR": {
                    mView.hideLoading();
                    mView.toastError(R.string.set_error);
                    mView.speakNormal(R.string.set_error);
                    break;
                }
                case "EVENT_WORK_HOME_ROUTE": {
                    Bundle routeBundle = intent.getBundleExtra("Bundle");
                    // Draws the return route for the iccid given in the event, whether or not that
                    // aircraft is selected.
                    String iccid = routeBundle.getString("iccid");
                    List<LatLon> list1 = (List<LatLon>) routeBundle.getSerializable("data");
                    mView.getMapHelper().loadGoHomeRoute(iccid, list1);
                    break;
                }
                case "EVENT_BT_MSG_TIME_OUT":
                    // Marks the Bluetooth link as down in WorkAgency before the view reacts.
                    WorkAgency.setIsBtConnected(false);
                    mView.onBtMsgTimeOut();
                    break;
            }
        }
    };
    /**
     * Counter for the mid-range beeper case; starting at -1 makes the first increment reach 0, so
     * the first mid-range packet starts the sound at once.
     */
    int shortCount = -1;

    /**
     * Registers itself on the view straight away, so the view must be non-null and ready to accept
     * a presenter when this runs.
     */
    public WorkInMapPresenter(WorkInMapContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Looks for alarm id 29 and uses its priority; with none in the list the value stays
     * Integer.MAX_VALUE and the sound is stopped. Priority 150 stops the sound, 90 restarts it
     * with start(false) on every seventh such packet, and 40 restarts it with start(true) on every
     * packet.
     */
    private void handleFengming(ArrayList<UavAlarm> alarmsList) {
        int frequent = Integer.MAX_VALUE;
        for (UavAlarm alarm : alarmsList) {
            if (alarm.getId() == 29) {
                frequent = alarm.getPriority();
                break;
            }
        }
        // Example: shortCount -1 becomes 0 on the first packet with priority 90, and 0 % 7 == 0
        // restarts the sound; packets two to seven leave it as is, and the eighth (count 7)
        // restarts it again. The counter is never reset, so this cycle carries on across
        // selections.
        if (frequent > 120) {
            FengmingSound.getInstance(mView.getActivity().getApplication()).stop();
        } else if (frequent > 60) {
            shortCount++;
            if (shortCount % 7 == 0) {
                FengmingSound.getInstance(mView.getActivity().getApplication()).stop();
                FengmingSound.getInstance(mView.getActivity().getApplication()).start(false);
            }
        } else {
            FengmingSound.getInstance(mView.getActivity().getApplication()).stop();
            FengmingSound.getInstance(mView.getActivity().getApplication()).start(true);
        }
    }

    private boolean hasDanger() {
        return true;
    }

    private void speakOperate(Bundle carBundle) {
        // Speaks each record flagged for broadcast, in list order; a missing or empty list says
        // nothing.
        List<OperateRecord> voicellist = (List<OperateRecord>) carBundle.getSerializable("voicelist");
        if (voicellist != null && voicellist.size() > 0) {
            for (OperateRecord record : voicellist) {
                if (record.isVoiceBroadcast()) {
                    mView.speakNormal(record.getContent());
                }
            }
        }
    }


    private void postFlightCurrentInfoUpdate() {
        mHandler.post(mUpdateFlightCurrentInfoMap);
    }

    private void postFlightListUpdate() {
        // Waits 500 ms before queuing the list Runnable instead of posting it at once.
        mHandler.postDelayed(mUpdateFlightListMap, 500);
    }

    private void postBaseSelectedDataUpdate() {
        mHandler.post(mUpdateBaseSelectedMap);
    }

    @Override
    public void start() {
        // Gives the map helper the base held by the application's selected-base proxy before any
        // heart packet arrives, then starts the aircraft speech looper that onDestroy stops.
        BasFarmApplication app = (BasFarmApplication) mView.getActivity().getApplication();
        BaseSnItem item = app.getBaseSelectedProxy().getData();
        mView.getMapHelper().setBaseSnItem(item);
        this.mView.getTTSManager().startUavLooper();

        if (getOfflineStatus()) {
            mView.setOfflineStatus(true);
        } else {
            mView.setOfflineStatus(false);
        }
    }

    @Override
    public boolean getOfflineStatus() {
        // Asks the background side synchronously through the view; returns false when the view or
        // the reply bundle is null.
        Intent intent = new Intent("ATTRIBUTE_GET_OFFLINE_UAV_STATUS");
        Bundle bundle = new Bundle();
        intent.putExtra("parameter", bundle);
        boolean isOffline = false;
        if (mView != null) {
            Bundle isOfflineBundle = mView.getAttribute(intent);
            if (isOfflineBundle != null) {
                isOffline = isOfflineBundle.getBoolean("isOpen");
            }
        }
        return isOffline;
    }

    @Override
    public void startTest() {
        // Does nothing without a selected aircraft; the loading shown here is hidden by the
        // receiver's EVENT_CONFIGURE_PUM_TEST_SUCCESS and EVENT_CONFIGURE_PUM_TEST_ERR cases.
        if (!TextUtils.isEmpty(selectedIccid)) {
            mView.showLoading(R.string.setting);
            Intent intent = new Intent("CONFIGRE_PUM_TEST");
            Bundle bundle = new Bundle();
            bundle.putString("iccid", selectedIccid);
            bundle.putShort("state", (short) 1);
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    @Override
    public void startEnable(boolean isEnable) {
        if (!TextUtils.isEmpty(selectedIccid)) {
            mView.showLoading(R.string.setting);
            Intent intent = new Intent("CONFIGRE_OBST_PARAMS_ENABLE");
            Bundle bundle = new Bundle();
            bundle.putString("iccid", selectedIccid);
            // The switch travels as a short, 1 to enable and 0 to disable; the receiver's
            // EVENT_CONFIGURE_AVOID_ENABLE_SUCCESS and _ERROR cases hide the loading.
            bundle.putShort("state", isEnable ? (short) 1 : (short) 0);
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    @Override
    public void operateWaterTest() {
        if (!TextUtils.isEmpty(selectedIccid)) {
            // Opens the warning only when the selected aircraft has a cache entry with non-null
            // info that reports online; each failing step shows and speaks the same no-connection
            // message.
            if (map.get(selectedIccid) != null) {
                UavCurrentInfo info = map.get(selectedIccid).getUavCurrentInfo();
                if (info != null && info.isUavOnline()) {
                    mView.showWaterTestWarn();
                } else {
                    mView.toastError(R.string.no_connect_set);
                    mView.speakNormal(R.string.no_connect_set);
                }
            } else {
                mView.toastError(R.string.no_connect_set);
                mView.speakNormal(R.string.no_connect_set);
            }
        } else {
            mView.toastError(R.string.no_connect_set);
            mView.speakNormal(R.string.no_connect_set);
        }
    }

    @Override
    public void operateObst() {
        if (!TextUtils.isEmpty(selectedIccid)) {
            // Same three checks as operateWaterTest, opening the obstacle-enable dialog instead.
            if (map.get(selectedIccid) != null) {
                UavCurrentInfo info = map.get(selectedIccid).getUavCurrentInfo();
                if (info != null && info.isUavOnline()) {
                    mView.showObstEnable();
                } else {
                    mView.toastError(R.string.no_connect_set);
                    mView.speakNormal(R.string.no_connect_set);
                }
            } else {
                mView.toastError(R.string.no_connect_set);
                mView.speakNormal(R.string.no_connect_set);
            }
        } else {
            mView.toastError(R.string.no_connect_set);
            mView.speakNormal(R.string.no_connect_set);
        }
    }

    @Override
    public void showEvent() {
        // Shows the record log only for an aircraft that the background lists among its current
        // iccids; otherwise nothing happens.
        if (selectedIccid != null) {
            Intent intentName = new Intent("ATTRIBUTE_GET_CURRENT_ICCID");
            Bundle parameter = new Bundle();
            intentName.putExtra("parameter", parameter);
            mView.getBackgroundAttribute();
            Bundle iccidBundle = BackgroundAttribute.getAttribute(intentName);
            List<String> mIccidList = (List<String>) iccidBundle.getSerializable("data");
            if (mIccidList != null) {
                if (mIccidList.contains(selectedIccid)) {
                    // The record time for the log file is stored in shared preferences under the
                    // iccid itself and turned into a string before the file read.
                    String recordTime = String.valueOf(SharePreferencesUtils.getParameter(mView.getContext(), selectedIccid));
                    List<String> mRecords = LogFileUtils.readLogToDiskAsStringList(selectedIccid, recordTime);
                    RecordDataDialog recordDataDialog = new RecordDataDialog(mView.getContext(), mRecords);
                    recordDataDialog.show();
                }
            }
        }
    }

    @Override
    public void setSingleLineMode(boolean isSingle) {
        mView.getMapHelper().setSingleLineMode(isSingle);
    }

    @Override
    public void setShouldSingleShow(boolean isShouldSingleShow) {
        mView.getMapHelper().setShouldSingleShow(isShouldSingleShow);
    }

    @Override
    public void loadGoHomeRoute(String iccid, List<LatLon> list) {
        mView.getMapHelper().loadGoHomeRoute(iccid, list);
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    /**
     * 更新地图上选中基站的位置
     */
    private Runnable mUpdateBaseSelectedMap = new Runnable() {
        // Reads mBaseSnItem when it runs, so several heart packets queued before it draw only the
        // newest base position.
        public void run() {
            if (mBaseSnItem != null) {
                mView.getMapHelper().updateBaseSelectedLoc(mBaseSnItem);
            }
        }
    };

    /**
     * 更新地图上手机的位置
     */
    private Runnable mUpdateMyLocMap = new Runnable() {
        public void run() {
            if (myLocLatlon != null) {
                mView.getMapHelper().updateLoc(myLocLatlon);
            }
        }
    };

    /**
     * 更新地图上的基站信息
     */
    private Runnable mUpdateBaseInfoMap = new Runnable() {
        public void run() {
            if (baseListInfo != null) {
                mView.getMapHelper().updateBase(WorkInMapPresenter.this.baseInfo);
            }
        }
    };

    /**
     * 更新地图上的基站实时信息
     */
    private Runnable mUpdateBaseCurrentInfoMap = new Runnable() {
        public void run() {
            if (baseCurrentInfo != null) {
                mView.getMapHelper().updateBase(WorkInMapPresenter.this.baseCurrentInfo);
            }
        }
    };

    private Runnable mUpdateFlightListMap = new Runnable() {
        public void run() {
            if (uavListInfo != null) {
            }
        }
    };

    /**
     * 接收到更新地图上的飞机位置信息 Update平台飞机位置信息
     */
    private Runnable mUpdateFlightCurrentInfoMap = new Runnable() {
        // Reads currentInfo at run time, so it draws whichever flight packet arrived last, not the
        // packet current when it was posted.
        public void run() {
            if (WorkInMapPresenter.this.currentInfo != null) {
                String iccid = WorkInMapPresenter.this.currentInfo.getString("iccid");
                UavCurrentInfo info = (UavCurrentInfo) WorkInMapPresenter.this.currentInfo.getSerializable("data");
                mView.getMapHelper().updateFlight(iccid, info);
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

    private boolean isFirstIn = true;
    /**
     * Aircraft list replaced by the cloud event and appended to by the offline event; indexUav and
     * setSelectedIccid look up aircraft type in it.
     */
    private List<ReceiveUavs.ReceiveUavItem> uavListInfo = new ArrayList<ReceiveUavs.ReceiveUavItem>();
    /**
     * Last EVENT_FLIGHT_CURRENT_DATA bundle received, for any aircraft.
     */
    private Bundle currentInfo = null;


    /**
     * Posts the location redraw through the Handler rather than drawing directly.
     */
    public final void postMyLocationUpdate() {
        mHandler.post(mUpdateMyLocMap);
    }

    @Override
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    @Override
    public void clearAllBoundPoint(boolean isBorder) {
        mView.getMapHelper().clearAllBoundPoint(isBorder);
    }

    @Override
    public void loadLand(Lands.LandItem selectedItem) {
        mView.getMapHelper().loadLand(selectedItem);
    }

    @Override
    public void clearAllMapMarker() {
        mView.getMapHelper().clearAllMapMarker();
    }

    @Override
    public void clearPath() {
        mView.getMapHelper().clearFlightPath();
    }

    @Override
    public void setSelectedIccid(String iccid) {
        // Stops the beeper first so an alarm sound from the previously selected aircraft does not
        // carry over to the new one.
        FengmingSound.getInstance(mView.getActivity().getApplication()).stop();
        selectedIccid = iccid;
        mView.getMapHelper().selectFlight(selectedIccid);
        if (uavListInfo != null) {
            int index = indexUav(selectedIccid);
            if (index != -1) {
                int uavType = uavListInfo.get(index).getType();
                // Type 0 switches the view to M mode and any other type to H mode; an iccid absent
                // from the list leaves the mode unchanged.
                if (uavType == 0) {
                    Log.i("12345", "set_M");
                    mView.setMmode();
                } else {
                    Log.i("12345", "set_H");
                    mView.setHmode();
                }
            }
            // Fills the panels at once from the cache so the view does not wait for the next
            // packet; with no cache entry or null info the panels are cleared with null data and
            // an empty event.
            if (map.get(selectedIccid) != null) {
                UavCurrentInfo info = map.get(selectedIccid).getUavCurrentInfo();
                String event = map.get(selectedIccid).getLastRecord();
                ArrayList<UavAlarm> mAlarmList = map.get(selectedIccid).getAlarms();
                if (info != null) {
                    mView.showUavExtData(info, event);
                    mView.showAlarmData(mAlarmList);
                } else {
                    mView.showUavExtData(null, "");
                    mView.showAlarmData(null);
                }
            } else {
                mView.showUavExtData(null, "");
                mView.showAlarmData(null);
            }
        }
        if (selectedIccid != null) {
            // Asks the background for the last record of every aircraft and shows the one for the
            // selection only when it is non-empty.
            Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_UAV_LASTRECORD");
            Bundle bundle = new Bundle();
            intent.putExtra("parameter", bundle);
            Bundle iccidBundle = mView.getAttribute(intent);
            if (iccidBundle != null) {
                Map<String, String> mIccidList = (HashMap<String, String>) iccidBundle.getSerializable("data");
                if (mIccidList != null) {
                    String event = mIccidList.get(selectedIccid);
                    if (!TextUtils.isEmpty(event)) {
                        mView.showEvent(event);
                    }
                }
            }
        }
    }

    @Override
    public void loadLandWithLine() {
        mView.getMapHelper().loadLandAndAllRoute();
    }

    @Override
    public void loadLineSelected() {
        mView.getMapHelper().loadLineSelected();
    }

    @Override
    public void onResume() {
        Log.i("12345", "edit params onResume");
    }

    @Override
    public void showMapCenter(boolean show) {
        mView.showMapCenter(show);
    }

    @Override
    public void confirmPoint(int type) {
        // Takes the map's current center; a null or invalid center does nothing.
        Point center = mView.getMapView().getCenter();
        if (center != null && center.isValid()) {
            // Projects the center from Web Mercator to WGS84, so X is longitude and Y is latitude
            // when the LatLongAlt is built.
            Point pt = (Point) GeometryEngine.project(center,
                    SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10),
                    SpatialReference.create(SpatialReference.WKID_WGS84));
            LatLongAlt latLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(pt.getX(), pt.getY()), LatLongAlt.LOCATION_TYPE.GAODE);

            if (judgeSupportInLand(latLongAlt)) {
                // Type 0 sets the start support point and type 1 the return one, on both the map
                // and the flight proxy; other types do nothing even inside the land.
                switch (type) {
                    case 0:
                        mView.getMapHelper().confirmStartSupport(latLongAlt);
                        ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setStartLatLongAlt(latLongAlt);
                        break;
                    case 1:
                        mView.getMapHelper().confirmBackSupport(latLongAlt);
                        ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setBackLatLongAlt(latLongAlt);
                        break;
                }
            } else {
                ToastUtils.showToast(mView.getContext(), mView.getContext().getString(R.string.auxilary_position_need_in_land_area));
            }
        }
    }

    /**
     * 判断辅助定位点是否在地块内
     */
    private boolean judgeSupportInLand(LatLongAlt latLongAlt) {
        // Returns false when the mission has no land or its border is null or empty, so a support
        // point cannot be confirmed without a land border.
        boolean result = false;
        Lands.LandItem landItem = ((WorkActivity) mView.getActivity()).getMissionProxy().getLand();
        if (landItem != null && landItem.getBorder() != null && !landItem.getBorder().isEmpty()) {
            List<LatLongAlt> bundPoint = new ArrayList<LatLongAlt>();
            for (app.tech.efy.httpmoduleutils.module.data.Point p : landItem.getBorder()) {
                bundPoint.add(SaveLandManager.HttpPoint2LatLongAlt(p));
            }
            // The first border point is the origin: every border point and the candidate are
            // converted to planar points relative to it, and the point-in-polygon test runs on
            // those planar points.
            LatLon relaLatlon = new LatLon(bundPoint
                    .get(0).getShowPoint().getY(), bundPoint.get(0).getShowPoint().getX());
            List<LatLon> calLatLonLandList = new ArrayList<LatLon>();
            for (LatLongAlt latLongAlt2 : bundPoint) {
                calLatLonLandList.add(new LatLon(latLongAlt2.getShowPoint().getY(), latLongAlt2
                        .getShowPoint().getX()));
            }
            List<app.tech.efy.mylibrary.mathUtils.dot.Point> calLandList = PointUtil.LatLngListToPoint(relaLatlon, calLatLonLandList);
            app.tech.efy.mylibrary.mathUtils.dot.Point centerPoint = Coordinate.latlonToPoint(relaLatlon, new LatLon(
                    latLongAlt.getShowPoint().getY(), latLongAlt.getShowPoint().getX()));
            result = Polygon.isPointInsidePolygon(centerPoint,
                    calLandList);
        }
        return result;
    }

    @Override
    public void clearPoint(int type) {
        // Clears the map marker and sets the matching point on the flight proxy to null, with the
        // same 0 and 1 meaning as confirmPoint.
        switch (type) {
            case 0:
                mView.getMapHelper().clearSupportStart();
                ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setStartLatLongAlt(null);
                break;
            case 1:
                mView.getMapHelper().clearSupportBack();
                ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setBackLatLongAlt(null);
                break;
        }
    }

    @Override
    public RouteResult getRouteResult() {
        return mView.getMapHelper().getRouteResult();
    }

    @Override
    public void loadTask(Task.TaskItem data) {
        mView.getMapHelper().loadTask(data);
    }

    @Override
    public UavCurrentInfo getSelectedData() {
        UavCurrentInfo info = null;
        // Returns null when nothing is selected or the selected aircraft has no cache entry yet.
        if (map.containsKey(selectedIccid)) {
            if (map.get(selectedIccid) != null) {
                info = map.get(selectedIccid).getUavCurrentInfo();
            }
        }
        return info;
    }

    @Override
    public ModuleStatusMap getSelectedModuleAccess() {
        ModuleStatusMap info = null;
        if (map.containsKey(selectedIccid)) {
            if (map.get(selectedIccid) != null) {
                info = map.get(selectedIccid).getModuleStatusMap();
            }
        }
        return info;
    }

    @Override
    public UavCurrentInfo getIccidData(String iccid) {
        UavCurrentInfo info = null;
        // Same lookup as getSelectedData but for any iccid, so callers can read aircraft other
        // than the selected one.
        if (map.containsKey(iccid)) {
            if (map.get(iccid) != null) {
                info = map.get(iccid).getUavCurrentInfo();
            }
        }
        return info;
    }

    @Override
    public ModuleStatusMap getIccidModuleInfo(String iccid) {
        ModuleStatusMap info = null;
        if (map.containsKey(iccid)) {
            if (map.get(iccid) != null) {
                info = map.get(iccid).getModuleStatusMap();
            }
        }
        return info;
    }

    @Override
    public void updateFlightSupport(UavCurrentInfo uavInfo) {
        mView.getMapHelper().updateFlightSupport(uavInfo);
    }

    @Override
    public void updateSortieInfo(TaskCurrentInfoNew currentInfo, TaskCurrentInfoNew.SortiesInfo flights) {
        mView.getMapHelper().updateSortieInfo(currentInfo, flights);
    }

    @Override
    public void onDestroy() {
        // Stops the speech looper started in start().
        this.mView.getTTSManager().stopUavLooper();
    }

    @Override
    public void connectOffline(int mode) {
        // Checks Wi-Fi before anything else: disabled and enabling each have their own message,
        // and any other non-enabled state falls to the generic connect error at the end.
        WifiAdmin mWifiAdmin = new WifiAdmin(mView.getContext());
        int wifiState = mWifiAdmin.checkState(mView.getContext());//当前Wifi状态
        if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
            mView.toastError(R.string.wifi_no_open);
        } else if (wifiState == WifiManager.WIFI_STATE_ENABLING) {
            mView.toastError(R.string.wifi_opening);
        } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
            String wifiName = mWifiAdmin.getSSID();
            // Each mode requires its own SSID substring before a connect broadcast is sent; modes
            // 0, 1 and 4 send BUSINESS_CONNECT_OFFLINE_UAV and mode 2 sends
            // BUSINESS_CONNECT_OFFLINE_CENTER. Any other mode with Wi-Fi enabled does nothing.
            if (mode == 0) {//连接单机
                if (!wifiName.contains("FM05")) {
                    mView.toastError(R.string.connect_fm05_WIFI);
                } else {
                    isTempCenterMode = false;
                    mView.showLoading(R.string.connecting);
                    Intent intent = new Intent("BUSINESS_CONNECT_OFFLINE_UAV");
                    Bundle bundle = new Bundle();
                    intent.putExtra("parameter", bundle);
                    BackgroundMessage.sendBroadcast(intent);
                    ((BasFarmApplication) mView.getActivity().getApplication()).setMoreUav(false);
                }
            } else if (mode == 1) {//连接基站--多机协同
                if (!wifiName.contains("DGNS-GH")) {
                    mView.toastError(R.string.connect_base_WIFI);
                } else {
                    isTempCenterMode = false;
                    mView.showLoading(R.string.connecting);
                    Intent intent = new Intent("BUSINESS_CONNECT_OFFLINE_UAV");
                    Bundle bundle = new Bundle();
                    intent.putExtra("parameter", bundle);
                    BackgroundMessage.sendBroadcast(intent);
                    ((BasFarmApplication) mView.getActivity().getApplication()).setMoreUav(true);
                }
            } else if (mode == 2) {//连接中控
                if (!wifiName.contains("DGNS-RLY")) {
                    mView.toastError(R.string.connect_rly_WIFI);
                } else {
                    // When ModeHelper reports true the center connect is sent straight away;
                    // otherwise a dialog collects the text the radio id is built from, and the
                    // broadcast is sent only once the user submits it.
                    if (ModeHelper.getInstance().getMode(mView.getContext())) {
                        isTempCenterMode = true;
                        mView.showLoading(R.string.connecting);
                        Intent intent = new Intent("BUSINESS_CONNECT_OFFLINE_CENTER");
                        Bundle bundle = new Bundle();
                        intent.putExtra("parameter", bundle);
                        BackgroundMessage.sendBroadcast(intent);
                        ((BasFarmApplication) mView.getActivity().getApplication()).setMoreUav(true);
                    } else {
                        DialogManager.EditOneDialog dialog = DialogManager.EditOneDialog.newInstance(
                                "configure_match_iccid", "");
                        dialog.setEditListener(new DialogManager.EditOneDialog.OnEditListener() {
                            @Override
                            public void onEdit(String data) {
                                // The radio id is the fixed prefix with the dialog text appended
                                // unchanged.
                                String radioId = "0000000000001" + data;
                                isTempCenterMode = true;
                                mView.showLoading(R.string.connecting);
                                Intent intent = new Intent("BUSINESS_CONNECT_OFFLINE_CENTER");
                                Bundle bundle = new Bundle();
                                bundle.putString("radioId", radioId);
                                intent.putExtra("parameter", bundle);
                                BackgroundMessage.sendBroadcast(intent);
                                ((BasFarmApplication) mView.getActivity().getApplication()).setMoreUav(true);
                            }
                        });
                        // Casts the view to WorkInMapFragment to get a FragmentManager, so this
                        // path needs that concrete view.
                        dialog.show(((WorkInMapFragment) mView).getFragmentManager());
                    }
                }
            } else if (mode == 4) {//连接发射机
                // Mode 4 accepts either of two SSID substrings; like mode 0 it marks the
                // application as single-aircraft.
                if (!wifiName.contains("EFY-RC") && !wifiName.contains("078")) {
                    mView.toastError(R.string.connect_rc_WIFI);
                } else {
                    isTempCenterMode = false;
                    mView.showLoading(R.string.connecting);
                    Intent intent = new Intent("BUSINESS_CONNECT_OFFLINE_UAV");
                    Bundle bundle = new Bundle();
                    intent.putExtra("parameter", bundle);
                    BackgroundMessage.sendBroadcast(intent);
                    Timber.d(mView.getContext().getString(R.string.connect_monitor_RC));
                    ((BasFarmApplication) mView.getActivity().getApplication()).setMoreUav(false);
                }
            }
        } else {
            mView.toastError(R.string.connect_error);
        }
    }

    /**
     * Returns -1 for a null iccid or no match.
     */
    public int indexUav(String iccid) {
        int index = -1;
        if (iccid != null) {
            for (int i = 0; i < uavListInfo.size(); i++) {
                ReceiveUavs.ReceiveUavItem item = uavListInfo.get(i);
                // The loop has no break, so with duplicate iccids the index of the last match is
                // returned.
                if (item.getIccid().equals(iccid)) {
                    index = i;
                }
            }
        }
        return index;
    }

}
