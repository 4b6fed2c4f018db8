/*
 * Follows a single moving position on a graphics layer, drawing one picture marker and, when
 * enabled, a line through its past positions. Each updateLoc with a valid latitude and longitude
 * passes it through gps84_To_Gcj02, projects it to Web Mercator and appends it to a history capped
 * at 10000 points. The first valid fix adds the marker and zooms in. Later fixes move the marker,
 * and the view recenters when the point fails the PointUtil inside check. The flags
 * isMyPositionAdd and isBaseTrackAdd record what is on the layer; remove, removePath and
 * dismissBaseSymble reset the matching flag so the next update adds that graphic again.
 */
package org.solvotro.finixview.mapmodule.beidou;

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

import braterix.efytech.com.bsdmdule.BsdData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.solvotro.finixview.mapmodule.utils.PointUtil;

public class Bsd {

    private GraphicsLayer graphicsLayer;
    private LocalMapEventListener listener;
    private LocalMapView mapView;
    private Symbol baseSymbol;

    /**
     * The position marker; null until the first valid fix.
     */
    private EventGraphic main;
    private BsdData baseInfo;
    /**
     * Line graphic for the history; created once in initGraphic and added to the layer on the
     * first updateTrack.
     */
    private EventGraphic baseTrack;

    private Object LockHelper = new Object();
    /**
     * Layer id of the marker, -1 until it is added.
     */
    private int id = -1;
    /**
     * Projected history, oldest first; updateLoc keeps at most 10000 entries.
     */
    private List<Point> mapLocList = new ArrayList<>();
    private boolean isMyPositionAdd = false;
    private boolean isShowTrack = false;
    private boolean isBaseTrackAdd = false;

    /**
     * Layer id of baseTrack, meaningful only while isBaseTrackAdd is true.
     */
    private int trackuid;


    public void initGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer, Context myContext, int baseMarkId, LocalMapEventListener listener, final boolean isShowTrack) {
        this.listener = listener;
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        this.isShowTrack = isShowTrack;
        baseSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, baseMarkId);
        MultiPath poly = new Polyline();
        // The polyline starts empty; updateTrack edits this same geometry object in place.
        baseTrack = new EventGraphic(poly, new SimpleLineSymbol(0xFFFD693F, 1f), 0);
    }

    private void updateTrack() {
        // Adds the line graphic only once; removePath and remove clear the flag so it is added
        // again.
        if (!isBaseTrackAdd) {
            trackuid = graphicsLayer.addGraphic(baseTrack);
            isBaseTrackAdd = true;
        }
        Polyline pGeometry = (Polyline) baseTrack.getGeometry();
        for (int i = 0; i < pGeometry.getPathCount(); i++) {
            pGeometry.removePath(i);
        }
        // Rebuilds the line from the whole history: the first valid point starts a path and is
        // repeated as its next vertices, each later valid point is appended, and invalid points
        // are skipped.
        for (Point p : mapLocList) {

            if (p.isValid()) {
                if (pGeometry.getPathCount() == 0) {
                    pGeometry.startPath(p);
                    pGeometry.lineTo(p);
                }
                if (pGeometry.getPathCount() > 10000) {
                    pGeometry.removePath(0);
                    pGeometry.lineTo(p);
                } else {
                    pGeometry.lineTo(p);
                }
            }
        }
        // Pushes the edited geometry to the layer under the stored id.
        graphicsLayer.updateGraphic(trackuid, pGeometry);
    }

    public void updateLoc(BsdData baseInfo) {
        // A null update is ignored and leaves the last known info in place.
        if (baseInfo == null) {
            return;
        }
        this.baseInfo = baseInfo;
        LatLon latlon = new LatLon(baseInfo.getLatitude(), baseInfo.getLongitude());
        // Validity is decided by PointUtil; an invalid fix is never added to the history.
        if (PointUtil.isLatLonVaild(latlon)) {
            latlon = CoordinateUtil.gps84_To_Gcj02(latlon);
            /**
             * 添加到轨迹记录
             */
            Point point = (Point) GeometryEngine.project(new Point(latlon.getLongitude(), latlon.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));

            mapLocList.add(point);
            // Caps the history: adding the 10001st point drops the oldest, leaving 10000.
            if (mapLocList.size() > 10000) {
                mapLocList.remove(0);
            }
            synchronized (LockHelper) {

                // The first valid fix builds the marker and zooms to entry 19 of
                // ArcgisMapUtils.Resolutions around it; later fixes only move the existing graphic
                // to the newest projected point.
                if (!isMyPositionAdd) {
                    main = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlon.getLongitude(), latlon.getLatitude(), baseSymbol, 1, listener);
                    id = mapView.addGraphicToLayer(main, graphicsLayer);
                    isMyPositionAdd = true;
                    mapView.zoomToResolution(mapLocList.get(mapLocList.size() - 1), ArcgisMapUtils.Resolutions[19]);
                } else {
                    graphicsLayer.updateGraphic(id, mapLocList.get(mapLocList.size() - 1));
                }


                if (isShowTrack) {
                    updateTrack();
                }
                // If the new point fails the PointUtil check against the layer, center pans to it
                // at the current resolution.
                if (!PointUtil.judgeLatLongInside(graphicsLayer, point)) {
                    center();
                }
            }
        } else {
            // An invalid fix takes the marker off the layer and clears the flag, so the next valid
            // fix rebuilds it and zooms in again.
            if (main != null) {
                graphicsLayer.removeGraphic(id);
                isMyPositionAdd = false;
            }
        }
    }

    /**
     * Removes the marker from the layer passed in, which need not be the stored one, and keeps the
     * history, so the next valid fix adds the marker back.
     */
    public void dismissBaseSymble(GraphicsLayer graphicsLayer) {
        synchronized (LockHelper) {
            graphicsLayer.removeGraphic(id);
            isMyPositionAdd = false;
        }

    }


    /**
     * Returns true only when there is a history and the marker is on the layer; zooming to the
     * newest point at the current resolution just pans there.
     */
    public boolean center() {
        boolean changed = false;
        if (mapLocList.size() > 0 && isMyPositionAdd && mapLocList.get(mapLocList.size() - 1) != null) {

            mapView.zoomToResolution(mapLocList.get(mapLocList.size() - 1), mapView.getResolution());
            changed = true;
        }
        return changed;
    }

    /**
     * Returns a new one-element list; the element is null before the first valid fix.
     */
    public Collection<? extends EventGraphic> getGraphic() {
        List<EventGraphic> graphicList = new ArrayList<EventGraphic>();
        graphicList.add(main);
        return graphicList;
    }

    /**
     * Empties the whole layer, marker and track alike, and resets the history, ids and flags so
     * the next valid fix starts over; does nothing if initGraphic has not run.
     */
    public void remove() {
        if (graphicsLayer != null) {
            graphicsLayer.removeAll();
            baseInfo = null;
            mapLocList.clear();
            id = -1;
            isMyPositionAdd = false;
            isBaseTrackAdd = false;
            trackuid = -1;
        }
    }

    public BsdData getCurerentInfo() {
        return baseInfo;
    }

    /**
     * Takes only the line off the layer and clears the history; the marker stays, and the next fix
     * starts a new line.
     */
    public void removePath() {
        graphicsLayer.removeGraphic(trackuid);
        isBaseTrackAdd = false;
        mapLocList.clear();
    }
}
