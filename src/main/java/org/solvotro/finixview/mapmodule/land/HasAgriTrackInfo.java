/*
 * Turns per-sortie route progress reports into the sprayed track: for each reported progress on a
 * route, it keeps a two-point segment from the route's start to the point reached. setTrackInfo
 * rebuilds both lists from scratch, first as LatLongAgri pairs and then as the same pairs
 * converted to map points, so index i of hasAgriPoint matches index i of hasAgriTrack. The getters
 * hand out the live lists, so callers see later rebuilds and resets.
 */
package org.solvotro.finixview.mapmodule.land;

import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.route.LatLongAgri;

/**
 * 经过位置轨迹的信息
 */
public class HasAgriTrackInfo {
    /**
     * 已经喷洒的轨迹信息--点集
     */
    private List<List<LatLongAgri>> hasAgriTrack;
    /**
     * 已经喷洒的轨迹信息--线集
     */
    private List<List<Point>> hasAgriPoint;

    public HasAgriTrackInfo() {
        hasAgriTrack = new ArrayList<List<LatLongAgri>>();
        hasAgriPoint = new ArrayList<List<Point>>();
    }

    /**
     * 设置经过位置信息
     *
     * @param route        航线信息集
     * @param sortiesInfos 架次信息集
     */
    public void setTrackInfo(List<List<LatLongAgri>> route, List<TaskCurrentInfoNew.SortiesInfo> sortiesInfos) {
        flights2TrackInfo(route, sortiesInfos);
    }

    /**
     * @param route 航线信息集
     * @param track 轨迹点信息集
     */
    private void flights2TrackInfo(List<List<LatLongAgri>> route, List<TaskCurrentInfoNew.SortiesInfo> track) {
        // Both lists are cleared first, so each call replaces the previous track rather than
        // appending to it.
        hasAgriTrack.clear();
        hasAgriPoint.clear();
        for (int i = 0; i < track.size(); i++) {
            TaskCurrentInfoNew.SortiesInfo s = track.get(i);
            List<TaskCurrentInfoNew.RouteProgress> routeProgress = s.getRouteProgressList();
            for (TaskCurrentInfoNew.RouteProgress r : routeProgress) {
                List<LatLongAgri> line = new ArrayList<LatLongAgri>();
                // Route codes are 1-based strings: a code of "3" selects route.get(2), and a
                // non-numeric code throws NumberFormatException.
                List<LatLongAgri> lineRoute = route.get(Integer.valueOf(r.getRouteCode()) - 1);
                double progress = Double.parseDouble(r.getProgressValue());
                // A zero progress ends this sortie's loop, so later progress entries of the same
                // sortie are skipped while the next sortie is still read.
                if (progress == 0.0d) {
                    break;
                }
                // getBreakPoint only builds a point for routes of exactly two points, so each
                // route entry used here must be a two-point line.
                LatLongAgri end = getBreakPoint(lineRoute, progress);
                LatLongAgri start = lineRoute.get(0);
                double length = Line.distance(new LatLon(end.getLatitude(), end.getLongitude()), new LatLon(start.getLatitude(), start
                        .getLongitude()));
                // The straight distance from the route start to the break point is stored on the
                // new end point; the start point is the route's own object, reused rather than
                // copied.
                end.setAirlineLengthLeft(length);
                line.add(lineRoute.get(0));
                line.add(end);
                hasAgriTrack.add(line);
            }

        }
        for (List<LatLongAgri> latlongList : hasAgriTrack) {
            List<Point> pointList = new ArrayList<Point>();
            for (LatLongAgri temp : latlongList) {
                LatLon latlong;
                // Points flagged as GPS are first shifted from WGS-84 to GCJ-02 so they line up
                // with the map, others are taken as they are; both then go through the same WGS-84
                // to Web Mercator projection.
                if (temp.isGps()) {
                    latlong = CoordinateUtil.gps84_To_Gcj02(new LatLon(temp.getLatitude(), temp.getLongitude()));
                } else {
                    latlong = new LatLon(temp.getLatitude(), temp.getLongitude());
                }
                Point point = new Point(latlong.getLongitude(), latlong.getLatitude());
                Point tempPoint = (Point) GeometryEngine.project(point, SpatialReference.create(SpatialReference.WKID_WGS84),
                        SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                pointList.add(tempPoint);
            }
            hasAgriPoint.add(pointList);
        }
    }

    /**
     * @return 已喷洒轨迹信息集--点集
     */
    public List<List<LatLongAgri>> getHasAgriTrack() {
        return hasAgriTrack;
    }

    /**
     * @return 已喷洒轨迹信息集--线集
     */
    public List<List<Point>> getHasAgriPoint() {
        return hasAgriPoint;
    }

    /**
     * 重置信息
     */
    public void resetInfo() {
        // This clears the same list objects the getters returned, so earlier callers see them
        // empty.
        hasAgriTrack.clear();
        hasAgriPoint.clear();
    }

    /**
     * 获取线段指定比百分比的位置
     *
     * @param line    线段位置信息
     * @param percent 其他位置为起点，指定比百分比，终点百分比判断
     * @return 线段上指定百分比处的位置，线段无效时为null
     */
    private LatLongAgri getBreakPoint(List<LatLongAgri> line, double percent) {
        LatLongAgri latlongAgri = null;
        if ((line != null) && (line.size() == 2)) {
            // The new point takes its GPS flag from the line's first point, so the conversion in
            // flights2TrackInfo treats it like the route it came from.
            boolean isGps = line.get(0).isGps();
            // The progress value is passed on unchanged, so its scale must be the one
            // Line.getPercentLatLon expects.
            LatLon latlon = Line.getPercentLatLon(
                    new LatLon(line.get(0).getLatitude(), line.get(0).getLongitude()),
                    new LatLon(line.get(1).getLatitude(), line.get(1).getLongitude()),
                    percent);
            // The constructor takes longitude before latitude.
            latlongAgri = new LatLongAgri(latlon.getLongitude(), latlon.getLatitude(), true);
            latlongAgri.setGps(isGps);
        }
        return latlongAgri;
    }

}
