/*
 * Drives the in-map work screen: it turns broadcast events into map and panel updates, and it
 * turns user actions into broadcast commands. onReceive dispatches on the action string. Location,
 * base heartbeat and per-UAV telemetry are stored in fields and drawn through the view's map
 * helper by Handler-posted runnables. Connection and configuration results drive loading, toast
 * and speech calls. Telemetry is cached per iccid in map, and the static selectedIccid picks the
 * UAV behind the detail panels, voice output and getters. Commands go out through
 * BackgroundMessage.sendBroadcast, and their outcomes return as the EVENT_* actions listed in
 * getFilter.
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

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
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
import org.solvotro.finixview.work.securitypolicy.Danger;
import org.solvotro.finixview.work.securitypolicy.DangerType;
import org.solvotro.finixview.work.securitypolicy.SecurityPolicyDialog;

import timber.log.Timber;

public class WorkInMapPresenter_do_not_delete implements WorkInMapContract.Presenter {
    /**
     * Last phone position from EVENT_LOCATION; it stays null until the first event, so
     * mUpdateMyLocMap draws nothing before then.
     */
    private LatLon myLocLatlon;
    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs the
     * presenter, and every posted runnable runs on that thread; constructing on a thread with no
     * Looper throws.
     */
    private final Handler mHandler = new Handler();
    private final WorkInMapContract.View mView;
    /**
     * Latest base heartbeat from EVENT_RTK_BASE_HEART_DATA, drawn by mUpdateBaseSelectedMap.
     */
    private BaseSnItem mBaseSnItem;
    private List<BaseListItem> landListInfo = new ArrayList<>();
    private List<BaseListItem> baseListInfo = new ArrayList<>();
    /**
     * UAVs known to this screen. EVENT_CHOOSE_CLOUD_UAV replaces it wholesale, EVENT_OFFLINE_UAV
     * appends to it, and indexUav and setSelectedIccid search it.
     */
    private List<ReceiveUavs.ReceiveUavItem> uavListInfo = new ArrayList<>();
    private BaseStaticInfo baseInfo = null;
    private BaseCurrentInfo baseCurrentInfo = null;
    /**
     * Most recent telemetry bundle of any UAV; mUpdateFlightCurrentInfoMap reads it when it runs.
     */
    private Bundle currentInfo = null;
    private boolean isFirstIn = true;
    /**
     * Static, so every presenter instance shares one filter, filled once by the static block
     * below.
     */
    private static IntentFilter mFilter = new IntentFilter();
    /**
     * Latest telemetry, alarms, record and module status per iccid. Each EVENT_FLIGHT_CURRENT_DATA
     * packet replaces the whole entry for its iccid, and the getters and operate methods read from
     * here.
     */
    private Map<String, UavAllInfo> map = new HashMap<>();
    /**
     * Static, so the selection is shared by all instances and outlives a single presenter; a new
     * instance starts with the previous selection, and EVENT_CHOOSE_CLOUD_UAV re-applies it.
     */
    private static String selectedIccid;
    /**
     * Set by connectOffline: true only for type 2, which requests BUSINESS_CONNECT_OFFLINE_CENTER.
     * While true, EVENT_OFFLINE_CONNECT_SUCCESS is ignored and EVENT_OFFLINE_CENTER_MATCH_SUCCESS
     * does the same UI work.
     */
    private boolean isTempCenterMode = false;
    Map<String, Boolean> heightErrorMap = new HashMap<>();
    /**
     * Per-iccid latch for the ground-failure danger. The first stopflag 1 packet sets it so the
     * dialog is raised once, and a stopflag 0 packet removes it along with the heightErrorMap
     * entry.
     */
    Map<String, Boolean> radarErrorMap = new HashMap<>();

    static {
        // An action takes effect only if it matches a case label in onReceive, and the receiver
        // sees these actions only when registered with this filter.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_LOCATION");
        mFilter.addAction("EVENT_CHOOSE_CLOUD_UAV");
        mFilter.addAction("EVENT_OFFLINE_UAV");
        mFilter.addAction("EVENT_OFFLINE_CONNECT_SUCCESS");
        mFilter.addAction("EVENT_OFFLINE_CONNECT_ERROR");
        mFilter.addAction("EVENT_OFFLINE_CENTER_MATCH_SUCCESS");
        mFilter.addAction("EVENT_GET_MY_TEAM_FLIGHT_ERROR");
        mFilter.addAction("EVENT_FLIGHT_CURRENT_DATA");
        mFilter.addAction("EVENT_FLIGHT_CONNECT_SUCCESS");
        mFilter.addAction("EVENT_FLIGHT_CONNECT_ERROR");
        mFilter.addAction("EVENT_RTK_BASE_HEART_DATA");
        mFilter.addAction("EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_PUM_TEST_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_PUM_TEST_ERR");
        mFilter.addAction("EVENT_CONFIGURE_AVOID_ENABLE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_AVOID_ENABLE_ERROR");
        mFilter.addAction("EVENT_INNER_SWITCH_SELECTED_BASE");
        mFilter.addAction("EVENT_WORK_HOME_ROUTE");
    }

    /**
     * Hands itself to the view straight away, so the view can call back into the presenter once
     * construction returns; view must not be null.
     */
    public WorkInMapPresenter_do_not_delete(WorkInMapContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onResume() {
        Log.i("12345", "edit params onResume");
    }

    @Override
    public void showMapCenter(boolean isShow) {
        mView.showMapCenter(isShow);
    }

    @Override
    public void confirmPoint(int openType) {
        // The map center is in the Web Mercator auxiliary-sphere reference and is projected to
        // WGS84 degrees, so getX is longitude and getY is latitude. A null or invalid center makes
        // the method return without any message.
        Point point = mView.getMapView().getCenter();
        if (point != null && point.isValid()) {
            Point pointNew = (Point) GeometryEngine.project(point, SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10),
                    SpatialReference.create(SpatialReference.WKID_WGS84));
            LatLongAlt pointSupport = new LatLongAlt(new Point(pointNew.getX(), pointNew.getY()), LatLongAlt.LOCATION_TYPE.GAODE);
            // Support points are accepted only inside the current land border; outside it only the
            // toast below runs, and neither the map nor the flight proxy changes.
            boolean isInPointInLand = judgeSupportInLand(pointSupport);
            if (isInPointInLand) {
                // openType 0 sets the start support point and 1 sets the back one, each on both
                // the map helper and the flight proxy so the drawn marker and the mission agree;
                // any other value does nothing.
                switch (openType) {
                    case 0:
                        mView.getMapHelper().confirmStartSupport(pointSupport);
                        ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setStartLatLongAlt(pointSupport);
                        break;
                    case 1:
                        mView.getMapHelper().confirmBackSupport(pointSupport);
                        ((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy().setBackLatLongAlt(pointSupport);
                        break;
                }
            } else {
                ToastUtils.showToast(mView.getContext(), mView.getContext().getString(R.string.auxilary_position_need_in_land_area));
            }
        }
    }

    /**
     * Point-in-polygon test in a local plane. Border vertices and the candidate are converted to
     * planar points relative to the first border vertex, then passed to
     * Polygon.isPointInsidePolygon. Returns false when there is no land or no border. A non-null
     * border must hold at least one point, because its first point is read as the origin.
     */
    private boolean judgeSupportInLand(LatLongAlt centerPoint) {
        boolean result = false;
        Lands.LandItem land = ((WorkActivity) mView.getActivity()).getMissionProxy().getLand();
        if (land != null) {
            if (land.getBorder() != null) {
                List<LatLongAlt> pointList = new ArrayList<>();
                for (app.tech.efy.httpmoduleutils.module.data.Point point : land.getBorder()) {
                    LatLongAlt latLongAlt = SaveLandManager.HttpPoint2LatLongAlt(point);
                    pointList.add(latLongAlt);
                }
                // LatLon takes latitude first, so the show point's Y goes before its X, here and
                // in the two conversions below.
                LatLon temp1Latlon = new LatLon(pointList.get(0).getShowPoint().getY(), pointList.get(0).getShowPoint().getX());
                List<LatLon> landTempList = new ArrayList<>();
                for (LatLongAlt temp : pointList) {
                    landTempList.add(new LatLon(temp.getShowPoint().getY(), temp.getShowPoint().getX()));
                }
                // The border and the candidate use the same origin, temp1Latlon, so their planar
                // coordinates share one frame and can be compared.
                List<app.tech.efy.mylibrary.mathUtils.dot.Point> pointListNew = PointUtil.LatLngListToPoint(temp1Latlon, landTempList);
                app.tech.efy.mylibrary.mathUtils.dot.Point uavTempPoint = Coordinate.latlonToPoint(temp1Latlon, new LatLon(centerPoint.getShowPoint().getY(), centerPoint.getShowPoint().getX()));
                result = Polygon.isPointInsidePolygon(uavTempPoint, pointListNew);
            }
        }
        return result;
    }

    /**
     * Uses the same openType codes as confirmPoint: 0 clears the start support point and 1 clears
     * the back one, in both the map and the flight proxy, where it is set to null. Other values do
     * nothing.
     */
    @Override
    public void clearPoint(int openType) {
        switch (openType) {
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

    /**
     * This method and the next few forward straight to the view's map helper and keep no state in
     * the presenter.
     */
    @Override
    public RouteResult getRouteResult() {
        return mView.getMapHelper().getRouteResult();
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
    public void loadLand(Lands.LandItem item) {
        mView.getMapHelper().loadLand(item);
    }

    @Override
    public void clearAllMapMarker() {
        mView.getMapHelper().clearAllMapMarker();
    }

    @Override
    public void loadTask(Task.TaskItem item) {
        mView.getMapHelper().loadTask(item);
    }

    @Override
    public void clearPath() {
        mView.getMapHelper().clearFlightPath();
    }

    /**
     * Linear scan with no break, so when an iccid appears more than once the last index wins: for
     * [A, B, A] and A the result is 2. A null iccid, or one that is not in the list, returns -1.
     */
    public int indexUav(String iccid) {
        int resultIdx = -1;//没找到
        if (iccid != null) {
            for (int idx = 0; idx < uavListInfo.size(); idx++) {
                ReceiveUavs.ReceiveUavItem item = uavListInfo.get(idx);
                if (item.getIccid().equals(iccid)) {
                    resultIdx = idx;
                }
            }
        }
        return resultIdx;
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handlers below call the view directly on the receiver's thread, except the map
            // updates that go through mHandler.
            switch (intent.getAction()) {
                case "EVENT_LOCATION":
                    // Reads the "Bundle" extra, with keys spelled as the sender writes them; only
                    // latitude and longitude reach the map, through mUpdateMyLocMap.
                    Bundle result0 = intent.getBundleExtra("Bundle");
                    double latitude = result0.getDouble("gps_latitude");
                    double longtitude = result0.getDouble("gps_longtitude");
                    double accuracy = result0.getDouble("accuracy");
                    int satellites = (int) result0.getDouble("satellites");
                    myLocLatlon = new LatLon(latitude, longtitude);
                    postMyLocationUpdate();
                    break;
                case "EVENT_CHOOSE_CLOUD_UAV":
                    Log.i("12345", "EVENT_BASE_NEARBY_SUCCESS");
                    // The "selectedBase" extra here carries the full UAV list and must be present,
                    // because addAll runs on it. The list is copied into uavListInfo, handed to
                    // the map helper and stored on the application.
                    List<ReceiveUavs.ReceiveUavItem> uavList = (List<ReceiveUavs.ReceiveUavItem>) intent.getSerializableExtra("selectedBase");
                    uavListInfo.clear();
                    uavListInfo.addAll(uavList);
                    postFlightListUpdate();
                    mView.getMapHelper().setFlightList(uavList);
                    // Re-applies the current selection against the new list, so indexUav can now
                    // find the UAV and the M/H mode and detail panels refresh.
                    setSelectedIccid(selectedIccid);
                    BasFarmApplication app = (BasFarmApplication) ((WorkActivity) mView.getActivity()).getApplication();
                    app.setConnectFlight(uavList);
                    break;
                case "EVENT_OFFLINE_UAV":
                    Bundle bundleOffline = intent.getBundleExtra("parameter");
                    if (bundleOffline != null) {
                        // Appended without a duplicate check, so a UAV reported twice appears
                        // twice, and indexUav then returns the later entry.
                        ReceiveUavs.ReceiveUavItem uavTemp = (ReceiveUavs.ReceiveUavItem) bundleOffline.getSerializable("uav");
                        uavListInfo.add(uavTemp);
                        mView.getMapHelper().addFlight(uavTemp);
                        BasFarmApplication app2 = (BasFarmApplication) ((WorkActivity) mView.getActivity()).getApplication();
                        app2.setConnectOfflineFlight(uavTemp);
                    }
                    break;
                case "EVENT_OFFLINE_CONNECT_SUCCESS": {
                    // In center mode the same steps run on EVENT_OFFLINE_CENTER_MATCH_SUCCESS
                    // instead, so a plain connect success is ignored here.
                    if (!isTempCenterMode) {
                        mView.hideLoading();
                        mView.toast(R.string.wait_uav_data);
                        mView.speakNormal(R.string.wait_uav_data);
                        mView.setOfflineStatus(true);
                    }
                }
                break;
                case "EVENT_OFFLINE_CENTER_MATCH_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.wait_uav_data);
                    mView.speakNormal(R.string.wait_uav_data);
                    mView.setOfflineStatus(true);
                    break;
                case "EVENT_OFFLINE_CONNECT_ERROR":
                    // With no bundle nothing happens, and the loading indicator stays shown.
                    // Otherwise offline status is cleared and loading hidden. errno 22 and 23 both
                    // give connectError, 24 gives offline_disconnect and 25 gives no_base_tomatch;
                    // any other code shows no message.
                    Bundle errorBundle = intent.getBundleExtra("Bundle");
                    if (errorBundle != null) {
                        mView.setOfflineStatus(false);
                        mView.hideLoading();
                        switch (errorBundle.getInt("errno")) {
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
                case "EVENT_FLIGHT_CURRENT_DATA":
                    Bundle flightCurrentInfo = intent.getBundleExtra("Bundle");
                    if (flightCurrentInfo != null) {
                        if (mView == null) {
                            return;
                        }
                        String iccid = flightCurrentInfo.getString("iccid");

                        UavCurrentInfo info = (UavCurrentInfo) flightCurrentInfo.getSerializable("data");
                        // Thresholds are written only when at least one of the three is nonzero,
                        // so an all-zero packet keeps the earlier values. Height 30 with distance
                        // 0 and go-home 0 writes all three, zeros included.
                        if (info.getThresholdHeight() != 0 || info.getThresholdDistance() != 0 || info.getGoHomeHeight() != 0) {
                            Log.v("uavlowhz", "height : " + info.getThresholdHeight() + ";distance : " + info.getThresholdDistance() + ";gohomeheight : " + info.getGoHomeHeight());
                            WorkAgency.setHeightThreshold(iccid, info.getThresholdHeight());
                            WorkAgency.setDistanceThreshold(iccid, info.getThresholdDistance());
                            WorkAgency.setGoHomeHeight(iccid, info.getGoHomeHeight());
                        }
                        // Takeoff distance is stored on every packet, unlike the three thresholds
                        // above.
                        WorkAgency.setGoHomeDistance(iccid, info.getTakeoffDistance());
                        ArrayList<UavAlarm> alarm = (ArrayList<UavAlarm>) flightCurrentInfo.getSerializable("alarm");
                        FangDi.record(info, alarm);
                        ModuleStatusMap moduleAccess = (ModuleStatusMap) flightCurrentInfo.getSerializable("moduleStatus");
                        String lastRecord = flightCurrentInfo.getString("record");
                        // A fresh UavAllInfo replaces the entry, so a packet with a null alarm
                        // list or module status overwrites earlier non-null ones.
                        map.put(iccid, new UavAllInfo(lastRecord, alarm, info, moduleAccess));
                        // Only the latest bundle is kept in currentInfo. Each packet posts its own
                        // map update with the values it carried, so packets from several UAVs that
                        // arrive before the handler runs each reach the map.
                        currentInfo = flightCurrentInfo;
                        // Final copies let the anonymous Runnable capture this packet's values.
                        final String updateIccid = iccid;
                        final UavCurrentInfo updateInfo = info;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.getMapHelper().updateFlight(updateIccid, updateInfo);
                            }
                        });
                        // Only the selected UAV drives the detail panels, alarms and spoken
                        // records; other UAVs update only the map and the cache. The bundle's
                        // iccid must be non-null for this equals call.
                        if (iccid.equals(selectedIccid)) {
                            mView.showUavExtData(info, lastRecord);
                            mView.showMoreObstData(moduleAccess, info.isObstEnable());
                            mView.showAlarmData(alarm);
                            speakOperate(flightCurrentInfo);
                        }
                        // Stop-flag handling runs only when getAltOrigin is 1 and WorkAgency
                        // reports new firmware for this iccid.
                        boolean isFangdi = info.getAltOrigin() == 1 ? true : false;
                        if (isFangdi) {
                            boolean isOldFirmWare = !WorkAgency.isNewFirmWare(iccid) ? true : false;
                            if (!isOldFirmWare) {
                                Log.v("stop", info.getStopflag() + "");
                                // The flag sequence 1, 1, 0, 1 raises the danger at the first and
                                // fourth packets: the second finds the latch set, and the 0 clears
                                // it. Values other than 0 and 1 leave the latch as it is.
                                if (info.getStopflag() == 1) {
                                    FangDi.record(context.getString(R.string.popup_danger_window));
                                    if (radarErrorMap.get(iccid) == null) {
                                        radarErrorMap.put(iccid, true);
                                        Danger danger = new Danger(System.currentTimeMillis(), DangerType.GROUNDFAILURE, iccid);
                                        // If the dialog reports itself visible the danger is added
                                        // to it; otherwise the dialog is shown through the
                                        // activity's support FragmentManager and marked visible.
                                        if (SecurityPolicyDialog.getInstence(danger).isDialogVisible()) {
                                            SecurityPolicyDialog.getInstence(danger).addDanger(danger);
                                        } else {
                                            // The activity must be a FragmentActivity, or this
                                            // cast throws.
                                            SecurityPolicyDialog.getInstence(danger).show(((FragmentActivity) mView.getActivity()).getSupportFragmentManager());
                                            SecurityPolicyDialog.getInstence(danger).setVisible();
                                        }
                                    }
                                } else if (info.getStopflag() == 0) {//解除警报
                                    heightErrorMap.remove(iccid);
                                    radarErrorMap.remove(iccid);
                                }
                            }
                        }
                    }
                    break;
                case "EVENT_FLIGHT_CONNECT_SUCCESS":
                    break;
                case "EVENT_FLIGHT_CONNECT_ERROR":
                    break;
                case "EVENT_GET_MY_TEAM_FLIGHT_ERROR":
                    break;
                case "EVENT_RTK_BASE_HEART_DATA":
                    // The "Bundle" extra must be present; the heartbeat is stored and drawn
                    // through mUpdateBaseSelectedMap.
                    Bundle baseInfo = intent.getBundleExtra("Bundle");
                    mBaseSnItem = (BaseSnItem) baseInfo.getSerializable("data");
                    postBaseSelectedDataUpdate();
                    break;
                case "EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS":
                    mView.toast(R.string.match_success);
                    mView.speakNormal(R.string.match_success);
                    break;
                case "EVENT_CONFIGURE_PUM_TEST_SUCCESS":
                    mView.hideLoading();
                    break;
                case "EVENT_CONFIGURE_PUM_TEST_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.send_error);
                    mView.speakNormal(R.string.send_error);
                    break;
                case "EVENT_INNER_SWITCH_SELECTED_BASE":
                    // Under this action the "selectedBase" extra is a String base id, while under
                    // EVENT_CHOOSE_CLOUD_UAV the same key carries a UAV list.
                    String baseId = intent.getStringExtra("selectedBase");
                    if (mView != null) {
                        if (mView.getMapHelper() != null) {
                            mView.getMapHelper().setBaseId(baseId);
                        }
                    }
                    break;
                case "EVENT_CONFIGURE_AVOID_ENABLE_SUCCESS":
                    mView.hideLoading();
                    mView.toast(R.string.set_success);
                    mView.speakNormal(R.string.set_success);
                    break;
                case "EVENT_CONFIGURE_AVOID_ENABLE_ERROR":
                    mView.hideLoading();
                    mView.toastError(R.string.set_error);
                    mView.speakNormal(R.string.set_error);
                    break;
                case "EVENT_WORK_HOME_ROUTE":
                    // The route is drawn directly on the receiver's thread, not through mHandler,
                    // and the bundle must be present.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    String iccid = bundle.getString("iccid");
                    List<LatLon> pointList = (List<LatLon>) bundle.getSerializable("data");
                    mView.getMapHelper().loadGoHomeRoute(iccid, pointList);
                    break;
            }
        }
    };

    /**
     * Speaks each record flagged for voice broadcast, in list order; a missing or empty
     * "voicelist" speaks nothing.
     */
    private void speakOperate(Bundle flightCurrentInfo) {
        List<OperateRecord> voiceList = (List<OperateRecord>) flightCurrentInfo.getSerializable("voicelist");
        if (voiceList != null && voiceList.size() > 0) {
            for (OperateRecord record : voiceList) {
                if (record.isVoiceBroadcast()) {
                    mView.speakNormal(record.getContent());
                }
            }
        }
    }

    /**
     * Reads mBaseSnItem when it runs, so several posts queued before it runs all draw the latest
     * heartbeat.
     */
    private Runnable mUpdateBaseSelectedMap = new Runnable() {
        @Override
        public void run() {
            if (mBaseSnItem != null) {
                mView.getMapHelper().updateBaseSelectedLoc(mBaseSnItem);
            }
        }
    };

    /**
     * Posts with no delay; each call queues one more run of the same runnable.
     */
    private void postBaseSelectedDataUpdate() {
        mHandler.post(mUpdateBaseSelectedMap);
    }


    private Runnable mUpdateMyLocMap = new Runnable() {
        @Override
        public void run() {//设置罗盘与自己位置图标活动
            if (myLocLatlon != null) {
                mView.getMapHelper().updateLoc(myLocLatlon);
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
    private Runnable mUpdateBaseCurrentInfoMap = new Runnable() {
        @Override
        public void run() {
            if (baseCurrentInfo != null) {
                mView.getMapHelper().updateBase(baseCurrentInfo);
            }
        }
    };
    private Runnable mUpdateFlightListMap = new Runnable() {
        @Override
        public void run() {
            if (uavListInfo != null) {
            }
        }
    };
    /**
     * Reads currentInfo when it runs, not when posted, so it draws only whichever packet is latest
     * at that moment.
     */
    private Runnable mUpdateFlightCurrentInfoMap = new Runnable() {
        @Override
        public void run() {
            if (currentInfo != null) {
                String iccid = currentInfo.getString("iccid");
                UavCurrentInfo info = (UavCurrentInfo) currentInfo.getSerializable("data");
                mView.getMapHelper().updateFlight(iccid, info);
            }
        }
    };

    public final void postMyLocationUpdate() {
        mHandler.post(mUpdateMyLocMap);
    }

    /**
     * The list runnable runs 500 ms after each EVENT_CHOOSE_CLOUD_UAV.
     */
    private void postFlightListUpdate() {
        mHandler.postDelayed(mUpdateFlightListMap, 500);
    }

    private void postFlightCurrentInfoUpdate() {
        mHandler.post(mUpdateFlightCurrentInfoMap);
    }

    @Override
    public void onDestroy() {
        // Pairs with startUavLooper in start().
        mView.getTTSManager().stopUavLooper();
    }

    /**
     * Proceeds only when Wi-Fi is enabled and the SSID contains the substring expected for the
     * type; type 4 accepts either of two substrings. Types 0, 1 and 4 request
     * BUSINESS_CONNECT_OFFLINE_UAV and type 2 requests BUSINESS_CONNECT_OFFLINE_CENTER. Any other
     * type does nothing. The outcome comes back as EVENT_OFFLINE_* broadcasts, which hide the
     * loading indicator shown here.
     */
    @Override
    public void connectOffline(int type) {

        WifiAdmin wifiAdmin = new WifiAdmin(mView.getContext());
        // States other than disabled, enabling and enabled, for example WIFI_STATE_DISABLING, fall
        // to the final branch and show connect_error.
        int state = wifiAdmin.checkState(mView.getContext());
        if (state == WifiManager.WIFI_STATE_DISABLED) {
            mView.toastError(R.string.wifi_no_open);
        } else if (state == WifiManager.WIFI_STATE_ENABLING) {
            mView.toastError(R.string.wifi_opening);
        } else if (state == WifiManager.WIFI_STATE_ENABLED) {

            String ssid = wifiAdmin.getSSID();
            if (type == 0) {
                if (!ssid.contains("FM05")) {
                    mView.toastError(R.string.connect_fm05_WIFI);
                } else {
                    // Cleared for plain connections, so that after an earlier type 2 attempt the
                    // success event of this connection is not ignored.
                    isTempCenterMode = false;
                    mView.showLoading(R.string.connecting);
                    Intent localIntent = new Intent("BUSINESS_CONNECT_OFFLINE_UAV");
                    Bundle bundle = new Bundle();
                    localIntent.putExtra("parameter", bundle);
                    BackgroundMessage.sendBroadcast(localIntent);
                    BasFarmApplication app = (BasFarmApplication) mView.getActivity().getApplication();
                    // setMoreUav is false for types 0 and 4 and true for types 1 and 2.
                    app.setMoreUav(false);
                }
            } else if (type == 1) {
                if (!ssid.contains("DGNS-GH")) {
                    mView.toastError(R.string.connect_base_WIFI);
                } else {
                    isTempCenterMode = false;
                    mView.showLoading(R.string.connecting);
                    Intent localIntent = new Intent("BUSINESS_CONNECT_OFFLINE_UAV");
                    Bundle bundle = new Bundle();
                    localIntent.putExtra("parameter", bundle);
                    BackgroundMessage.sendBroadcast(localIntent);
                    BasFarmApplication app = (BasFarmApplication) mView.getActivity().getApplication();
                    app.setMoreUav(true);
                }
            } else if (type == 2) {
                if (!ssid.contains("DGNS-RLY")) {
                    mView.toastError(R.string.connect_rly_WIFI);
                } else {
                    // Makes the receiver skip EVENT_OFFLINE_CONNECT_SUCCESS and wait for
                    // EVENT_OFFLINE_CENTER_MATCH_SUCCESS.
                    isTempCenterMode = true;
                    mView.showLoading(R.string.connecting);
                    Intent localIntent = new Intent("BUSINESS_CONNECT_OFFLINE_CENTER");
                    Bundle bundle = new Bundle();
                    localIntent.putExtra("parameter", bundle);
                    BackgroundMessage.sendBroadcast(localIntent);
                    BasFarmApplication app = (BasFarmApplication) mView.getActivity().getApplication();
                    app.setMoreUav(true);
                }
            } else if (type == 4) {
                if (!ssid.contains("EFY-RC") && !ssid.contains("078")) {
                    mView.toastError(R.string.connect_rc_WIFI);
                } else {
                    isTempCenterMode = false;
                    mView.showLoading(R.string.connecting);
                    Intent localIntent = new Intent("BUSINESS_CONNECT_OFFLINE_UAV");
                    Bundle bundle = new Bundle();
                    localIntent.putExtra("parameter", bundle);
                    BackgroundMessage.sendBroadcast(localIntent);
                    Timber.d(mView.getContext().getString(R.string.connect_monitor_RC));
                    BasFarmApplication app = (BasFarmApplication) mView.getActivity().getApplication();
                    app.setMoreUav(false);
                }
            }
        } else {
            mView.toastError(R.string.connect_error);
        }
    }

    @Override
    public void start() {
        // Seeds the map with the application's selected base, starts the TTS looper that onDestroy
        // stops, then syncs the offline indicator from a synchronous status query.
        BasFarmApplication app = (BasFarmApplication) mView.getActivity().getApplication();
        BaseSnItem selectedData = app.getBaseSelectedProxy().getData();
        mView.getMapHelper().setBaseSnItem(selectedData);
        mView.getTTSManager().startUavLooper();
        boolean isOpen = getOfflineStatus();
        if (isOpen) {
            mView.setOfflineStatus(true);
        } else {
            mView.setOfflineStatus(false);
        }
    }

    private boolean hasDanger() {
        return true;
    }

    @Override
    public boolean getOfflineStatus() {

        // Synchronous query through the view's getAttribute. The result is false when the view is
        // null, when no bundle comes back, or when "isOpen" is missing, since Bundle.getBoolean
        // defaults to false.
        Intent intent = new Intent("ATTRIBUTE_GET_OFFLINE_UAV_STATUS");
        Bundle bundle = new Bundle();
        intent.putExtra("parameter", bundle);
        boolean isOpen = false;
        if (mView != null) {
            Bundle result0 = mView.getAttribute(intent);
            if (result0 != null) {
                isOpen = result0.getBoolean("isOpen");
            }
        }
        return isOpen;
    }

    @Override
    public void result(int requestCode, int resultCode) {
    }

    @Override
    public BroadcastReceiver getReceiver() {
        // The receiver gets events only when registered with the filter from getFilter, which is
        // static and shared by all instances.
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
    public void clearAllBoundPoint(boolean isAll) {
        mView.getMapHelper().clearAllBoundPoint(isAll);
    }

    /**
     * Stores the static selection and highlights it on the map. If the UAV is in the list, type 0
     * calls setMmode and any other type calls setHmode; if it is absent the mode is left as it is.
     * Cached telemetry and alarms fill the panels, and a missing entry clears them with null and
     * "". A null iccid gives index -1, and HashMap returns null for it, so the panels clear and
     * the last-record query is skipped.
     */
    @Override
    public void setSelectedIccid(String iccid) {
        selectedIccid = iccid;
        mView.getMapHelper().selectFlight(iccid);
        if (uavListInfo != null) {
            int index = indexUav(iccid);
            if (index != -1) {
                ReceiveUavs.ReceiveUavItem uav = uavListInfo.get(index);
                int uaverType = uav.getType();

                if (uaverType == 0) {//是单
                    Log.i("12345", "set_M");
                    mView.setMmode();
                } else {
                    Log.i("12345", "set_H");
                    mView.setHmode();
                }
            }

            if (map.get(selectedIccid) != null) {
                UavCurrentInfo uavCurrentInfo = map.get(selectedIccid).getUavCurrentInfo();
                String lastRecord = map.get(selectedIccid).getLastRecord();
                ArrayList<UavAlarm> alarmList = map.get(selectedIccid).getAlarms();
                if (uavCurrentInfo != null) {
                    mView.showUavExtData(uavCurrentInfo, lastRecord);
                    mView.showAlarmData(alarmList);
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
            Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_UAV_LASTRECORD");
            Bundle parameter = new Bundle();
            intent.putExtra("parameter", parameter);
            // Shows the stored last record only when one exists for this id and is non-empty; a
            // null result or map leaves the event view untouched.
            Bundle result0 = mView.getAttribute(intent);
            if (result0 != null) {
                HashMap<String, String> record = (HashMap<String, String>) result0.getSerializable("data");
                if (record != null) {
                    String lastData = record.get(selectedIccid);
                    if (!TextUtils.isEmpty(lastData)) {
                        mView.showEvent(lastData);
                    }
                }
            }
        }
    }

    @Override
    public UavCurrentInfo getSelectedData() {
        UavCurrentInfo uavCurrentInfo = null;
        // containsKey followed by get: a missing key, or one mapped to null, yields null. A null
        // selectedIccid works, because HashMap accepts null keys.
        if (map.containsKey(selectedIccid)) {
            if (map.get(selectedIccid) != null) {
                uavCurrentInfo = map.get(selectedIccid).getUavCurrentInfo();
            }
        }
        return uavCurrentInfo;
    }

    @Override
    public ModuleStatusMap getSelectedModuleAccess() {
        ModuleStatusMap moduleAccess = null;
        if (map.containsKey(selectedIccid)) {
            if (map.get(selectedIccid) != null) {
                moduleAccess = map.get(selectedIccid).getModuleStatusMap();
            }
        }
        return moduleAccess;
    }

    @Override
    public UavCurrentInfo getIccidData(String iccid) {
        UavCurrentInfo uavCurrentInfo = null;
        // Same lookup as getSelectedData, but for any iccid, so it can read UAVs that are not
        // selected.
        if (map.containsKey(iccid)) {
            if (map.get(iccid) != null) {
                uavCurrentInfo = map.get(iccid).getUavCurrentInfo();
            }
        }
        return uavCurrentInfo;
    }

    @Override
    public ModuleStatusMap getIccidModuleInfo(String iccid) {
        ModuleStatusMap moduleAccess = null;
        // Same pattern for module status; it returns null until a packet for this iccid has
        // arrived.
        if (map.containsKey(iccid)) {
            if (map.get(iccid) != null) {
                moduleAccess = map.get(iccid).getModuleStatusMap();
            }
        }
        return moduleAccess;
    }

    @Override
    public void operateWaterTest() {
        // The warning opens only for a non-empty selection with a cached entry whose latest packet
        // reports the UAV online; every other case gives the same no_connect_set toast and speech.
        // Online status comes from the last packet, not a live check.
        if (!TextUtils.isEmpty(selectedIccid)) {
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
        // Same gate as operateWaterTest, opening the obstacle-enable dialog instead.
        if (!TextUtils.isEmpty(selectedIccid)) {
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
    public void startTest() {
        // An empty selection does nothing and shows no message. Otherwise the loading indicator
        // stays until EVENT_CONFIGURE_PUM_TEST_SUCCESS or _ERR hides it; the action name is sent
        // spelled exactly as here.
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
        // Sends state 1 to enable and 0 to disable for the selected UAV; the result returns as
        // EVENT_CONFIGURE_AVOID_ENABLE_SUCCESS or _ERROR, which hide the loading indicator.
        if (!TextUtils.isEmpty(selectedIccid)) {
            mView.showLoading(R.string.setting);
            Intent intent = new Intent("CONFIGRE_OBST_PARAMS_ENABLE");
            Bundle bundle = new Bundle();
            bundle.putString("iccid", selectedIccid);
            if (isEnable) {
                bundle.putShort("state", (short) 1);
            } else {
                bundle.putShort("state", (short) 0);
            }
            intent.putExtra("parameter", bundle);
            BackgroundMessage.sendBroadcast(intent);

        }
    }

    @Override
    public void showEvent() {
        if (selectedIccid != null) {
            Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_ICCID");
            Bundle parameter = new Bundle();
            intent.putExtra("parameter", parameter);
            // This query has no null check on result0, so the background attribute must return a
            // bundle.
            Bundle result0 = mView.getBackgroundAttribute().getAttribute(intent);
            List<String> mIccidList = (List<String>) result0.getSerializable("data");
            if (mIccidList != null) {
                if (mIccidList.contains(selectedIccid)) {
                    // The stored record key is looked up under the iccid, and String.valueOf turns
                    // a missing value into the text "null" before the log file is read.
                    Object record = SharePreferencesUtils.getParameter(mView.getContext(), selectedIccid);
                    String myRecord = String.valueOf(record);
                    List<String> mRecords = LogFileUtils.readLogToDiskAsStringList(selectedIccid, myRecord);
                    RecordDataDialog recordDataDialog = new RecordDataDialog(mView.getContext(), mRecords);
                    recordDataDialog.show();
                }
            }
        }
    }

    /**
     * These final methods forward straight to the map helper, with no state kept here.
     */
    @Override
    public void setSingleLineMode(boolean isSingle) {
        mView.getMapHelper().setSingleLineMode(isSingle);
    }

    @Override
    public void setShouldSingleShow(boolean isShow) {
        mView.getMapHelper().setShouldSingleShow(isShow);
    }

    @Override
    public void loadGoHomeRoute(String iccid, List<LatLon> list) {
        mView.getMapHelper().loadGoHomeRoute(iccid, list);
    }

    @Override
    public void updateFlightSupport(UavCurrentInfo currentInfo) {
        mView.getMapHelper().updateFlightSupport(currentInfo);
    }

    @Override
    public void updateSortieInfo(TaskCurrentInfoNew data, TaskCurrentInfoNew.SortiesInfo info) {
        mView.getMapHelper().updateSortieInfo(data, info);
    }

}
