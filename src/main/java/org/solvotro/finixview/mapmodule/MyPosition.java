/*
 * Keeps one marker for the device's own location on a graphics layer. updateLoc converts each GPS
 * fix to GCJ-02, adds the marker on the first valid fix, optionally zooming to it, and afterwards
 * only moves it. An invalid fix removes the marker. initGraphic must run first, since updateLoc
 * uses the map view, layer, symbol, listener and handler it stores. The projected point is kept
 * for center and getMyPoint.
 */
package org.solvotro.finixview.mapmodule;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.MapView;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.solvotro.finixview.mapmodule.utils.PointUtil;

/**
 * 自己的定位点
 */
public class MyPosition {

	private EventGraphic myPosition;
	private LocalMapView mapView;
	private Point mapLoc;
	private GraphicsLayer graphicsLayer;
	private Symbol myPosSymbol;
	private LocalMapEventListener listener;
	private Object LockHelper = new Object();
	/**
	 * Layer id of the marker: -1 until the first add, then reused for moves and removal.
	 */
	private int id = -1;//图标id值
	private Handler handler;
	
	public void initGraphic(LocalMapView mapView, GraphicsLayer mLayer, Context context, Handler handler, int int_my, LocalMapEventListener listener) {
		
		
		this.listener = listener;
		this.handler = handler;
		this.mapView = mapView;
		this.graphicsLayer = mLayer;
		myPosSymbol = MarkSymbolFactory.buildPictureSymbol(context, int_my);
	}

	private boolean isMyPositionAdd = false;//如果已经加了，就只更新Graphic的位置
	/**
	 * Read only when the marker is added, so a change takes effect at the next add.
	 */
	private boolean isShouldCenter = true;

	public void updateLoc(LatLon latlon) {
		
		if (PointUtil.isLatLonVaild(latlon)) {
			// Fixes arrive in WGS-84 and are shifted to GCJ-02; the shifted degrees are then
			// projected to Web Mercator for moving and centering.
			LatLon location = CoordinateUtil.gps84_To_Gcj02(latlon);
			Point postion = (Point) GeometryEngine.project(new Point(location.getLongitude(), location.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84),
					SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
			mapLoc = postion;
			// The lock keeps the add-or-move decision and the id consistent with
			// dismissMyPositionSymble.
			synchronized (LockHelper) {
				
				if (!isMyPositionAdd) {
					myPosition = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(location.getLongitude(), location.getLatitude(), myPosSymbol, listener);
					id = mapView.addGraphicToLayer(myPosition, graphicsLayer);
					isMyPositionAdd = true;
					// On the first add, and again on each re-add after an invalid fix, the map
					// zooms to entry 17 of the resolution table. A scale-change event then reaches
					// the listener 500 ms later through the handler.
					if(isShouldCenter){
						mapView.zoomToResolution(mapLoc, ArcgisMapUtils.Resolutions[17]);
						handler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								MapOperaEvent cur = MapOperaEvent.buildScaleChangeEvent();
								listener.onMapEventReceiver(cur);
							}
						}, 500);
						
					}
				} else {
					graphicsLayer.updateGraphic(id, mapLoc);
				}
					
				
			
			}
		} else {
			// Clearing the flag means the next valid fix builds a new graphic rather than moving
			// the removed one.
			graphicsLayer.removeGraphic(id);
			isMyPositionAdd = false;
		}
	}

	

	/**
	 * One-element list; the element is null before the first valid fix and still holds the last
	 * graphic after removal.
	 */
	public Collection<? extends EventGraphic> getGraphic() {
		
		List<EventGraphic> graphics = new ArrayList<EventGraphic>();
		
		graphics.add(myPosition);
		
		return graphics;
	}

	
	


	/**
	 * Pans to the last projected fix at the current resolution; returns false while no marker is
	 * on the map.
	 */
	public boolean center(Context context,MapView mapView) {
		
		if (isMyPositionAdd && mapLoc != null) {
			mapView.zoomToResolution(mapLoc, mapView.getResolution());
			
			Log.i("12345", "center");
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Removes the stored id from the layer passed in, which must be the one given to initGraphic
	 * for the id to match.
	 */
	public void dismissMyPositionSymble(GraphicsLayer graphicsLayer) {
		synchronized (LockHelper) {
			graphicsLayer.removeGraphic(id);
			isMyPositionAdd = false;
		}
	}

	public void sendZoomEvent(Context context,double zoom) {
	}

	public Point getMyPoint() {
		
		return mapLoc;
	}

	public void setShouldCenter(boolean isShouldCenter) {
		this.isShouldCenter = isShouldCenter;
		
	}

}
