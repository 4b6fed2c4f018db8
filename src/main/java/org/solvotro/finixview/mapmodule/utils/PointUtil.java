/*
 * Provides stateless static helpers for map points and land borders: coordinate validity checks,
 * conversion between ArcGIS points, latitude/longitude pairs and planar points relative to a
 * reference location, numbered validity checks on land polygons, drawing a view into a bitmap, an
 * extent containment test and the heading of a land's longest edge.
 */
package org.solvotro.finixview.mapmodule.utils;

import android.graphics.Bitmap;
import android.view.View;

import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.coordinate.Coordinate;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;
import app.tech.efy.mylibrary.mathUtils.polygon.Polygon;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.work.AngleStartData;

public class PointUtil {

	/**
	 * Treats only the exact origin (0, 0) as invalid; any other value, however far off, passes.
	 */
	public static boolean isPointVaild(Point point) {
		if (point.getX() == 0.0 && point.getY() == 0.0) {
			return false;
		}
		return true;
	}

	/**
	 * Rejects the point when slitenum is 5 or less before looking at the coordinates, so (30, 120)
	 * with 5 is invalid and with 6 is valid.
	 */
	public static boolean isDronePointVaild(Point point,int slitenum) {
		if(slitenum<=5)	{
			return false;
		}
		if (point.getX() == 0.0 && point.getY() == 0.0) {
			return false;
		}
		return true;
	}

	/**
	 * Rejects null and any latitude or longitude equal to exactly 0.0 or 1.0; (1.0, 120.0) is
	 * invalid, (1.5, 120.0) valid.
	 */
	public static boolean isLatLonVaild(LatLon point) {
		if (point == null||point.getLatitude() == 0.0 || point.getLongitude() == 0.0
				||point.getLatitude() == 1.0 ||point.getLongitude() == 1.0) {
			return false;
		}
		return true;
	}

	/**
	 * 判断是否为GPS
	 * @param point
	 * @return 0 全部为非GPS 1 全部为GPS 2 即有GPS 也有非GPS
	 */
	public static int isPointListGps(List<LatLongAlt> point) {
		// The first point sets the expected type; an empty list keeps result at 0, and the loop
		// stops at the first point of the other type, so [GPS, GPS, non-GPS] goes 1 then 2.
		boolean firstType = false;
		int result = 0;
		for (int i = 0; i < point.size(); i++) {
			if (i == 0) {
				firstType = (point.get(i).getLocationType() == LatLongAlt.LOCATION_TYPE.GPS);
				if (firstType) {
					result = 1;
				} else {
					result = 0;
				}
			} else {
				if ((point.get(i).getLocationType() == LatLongAlt.LOCATION_TYPE.GPS) != firstType) {
					result = 2;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Each ArcGIS point goes to latitude/longitude through MapUtils and then to a planar point
	 * relative to relaLatLon; a null list throws, an empty one gives an empty result.
	 */
	public static List<app.tech.efy.mylibrary.mathUtils.dot.Point> arcGisPointListToPoint(LatLon relaLatLon,List<com.esri.core.geometry.Point> arcGisPointList){
		List<app.tech.efy.mylibrary.mathUtils.dot.Point> list = new ArrayList<app.tech.efy.mylibrary.mathUtils.dot.Point>();
		if(arcGisPointList.size()>= 1){
			for(com.esri.core.geometry.Point centerPoint : arcGisPointList) {
				list.add(Coordinate.latlonToPoint(relaLatLon,MapUtils.pointToLatLon(centerPoint)));
			}
		}
		return list;
	}

	public static List<app.tech.efy.mylibrary.mathUtils.dot.Point> LatLngListToPoint(LatLon relaLatLon,List<LatLon> arcGisPointList){
		List<app.tech.efy.mylibrary.mathUtils.dot.Point> list = new ArrayList<app.tech.efy.mylibrary.mathUtils.dot.Point>();
		if(arcGisPointList.size()>= 1){
			for(LatLon centerPoint : arcGisPointList) {
				list.add(Coordinate.latlonToPoint(relaLatLon,centerPoint));
			}
		}
		return list;
	}


	/**
	 * Inverse of LatLngListToPoint; a null or empty list yields an empty result.
	 */
	public static List<LatLon> PointListToLatLon(LatLon relaLatLon, List<app.tech.efy.mylibrary.mathUtils.dot.Point> pointList){
		List<LatLon> list = new ArrayList<LatLon>();
		if(pointList != null && pointList.size()>= 1){
			for(app.tech.efy.mylibrary.mathUtils.dot.Point point : pointList) {
				list.add(Coordinate.PointToLatLong(relaLatLon,point));
			}
		}
		return list;
	}

	/**
	 * Runs the checks in a fixed order and returns the code of the first that fails: 1 sides, 2
	 * edge distance outside MIN_DISTANCE to MAX_DISTANCE, 3 isIncrease, 4 crossing edges, 0 when
	 * all pass. A polygon failing both 1 and 4 reports 1.
	 */
	public static int judgeLandPosVaild(List<app.tech.efy.mylibrary.mathUtils.dot.Point> calList) {
		if (!Polygon.isSameSide(calList)) {
			return 1;
		} else if (!Polygon.isDistanceCorrect(calList, MapConstants.MIN_DISTANCE,MapConstants.MAX_DISTANCE)){
			return 2;
		} else if (!Polygon.isIncrease(calList)) {
			return 3;
		} else if (Polygon.isPolygonEdgeCross(calList)) {
			return 4;
		}
		return  0;
	}

	/**
	 * Same codes as judgeLandPosVaild, plus 5 when isCompareInside is set and any point of calList
	 * lies outside beforeCalList.
	 */
	public static int judgeLandPosVaildAfterVector(List<app.tech.efy.mylibrary.mathUtils.dot.Point> calList, List<app.tech.efy.mylibrary.mathUtils.dot.Point> beforeCalList ,boolean isCompareInside) {
		if (!Polygon.isSameSide(calList)) {
			return 1;
		} else if (!Polygon.isDistanceCorrect(calList, MapConstants.MIN_DISTANCE,MapConstants.MAX_DISTANCE)){
			return 2;
		} else if (!Polygon.isIncrease(calList)) {
			return 3;
		} else if (Polygon.isPolygonEdgeCross(calList)) {
			return 4;
		} else {
			if(isCompareInside) {
				for(app.tech.efy.mylibrary.mathUtils.dot.Point point:calList){
					if(!Polygon.isPointInsidePolygon(point,beforeCalList)){
						return 5;
					}
				}
			}
		}
		return  0;
	}


	/**
	 * Returns the view's drawing-cache bitmap, which belongs to the view rather than the caller.
	 */
	public static Bitmap getViewBitmap(View addViewContent) {

		// Drops any earlier cache so the bitmap reflects the fresh layout below.
		addViewContent.destroyDrawingCache();
		// UNSPECIFIED lets the view take its natural size, then it is laid out at the origin with
		// that size.
		addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
				.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
				addViewContent.getMeasuredHeight());

		addViewContent.setDrawingCacheEnabled(true);

		return addViewContent.getDrawingCache(true);
	}

	/**
	 * Compares point with the layer extent in the layer's own coordinates, using strict
	 * inequalities, so a point on an edge counts as outside.
	 */
	public static boolean judgeLatLongInside(GraphicsLayer mapView, Point point) {
		Envelope envelope = new Envelope();
		Geometry geometry = mapView.getExtent();
		geometry.queryEnvelope(envelope);

		double leftB_x = envelope.getXMin();
		double leftB_y = envelope.getYMin();

		double topR_x = envelope.getXMax();
		double topR_y = envelope.getYMax();

		Point tmpPoint = new Point(leftB_x, leftB_y);
		Point tmpPoint2 = new Point(topR_x, topR_y);

		Point startPoint = (Point) GeometryEngine.project(tmpPoint, SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10),
				SpatialReference.create(SpatialReference.WKID_WGS84));

		Point endPoint = (Point) GeometryEngine.project(tmpPoint2, SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10),
				SpatialReference.create(SpatialReference.WKID_WGS84));

		if (point.getX() > leftB_x && point.getX() < topR_x && point.getY() > leftB_y && point.getY() < topR_y) {
			return true;
		}
		return false;
	}

	/**
	 * Picks the longest border edge and returns its start vertex index and its direction angle,
	 * cut to an int.
	 */
	public static AngleStartData getLandAngle(Lands.LandItem land) {
		double angle = 0;
		AngleStartData angleStartData = new AngleStartData();
		// With under three border points the angle is 0 and no start index is set.
		if (land == null || land.getBorder() == null || land.getBorder().size() < 3) {
			angle = 0;
		}else {
			List<Double> distance = new ArrayList<Double>();
			LatLon a=null;
			LatLon b=null;
			// Edge i runs from vertex i to vertex i+1, and the last edge closes back to vertex 0,
			// so n vertices give n lengths.
			for (int i = 0; i < land.getBorder().size(); i++) {
				if (i < land.getBorder().size() - 1) {
					a = new LatLon(land.getBorder().get(i).getLocation().getLatitude(),land.getBorder().get(i).getLocation().getLongtitude());
					b = new LatLon(land.getBorder().get(i + 1).getLocation().getLatitude(),land.getBorder().get(i + 1).getLocation().getLongtitude());
				}else {
					a = new LatLon(land.getBorder().get(i).getLocation().getLatitude(),land.getBorder().get(i).getLocation().getLongtitude());
					b = new LatLon(land.getBorder().get(0).getLocation().getLatitude(),land.getBorder().get(0).getLocation().getLongtitude());

				}
				double dan = Line.distance(a,b);
				distance.add(dan);
			}
			// indexOf returns the first of equal maxima; lengths [10, 30, 10, 30] pick edge 1,
			// from vertex 1 to vertex 2.
			double max = Collections.max(distance);
			int startIndex  = distance.indexOf(max);
			// When the longest edge is the closing one, its end vertex wraps to index 0.
			if (startIndex < land.getBorder().size() - 1) {
				Location c = land.getBorder().get(startIndex).getLocation();
				Location d = land.getBorder().get(startIndex + 1).getLocation();
				LatLon cc = new LatLon(c.getLatitude(),c.getLongtitude());
				LatLon dd = new LatLon(d.getLatitude(),d.getLongtitude());
				app.tech.efy.mylibrary.mathUtils.dot.Point direction = Coordinate.latlonToPoint(cc,dd);
				angle = (direction != null)?direction.getAngle():0;
			}else {
				Location c = land.getBorder().get(startIndex).getLocation();
				Location d = land.getBorder().get(0).getLocation();
				LatLon cc = new LatLon(c.getLatitude(),c.getLongtitude());
				LatLon dd = new LatLon(d.getLatitude(),d.getLongtitude());
				app.tech.efy.mylibrary.mathUtils.dot.Point direction = Coordinate.latlonToPoint(cc,dd);
				angle = (direction != null)?direction.getAngle():0;
			}
			angleStartData.setStart(startIndex);
		}
		// The cast truncates toward zero, so 45.9 becomes 45 and -12.7 becomes -12.
		angleStartData.setAngle((int) angle);
		return angleStartData;
	}
}
