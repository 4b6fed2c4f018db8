/*
 * Draws a live position marker and an optional trail on an ArcGIS graphics layer from GPSInfo
 * fixes. updateLoc parses latitude and longitude, shifts them from WGS84 to GCJ-02, projects them
 * to Web Mercator and appends the point to mapLocList. It then adds or moves the marker, redraws
 * the trail when isShowTrack is set, and calls center when PointUtil.judgeLatLongInside returns
 * false. initGraphic must run first, since it supplies the map view, layer, marker symbol and the
 * empty trail graphic. The layer handles id and trackuid are shared with dismissBaseSymble, remove
 * and removePath, which use them to take graphics off the layer.
 */
package org.solvotro.finixview.mapmodule.qianxun;

import android.content.Context;

import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.MultiPath;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polyline;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.solvotro.finixview.mapmodule.utils.PointUtil;

public class QianXunSI {
    /**
     * Guards adding, moving and removing the marker; updateTrack and center also run under it when
     * called from updateLoc.
     */
    private Object LockHelper = new Object();
    private LocalMapView mapView;
    private GraphicsLayer graphicsLayer;
    private LocalMapEventListener listener;
    /**
     * Layer handle of the marker, -1 until the first valid fix adds it and again after remove.
     */
    private int id = -1;
    private EventGraphic baseTrack;
    /**
     * Projected Web Mercator points, oldest first, so the last element is always the current
     * position used by the marker and by center.
     */
    private List<Point> mapLocList = new ArrayList<Point>();
    private boolean isMyPositionAdd = false;
    private EventGraphic main;
    private Symbol baseSymbol;
    private GPSInfo qianxunInfo;
    private boolean isShowTrack = false;
    private boolean isBaseTrackAdd = false;
    /**
     * Layer handle of baseTrack, valid only while isBaseTrackAdd is true.
     */
    private int trackuid;

    public void initGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer, Context myContext, int baseId,
                            LocalMapEventListener listener,boolean isShowTrack){
        this.listener=listener;
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        this.isShowTrack = isShowTrack;
        baseSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, baseId);
        MultiPath line = new Polyline();
        // The trail graphic starts with an empty Polyline and stays off the layer until
        // updateTrack first runs.
        baseTrack = new EventGraphic(line, new SimpleLineSymbol(0xFFFD693F, 1), 0);
    }
    private void updateTrack(){
        // Adds the trail graphic lazily on the first redraw, and again after remove or removePath
        // reset the flag.
        if (isBaseTrackAdd==false){
            trackuid=graphicsLayer.addGraphic(baseTrack);
            isBaseTrackAdd=true;
        }
        // Rebuilds the trail from mapLocList on every call instead of appending only the newest
        // point.
        Polyline line = (Polyline) baseTrack.getGeometry();
        for (int j = 0; j < line.getPathCount(); j++) {
            line.removePath(j);
        }
        for (Point mapPoint : mapLocList) {
            if (mapPoint.isValid()) {
                // The first valid point opens the path; every later point extends it with lineTo.
                if (line.getPathCount() == 0) {
                    line.startPath(mapPoint);
                    line.lineTo(mapPoint);
                }
                if (line.getPathCount() > 10000) {
                    line.removePath(0);
                    line.lineTo(mapPoint);
                } else {
                    line.lineTo(mapPoint);
                }
            }
        }
        // Pushes the rebuilt geometry to the graphic registered under trackuid.
        graphicsLayer.updateGraphic(trackuid, line);
    }

    public void updateLoc(GPSInfo currentInfo) {
        if (currentInfo!=null) {
            qianxunInfo=currentInfo;
            // Double.parseDouble throws on a null or non-numeric string, so a malformed fix aborts
            // the whole update.
            LatLon latlon=new LatLon(Double.parseDouble(currentInfo.Latitude),Double.parseDouble(currentInfo.Longitude));
            if (PointUtil.isLatLonVaild(latlon)) {
                // The shifted GCJ-02 coordinates are projected with WGS84 as the source reference,
                // so stored points and the marker sit in the shifted system.
                latlon = CoordinateUtil.gps84_To_Gcj02(latlon);
                Point geoPoint=new Point(latlon.getLongitude(),latlon.getLatitude());
                Point mapPoint = (Point) GeometryEngine.project(geoPoint,
                        SpatialReference.create(SpatialReference.WKID_WGS84),
                        SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                // Grows with every valid fix up to 10000 points, dropping the oldest beyond that;
                // only remove and removePath clear it.
                mapLocList.add(mapPoint);
                // Caps the history: adding the 10001st point removes index 0, leaving 10000.
                if (mapLocList.size() > 10000) {
                    mapLocList.remove(0);
                }
                synchronized (LockHelper) {
                    // The first fix creates the marker and zooms to Resolutions[19]; later fixes
                    // only move it to the newest point.
                    if (isMyPositionAdd == false) {
                        main = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlon.getLongitude(), latlon.getLatitude(), baseSymbol, 1, listener);
                        id = mapView.addGraphicToLayer(main, graphicsLayer);
                        isMyPositionAdd = true;
                        mapView.zoomToResolution(mapLocList.get(mapLocList.size() - 1), ArcgisMapUtils.Resolutions[19]);
                    }else{
                        graphicsLayer.updateGraphic(id,mapLocList.get(mapLocList.size() - 1));
                    }
                    if (isShowTrack) {
                        updateTrack();
                    }
                    if(!PointUtil.judgeLatLongInside(graphicsLayer,mapPoint)){
                        center();
                    }
                }
            } else {
                // An invalid fix hides the marker but keeps main and mapLocList, so the next valid
                // fix adds a fresh marker and zooms in again.
                if (main != null ) {
                    graphicsLayer.removeGraphic(id);
                    isMyPositionAdd = false;
                }
            }
        }
    }

    /**
     * Removes the marker from the layer passed in, which shadows the field, so it must be the
     * layer the marker was added to.
     */
    public void dismissBaseSymble(GraphicsLayer graphicsLayer) {
        synchronized (LockHelper) {
            graphicsLayer.removeGraphic(id);
            isMyPositionAdd = false;
        }
    }

    /**
     * Pans to the newest point at the current resolution, returning true only when a point exists
     * and the marker is shown.
     */
    public boolean center() {
        if (mapLocList.size() > 0 && isMyPositionAdd) {
            if (mapLocList.get(mapLocList.size() - 1) != null) {
                mapView.zoomToResolution(mapLocList.get(mapLocList.size() - 1), mapView.getResolution());
                return true;
            }
        }
        return false;
    }

    /**
     * The single element is null until the first valid fix has built the marker.
     */
    public Collection<? extends EventGraphic> getGraphic() {
        List<EventGraphic> list = new ArrayList<EventGraphic>();
        list.add(main);
        return list;
    }

    /**
     * Clears every graphic on the layer, not only this object's, and resets the flags so the next
     * fix re-adds the marker and trail; does nothing before initGraphic.
     */
    public void remove() {
        if (graphicsLayer != null) {
            graphicsLayer.removeAll();
            qianxunInfo= null;
            mapLocList.clear();
            id = -1;
            isMyPositionAdd = false;
            isBaseTrackAdd=false;
            trackuid=-1;
        }
    }

    public GPSInfo getCurerentInfo() {
        return qianxunInfo;
    }

    /**
     * Drops the trail and the point history; the next redraw re-adds baseTrack under a new handle.
     */
    public void removePath() {
        graphicsLayer.removeGraphic(trackuid);
        isBaseTrackAdd = false;
        mapLocList.clear();
    }
}
