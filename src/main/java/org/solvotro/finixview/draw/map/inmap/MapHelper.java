/*
 * Builds the map's graphics layers and the marker components drawn on them (own position, base
 * stations, the Bsd and QianXunSI stations, flights, land boundary, barriers, route line and
 * collected track), then offers forwarding methods that push new data into each component or clear
 * it. The constructor must run first: it creates the layers, picks the base map from a saved
 * preference, hooks the map listener and builds every component against its layer. Map events
 * reach onMapEventReceiver, which matches a tapped graphic's local ID against the components'
 * graphics. It routes single taps to point selection or info callouts and double taps to point and
 * barrier removal, gated by the flags that setLandClicked sets. Callout button presses and refused
 * barrier-point deletions are reported back through onMapHelpListener.
 */
package org.solvotro.finixview.draw.map.inmap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapEventType;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MapPopViewFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.Callout;
import com.esri.android.map.CalloutStyle;
import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Point;
import com.esri.core.symbol.PictureMarkerSymbol;

import braterix.efytech.com.bsdmdule.BsdData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.R;
import org.solvotro.finixview.draw.land.SaveLandManager;
import org.solvotro.finixview.mapmodule.MyPosition;
import org.solvotro.finixview.mapmodule.base.Base;
import org.solvotro.finixview.mapmodule.base.BaseManager;
import org.solvotro.finixview.mapmodule.beidou.Bsd;
import org.solvotro.finixview.mapmodule.flight.Flight;
import org.solvotro.finixview.mapmodule.flight.FlightList;
import org.solvotro.finixview.mapmodule.land.LandManager;
import org.solvotro.finixview.mapmodule.land.LandWithReference;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.mapmodule.land.Line;
import org.solvotro.finixview.mapmodule.maptrack.MapData;
import org.solvotro.finixview.mapmodule.maptrack.MapTrack;
import org.solvotro.finixview.mapmodule.qianxun.GPSInfo;
import org.solvotro.finixview.mapmodule.qianxun.QianXunSI;
import org.solvotro.finixview.utils.SharedPreferencesManager;

/**
 * 地图帮助类
 */
public class MapHelper {

    private LocalMapView mapView;
    private LocalMapEventListener listener;
    private Handler       handler;
    private Context       context;

    /**
     * Every layer created in initLayer, handed together to the map view when the base layers are
     * set up; the array order is the order passed to initBaseLayers.
     */
    private GraphicsLayer[] graphicsLayers;
    private GraphicsLayer   myLocLayer;     //我的位置
    private GraphicsLayer   mLineLayer;     //测绘-曲线
    private GraphicsLayer   mLandLayer;     //测绘-地块
    private GraphicsLayer   mFlightLayer;   //飞行器
    private GraphicsLayer   mBaseLayer;     //基站
    private GraphicsLayer   mBarrierLayer;  //障碍物
    private GraphicsLayer   mBaseListLayer; //基站列表
    private GraphicsLayer   mLandListLayer; //地块列表
    private GraphicsLayer   mFlightListLayer; //飞行器列表
    private GraphicsLayer   mMapDataLayer;  //采集线

    private MyPosition   myPosition;
    private BaseManager  mBaseManager;
    private Base         mBase;
    /**
     * The Bsd and QianXunSI markers are both drawn on mBaseLayer, which they share with the
     * current base station mBase.
     */
    private Bsd          mBsd;
    QianXunSI    mQianxunSI;
    private LandManager          mLandManager;
    private LandWithReference    mLand;    //地块和障碍物
    private Line                 mLine;
    private Flight               mFlight;
    private MapTrack             mMapTrack;
    private FlightList           mFlightList;
    private BackgroundAttribute  attribute;

    /**
     * The four flags are written only by setLandClicked and read by the tap handlers below; while
     * they are false, taps on land or barrier points change nothing.
     */
    private boolean isLandPosClicked = false;      //是否（击中）测绘点
    private boolean isBarrierClicked = false;      //是否（击中）障碍物点
    private boolean isLandPosDoubleClicked = false;    //是否双击测绘点
    private boolean isBarrierDoubleClicked = false;   //是否双击障碍物点

    /**
     * Receives callout button presses and refused barrier-point deletions; it may be null, and
     * every call on it is null-checked first.
     */
    private onMapHelpListener helpListener;

    /**
     * mapView is assigned before initLayer because initLayer calls initBaseLayers on it. initLayer
     * must also run before initGraphic, which passes the layer fields to each component; called in
     * the other order, those fields would still be null.
     */
    public MapHelper(Context context, BackgroundAttribute attr, Handler handler, LocalMapView mapView, LocalMapEventListener listener, onMapHelpListener helpListener){
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.helpListener = helpListener;
        attribute = attr;

        this.mapView = mapView;
        MapUtils.activeLicence();
        initLayer();
        mapView.initBaseMapListener(listener);
        mapView.setAllowRotationByPinch(true);
        mapView.getLocalMapControlView().setScaleShow(false);
        mapView.getLocalMapControlView().setCompassShow(false);
        //设置地图可缩放的范围
        mapView.setMinResolution(ArcgisMapUtils.Resolutions[22]);
        mapView.setMaxResolution(ArcgisMapUtils.Resolutions[4]);
        initGraphic();
    }

    /**
     * Each component gets its layer, its icon resources and the shared event listener. The base
     * manager and the land manager both draw on mBaseListLayer.
     */
    private void initGraphic(){
        myPosition = new MyPosition();
        myPosition.initGraphic(mapView, myLocLayer, context, handler, R.mipmap.ic_myloc, listener);

        //基站
        mBaseManager = new BaseManager();
        mBaseManager.initGraphic(mapView,mBaseListLayer, context, R.mipmap.ic_base, R.mipmap.ic_case, listener);
        mBase = new Base();
        mBase.initGraphic(mapView,mBaseLayer, context, R.mipmap.ic_base, R.mipmap.ic_case, R.mipmap.ic_base_offline, R.mipmap.ic_case_offline, listener, true, true);
        mBsd = new Bsd();
        mBsd.initGraphic(mapView,mBaseLayer, context, R.mipmap.ic_beidou, listener, true);
        mQianxunSI = new QianXunSI();
        mQianxunSI.initGraphic(mapView,mBaseLayer, context, R.mipmap.ic_beidou, listener, true);

        //地图采集线
        mMapTrack = new MapTrack();
        mMapTrack.initGraphic(mapView, mMapDataLayer, context, listener);

        //地块
        mLandManager = new LandManager();
        mLandManager.initGraphic(mapView,mBaseListLayer, context, R.mipmap.ic_base, listener);
        // mLand is created here but initialised at the end of this method, so mLine receives this
        // instance before mLand.initGraphic has run.
        mLand = new LandWithReference();
        mLine = new Line();
        mLine.initGraphic(mapView, mLineLayer, context, mLand,
                R.mipmap.ic_start, R.mipmap.ic_stop, R.mipmap.ic_line_start, R.mipmap.ic_line_stop,
                R.mipmap.ic_break, listener);

        //飞行器
        mFlightList = new FlightList();
        mFlightList.initGraphic(mapView,mFlightListLayer, context, R.mipmap.ic_flight_m, R.mipmap.ic_flight_h, listener);
        mFlight = new Flight();
        mFlight.initGraphic(mapView,mFlightLayer, context, R.mipmap.ic_flight_online, R.mipmap.ic_flight_offline,
                R.mipmap.ic_home, R.mipmap.ic_a, R.mipmap.ic_b, listener, R.mipmap.ic_break,
                R.mipmap.ic_flight_obst_far, R.mipmap.ic_flight_obst_nearly, true);

        // The inflated view_dist layout is handed to mLand along with its boundary and barrier
        // layers and the normal and selected icons for each.
        View v = LayoutInflater.from(context).inflate(R.layout.view_dist, null);
        mLand.initGraphic(mapView, mLandLayer, mBarrierLayer, context, v,
                R.mipmap.ic_bord_normal, R.mipmap.ic_bord_selected, R.mipmap.ic_barrier_normal, R.mipmap.ic_barrier_selected,
                listener);
    }

    private void initLayer(){
        myLocLayer       = new GraphicsLayer();
        mMapDataLayer    = new GraphicsLayer();
        mLandListLayer   = new GraphicsLayer();
        mLandLayer       = new GraphicsLayer();
        mLineLayer       = new GraphicsLayer();
        mBarrierLayer    = new GraphicsLayer();
        mBaseListLayer   = new GraphicsLayer();
        mBaseLayer       = new GraphicsLayer();
        mFlightListLayer = new GraphicsLayer();
        mFlightLayer     = new GraphicsLayer();
        graphicsLayers   = new GraphicsLayer[]{myLocLayer, mMapDataLayer, mLandListLayer, mBaseListLayer, mBaseLayer, mFlightListLayer, mFlightLayer, mLandLayer, mBarrierLayer, mLineLayer};

        // The saved map-type preference chooses the base layer: GOOGLE_MAP uses one combined
        // image-and-note tile type, and any other value uses separate image and label tile types.
        // The same graphics layers are stacked on top either way.
        if(SharedPreferencesManager.getInstance().getMapType(context) == SharedPreferencesManager.GOOGLE_MAP){
            mapView.initBaseLayers(
                    BaseLayerType.GoogleMapLayer,
                    new BaseMapType[]{
                            BaseMapType.Image_Note
                    },
                    graphicsLayers
            );
        }else{
            mapView.initBaseLayers(
                    BaseLayerType.GaodeMapLayer,
                    new BaseMapType[]{
                            BaseMapType.Image,
                            BaseMapType.Label
                    },
                    graphicsLayers
            );
        }
    }

    /**
     * 设置是否允许双指旋转地图
     * @param enabled 是否允许旋转
     */
    public void setRotateByPinch(boolean enabled){
        mapView.setAllowRotationByPinch(enabled);
    }

    /**
     * Gathers the graphics of the six components whose markers can be tapped, so that
     * onMapEventReceiver can tell whether a tapped graphic belongs to one of them. A new list is
     * built on every call.
     */
    private List<EventGraphic> getGraphicList(){
        List<EventGraphic> list = new ArrayList<>();
        list.addAll(myPosition.getGraphic());
        list.addAll(mBaseManager.getGraphic());
        list.addAll(mFlightList.getGraphic());
        list.addAll(mBase.getGraphic());
        list.addAll(mLandManager.getGraphic());
        list.addAll(mLand.getGraphic());
        return list;
    }

    /**
     * 点击是否选择到测绘点/障碍物点
     * @param clickLand 单击测绘点
     * @param doubleClickLand 双击测绘点
     */
    public void setLandClicked(boolean clickLand, boolean doubleClickLand){
        isLandPosClicked = clickLand;
        isBarrierClicked = clickLand;

        isLandPosDoubleClicked = doubleClickLand;
        isBarrierDoubleClicked = doubleClickLand;
    }

    /**
     * 更新我的位置
     */
    public void updateLoc(LatLon loc){
        myPosition.updateLoc(loc);
    }

    /**
     * 中心自己的位置
     */
    public void centerMyLoc(){
        myPosition.center(context, mapView);
    }

    /**
     * 更新基站列表信息
     */
    public void updateBaseList(List<BaseListItem> list){
        // The handler is passed on so the manager can post its marker updates through it.
        mBaseManager.updateBase(handler, list);
    }

    /**
     * 移除基站列表信息
     */
    public void removeBaseList(){
        mBaseManager.removeAll();
    }

    /**
     * 更新当前基准站信息
     */
    public void updateBase(BaseStaticInfo baseInfo) {
        mBase.updateLoc(baseInfo);

    }

    /**
     * 更新当前移动端信息
     */
    public void updateBase(BaseCurrentInfo baseInfo) {
        mBase.updateLoc(baseInfo);
    }

    /**
     * 移除当前基准站信息
     */
    public void removeBase(){
        mBase.remove();
    }

    /**
     * 基站离线
     */
    public void updateBaseOffline() {
        mBase.updateBaseOffline();
    }

    /**
     * 采集线
     * @param data 最新点
     */
    public void addMapTrack(MapData data){
        mMapTrack.addData(data);
    }

    /**
     * 更新地块列表
     */
    public void updateLandList(List<BaseListItem> list){
        mLandManager.updateLandList(handler, list);
    }

    /**
     * 更新无人机列表
     */
    public void updateFlightList(List<ReceiveUavs.ReceiveUavItem> uavListInfo) {
        mFlightList.updateFlight(handler, uavListInfo);
    }

    /**
     * 移除所有无人机
     */
    public void removeFlightList(){
        mFlightList.removeAll();
    }

    /**
     * 更新当前无人机信息
     */
    public void updateFlight(UavCurrentInfo flightCurrentInfo) {
        mFlight.updateLoc(flightCurrentInfo);
    }

    /**
     * 更新北斗基站信息
     */
    public void updateBeidouData(BsdData bsdData) {
        mBsd.updateLoc(bsdData);
    }

    /**
     * 更新千寻基站信息
     */
    public void updateQianXunSIData(GPSInfo data) {
        mQianxunSI.updateLoc(data);
    }


    /**
     * 移除当前无人机信息
     */
    public void removeFlight(){
        mFlight.remove();
    }

    /**
     * Returns whatever updateBord reports for the new boundary point.
     */
    public int addPoint(LatLongAlt latLongAlt) {
        return mLand.updateBord(latLongAlt);
    }

    /**
     * 处理地图事件
     */
    public void onMapEventReceiver(BaseEvent baseEvent) {
        MapEventType type = baseEvent.getEventType();
        if (type == MapEventType.OnTouchListener_onSingleTap) {
            EventGraphic eventGraphic = ((MapOperaEvent)baseEvent).getEventGraphic();
            // A tap on empty map hides any open callout and then clears the land-point selection.
            if(eventGraphic == null){
                if(mapView.getCallout().isShowing()){
                    mapView.getCallout().hide();
                }
                onBundSingleNoClicked();
                return;
            }
            UUID uuid = eventGraphic.getLocalID();

            //筛选出是哪一种类型的点
            List<EventGraphic> list = getGraphicList();
            // IDs are compared with ==, so a match means the same UUID reference. On a match all
            // three handlers run, and each acts only if its own lookup (land index, base item,
            // flight item) finds the ID; then the method returns.
            for(EventGraphic g : list){
                if(g != null && g.getLocalID() == uuid){
                    onBundSingleClicked(baseEvent, mLand.getLandIndex(uuid));
                    onBaseMarkClicked(baseEvent, mBaseManager.getBaseInfo(uuid));
                    onFlightMarkClicked(baseEvent, mFlightList.getFlightInfo(uuid));
                    return;
                }
            }
            // A tapped graphic that belongs to none of the listed components is treated like a tap
            // on empty map.
            onBundSingleNoClicked();
        } else if(type == MapEventType.OnTouchListener_onDoubleTap){
            EventGraphic eventGraphic = ((MapOperaEvent)baseEvent).getEventGraphic();
            if(eventGraphic == null){
                if(mapView.getCallout().isShowing()){
                    mapView.getCallout().hide();
                }
                return;
            }
            UUID uuid = eventGraphic.getLocalID();

            //筛选出是哪一种类型的点
            List<EventGraphic> list = getGraphicList();
            // Unlike the single-tap loop there is no return here, so the loop keeps scanning after
            // a match. Each matching graphic triggers boundary-point removal, barrier removal and
            // barrier-point removal, and each of these acts only when its index lookup is not -1
            // and the double-tap flag is set.
            for(EventGraphic g : list) {
                if (g != null && g.getLocalID() == uuid) {
                    onDundDoubleClick(mLand.getLandIndex(uuid));
                    onBarrierTrackDoubleClick(mLand.getBarrierTrackIndex(uuid));
                    onBarrierPointDoubleClick(mLand.getBarrierIndex(uuid), mLand.getBarrierPointIndex(uuid));
                }
            }
        } else if (type == MapEventType.rotationAngleChange) {
            // On a map rotation, the land and flight components are told to rotate their graphics.
            mLand.rotate();
            mFlight.rotate();
        }
    }

    /**
     * 双击移除障碍物点
     * @param barrierIndex 障碍物序号
     * @param pointIndex 点序号
     */
    private void onBarrierPointDoubleClick(int barrierIndex, int pointIndex){
        // A barrier index of -1 means the graphic is not a barrier point. When removeBarrierPoint
        // returns false, the listener is told that the point was not deleted.
        if(isBarrierDoubleClicked){
            if(barrierIndex != -1){
                boolean result = mLand.removeBarrierPoint(barrierIndex, pointIndex);
                if(!result && helpListener != null){
                    helpListener.onDoubleBarrierNoDelete();
                }
                return;
            }
        }
    }

    /**
     * 移除障碍物
     * @param index 障碍物序号
     */
    private void onBarrierTrackDoubleClick(int index){
        if(isBarrierDoubleClicked){
            if(index != -1){
                mLand.removeBarrier(index);
            }
        }
    }

    /**
     * 取消选择点
     */
    private void onBundSingleNoClicked(){
        // Index 0 with the true flag is the form used to cancel the current point selection;
        // nothing happens unless single-tap selection is enabled.
        if(isLandPosClicked)
            mLand.selectePoint(0, true);
    }

    /**
     * 单击选择点
     * @param baseEvent 地图事件
     * @param index 序号
     */
    private void onBundSingleClicked(BaseEvent baseEvent, int index){
        if(isLandPosClicked){
            if(index != -1){
                mLand.selectePoint(index, false);
            }
        }
    }

    /**
     * 双击移除边界点
     * @param index 序号
     */
    private void onDundDoubleClick(int index) {
        if(isLandPosDoubleClicked) {
            if (index != -1) {
                mLand.removeBord(index);
            }
        }
    }

    /**
     * Shows a connect callout for a base-list marker; a null item means the tapped graphic is not
     * a base station, and nothing is shown.
     */
    private void onBaseMarkClicked(BaseEvent baseEvent, final BaseListItem baseListInfo) {
        if(baseListInfo != null){
            EventGraphic graphic = ((MapOperaEvent)baseEvent).getEventGraphic();
            Point p = (Point) graphic.getGeometry();

            View calloutContent = LayoutInflater.from(context).inflate(R.layout.view_base_callout_connect, null);
            TextView iccid = (TextView)calloutContent.findViewById(R.id.iccid);
            iccid.setText(baseListInfo.getIccid());

            //距离
            TextView distance = (TextView)calloutContent.findViewById(R.id.distance);
            // The attribute field only gates the lookup; the location itself is fetched through
            // the static BackgroundAttribute.getAttribute with an empty parameter bundle.
            if (attribute != null) {
                double latitude = 0;
                double longtitude = 0;

                Intent infoIntent1 = new Intent("ATTRIBUTE_GET_MY_LOCATION");
                Bundle locParameter1 = new Bundle();
                infoIntent1.putExtra("parameter", locParameter1);
            Bundle result1 = BackgroundAttribute.getAttribute(infoIntent1);
            if (result1 != null) {
                latitude = result1.getDouble("gps_latitude");
                longtitude = result1.getDouble("gps_longtitude");
            }
            // The distance text is set only when both coordinates are nonzero, which covers a
            // missing result; otherwise it is left unset.
            if (latitude != 0 && longtitude != 0) {
                Location location = baseListInfo.getLocation();
                LatLon latLon = new LatLon(location.getLatitude(), location.getLongtitude());
                int dis = (int)app.tech.efy.mylibrary.mathUtils.line.Line.distance(new LatLon(latitude, longtitude),latLon);
                // The distance is truncated to whole metres, and above 1000 it is shown in whole
                // kilometres by integer division: 2500 becomes "2km", while exactly 1000 stays
                // "1000m".
                if(dis > 1000){
                    dis /= 1000;
                    distance.setText(dis + "km");
                }else{
                    distance.setText(dis + "m");
                }
            }
            }

            final ImageView select = (ImageView)calloutContent.findViewById(R.id.connect);

            View.OnClickListener selectListner = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(helpListener != null){
                        helpListener.connectRTK(baseListInfo.getIccid());
                    }
                }
            };

            // Keeping the current scale, this recentres the map on the tapped marker before the
            // callout opens.
            mapView.zoomToScale(p, mapView.getScale());
            CalloutStyle style = new CalloutStyle();
            style.setBackgroundAlpha(0);
            style.setAnchor(7);
            Callout mcallout = MapPopViewFactory.buildCallout(mapView, calloutContent, p, style,
                    new View[]{select}, new View.OnClickListener[]{selectListner});
            // The cast applies to the symbol size before the integer arithmetic: a 40-pixel-wide,
            // 30-pixel-high marker gives an x offset of -40/4 = -10 and a y offset of 30/20 = 1.
            mcallout.setOffset((int) ((PictureMarkerSymbol)graphic.getSymbol()).getWidth() * -1 / 4,
                    (int) ((PictureMarkerSymbol)graphic.getSymbol()).getHeight() * 1 / 20);
            mcallout.show();
        }
    }

    /**
     * Same callout flow as onBaseMarkClicked for a flight-list marker, except that the title
     * prefers the item's name and falls back to its ICCID when the name is empty, and the button
     * passes the whole item to connectFlight.
     */
    private void onFlightMarkClicked(BaseEvent baseEvent, final ReceiveUavs.ReceiveUavItem baseListInfo) {
        if(baseListInfo != null){
            EventGraphic graphic = ((MapOperaEvent)baseEvent).getEventGraphic();
            Point p = (Point) graphic.getGeometry();

            View calloutContent = LayoutInflater.from(context).inflate(R.layout.view_base_callout_connect, null);
            TextView iccid = (TextView)calloutContent.findViewById(R.id.iccid);
            if(TextUtils.isEmpty(baseListInfo.getName()))
                iccid.setText(baseListInfo.getIccid());
            else
                iccid.setText(baseListInfo.getName());

            //距离
            TextView distance = (TextView)calloutContent.findViewById(R.id.distance);

            if (attribute != null) {
                double latitude = 0;
                double longtitude = 0;

                Intent infoIntent1 = new Intent("ATTRIBUTE_GET_MY_LOCATION");
                Bundle locParameter1 = new Bundle();
                infoIntent1.putExtra("parameter", locParameter1);
            Bundle result1 = BackgroundAttribute.getAttribute(infoIntent1);
            if (result1 != null) {
                latitude = result1.getDouble("gps_latitude");
                longtitude = result1.getDouble("gps_longtitude");
            }
            if (latitude != 0 && longtitude != 0) {
                Location location = baseListInfo.getLocation();
                LatLon latLon = new LatLon(location.getLatitude(), location.getLongtitude());
                int dis = (int)app.tech.efy.mylibrary.mathUtils.line.Line.distance(new LatLon(latitude, longtitude), latLon);

                if(dis > 1000){
                    dis /= 1000;
                    distance.setText(dis + "km");
                }else{
                    distance.setText(dis + "m");
                }
            }
            }
            final ImageView select = (ImageView)calloutContent.findViewById(R.id.connect);

            View.OnClickListener selectListner = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(helpListener != null){
                        helpListener.connectFlight(baseListInfo);
                    }
                }
            };
            mapView.zoomToScale(p, mapView.getScale());
            CalloutStyle style = new CalloutStyle();
            style.setBackgroundAlpha(0);
            style.setAnchor(7);
            Callout mcallout = MapPopViewFactory.buildCallout(mapView, calloutContent, p, style,
                    new View[]{select}, new View.OnClickListener[]{selectListner});
            mcallout.setOffset((int) ((PictureMarkerSymbol)graphic.getSymbol()).getWidth() * -1 / 4,
                    (int) ((PictureMarkerSymbol)graphic.getSymbol()).getHeight() * 1 / 20);
            mcallout.show();
        }

    }

    /**
     * Callbacks raised from this helper: connectFlight and connectRTK come from the callout
     * connect buttons (with the flight item and the base ICCID), and onDoubleBarrierNoDelete comes
     * from a refused barrier-point removal.
     */
    public interface onMapHelpListener{
        void connectFlight(ReceiveUavs.ReceiveUavItem baseListInfo);

        void connectRTK(String serialNum);

        void onDoubleBarrierNoDelete();
    }

    public void hideCallout(){
        // Both the map view and its callout are null-checked, so this can be called at any time.
        if(mapView != null && mapView.getCallout() != null){
            mapView.getCallout().hide();
        }
    }

    public void centetMyBase(){
        mBase.center();
    }

    public void centerBeidou() {
        mBsd.center();
    }

    public void centerQianxunSI() { mQianxunSI.center();}

    public void removeAllPath() {
    }

    public int addBarrier() {
        // Starts a new barrier via the land's barrier manager and returns the value newBarrier
        // gives; false is passed as its flag.
        return mLand.getBarrierManager().newBarrier(false);
    }

    public int addBarrierPoint(LatLongAlt latLongAlt) {
        return mLand.getBarrierManager().addBarrierPoint(latLongAlt);
    }

    public void chooseSelectedBarrier(int selectedIndex) {
        mLand.getBarrierManager().chooseBarrier(selectedIndex);
    }

    public void delSingleBarrier(int selectedIndex) {
        mLand.removeBarrier(selectedIndex);
    }

    /**
     * The keep3 flag is handed to the land clear, and the route track on the line layer is cleared
     * as well.
     */
    public void clearAllBoundPoint(boolean keep3) {
        mLand.clearLandAndLine(keep3);
        mLine.clearRouteTrack();
    }

    /**
     * A null item or a null border leaves the map unchanged. Each border point and each obstacle
     * ring is converted to LatLongAlt; a null obstacle list loads the border with an empty barrier
     * list.
     */
    public void loadLand(Lands.LandItem data) {
        if(data == null || data.getBorder() == null) return;
        List<LatLongAlt> borderList = new ArrayList<>();

        for(app.tech.efy.httpmoduleutils.module.data.Point point : data.getBorder()) {
            borderList.add(SaveLandManager.HttpPoint2LatLongAlt(point));
        }

        List<List<LatLongAlt>> barrierList = new ArrayList<>();
        if(data.getObstacle() != null){
            for(List<app.tech.efy.httpmoduleutils.module.data.Point> livePoints : data.getObstacle()){
                List<LatLongAlt> tempBarrierList = new ArrayList<>();
                for(app.tech.efy.httpmoduleutils.module.data.Point point : livePoints){
                    tempBarrierList.add(SaveLandManager.HttpPoint2LatLongAlt(point));
                }
                barrierList.add(tempBarrierList);
            }
        }

        // The area string from the item is passed as is, and both boolean flags are set to true.
        mLand.loadLandAndBarrier(handler, borderList, barrierList, data.getArea(), true, true);
    }

    public BaseCurrentInfo getCurrentCaseInfo() {
        return mBase.getCurerentInfo();
    }

    public UavCurrentInfo getCurrentFlightInfo() {
        return mFlight.getCurrentInfo();
    }

    /**
     * Clears the track, land, flight list, current flight, base, Bsd, QianXunSI, base list and
     * route line, in that order.
     */
    public void clearAllMapMarker() {
        mMapTrack.remove();
        mLand.remove();
        mFlightList.removeAll();
        mFlight.remove();
        mBase.remove();
        mBsd.remove();
        mQianxunSI.remove();
        mBaseManager.removeAll();
        mLine.clearRouteTrack();
    }

    public void centetMyFlight() {
        mFlight.center();
    }

    /**
     * These clear only the recorded path of one component and leave its current marker in place.
     */
    public void clearCasePath() {mBase.removePath(); }

    public void clearFlightPath() { mFlight.removePath(); }

    public void clearMapPath() { mMapTrack.remove(); }

    public void clearBeidouPath() { mBsd.removePath(); }

    public void clearQianxunPath() { mQianxunSI.removePath(); }

    /**
     * Resets the rotation of the land and flight graphics, the same two components that
     * rotationAngleChange updates.
     */
    public void resetAngle() {
        mLand.resetAngle();
        mFlight.resetAngle();
    }

    public BsdData getCurrentBsdData() {
        return mBsd.getCurerentInfo();
    }

    public GPSInfo getCurrentQianxunData() {
        return mQianxunSI.getCurerentInfo();
    }

    /**
     * Same conversion as loadLand, for an edit-detail item; the only difference is that the area
     * is turned into a string with String.valueOf before loading.
     */
    public void loadEditLand(LandDetailInfo data) {
        if(data == null || data.getBorder() == null) return;
        List<LatLongAlt> borderList = new ArrayList<>();

        for(app.tech.efy.httpmoduleutils.module.data.Point point : data.getBorder()) {
            borderList.add(SaveLandManager.HttpPoint2LatLongAlt(point));
        }

        List<List<LatLongAlt>> barrierList = new ArrayList<>();
        if(data.getObstacle() != null){
            for(List<app.tech.efy.httpmoduleutils.module.data.Point> livePoints : data.getObstacle()){
                List<LatLongAlt> tempBarrierList = new ArrayList<>();
                for(app.tech.efy.httpmoduleutils.module.data.Point point : livePoints){
                    tempBarrierList.add(SaveLandManager.HttpPoint2LatLongAlt(point));
                }
                barrierList.add(tempBarrierList);
            }
        }

        mLand.loadLandAndBarrier(handler, borderList, barrierList, String.valueOf(data.getArea()), true, true);
    }

    /**
     * Despite the method's name, this returns the barrier manager's status bundle;
     * getDrawLandStatus returns the land's status.
     */
    public Bundle getDrawMapStatus() {
        return mLand.getBarrierManager().getBarrierStatus();
    }
    public Bundle getDrawLandStatus() {
        return mLand.getLandStatus();
    }

    public LatLongAlt getSelectedPoint() {
        return mLand.getSelectedPoint();
    }

    public void editPoint(LatLongAlt updateLatLongAlt) {
        mLand.editPoint(updateLatLongAlt);
    }

    /**
     * Forwards to the barrier manager and returns its result; the point list, the single point and
     * the radius are passed unchanged.
     */
    public boolean setSinglePointBarrier(int barrierType, List<LatLongAlt> latLongAlts, LatLongAlt latLongAlt, float radius) {
        return mLand.getBarrierManager().addSinglePointBarrier(barrierType, latLongAlts, latLongAlt, radius);
    }
}
