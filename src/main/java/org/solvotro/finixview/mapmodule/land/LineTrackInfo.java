/*
 * Splits an ordered track into two-point segments and groups each segment by whether its start
 * point is flagged as worked ("agri"). For each group it keeps the raw points and their Web
 * Mercator projections in two parallel lists. setTrackInfo rebuilds all four lists from scratch,
 * the getters hand out those same lists, and resetInfo empties them.
 */
package org.solvotro.finixview.mapmodule.land;

import android.util.Log;

import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.route.LatLongAgri;

public class LineTrackInfo {
    //按是否作业分组存放的线段
    private List<List<LatLongAgri>> agriTrack = new ArrayList<>();
    /**
     * Entry i here is the projected form of entry i in agriTrack; the same index pairing holds
     * between unAgriTrack and unAgriPoint.
     */
    private List<List<Point>> agriPoint = new ArrayList<>();
    private List<List<LatLongAgri>> unAgriTrack = new ArrayList<>();
    private List<List<Point>> unAgriPoint = new ArrayList<>();

    public void setTrackInfo(List<LatLongAgri> tracks) {
        result2TrackInfo(tracks);
    }

    //将相邻两点构成线段，并投影到墨卡托坐标
    private void result2TrackInfo(List<LatLongAgri> tracks) {
        agriTrack.clear();
        agriPoint.clear();
        unAgriTrack.clear();
        unAgriPoint.clear();
        LatLongAgri start;
        LatLongAgri end;
        LatLon startLatLon;
        Point startPoint;
        Point startMapPoint;
        LatLon endLatLon;
        Point endPoint;
        Point endMapPoint;
        // n points give n-1 segments; an empty or one-point list leaves every group empty, since
        // size()-1 is then -1 or 0.
        for(int i = 0; i < tracks.size() -1; i++) {
            start = tracks.get(i);
            // Points flagged as GPS are converted to GCJ-02 first; other points are used as
            // stored.
            if (start.isGps()) {
                startLatLon = CoordinateUtil.gps84_To_Gcj02(new LatLon(start.getLatitude(), start.getLongitude()));
            } else {
                startLatLon = new LatLon(start.getLatitude(), start.getLongitude());
            }
            // Point takes x then y, so longitude goes first.
            startPoint = new Point(startLatLon.getLongitude(), startLatLon.getLatitude());
            // The GCJ-02 or stored degrees are projected as if they were WGS84 into Web Mercator
            // metres.
            startMapPoint = (Point) GeometryEngine.project(startPoint,
                    SpatialReference.create(SpatialReference.WKID_WGS84),
                    SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));

            end = tracks.get(i + 1);
            if (end.isGps()) {
                endLatLon = CoordinateUtil.gps84_To_Gcj02(new LatLon(end.getLatitude(), end.getLongitude()));
            } else {
                endLatLon = new LatLon(end.getLatitude(), end.getLongitude());
            }
            endPoint = new Point(endLatLon.getLongitude(), endLatLon.getLatitude());
            endMapPoint = (Point) GeometryEngine.project(endPoint,
                    SpatialReference.create(SpatialReference.WKID_WGS84),
                    SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));

            // Only the start point's flag decides the group, e.g. points A(agri), B(not agri),
            // C(agri) put A-B in agriTrack and B-C in unAgriTrack.
            if (start.isAgri()) {
                List<LatLongAgri> list = new ArrayList<>();
                list.add(start);
                list.add(end);
                agriTrack.add(list);

                List<Point> plist = new ArrayList<>();
                plist.add(startMapPoint);
                plist.add(endMapPoint);
                agriPoint.add(plist);
            } else {
                List<LatLongAgri> list = new ArrayList<>();
                list.add(start);
                list.add(end);
                unAgriTrack.add(list);

                List<Point> plist = new ArrayList<>();
                plist.add(startMapPoint);
                plist.add(endMapPoint);
                unAgriPoint.add(plist);
            }
        }
        Log.i("12345", "agri="+agriPoint.size());
        Log.i("12345", "unagri="+unAgriPoint.size());
    }

    /**
     * Returns the field itself, so the next setTrackInfo or resetInfo empties what a caller holds.
     */
    public List<List<LatLongAgri>> getAgriTrack() {
        return agriTrack;
    }

    public List<List<Point>> getAgriPoint() {
        return agriPoint;
    }

    public List<List<LatLongAgri>> getUnAgriTrack() {
        return unAgriTrack;
    }

    public List<List<Point>> getUnAgriPoint() {
        return unAgriPoint;
    }

    public void resetInfo() {
        agriTrack.clear();
        agriPoint.clear();
        unAgriTrack.clear();
        unAgriPoint.clear();
    }
}
