/*
 * An ArcGIS MapView subclass that adds this library's setup on top of the SDK map: base and
 * graphics layers, a corner control overlay, helper handlers, a custom event listener, and saving
 * of the view position across pause and resume. Setup depends on order. initBaseLayers, given a
 * non-null mapTypes array, creates the control view and both handlers, and initBaseMapListener and
 * addGraphicToLayer use graphicLayerHand as it stands, so both depend on that call. pause(Context)
 * stores the center and resolution in MapSettings, and unpause(Context) restores them before
 * resuming the SDK view.
 */
package app.tech.efy.mylibrary.mapmodules.mapview;

import android.content.Context;
import android.util.AttributeSet;

import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.maphandler.GraphicLayerHand;
import app.tech.efy.mylibrary.maphandler.MapViewOperaHand;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.util.MapSettings;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.Layer;
import com.esri.android.map.MapOptions;
import com.esri.android.map.MapView;
import com.esri.android.map.event.OnMapEventListener;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.io.UserCredentials;
import com.esri.core.portal.BaseMap;
import com.esri.core.portal.WebMap;

import java.util.List;

public class LocalMapView extends MapView {

    // 定义运行的角度，默认为 0
    private double defineAngle;

    // 地图操作相关处理类
    MapViewOperaHand mapViewOperaHand = null;

    /**
     * Created in initBaseLayers and null before that.
     */
    GraphicLayerHand graphicLayerHand = null;

    // 控制View,主要感觉有南北指北针
    LocalMapControlView localMapControlView = null;

    private LocalMapEventListener localMapEventListener; // 地图事件自定义监听

    public LocalMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LocalMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalMapView(Context context) {
        super(context);
    }

    public LocalMapView(Context context, SpatialReference spatialreference, Envelope extent) {
        super(context, spatialreference, extent);
    }

    public LocalMapView(Context context, String url, String user, String passwd) {
        super(context, url, user, passwd);
    }

    public LocalMapView(Context context, String url, String user, String passwd, String bingMapsAppId) {
        super(context, url, user, passwd, bingMapsAppId);
    }

    public LocalMapView(Context context, String url, String user, String passwd, String bingMapsAppId,
            OnMapEventListener onmapeventlistener) {
        super(context, url, user, passwd, bingMapsAppId, onmapeventlistener);
    }

    public LocalMapView(Context context, String url, UserCredentials userCredentials, String bingMapsAppId,
            OnMapEventListener onmapeventlistener) {
        super(context, url, userCredentials, bingMapsAppId, onmapeventlistener);
    }

    public LocalMapView(Context context, WebMap webmap, String bingMapsAppId, OnMapEventListener onmapeventlistener) {
        super(context, webmap, bingMapsAppId, onmapeventlistener);
    }

    public LocalMapView(Context context, WebMap webmap, BaseMap basemap, String bingMapsAppId,
            OnMapEventListener onmapeventlistener) {
        super(context, webmap, basemap, bingMapsAppId, onmapeventlistener);
    }

    public LocalMapView(Context context, WebMap webmap, List<Layer> baseLayers, List<Layer> referenceLayers,
            String bingMapsAppId, OnMapEventListener onmapeventlistener) {
        super(context, webmap, baseLayers, referenceLayers, bingMapsAppId, onmapeventlistener);
    }

    public LocalMapView(Context context, MapOptions mapoptions) {
        super(context, mapoptions);
    }

    public LocalMapEventListener getLocalMapEventListener() {
        return localMapEventListener;
    }

    public void setLocalMapEventListener(LocalMapEventListener localMapEventListener) {
        this.localMapEventListener = localMapEventListener;
    }

    /**
     * 初始化事件
     */
    public void initBaseMapListener(LocalMapEventListener localMapEventListener) {

        // 初始化地图基础事件监听
        LocalMapEventProcessor.initMapListener(getContext(), this, graphicLayerHand);

        // graphicLayerHand was handed to LocalMapEventProcessor as it stood, which is null unless
        // initBaseLayers has already run with map types. The listener stored here replaces any
        // listener set earlier through setLocalMapEventListener.
        this.localMapEventListener = localMapEventListener;
    }

    /**
     * 初始化底图
     */
    public void initBaseLayers(BaseLayerType layerType, BaseMapType[] mapTypes, GraphicsLayer[] graphicsLayers) {
        // With a null mapTypes nothing happens: no layers are added, no control view is built and
        // both handlers stay null. An empty array adds no base layers but still builds the control
        // view and handlers.
        if (mapTypes != null) {
            for (int m = 0; m < mapTypes.length; m++) {
                // Adds one base layer per map type, all of the same layerType, in array order.
                addLayer(MapUtils.generateBaseMapLayer(getContext(), layerType, mapTypes[m]));
            }

            // Graphics layers are added after the base layers, so they sit above them in the map's
            // layer stack.
            if (graphicsLayers != null) {

                for (int k = 0; k < graphicsLayers.length; k++) {
                    addLayer(graphicsLayers[k]);
                }
            }

            // 加入 ControlView
            initMapControlView();
            // 从地图中获取一些相应项
            mapViewOperaHand = new MapViewOperaHand(this);
            graphicLayerHand = new GraphicLayerHand();
        }
    }

    public LocalMapControlView getLocalMapControlView() {
        return localMapControlView;
    }

    public void setLocalMapControlView(LocalMapControlView localMapControlView) {
        this.localMapControlView = localMapControlView;
    }

    public MapViewOperaHand getMapViewOperaHand() {
        return mapViewOperaHand;
    }

    public void setMapViewOperaHand(MapViewOperaHand mapViewOperaHand) {
        this.mapViewOperaHand = mapViewOperaHand;
    }

    public double getDefineAngle() {
        return defineAngle;
    }

    public void setDefineAngle(double defineAngle) {
        this.defineAngle = defineAngle;
    }

    /**
     * 初始化控件
     */
    public void initMapControlView() {
        localMapControlView = new LocalMapControlView(getContext());
        localMapControlView.initMapControlView();
        // Adding the overlay directly to this map makes this map the parent that the compass click
        // handler casts to LocalMapView.
        addView(localMapControlView);
    }

    /**
     * 发射自定义地图监听
     */
    public void dispatchEvent(BaseEvent baseEvent) {
        // Events are delivered only when a listener is set. In that case destroy runs right after
        // the callback returns, so the listener must not keep the event for later use. With no
        // listener set, the event is left undestroyed.
        if (localMapEventListener != null) {
            localMapEventListener.onMapEventReceiver(baseEvent);
            baseEvent.destroy();
        }
    }

    public int addGraphicToLayer(EventGraphic eventGraphic, GraphicsLayer mGraphicsLayer) {
        // Delegates to the handler created in initBaseLayers and returns its result unchanged.
        return graphicLayerHand.addGraphic(eventGraphic, mGraphicsLayer);
    }

    public void unpause(Context context) {
        // Stored values come back as strings, and one that does not parse makes Double.parseDouble
        // throw NumberFormatException. The value under the zoom key is the resolution written by
        // pause, so it goes to zoomToResolution rather than being treated as a zoom level.
        double zoom = Double.parseDouble(MapSettings.getInstance().getZoom(context));
        // Longitude becomes x and latitude becomes y, matching how pause split the center.
        Point pt = new Point(Double.parseDouble(MapSettings.getInstance().getLongitude(context)),
                Double.parseDouble(MapSettings.getInstance().getLatitude(context)));
        // The view is positioned before the SDK unpause runs.
        zoomToResolution(pt, zoom);
        super.unpause();
    }

    public void pause(Context context) {
        // This is the resolution in map units per pixel, stored under the zoom key.
        double zoom = getResolution();
        Point center = getCenter();
        // Nothing is written when the map has no valid center, so whatever was stored before is
        // left unchanged; the SDK pause still runs.
        if (center != null && center.isValid()) {
            double latitude = center.getY();
            // The center is stored in the map's own spatial reference, with x saved as longitude
            // and y as latitude whether or not that reference is geographic.
            double longitide = center.getX();
            MapSettings.getInstance().putLatitude(context, latitude);
            MapSettings.getInstance().putLongitude(context, longitide);
            MapSettings.getInstance().putZoom(context, zoom);
        }
        super.pause();
    }

}
