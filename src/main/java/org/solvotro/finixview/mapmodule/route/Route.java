/*
 * Draws one route outline on a graphics layer. initLineGraphic builds the graphic with an empty
 * geometry and a blue 1-pixel line symbol. setRoute adds the graphic on its first call, refills
 * its geometry from LatLongAlt points projected from WGS84 to Web Mercator, and pushes the result
 * to the layer under trackuid. initLineGraphic must run before setRoute.
 */
package org.solvotro.finixview.mapmodule.route;

import android.content.Context;
import android.graphics.Color;

import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.MultiPath;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.SimpleLineSymbol;

import java.util.List;

import org.solvotro.finixview.mapmodule.land.LatLongAlt;

public class Route{
    private LocalMapView mapView;
    private GraphicsLayer graphicsLayer;
    Graphic lineTrack ;
    private SimpleLineSymbol lineSymbol;
    private int trackuid;
    private LocalMapEventListener listener;
    private Context mContext;
    private Object LockHelper = new Object();
    private boolean isLineTrackAdd;

    public void initLineGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer, Context myContext,
                                LocalMapEventListener listener) {
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        this.listener = listener;
        this.mContext=myContext;
        // The geometry is a Polygon, and setRoute casts it back to Polygon, so the two types must
        // stay the same.
        MultiPath line = new Polygon();
        lineSymbol = new SimpleLineSymbol(Color.rgb(7, 130, 255), 1);
        lineTrack = new Graphic(line, lineSymbol, 1);
    }

    public void setRoute(List<LatLongAlt> route) {
        if (!isLineTrackAdd ){
            showLineTrack();
        }
        // Rebuilds the whole geometry from the given list on each call.
        Polygon line = (Polygon) lineTrack.getGeometry();
        for (int j = 0; j < line.getPathCount(); j++) {
            line.removePath(j);
        }
        for (LatLongAlt point : route) {
            // Uses the show point's X as longitude and Y as latitude, with no GCJ-02 shift, unlike
            // the marker classes.
            Point geoPoint = new Point(point.getShowPoint().getX(), point.getShowPoint().getY());
            Point mapPoint = (Point) GeometryEngine.project(geoPoint,
                    SpatialReference.create(SpatialReference.WKID_WGS84),
                    SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
            // Points that fail projection are skipped; the first valid one opens the path.
            if (mapPoint.isValid()) {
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
        // Sends the rebuilt geometry to the graphic added by showLineTrack.
        graphicsLayer.updateGraphic(trackuid, line);
    }

    /**
     * The lock covers only the add and its flag; setRoute reads the flag outside it.
     */
    private void showLineTrack() {
        synchronized (LockHelper) {
            trackuid = graphicsLayer.addGraphic(lineTrack);
            isLineTrackAdd = true;
        }
    }
}
