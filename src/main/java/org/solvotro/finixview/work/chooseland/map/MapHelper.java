/*
 * Drives the land-selection map. It creates four graphics layers and hands them to a base map
 * whose tile source comes from the saved map-type preference. It then builds helpers that draw the
 * user's position, the base list, and a land with its barriers. Callers push data in through
 * updateLoc, updateBaseList and loadLand, and forward map events to onMapEventReceiver. A single
 * tap on a base graphic is reported to the onMapHelpListener. onCalloutShow then opens a callout
 * for a chosen base, and the callout's select button reports the base's iccid back through match.
 */
package org.solvotro.finixview.work.chooseland.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.land.Lands;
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
import app.tech.efy.mylibrary.mathUtils.line.Line;

import com.esri.android.map.Callout;
import com.esri.android.map.CalloutStyle;
import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Point;
import com.esri.core.symbol.PictureMarkerSymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.R;
import org.solvotro.finixview.draw.land.SaveLandManager;
import org.solvotro.finixview.mapmodule.MyPosition;
import org.solvotro.finixview.mapmodule.base.BaseManager;
import org.solvotro.finixview.mapmodule.land.Land;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.utils.SharedPreferencesManager;

/**
 * Describe: 选地地图帮助类
 */
public class MapHelper {

    /**
     * Only checked for null in onCalloutShow, where a null value skips the distance text.
     */
    private BackgroundAttribute attribute;
    private onMapHelpListener helpListener;

    /**
     * Callbacks to the owner: onBaseClick receives the base item behind a tapped base graphic, and
     * match receives the iccid when the select view in a base callout is clicked.
     */
    interface onMapHelpListener{
        void onBaseClick(BaseListItem item);
        void match(String iccid);
    }

    private Context context;
    /**
     * Shared with MyPosition, BaseManager.updateBase and Land.loadLandAndBarrier.
     */
    private Handler handler;
    /**
     * Map event listener given to the map view and to each of the three helpers, so all their
     * events reach one place.
     */
    private LocalMapEventListener listener;


    private MyPosition myPosition;

    private BaseManager mBaseManager;
    private Land mLand;


    private LocalMapView mapView;

    /**
     * 定义操作的图元图层对象
     */
    private GraphicsLayer myLocLayer;
    private GraphicsLayer mBaseListLayer;
    private GraphicsLayer mLandLayer;
    private GraphicsLayer mBarrierLayer;

    /**
     * The four layers in the order they are given to initBaseLayers: position, bases, land,
     * barriers.
     */
    private GraphicsLayer[] graphicsLayers;


    public MapHelper(Context context,
                     BackgroundAttribute attribute,
                     Handler handler, LocalMapView mapView,
                     LocalMapEventListener listener,
                     onMapHelpListener helpListener){
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.attribute = attribute;
        this.helpListener = helpListener;
        this.mapView = mapView;

        // initGraphic runs last because each helper is handed a layer created by initLayer; if it
        // ran earlier, the helpers would receive null layers.
        MapUtils.activeLicence();
        initLayer();
        this.mapView.initBaseMapListener(this.listener);
        this.mapView.setAllowRotationByPinch(false);

        this.mapView.getLocalMapControlView().setScaleShow(false);
        this.mapView.getLocalMapControlView().setCompassShow(false);
        // Zoom is limited to the range between entries 4 and 21 of ArcgisMapUtils.Resolutions;
        // rotation, scale bar and compass are all switched off.
        this.mapView.setMinResolution(ArcgisMapUtils.Resolutions[21]);
        this.mapView.setMaxResolution(ArcgisMapUtils.Resolutions[4]);

        initGraphic();
    }
    private void initGraphic() {

        myPosition = new MyPosition();
        // Centring is turned off here, and centerMyLoc asks for it explicitly.
        myPosition.setShouldCenter(false);
        myPosition.initGraphic(mapView, myLocLayer, context, handler, R.mipmap.ic_myloc, listener);

        mBaseManager = new BaseManager();
        mBaseManager.initGraphic(mapView, mBaseListLayer, context, R.mipmap.ic_base, R.mipmap.ic_case, listener);

        mLand = new Land();

        // The inflated view_dist layout is handed to Land, together with normal and selected icons
        // for border points and barrier points.
        View view = LayoutInflater.from(context).inflate(R.layout.view_dist, null);
        mLand.initGraphic(mapView, mLandLayer, mBarrierLayer, context, view,
                R.mipmap.ic_bord_normal, R.mipmap.ic_bord_selected,
                R.mipmap.ic_barrier_normal, R.mipmap.ic_barrier_selected, listener);

    }
    /**
     * 初始化图层
     */

    private void initLayer() {
        myLocLayer =  new GraphicsLayer();
        mBaseListLayer = new GraphicsLayer();
        mLandLayer = new GraphicsLayer();
        mBarrierLayer = new GraphicsLayer();

        graphicsLayers = new GraphicsLayer[]{
                myLocLayer,
                mBaseListLayer,
                mLandLayer,
                mBarrierLayer};
        // A saved Google map type gives one Google base map of type Image_Note; any other value
        // falls back to Gaode with separate Image and Label layers.
        if (SharedPreferencesManager.getInstance().getMapType(context)
                == SharedPreferencesManager.GOOGLE_MAP){

            mapView.initBaseLayers(BaseLayerType.GoogleMapLayer,
                    new BaseMapType[]{BaseMapType.Image_Note},
                    graphicsLayers);

        } else {
            mapView.initBaseLayers(BaseLayerType.GaodeMapLayer,
                    new BaseMapType[]{BaseMapType.Image,BaseMapType.Label},
                    graphicsLayers);
        }
    }
    /**
     * 获取图层图元列表
     */

    private List<EventGraphic> getGraphicList() {
        // Position graphics come first, then base graphics.
        List<EventGraphic>  list = new ArrayList<>();
        list.addAll(myPosition.getGraphic());
        list.addAll(mBaseManager.getGraphic());
        return list;
    }
    public void updateLoc(LatLon myLoc) {
        myPosition.updateLoc(myLoc);
    }

    public void centerMyLoc() {
        myPosition.center(context,mapView);
    }

    public void removeBaseList() {
        mBaseManager.removeAll();
    }

    public void updateBaseList(List<BaseListItem> list) {
        mBaseManager.updateBase(handler,list);
    }

    /**
     * Only single taps are handled. A tap on empty map hides an open callout; a tap on a graphic
     * is matched by local id against the base graphics.
     */
    public void onMapEventReceiver(BaseEvent event) {
        MapEventType type = event.getEventType();
        if (type == MapEventType.OnTouchListener_onSingleTap) {
            // Single-tap events are taken to be MapOperaEvent instances; the cast throws for any
            // other event class.
            MapOperaEvent operaEvent = (MapOperaEvent) event;
            EventGraphic graphic = operaEvent.getEventGraphic();
            if (graphic == null) {
                if (mapView.getCallout().isShowing()) {
                    mapView.getCallout().hide();
                }
            } else {
                /**
                 * 获取当前选中的标记
                 */
                operaEvent.getOriginGraphic();
                UUID uid = graphic.getLocalID();
                /**
                 * 获取地图上所有的基站标记信息
                 */
                List<EventGraphic> list = new ArrayList<>(mBaseManager.getGraphic());
                for (EventGraphic eventGraphic : list) {
                    if (eventGraphic != null
                            && eventGraphic.getLocalID() == uid) {

                        if (helpListener != null){
                            // The base data is fetched from the manager by the same uid, so the
                            // listener receives the BaseListItem rather than the graphic.
                            helpListener.onBaseClick(mBaseManager.getBaseInfo(uid));
                        }
                    }
                }
            }
        }
    }

    public void hideCallout() {
        // Returns quietly when there is no map view or no callout.
        if (mapView != null && mapView.getCallout() != null){
            mapView.getCallout().hide();
        }
    }

    public void onCalloutShow(BaseListItem item, boolean isSelected) {
        // The graphic is found by position. The index of the item whose iccid matches in
        // getBaseInfoList is used on getGraphic, so the two lists are taken to share one order.
        // The loop does not stop early, so with duplicate iccids the last match wins; no match
        // leaves -1 and nothing is shown.
        int index = -1;
        List<BaseListItem> baseListInfo = mBaseManager.getBaseInfoList();
        if (baseListInfo != null){

            for (int i = 0; i < baseListInfo.size();i++){
                BaseListItem baseListItem = baseListInfo.get(i);
                if (baseListItem.getIccid().equals(item.getIccid())){
                    index = i;
                }
            }

        }
        if (index != -1){
            List<EventGraphic> listGraphic = new ArrayList<>();
            listGraphic.addAll(mBaseManager.getGraphic());
            EventGraphic graphic =listGraphic.get(index);
            Point mapPoint = (Point)graphic.getGeometry();//这里要注意,如果没有地图坐标的话就为null了
            View innerView = LayoutInflater.from(context).inflate(R.layout.view_base_callout, null);
            ImageView selected = (ImageView) innerView.findViewById(R.id.selected);
            TextView selected_tv = (TextView) innerView.findViewById(R.id.selected_tv);
            TextView iccid = (TextView) innerView.findViewById(R.id.iccid);
            iccid.setText(item.getIccid());
            TextView distance = (TextView) innerView.findViewById(R.id.distance);
            if (attribute != null){
                // Distance is shown only when attribute is set and the location query returns a
                // non-zero latitude and longitude; a missing bundle leaves both at 0, so the
                // distance text stays unset.
                double gps_latitude = 0;
                double gps_longtitude = 0;
                Intent intent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
                Bundle parameter = new Bundle();
                intent.putExtra("parameter", parameter);
                Bundle bundle = BackgroundAttribute.getAttribute(intent);
                if (bundle != null){
                    gps_latitude = bundle.getDouble("gps_latitude");
                    gps_longtitude = bundle.getDouble("gps_longtitude");
                }

                if (gps_latitude != 0 && gps_longtitude != 0){
                    Location location = item.getLocation();
                    LatLon start = new LatLon(location.getLatitude(),location.getLongtitude());
                    LatLon end = new LatLon(gps_latitude,gps_longtitude);
                    // Distance from the device to the base, truncated to whole metres. Above 1000
                    // m it is shown in whole kilometres by integer division, so 1999 m reads 1km;
                    // exactly 1000 m still reads 1000m.
                    int dis = (int) Line.distance(end, start);
                    if (dis > 1000){
                        dis = dis / 1000;
                        distance.setText(dis + "km");
                    } else {
                        distance.setText(dis + "m");
                    }
                }
            }
            // A selected base shows the text marker instead of the clickable select image.
            if (isSelected){
                selected.setVisibility(View.GONE);
                selected_tv.setVisibility(View.VISIBLE);
            } else {
                selected.setVisibility(View.VISIBLE);
                selected_tv.setVisibility(View.GONE);
            }
            View.OnClickListener selectListner = new View.OnClickListener() {//选择的事件
                @Override
                public void onClick(View view) {
                    helpListener.match(item.getIccid());
                }
            };
            //按当前比例尺将地图移动到该标记的位置
            mapView.zoomToScale(mapPoint, mapView.getScale());
            CalloutStyle calloutStyle = new CalloutStyle();
            calloutStyle.setBackgroundAlpha(0);
            calloutStyle.setAnchor(7);
            // The select image is the only view wired to a click listener, so for a selected base,
            // whose image is hidden, there is nothing to click.
            Callout mcallout = MapPopViewFactory.buildCallout(mapView,innerView, mapPoint, calloutStyle,new View[]{selected},new View.OnClickListener[]{selectListner});
            // The offset is derived from the marker size: with a 48 by 48 symbol, 48 * -1 / 4
            // gives -12 horizontally and 48 * 1 / 20 gives 2 vertically, because integer division
            // drops fractions. The cast assumes the graphic uses a PictureMarkerSymbol.
            mcallout.setOffset((int)((PictureMarkerSymbol) graphic.getSymbol()).getWidth() * -1/4, (int)((PictureMarkerSymbol)graphic.getSymbol()).getHeight() * 1/20);
            mcallout.show(); //重新显示
        }
    }

    private Bundle getRTKInfo(){
        // Same request pattern as the location query in onCalloutShow: an action name with an
        // empty parameter bundle, answered by BackgroundAttribute.getAttribute.
        Intent intent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");
        Bundle parameter = new Bundle();
        intent.putExtra("parameter", parameter);
        return BackgroundAttribute.getAttribute(intent);
    }

    public void loadLand(Lands.LandItem item) {
        // A null item or border draws nothing; a null obstacle list still loads the land, with no
        // barriers.
        if (item != null && item.getBorder() != null){
            List<LatLongAlt> bundPoint = new ArrayList<>();
            for (app.tech.efy.httpmoduleutils.module.data.Point point : item.getBorder()){
                // Each HTTP point is converted with SaveLandManager, so the border and the
                // barriers reach Land as LatLongAlt lists.
                bundPoint.add(SaveLandManager.HttpPoint2LatLongAlt(point));
            }
            List<List<LatLongAlt>> barrierList = new ArrayList<>();
            if (item.getObstacle() != null){
                for (List<app.tech.efy.httpmoduleutils.module.data.Point> ll : item.getObstacle()){
                    List<LatLongAlt> barrier = new ArrayList<>();
                    for (app.tech.efy.httpmoduleutils.module.data.Point point : ll){
                        barrier.add(SaveLandManager.HttpPoint2LatLongAlt(point));
                    }
                    barrierList.add(barrier);
                }

            }
            mLand.loadLandAndBarrier(handler,bundPoint,barrierList,item.getArea(),false,true);
        }
    }

    public void clearLandAndLine(boolean isContainBarrier) {
        // The flag is passed through to Land unchanged.
        mLand.clearLandAndLine(isContainBarrier);
    }
}
