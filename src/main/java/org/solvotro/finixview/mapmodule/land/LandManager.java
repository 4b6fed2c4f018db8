/*
 * Shows land parcels as picture markers on a map layer and maps a tapped marker back to its
 * parcel. initGraphic must run first, since it supplies the layer, map view, listener and symbol
 * that updateLandList, zoomToFit and removeAll use. updateLandList replaces every marker and list
 * under LockHelper, then fits the view to the parcels and, half a second later, tells the listener
 * the scale changed. Parcels without a location stay in the info list but get no marker, so
 * getLandInfo counts only located items when matching a marker to its parcel.
 */
package org.solvotro.finixview.mapmodule.land;

import android.content.Context;
import android.os.Handler;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polyline;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.solvotro.finixview.R;

/**
 * 地块信息管理机
 */
public class LandManager {
    /**
     * 地块图标图层
     */
    private GraphicsLayer graphicsLayer;
    /**
     * 地块图标图形
     */
    private Symbol landSymbol;
    /**
     * 地图事件监听
     */
    private LocalMapEventListener listener;
    /**
     * 地图视图
     */
    private LocalMapView mapView;
    /**
     * 锁
     */
    private Object LockHelper = new Object();
    /**
     * 地块数据图形信息
     */
    private List<EventGraphic> mLandGraphicList = new ArrayList<EventGraphic>();
    /**
     * 存放地块图标的图形id
     */
    private List<Integer> uuid = new ArrayList<Integer>();
    /**
     * 地块信息
     */
    private List<BaseListItem> mLandListInfoList = new ArrayList<BaseListItem>();
    /**
     * 存放地块位置信息的数组
     */
    private List<Point> locList = new ArrayList<Point>();

    /**
     * 初始化地块信息
     *
     * @param mapView           地图视图
     * @param graphicsLayer     图层
     * @param myContext         context
     * @param landId            图标id
     * @param listener          地图事件监听
     */
    public void initGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer,
                            Context myContext, int landId, LocalMapEventListener listener) {
        this.listener = listener;
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        landSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, landId);
    }

    /**
     * 更新地块信息
     */
    public void updateLandList(Handler handler, List<BaseListItem> list) {
        synchronized (LockHelper) {
            // Layer and lists are emptied before adding, so each call replaces the previous
            // parcels instead of adding to them.
            graphicsLayer.removeAll();

            clearList();
            // The full list, including null items and items without a location, goes into the info
            // list; only located items get a marker, a projected point and an id below.
            mLandListInfoList.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                BaseListItem single = list.get(i);
                if (single != null && single.getLocation() != null) {
                    LatLon latlon = new LatLon(single.getLocation().getLatitude(), single.getLocation().getLongtitude());
                    // The marker is built from the GCJ-02 longitude and latitude, while locList
                    // gets the same place projected to Web Mercator for the extent calculation.
                    LatLon location = CoordinateUtil.gps84_To_Gcj02(latlon);

                    locList.add((Point) GeometryEngine.project(new Point(location.getLongitude(), location.getLatitude()),
                            SpatialReference.create(SpatialReference.WKID_WGS84),
                            SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10)));
                    mLandGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(location.getLongitude(),
                            location.getLatitude(), landSymbol, listener));
                    // The graphic added to the layer is the one just appended, so the graphic list
                    // and the id list grow in step.
                    uuid.add(mapView.addGraphicToLayer(mLandGraphicList.get(mLandGraphicList.size() - 1), graphicsLayer));
                }
            }
            // zoomToFit is called even when no item had a location.
            zoomToFit(handler);
        }
    }

    /**
     * 设置显示在可视区域
     */
    private void zoomToFit(Handler handler) {
        // The Graphic only holds an empty polyline for measuring; it is not added to any layer
        // here.
        Graphic zoomToFitGraphic = new Graphic(new Polyline(), new SimpleLineSymbol(
                R.color.normal_color, 1));
        Polyline line = (Polyline) zoomToFitGraphic.getGeometry();
        if (locList != null && locList.size() > 0) {
            // The path starts at the first point and lineTo then visits every point again,
            // including the first, so the envelope covers all parcel locations.
            line.startPath(locList.get(0));
            for (Point point : locList) {
                line.lineTo(point);
            }
        }
        Envelope envelope = new Envelope();
        line.queryEnvelope(envelope);
        // 四周各留出15%的边距，上方留出双倍
        double width = (envelope.getXMax() - envelope.getXMin()) * 0.15;
        // Example: an extent 1000 wide and 400 high gives margins of 150 and 60, so x spans
        // xmin-150 to xmax+150 and y spans ymin-60 to ymax+120. A single parcel gives a zero-size
        // envelope and zero margins.
        double height = (envelope.getYMax() - envelope.getYMin()) * 0.15;
        envelope.setCoords(envelope.getXMin() - width, envelope.getYMin() - height, envelope.getXMax() + width, envelope.getYMax() + 2 * height);
        // With no located parcels the view keeps its current extent and centre.
        if (!locList.isEmpty()) {
            mapView.setExtent(envelope);
            // 将地图中心移至范围中心
            mapView.centerAt(envelope.getCenter(), false);
        }
        // The scale-change event is posted after 500 ms on the handler's thread, whether or not
        // the extent changed.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                MapOperaEvent cur = MapOperaEvent.buildScaleChangeEvent();
                listener.onMapEventReceiver(cur);
            }
        }, 500);
    }

    /**
     * 清空信息
     */
    private void clearList() {
        // uuid is cleared together with the graphic list so the two keep the same length.
        mLandGraphicList.clear();
        uuid.clear();
        mLandListInfoList.clear();
        locList.clear();
    }

    /**
     * 获取地块信息
     *
     * @return 地块信息集
     */
    public List<BaseListItem> getLandInfoList() {
        // Returns the live list, which the next update or removeAll clears and refills in place.
        return mLandListInfoList;
    }

    /**
     * 根据UUID获取地块信息
     *
     * @return 如果没有该地块信息，则返回null
     */
    public BaseListItem getLandInfo(UUID uid) {
        BaseListItem data = null;
        int index = -1;
        // The loop runs to the end without breaking, so if several graphics share the id the last
        // one wins; ids match when they are the same reference, which covers two nulls, or when
        // equals says so.
        for (int i = 0; i < mLandGraphicList.size(); i++) {
            EventGraphic graphic = mLandGraphicList.get(i);
            if (graphic.getLocalID() == uid || (uid != null && uid.equals(graphic.getLocalID()))) {
                index = i;
            }
        }
        if (index != -1) {
            // The graphic index counts only the items in mLandListInfoList that have a location.
            for (BaseListItem item : mLandListInfoList) {
                if (item != null && item.getLocation() != null && index-- == 0) {
                    data = item;
                    break;
                }
            }
        }
        return data;
    }

    /**
     * 获取地块图标图形
     *
     * @return 地块图标图形集
     */
    public Collection<? extends EventGraphic> getGraphic() {
        // The live graphic list is returned, so it changes with every update and removal.
        return mLandGraphicList;
    }

    /**
     * 移除所有图标图形
     */
    public void removeAll() {
        // Unlike updateLandList, this does not take LockHelper.
        graphicsLayer.removeAll();
        clearList();
    }
}
