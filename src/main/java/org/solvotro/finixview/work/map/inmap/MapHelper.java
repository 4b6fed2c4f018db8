/*
 * Builds the map screen's drawing stack and routes map updates to the object that draws each kind
 * of marker. The constructor creates seven graphics layers and hands them, with a Google or Gaode
 * base map, to the LocalMapView. It then creates one drawing object per marker kind and binds each
 * to its layer. Most public methods forward to one of these objects. The land, task and sortie
 * loaders convert server Point lists to LatLongAlt, draw land and obstacles, compute routes
 * through Line and write the results back into MissionProxy, while taps and rotations arrive
 * through onMapEventReceiver.
 */
package org.solvotro.finixview.work.map.inmap;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.base.data.BaseSnItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapEventType;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.R;
import org.solvotro.finixview.draw.land.SaveLandManager;
import org.solvotro.finixview.mapmodule.MyPosition;
import org.solvotro.finixview.mapmodule.base.Base;
import org.solvotro.finixview.mapmodule.flight.FlightManager;
import org.solvotro.finixview.mapmodule.land.LandWithReference;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.mapmodule.land.Line;
import org.solvotro.finixview.mapmodule.selectedbase.SelectedBase;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.utils.SharedPreferencesManager;
import org.solvotro.finixview.work.MissionProxy;
import org.solvotro.finixview.work.SafeDisValue;

public class MapHelper {

    private Context context;
    private Handler handler;
    /**
     * Given to the map view and to every drawing object in initGraphic, so all of them report
     * events to the same listener.
     */
    private LocalMapEventListener listener;
    /**
     * Handed to LandWithReference in initGraphic.
     */
    private onMapHelpListener helpListener;
    /**
     * Holds the layers in the order given to initBaseLayers; filled by initLayer.
     */
    private GraphicsLayer[] graphicsLayers;
    private LocalMapView mapView;

    private BackgroundAttribute attribute;

    private String baseName;

    //用于地图显示
    private GraphicsLayer myLocLayer;//用于显示本机位置
    private GraphicsLayer mBaseLayer; //用于显示地面站
    private GraphicsLayer mBarrierLayer;//用于显示地块标点
    private GraphicsLayer mLandLayer;//用于显示地块
    private GraphicsLayer mLineLayer;//用于显示航线线路
    private GraphicsLayer mFlightLayer;//用于显示飞机
    private GraphicsLayer mSelectedBaseLayer;//用于显示选中地面站


    //坐标点管理类
    private MyPosition myPosition;//显示本机位置
    private Base mBase;//显示地面站位置
    private LandWithReference mLand;//显示地块位置
    private Line mLine;//显示航线信息
    private FlightManager mFlightManager;//显示飞机信息
    private SelectedBase mSelectedBase;//显示选中地面站信息
    //当前任务
    private MissionProxy mMissionProxy;

    public MapHelper(Context context, BackgroundAttribute attribute, MissionProxy mMissionProxy, Handler handler, LocalMapView mapView, String name, LocalMapEventListener listener, onMapHelpListener helpListener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.helpListener = helpListener;
        this.attribute = attribute;
        this.mMissionProxy = mMissionProxy;
        this.mapView = mapView;
        MapUtils.activeLicence();
        // initLayer must run first: initBaseLayers and initGraphic both take the layer fields it
        // creates.
        initLayer();
        //设置地图事件侦听
        mapView.initBaseMapListener(listener);
        //在双指选择的时候，允许屏幕旋转
        mapView.setAllowRotationByPinch(true);
        mapView.getLocalMapControlView().setScaleShow(false);
        mapView.getLocalMapControlView().setCompassShow(false);
        //最小分辨率取第22级比例尺
        mapView.setMinResolution(ArcgisMapUtils.Resolutions[22]);
        //最大分辨率取第4级比例尺
        mapView.setMaxResolution(ArcgisMapUtils.Resolutions[4]);
        // baseName is set before initGraphic because SelectedBase receives it there.
        baseName = name;
        initGraphic();
    }

    private void initGraphic() {
        myPosition = new MyPosition();
        myPosition.setShouldCenter(false);
        myPosition.initGraphic(mapView, myLocLayer, context, handler, R.mipmap.ic_myloc, listener);

        mBase = new Base();
        mBase.initGraphic(mapView, mBaseLayer, context, R.mipmap.ic_base, R.mipmap.ic_case, R.mipmap.ic_base_offline,R.mipmap.ic_case_offline, listener, true, false);

        mLand = new LandWithReference();
        View view = LayoutInflater.from(context).inflate(R.layout.view_dist, null);
        // The land object draws on three layers, including mLineLayer, which Line shares.
        mLand.initGraphic(mapView, mLandLayer, mBarrierLayer, mLineLayer, context, view, R.mipmap.ic_bord_normal, R.mipmap.ic_bord_selected, R.mipmap.ic_barrier_normal, R.mipmap.ic_barrier_selected, R.mipmap.ic_land_direction_null, R.mipmap.ic_land_direction_pos, R.mipmap.ic_land_direction_neg, R.mipmap.ic_land_line_unselected, R.mipmap.ic_land_line_selected, helpListener, listener);

        // Line is built after mLand because it receives the land object.
        mLine = new Line();
        mLine.initGraphic(mapView, mLineLayer, context, mLand, R.mipmap.ic_start, R.mipmap.ic_stop, R.mipmap.ic_line_start, R.mipmap.ic_line_stop, R.mipmap.ic_break, listener);

        mFlightManager = new FlightManager();
        mFlightManager.initGraphic(mapView, mFlightLayer, context, R.mipmap.ic_flight_online_selected, R.mipmap.ic_flight_online, R.mipmap.ic_flight_offline_selected, R.mipmap.ic_flight_offline, R.mipmap.ic_home, R.mipmap.ic_a, R.mipmap.ic_b, R.mipmap.ic_break, R.mipmap.ic_flight_obst_far, R.mipmap.ic_flight_obst_nearly, listener);

        mSelectedBase = new SelectedBase();
        mSelectedBase.setShouldCenter(false);
        mSelectedBase.initGraphic(mapView, mSelectedBaseLayer, context, R.mipmap.ic_selected_base, R.mipmap.ic_base_offline, listener,baseName,R.color.white);
    }

    private void initLayer() {
        //地图图层
        myLocLayer = new GraphicsLayer();
        mLandLayer = new GraphicsLayer();
        mLineLayer = new GraphicsLayer();
        mBarrierLayer = new GraphicsLayer();
        mBaseLayer = new GraphicsLayer();
        mFlightLayer = new GraphicsLayer();
        mSelectedBaseLayer = new GraphicsLayer();
        // Land, line and barrier layers lead the array and the selected-base layer ends it;
        // initBaseLayers receives the layers in this order.
        graphicsLayers = new GraphicsLayer[]{mLandLayer, mLineLayer, mBarrierLayer, myLocLayer, mBaseLayer, mFlightLayer,mSelectedBaseLayer};
        // The Google map type uses one Image_Note base map; any other stored type falls back to
        // Gaode with separate Image and Label maps.
        if(SharedPreferencesManager.getInstance().getMapType(context) == SharedPreferencesManager.GOOGLE_MAP){
            mapView.initBaseLayers(BaseLayerType.GoogleMapLayer, new BaseMapType[]{BaseMapType.Image_Note}, graphicsLayers);
        }else {
            mapView.initBaseLayers(BaseLayerType.GaodeMapLayer, new BaseMapType[]{BaseMapType.Image, BaseMapType.Label}, graphicsLayers);
        }
    }

    /**
     * Only my-position, base and land graphics are collected, so taps on flights, route lines or
     * the selected base find no match in onMapEventReceiver.
     */
    private List<EventGraphic> getGraphicList() {
        List<EventGraphic> list = new ArrayList<>();
        list.addAll(myPosition.getGraphic());
        list.addAll(mBase.getGraphic());
        list.addAll(mLand.getGraphic());
        return list;
    }

    //更新我的位置
    public void updateLoc(LatLon myLoc) {
        myPosition.updateLoc(myLoc);
    }

    public void centerMyLoc() {
        myPosition.center(context, mapView);
    }

    //更新基站位置
    public void updateBase(BaseStaticInfo baseInfo) {
        mBase.updateLoc(baseInfo);
    }

    //更新基站位置
    public void updateBase(BaseCurrentInfo baseInfo) {
        mBase.updateLoc(baseInfo);
    }

    //移除基站
    public void removeBase() {
        mBase.remove();
    }

    public void updateBaseOffline(){
        mBase.updateBaseOffline();
    }

    public void updateFlight(String iccid, UavCurrentInfo flightCurrentInfo){
        mFlightManager.updateFlight(iccid,flightCurrentInfo);
    }

    public void updateBaseSelectedLoc(BaseSnItem snItem){
        mSelectedBase.updateLoc(snItem);
    }

    public void setBaseSnItem(BaseSnItem snItem){
        mSelectedBase.updateLoc(snItem);
    }

    //地图事件侦听
    public void onMapEventReceiver(BaseEvent event) {
        // Only single taps and rotation changes are handled; other event types do nothing here.
        MapEventType eventType = event.getEventType();
        if (eventType == MapEventType.OnTouchListener_onSingleTap) {
            EventGraphic eventGraphic = ((MapOperaEvent) event).getEventGraphic();
            if (eventGraphic != null) {
                // The tapped graphic's local ID is matched against the collected graphics. On the
                // first match, the land is asked whether the ID is a border point, a single-side
                // point or a single-side line, and any lookup returning -1 is ignored by the
                // handlers.
                UUID uuid = eventGraphic.getLocalID();
                List<EventGraphic> graphicList = getGraphicList();
                for (EventGraphic graphic : graphicList) {
                    if (graphic != null && graphic.getLocalID() == uuid) {
                        onBundSingleClicked(event, mLand.getLandIndex(uuid));
                        onSingleClicked(event, mLand.getSingleIndex(uuid));
                        onSingleClicked(event, mLand.getSingleLineIndex(uuid));
                        break;
                    }
                }
            } else {
                // A tap that hits no graphic hides the callout if it is open.
                if (mapView.getCallout().isShowing()) {
                    mapView.getCallout().hide();
                }
            }
        } else if (eventType == MapEventType.rotationAngleChange) {
            // After the map angle changes, land markers, flight icons and route arrow symbols are
            // refreshed.
            mLand.rotate();
            mFlightManager.rotate();
            mLine.getAuxiliaryLayerHelper().updateArrowSymbols();
        }
    }

    private void onBundSingleClicked(BaseEvent event, int landIndex) {//点击边界
        if (landIndex != -1) {
            mLand.selectePoint(landIndex, false);
        }
    }

    private void onSingleClicked(BaseEvent event, int singleIndex) {//点击单边点位
        if (singleIndex != -1) {
            mLand.selectedSingle(singleIndex);
        }
    }

    //居中基站位置
    public void centetMyBase() {
        mBase.center();
    }

    //添加标点
    public int addBarrier() {
        return mLand.getBarrierManager().newBarrier(false);
    }

    //清空所有标点：
    public void clearAllBoundPoint(boolean isNeedConfirmInfo) {
        mLand.clearLandAndLine(isNeedConfirmInfo);
    }

    //加载边界
    public void loadLand(Lands.LandItem land) {
        // Nothing happens when the land or its border is null, so any earlier drawing stays on the
        // map.
        if (land != null && land.getBorder() != null) {
            List<LatLongAlt> border = new ArrayList<>();
            // Each server Point becomes a LatLongAlt through SaveLandManager. Each obstacle
            // becomes its own list, so barrierList has one entry per obstacle.
            for (Point one : land.getBorder()) {
                border.add(SaveLandManager.HttpPoint2LatLongAlt(one));
            }
            List<List<LatLongAlt>> barrierList = new ArrayList<>();
            if (land.getObstacle() != null) {
                for (List<Point> barrier : land.getObstacle()) {
                    List<LatLongAlt> b = new ArrayList<>();
                    for (Point one : barrier) {
                        b.add(SaveLandManager.HttpPoint2LatLongAlt(one));
                    }
                    barrierList.add(b);
                }
            }
            // Passes true as the last argument, whereas loadLandAndAllRoute passes false.
            mLand.loadLandAndBarrier(handler, border, barrierList, land.getArea(), false, true);
        }
    }

    //清除所有标点信息，包括边界和航线
    public void clearAllMapMarker() {
        // Removes land, barriers, route and base; my-position, flight and selected-base markers
        // are kept.
        mLand.remove();
        mLand.getBarrierManager().clearAll();
        mLine.remove();
        mBase.remove();
    }

    public void centerMyFlight() {
        mFlightManager.center();
    }

    public void clearFlightPath() {
        mFlightManager.removeFlightPath();
    }

    public void loadLandAndAllRoute() {
        // Route parameters are read from MissionProxy before the land check, so they come from
        // whatever mission it currently holds.
        Lands.LandItem land = mMissionProxy.getLand();
        double sprayWidth = mMissionProxy.getWidth();
        double safeDis = mMissionProxy.getBarrierSafedis();
        SafeDisValue disValue = mMissionProxy.getSafeDisValue();
        int startPoint = mMissionProxy.getStartReference();
        double yaw = mMissionProxy.getYaw();
        boolean isFaceTask = mMissionProxy.isFaceLand();
        if (land != null && land.getBorder() != null) {
            List<LatLongAlt> border = new ArrayList<>();
            for (Point one : land.getBorder()) {
                border.add(SaveLandManager.HttpPoint2LatLongAlt(one));
            }
            List<List<LatLongAlt>> barrierList = new ArrayList<>();
            if (land.getObstacle() != null) {
                for (List<Point> barrier : land.getObstacle()) {
                    List<LatLongAlt> b = new ArrayList<>();
                    for (Point one : barrier) {
                        b.add(SaveLandManager.HttpPoint2LatLongAlt(one));
                    }
                    barrierList.add(b);
                }
            }
            // Land type 0 or 100 gives isGPS false, and any other type gives true; for example,
            // type 1 yields true.
            boolean isGPS = !(land.getType() == 0 || land.getType() == 100);
            // Land is drawn first, then the route is computed, then setRoute reads the result from
            // Line, so these three calls must stay in this order.
            mLand.loadLandAndBarrier(handler, border, barrierList, land.getArea(), false, false);
            mLine.updateAllRoute(isGPS, border, barrierList, sprayWidth, startPoint, yaw, disValue, safeDis, isFaceTask);
            mMissionProxy.setRoute(mLine.getRouteResult(), mLine.getLineTrack());
        } else {
            // Without a land border, land and route are cleared with true and MissionProxy's route
            // is left unchanged.
            mLand.clearLandAndLine(true);
        }
    }

    //重置边界和航线的朝向
    public void resetAngle() {
        mLand.resetAngle();
        mFlightManager.resetAngle();
        mLine.resetArrowAngle();
    }

    public void confirmStartSupport(LatLongAlt startLatLonAlt) {
        mLine.updateSupportStart(startLatLonAlt);
    }

    public void confirmBackSupport(LatLongAlt backLatLonAlt) {
        mLine.updateSupportBack(backLatLonAlt);
    }

    public void clearSupportStart() {
        mLine.clearSupportStart();
    }

    public void clearSupportBack() {
        mLine.clearSupportBack();
    }

    public RouteResult getRouteResult() {
        return mLine.getRouteResult();
    }

    public void loadLineSelected() {
        // Redraws the selected route and the start and back support points from FlightProxy's
        // current state; updateHasAgriLine is called only when a TaskCurrentInfoNew is present.
        mLine.updateSelectedLine(mMissionProxy.getFlightProxy().getSelectedList());
        mLine.updateSupportStart(mMissionProxy.getFlightProxy().getStartLatLongAlt());
        mLine.updateSupportBack(mMissionProxy.getFlightProxy().getBackLatLongAlt());
        TaskCurrentInfoNew taskCurrentInfo = mMissionProxy.getFlightProxy().getTaskCurrentInfo();
        if (taskCurrentInfo != null) {
            mLine.updateHasAgriLine(taskCurrentInfo.getSortiesInfos(), mMissionProxy.getFlightProxy().getBreakPointList());
        }
    }

    public void loadTask(Task.TaskItem task) {
        // A null task changes nothing.
        if (task != null) {
            Lands.LandItem land = task.getLandinfo();
            double sprayWidth = task.getSprayWidth();
            double safeDis = task.getSafeDistance();
            String border = task.getBorderSafeDistance();
            SafeDisValue disValue = null;
            // The border safe distance arrives as JSON text. Gson gives null for null or empty
            // text, and a parse error is swallowed, so both fall back to a SafeDisValue with
            // single false and bothDis equal to the task's safe distance. For example,
            // getSafeDistance of 2.5 yields bothDis 2.5.
            try {
                disValue = new Gson().fromJson(border, SafeDisValue.class);
            } catch (Exception e) {
                // 解析失败时使用下面的默认安全距离
            }
            if (disValue == null) {
                disValue = new SafeDisValue();
                disValue.setSingle(false);
                disValue.setBothDis(safeDis);
            }
            int startPoint = task.getStartpoint();
            double yaw = task.getHeadAngle();
            // Only an isWelt of exactly 1 sets isFaceTask; 0 or any other value gives false.
            boolean isFaceTask = task.getIsWelt() == 1;
            if (land != null && land.getBorder() != null) {
                List<LatLongAlt> borderList = new ArrayList<>();
                for (Point one : land.getBorder()) {
                    borderList.add(SaveLandManager.HttpPoint2LatLongAlt(one));
                }
                List<List<LatLongAlt>> barrierList = new ArrayList<>();
                if (land.getObstacle() != null) {
                    for (List<Point> barrier : land.getObstacle()) {
                        List<LatLongAlt> b = new ArrayList<>();
                        for (Point one : barrier) {
                            b.add(SaveLandManager.HttpPoint2LatLongAlt(one));
                        }
                        barrierList.add(b);
                    }
                }
                // MissionProxy receives the raw task values, including the unparsed border JSON,
                // and only when the land has a border; otherwise it keeps its previous mission.
                mMissionProxy.setMissionValue(task.getLandinfo(), task.getSprayWidth(), task.getHeadAngle(), task.getStartpoint(), task.getSafeDistance(), task.getBorderSafeDistance());
                mLand.loadLandAndBarrier(handler, borderList, barrierList, land.getArea(), false, true);
                boolean isGPS = !(land.getType() == 0 || land.getType() == 100);
                mLine.updateAllRoute(isGPS, borderList, barrierList, sprayWidth, startPoint, yaw, disValue, safeDis, isFaceTask);
                mMissionProxy.setRoute(mLine.getRouteResult(), mLine.getLineTrack());
            } else {
                mLand.clearLandAndLine(true);
            }
        }
    }

    public void setFlightList(List<ReceiveUavs.ReceiveUavItem> flightList) {
        mFlightManager.setFlightInfo(flightList);
    }

    public void addFlight(ReceiveUavs.ReceiveUavItem uav) {
        mFlightManager.addFilghtInfo(uav);
    }

    public void selectFlight(String iccid) {
        mFlightManager.selected(iccid);
    }

    public void updateFlightSupport(UavCurrentInfo uavCurrentInfo) {
        mLine.updateFlightsSupportLine(uavCurrentInfo);
    }

    /**
     * Drawn flight lines and FlightProxy parameters are cleared first, so a sortie with no route
     * progress leaves the map without a selected route. sortiesInfo is dereferenced
     * unconditionally and must not be null; taskCurrentInfo is used once routes exist.
     */
    public void updateSortieInfo(TaskCurrentInfoNew taskCurrentInfo, TaskCurrentInfoNew.SortiesInfo sortiesInfo) {
        mLine.clearFlights();
        mMissionProxy.getFlightProxy().resetParams();
        List<TaskCurrentInfoNew.RouteProgress> routeList = sortiesInfo.getRouteProgressList();
        if (routeList != null && routeList.size() >= 1) {
            mMissionProxy.getFlightProxy().setFlights(taskCurrentInfo, sortiesInfo);

            LatLongAlt startLatLongAlt = null;
            if (sortiesInfo.getSupportStart() != null) {
                // Support points arrive as longitude and latitude and are tagged as Gaode
                // coordinates; their heights go to FlightProxy separately.
                startLatLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(sortiesInfo.getSupportStart().getLongitude(), sortiesInfo.getSupportStart().getLatitude()), LatLongAlt.LOCATION_TYPE.GAODE);
                mMissionProxy.getFlightProxy().setStart_height(sortiesInfo.getSupportStart().getHeight());
            }
            LatLongAlt backLatLongAlt = null;
            if (sortiesInfo.getBackStart() != null) {
                backLatLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(sortiesInfo.getBackStart().getLongitude(), sortiesInfo.getBackStart().getLatitude()), LatLongAlt.LOCATION_TYPE.GAODE);
                mMissionProxy.getFlightProxy().setBack_height(sortiesInfo.getBackStart().getHeight());
            }
            // Start and back points are stored even when null, so FlightProxy holds only this
            // sortie's support points.
            mMissionProxy.getFlightProxy().setStartLatLongAlt(startLatLongAlt);
            mMissionProxy.getFlightProxy().setBackLatLongAlt(backLatLongAlt);
            mMissionProxy.getFlightProxy().setSpeed(sortiesInfo.getSpeed());

            // The work line is read back from FlightProxy after setFlights, so it reflects the
            // sortie just set.
            List<LatLongAgri> latlon = mMissionProxy.getFlightProxy().getWorkLine();
            mLine.updateSelectedLine(latlon);
            mLine.updateSupportStart(mMissionProxy.getFlightProxy().getStartLatLongAlt());
            mLine.updateSupportBack(mMissionProxy.getFlightProxy().getBackLatLongAlt());
            // Break points and all sorties of the task are passed so the progress lines cover the
            // whole task, not only this sortie.
            mLine.updateHasAgriLine(taskCurrentInfo.getSortiesInfos(), mMissionProxy.getFlightProxy().getBreakPointList());
        }
    }

    public void setBaseId(String baseId) {
        mSelectedBase.setBaseId(baseId);
    }

    public void setSingleLineMode(boolean isSingleLineMode) {
        // Turning single-side mode on starts at side 0; turning it off passes -1.
        if (isSingleLineMode) {
            int currentLine = 0;
            mLand.setSingleSideMode(isSingleLineMode, currentLine);
        } else {
            mLand.setSingleSideMode(isSingleLineMode, -1);
        }
    }
    public void setShouldSingleShow(boolean isShouldSingleShow){
        mLand.setShouldShow(isShouldSingleShow);
    }

    public void loadGoHomeRoute(String iccid, List<LatLon> goHomeRoute) {
        mFlightManager.updateGoHomeRoute(iccid, goHomeRoute);
    }

    //边界改变点击回调接口
    public interface onMapHelpListener{
        /**
         * Called with a reference index and whether it is fixed; this helper only hands the
         * listener to LandWithReference.
         */
        void onChangeReference(int reference, boolean isFixedReference);
    }
}
