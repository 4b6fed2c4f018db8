/*
 * Keeps an ordered set of map points that outline a barrier area, drawing each point as a marker
 * and all of them as one polygon on a GraphicsLayer. Each accepted point is held in parallel lists
 * by index: its source coordinate, its Web Mercator projection, its marker graphic and the layer
 * id that graphic received. updatePoint is the entry point: with selectedPos at -1 it appends,
 * otherwise it replaces the point at selectedPos. Both paths check pairwise distances first, then
 * redraw the polygon through updateLandTrack. A replace needs selectedPos set beforehand, and a
 * successful one resets it to -1.
 */
package org.solvotro.finixview.mapmodule.barrier;

import android.content.Context;
import android.util.Log;

import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.MultiPath;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.symbol.SimpleFillSymbol;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.solvotro.finixview.mapmodule.land.LatLongAlt;

public class Barrier {
	/**
	 * In single mode, set from the constructor flag, replacePoint moves a point without the
	 * pairwise distance check; addPoint checks in every mode.
	 */
	int type = TYPE_NOMRAL;
	static final int TYPE_NOMRAL = 0;
	static final int TYPE_SINGLE = 1;
	LatLongAlt centerPoint = null;
	float radius = 0;
	
	/**
	 * Symbols are looked up by point index, so each list needs an entry for every position that
	 * can hold a point, up to MAX_POINT.
	 */
	List<Symbol> normalSymbol;
	List<Symbol> selectedSymbol;
	SimpleFillSymbol normalBarrierSymbol;
	SimpleFillSymbol selectedBarrierSymbol;
	
	
	public LatLongAlt getCenterPoint() {
		return centerPoint;
	}

	public void setCenterPoint(LatLongAlt centerPoint) {
		this.centerPoint = centerPoint;
	}

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	/**
	 * Upper bound on points accepted by addPoint; every construction overwrites it with the
	 * constructor argument.
	 */
	public int MAX_POINT = 10;
	/**
	 * Bounds handed to isDistanceCorrect: every pair of points must lie between them, in the units
	 * Line.distance returns.
	 */
	private static final int MIN_BARRIER_DISTANCE = 2;
	private static final int MAX_BARRIER_DISTANCE = 100;

	/**
	 * Only addPoint and showLandTrack take this lock; replace, remove and the polygon redraw run
	 * without it.
	 */
	Object LockHelper = new Object();
	/**
	 * landList, locList, basePointGraphicList and uuid stay aligned by index, so element i of each
	 * belongs to the same point, except that reloadBarrier without markers grows only landList and
	 * locList.
	 */
	private ArrayList<LatLongAlt> landList = new ArrayList<LatLongAlt>();
	private ArrayList<EventGraphic> basePointGraphicList = new ArrayList<EventGraphic>();
	private List<Integer> uuid = new ArrayList<Integer>();

	private List<Point> locList = new ArrayList<Point>();

	/**
	 * Layer id of the polygon graphic, meaningful only once isBarrierTrackAdd is true.
	 */
	private int trackuid;
	private boolean isBarrierTrackAdd = false;
	EventGraphic barrierTrack;
	private LocalMapView mapView;
	private GraphicsLayer graphicsLayer;
	private Context mContext;
	private LocalMapEventListener listener;

	/**
	 * The polygon starts empty with the selected fill and is only added to the layer on the first
	 * redraw.
	 */
	public Barrier(LocalMapView mapView, GraphicsLayer graphicsLayer, Context context, List<Symbol> normalSymbol
			,List<Symbol> selectedSymbol,SimpleFillSymbol normalBarrierSymbol,SimpleFillSymbol selectedBarrierSymbol
			, LocalMapEventListener listener, int MAX_POINT,boolean single) {
		this.mapView = mapView;
		this.graphicsLayer = graphicsLayer;
		this.listener = listener;
		this.mContext = context;
		this.MAX_POINT = MAX_POINT;
		this.normalSymbol = normalSymbol;
		this.selectedSymbol = selectedSymbol;
		this.normalBarrierSymbol = normalBarrierSymbol;
		this.selectedBarrierSymbol = selectedBarrierSymbol;
		MultiPath poly = new Polygon();
		this.barrierTrack = new EventGraphic(poly,
				this.selectedBarrierSymbol, 0, listener);
		if(single){
			type = TYPE_SINGLE;
		}
	}

	/**
	 * Replaces points in place by setting selectedPos to each index i so that updatePoint takes
	 * the replace path. An index at or beyond the current count gets code 6 and nothing is
	 * appended. For example, three inputs on a two-point barrier replace two points and skip the
	 * third. Return codes are discarded, and selectedPos ends at -1.
	 */
	public void updateAll(List<LatLongAlt> latLongs) {
		for (int i = 0; i < latLongs.size(); i++) {
			selectedPos = i;
			updatePoint(latLongs.get(i));
		}
		selectedPos = -1;
	}

	/**
	 * Returns addPoint's code (0, 1 or 2) or replacePoint's (1, 2 or 6). The current count is
	 * passed as the symbol index, so a new marker uses the symbol of its own position.
	 */
	public int updatePoint(LatLongAlt latLong) {
		int res = -1;
		if (selectedPos == -1) {
			res = addPoint(latLong,landList.size());
			
		} else {
			res = replacePoint(latLong);
		}
		return res;

	}

	/**
	 * Returns 0 when the point limit is reached, 1 when the point was added
	 * and 2 when the distances between the points are out of range.
	 */
	private int addPoint(LatLongAlt latLong,int type) {
		// The candidate is checked against all existing points on a copy, so a rejected point
		// leaves every list untouched.
		synchronized (LockHelper) {
			int res = 0;
			if (landList.size() < MAX_POINT) {
				List<LatLongAlt> mCompareList = new ArrayList<LatLongAlt>();
				for (LatLongAlt land : landList) {
					mCompareList.add(land);
				}
				mCompareList.add(latLong);
				if (isDistanceCorrect(mCompareList, MIN_BARRIER_DISTANCE,
						MAX_BARRIER_DISTANCE)) {
					Point point = new Point(latLong.getShowPoint().getX(),
							latLong.getShowPoint().getY());
					// X is read as WGS84 longitude and Y as latitude; the projected point is what
					// the polygon is drawn from.
					Point mapPoint = (Point) GeometryEngine.project(point,
							SpatialReference.create(SpatialReference.WKID_WGS84),
							SpatialReference
									.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
					locList.add(mapPoint);
					landList.add(latLong);
					basePointGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(
							latLong.getShowPoint().getX(), latLong.getShowPoint().getY(),
							normalSymbol.get(type), 1, listener));
					// The returned layer id is what later updates and removals use, and it is
					// appended right after its graphic so both lists keep the same index.
					uuid.add(mapView.addGraphicToLayer(
						     basePointGraphicList.get(basePointGraphicList.size() - 1)
						       , graphicsLayer));
					res = 1;
					updateLandTrack();
				} else {
					res = 2;
				}
			} else {
				res = 0;
			}
			return res;
		}
	}

	/**
	 * Moves the point at selectedPos. Returns 1 on success, 2 when a pair is out of range, and 6
	 * when selectedPos is at or past the point count. On success the marker gets its normal symbol
	 * back and selectedPos resets to -1, so the next updatePoint appends. A failed check leaves
	 * selectedPos set.
	 */
	private int replacePoint(LatLongAlt latLong) {
		Log.v("cytevia", "update");
		Log.v("cytevia", "lng : " + latLong.getPoint().getX() + ",lat : "
				+ latLong.getPoint().getY());
		int res = 0;
		if (selectedPos < landList.size()) {
			if (res == 0) {
				List<LatLongAlt> mCompareList = new ArrayList<LatLongAlt>();
				for (LatLongAlt land : landList) {
					mCompareList.add(land);
				}
				mCompareList.set(selectedPos, latLong);

				// Single mode stores the new position without the distance check.
				if (isSingle()) {
					landList.set(selectedPos, latLong);
					Point point = new Point(latLong.getShowPoint().getX(), latLong
							.getShowPoint().getY());
					Point mapPoint = (Point) GeometryEngine.project(point,
							SpatialReference.create(SpatialReference.WKID_WGS84),
							SpatialReference
									.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
					locList.set(selectedPos, mapPoint);
					updateBasePointSelected(selectedPos,false);
					graphicsLayer.updateGraphic(uuid.get(selectedPos).intValue(), mapPoint);
					selectedPos = -1;
					res = 1;
					updateLandTrack();
				} else if (isDistanceCorrect(mCompareList, MIN_BARRIER_DISTANCE,
						MAX_BARRIER_DISTANCE)) {
					landList.set(selectedPos, latLong);
					Point point = new Point(latLong.getShowPoint().getX(), latLong
							.getShowPoint().getY());
					Point mapPoint = (Point) GeometryEngine.project(point,
							SpatialReference.create(SpatialReference.WKID_WGS84),
							SpatialReference
									.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
					locList.set(selectedPos, mapPoint);
					updateBasePointSelected(selectedPos,false);
					graphicsLayer.updateGraphic(uuid.get(selectedPos).intValue(), mapPoint);
					selectedPos = -1;
					res = 1;
					updateLandTrack();
				} else {
					res = 2;
				}
			}
		} else {
			res = 6;
		}
		return res;
	}

	/**
	 * Works like the distance-checked replace but keeps selectedPos and the marker's symbol, so
	 * the same point can be moved repeatedly. The new point inherits the base type, base accuracy
	 * type and location type of the one it replaces. Returns 6 when nothing is selected.
	 */
	public int replacePointNoChangeSelected(LatLongAlt latLong) {
		int res = 0;
		if (selectedPos != -1 && selectedPos < landList.size()) {
			if (res == 0) {
				List<LatLongAlt> mCompareList = new ArrayList<LatLongAlt>();
				for (LatLongAlt land : landList) {
					mCompareList.add(land);
				}
				if (selectedPos != -1 && selectedPos < mCompareList.size()) {
					LatLongAlt temp = mCompareList.get(selectedPos);
					latLong.setBase_type(temp.getBaseType());
					latLong.setBase_Accuary_type(temp.getBaseAccType());
					latLong.setLocation_type(temp.getLocationType());
				}
				mCompareList.set(selectedPos, latLong);

				if (isDistanceCorrect(mCompareList, MIN_BARRIER_DISTANCE,
						MAX_BARRIER_DISTANCE)) {
					landList.set(selectedPos, latLong);
					Point point = new Point(latLong.getShowPoint().getX(), latLong
							.getShowPoint().getY());
					Point mapPoint = (Point) GeometryEngine.project(point,
							SpatialReference.create(SpatialReference.WKID_WGS84),
							SpatialReference
									.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
					locList.set(selectedPos, mapPoint);
					graphicsLayer.updateGraphic(uuid.get(selectedPos).intValue(), mapPoint);
					res = 1;
					updateLandTrack();
				} else {
					res = 2;
				}
			}
		} else {
			res = 6;
		}
		return res;
	}

	int selectedPos = -1;

	/**
	 * pos indexes both the symbol lists and uuid.
	 */
	private void updateBasePointSelected(int pos, boolean selected) {
		if (selected) {
			Symbol symbol = selectedSymbol.get(pos);
			graphicsLayer.updateGraphic(uuid.get(pos).intValue(), symbol);
		} else {
			Symbol symbol = normalSymbol.get(pos);
			graphicsLayer.updateGraphic(uuid.get(pos).intValue(), symbol);
		}
	}

	private void showLandTrack() {
		synchronized (LockHelper) {
			trackuid = mapView.addGraphicToLayer(barrierTrack, graphicsLayer);
			isBarrierTrackAdd = true;
		}
	}

	/**
	 * Rebuilds the polygon from locList and skips invalid points. The first valid point opens the
	 * path with startPath followed by lineTo to the same point, then every point is added with
	 * lineTo. The graphic is added to the layer on first use.
	 */
	private void updateLandTrack() {
		if (!isBarrierTrackAdd) {
			showLandTrack();
		}
		Polygon line = (Polygon) barrierTrack.getGeometry();
		for (int i = 0; i < line.getPathCount(); i++) {
			line.removePath(i);
		}
		for (Point location : locList) {
			if (location.isValid()) {
				if (line.getPathCount() == 0) {
					line.startPath(location);
					line.lineTo(location);
				}
				// Past 10000 paths the first path is dropped before the line is extended.
				if (line.getPathCount() > 10000) {
					line.removePath(0);
					line.lineTo(location);
				} else {
					line.lineTo(location);
				}
			}

		}
		// Pushing the edited geometry by id is what makes the layer redraw the polygon.
		graphicsLayer.updateGraphic(trackuid, line);
	}

	/**
	 * Switches the polygon between selected and normal fill, on the layer passed in rather than
	 * the field.
	 */
	public void updateTrackSelected(GraphicsLayer graphicsLayer, boolean isSelected) {
		if (isSelected) {
			graphicsLayer.updateGraphic(trackuid, selectedBarrierSymbol);
		} else {
			graphicsLayer.updateGraphic(trackuid, normalBarrierSymbol);
		}
	}

	/**
	 * After a removal, later points shift down one index, so each marker gets the normal symbol of
	 * its new position.
	 */
	private void updateBarrierNum() {

		for (int i = 0; i < basePointGraphicList.size(); i++) {
			graphicsLayer.updateGraphic(uuid.get(i).intValue(), normalSymbol.get(i));
		}
	}

	public int getBarrierPointSize() {
		return landList.size();
	}

	public List<EventGraphic> getBarrierPoint() {
		return this.basePointGraphicList;
	}

	public List<LatLongAlt> getData() {
		return this.landList;
	}

	public EventGraphic getBarrierTrack() {
		return barrierTrack;
	}

	/**
	 * Removes every marker and the polygon from the layer but leaves all lists and ids as they
	 * were.
	 */
	public void clear() {
		for (int i = 0; i < basePointGraphicList.size(); i++) {
			graphicsLayer.removeGraphic(uuid.get(i).intValue());
		}
		graphicsLayer.removeGraphic(trackuid);
	}

	/**
	 * Deletes the point at the index from every list, redraws the polygon and re-symbols the
	 * markers. The uuid bound check covers points loaded without markers by reloadBarrier.
	 * Negative indexes are not checked.
	 */
	public void remove(int selectedPos) {
		if (selectedPos < landList.size()) {
			if (selectedPos < uuid.size()) {
				graphicsLayer.removeGraphic(uuid.get(selectedPos).intValue());
				uuid.remove(selectedPos);
				basePointGraphicList.remove(selectedPos);
			}
			landList.remove(selectedPos);
			locList.remove(selectedPos);
			updateLandTrack();
			updateBarrierNum();
		}

	}

	/**
	 * Replaces only the coordinate list and clears the selection; projections, markers and the
	 * polygon are not rebuilt.
	 */
	public void setBarrierInfo(List<LatLongAlt> temp) {
		landList.clear();
		selectedPos = -1;
		for (LatLongAlt pos : temp) {
			landList.add(pos);
		}
	}

	/**
	 * Appends the given points and projects each one. With isShowPoint set, it also adds a marker
	 * using the symbol at the point's index. The polygon is redrawn once at the end and set to the
	 * normal fill. Null input does nothing.
	 */
	public void reloadBarrier(List<LatLongAlt> temp,boolean isShowPoint) {
		if (temp != null) {
			for (int i = 0; i < temp.size(); i++) {
				LatLongAlt pos = temp.get(i);
				Point point = new Point(pos.getShowPoint().getX(), pos.getShowPoint()
						.getY());
				Point mapPoint = (Point) GeometryEngine.project(point,
						SpatialReference.create(SpatialReference.WKID_WGS84),
						SpatialReference
								.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
				locList.add(mapPoint);
				landList.add(pos);
				if(isShowPoint){
					basePointGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(pos.getShowPoint().getX(),
					        pos.getShowPoint().getY(), normalSymbol.get(landList.size() - 1),
		                    2, listener));
					uuid.add(mapView.addGraphicToLayer(basePointGraphicList.get(basePointGraphicList.size() - 1),graphicsLayer));
				}
				
			}
			updateLandTrack();
			updateTrackSelected(graphicsLayer, false);
		}

	}

	public Collection<? extends Point> getPoint() {
		return locList;
	}
	
	/**
	 * Tests every unordered pair, n·(n−1)/2 of them (3 for three points), and fails on the first
	 * distance below min or above max; equal values pass. Fewer than two points always pass. Y is
	 * read as latitude and X as longitude.
	 */
	public static boolean isDistanceCorrect(List<LatLongAlt> points,
		     double min, double max) {
		    if (points.size() > 1) {
		      for (int i = 0; i != points.size(); i++) {
		        for (int j = i + 1; j != points.size(); j++) {
		          LatLon first = new LatLon(points.get(i).getShowPoint().getY(), points
		            .get(i).getShowPoint().getX());
		          LatLon second = new LatLon(points.get(j).getShowPoint().getY(),
		            points.get(j).getShowPoint().getX());
		          double dist = Line.distance(first, second);
		          if (min > dist || max < dist) {
		            return false;
		          }
		        }
		      }
		    }
		    return true;

		  }
	
	public boolean isSingle() {
		if (type == TYPE_SINGLE) {
			return true;
		}
		return false;
	}
	
}
