/*
 * Shows one picture marker per located list item on a map graphics layer and zooms the map to fit
 * them. initGraphic must be called first, because every other public method uses the layer, map
 * view and listener it stores. updateHead rebuilds all state under a lock: it clears the layer,
 * refills four parallel lists and then calls zoomToFit, which posts a scale-change event to the
 * listener a moment later. getUserInfo maps a tapped graphic back to its list item by position.
 */
package org.solvotro.finixview.mapmodule.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class HeadManager {

	private Object LockHelper = new Object();
	private Context mContext;

	private LocalMapView mapView;
	private GraphicsLayer graphicsLayer;

	private LocalMapEventListener listener;

	/**
	 * Holds one graphic per item that has a location, in list order, so index i matches the i-th
	 * located item in mBaseListInfoList; getUserInfo relies on this.
	 */
	private List<EventGraphic> mHeadGraphicList = new ArrayList<EventGraphic>();
	/**
	 * Layer IDs returned by addGraphicToLayer, kept parallel to mHeadGraphicList.
	 */
	private List<Integer> uuid = new ArrayList<Integer>();
	/**
	 * Copy of the whole input list, including null items and items without a location.
	 */
	private List<BaseListItem> mBaseListInfoList = new ArrayList<BaseListItem>();

	/**
	 * Web Mercator copies of the marker positions, used only to work out the zoom extent.
	 */
	private List<Point> locList = new ArrayList<>();

	public HeadManager() {
		super();
	}

	public void initGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer, Context myContext, LocalMapEventListener listener) {
		this.listener=listener;
		this.mapView=mapView;
		this.graphicsLayer=graphicsLayer;
		this.mContext=myContext;

	}

	/**
	 * Replaces all markers with those for list; null items and items without a location stay in
	 * the item list but get no marker.
	 */
	public void updateHead(Handler handler, List<BaseListItem> list) {
		synchronized (LockHelper) {
			graphicsLayer.removeAll();
			clearList();
			mBaseListInfoList.addAll(list);

			for (int i = 0; i < list.size(); i++) {
				BaseListItem single = list.get(i);
				if (single != null && single.getLocation() != null) {
					LatLon latlon = new LatLon(single.getLocation().getLatitude(), single.getLocation().getLongtitude());
					// Converts WGS84 to GCJ-02; the graphic is built from these converted degrees,
					// while the fit extent uses their Web Mercator projection.
					LatLon location = CoordinateUtil.gps84_To_Gcj02(latlon);

					Point tmpPoint = new Point(location.getLongitude(), location.getLatitude());
					Point tempPoint = (Point) GeometryEngine.project(tmpPoint,
							SpatialReference.create(SpatialReference.WKID_WGS84),
							SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
					locList.add(tempPoint);

					Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
					Symbol symbol = MarkSymbolFactory.buildPictureSymbol(mContext, bitmap);
					mHeadGraphicList
							.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(location.getLongitude(), location.getLatitude(), symbol, listener));
					// The graphic just added is always the last entry, so its layer ID lines up
					// with it in uuid.
					uuid.add(mapView.addGraphicToLayer(mHeadGraphicList.get(mHeadGraphicList.size() -1), graphicsLayer));
				}
			}
			zoomToFit(handler);
		}
	}
	
	/**
	 * Fits the view to locList with padding, then tells the listener of a scale change 500 ms
	 * later through handler, even when there are no points.
	 */
	private void zoomToFit(Handler handler) {
		final Graphic fitGraphic = new Graphic(new Polyline(), new SimpleLineSymbol(R.color.normal_color, 1));
		Polyline fitPolyline = (Polyline) fitGraphic.getGeometry();
		// The polyline is never drawn; it only gives queryEnvelope the bounds of the points.
		if (locList != null && locList.size() > 0) {
			if (locList.get(0).isValid()) {
				fitPolyline.startPath(locList.get(0));
			}
			for (Point point : locList) {
				fitPolyline.lineTo(point);
			}
		}
		
		Envelope envelope = new Envelope();
		fitPolyline.queryEnvelope(envelope);
		// Pads 15% of the width on each side, 15% of the height below and 30% above; a 1000 by 400
		// box grows by 150 left and right, 60 at the bottom and 120 at the top.
		double margin = (envelope.getXMax() - envelope.getXMin()) * 0.15;
		double bottom = (envelope.getYMax() - envelope.getYMin()) * 0.15;
		envelope.setCoords(envelope.getXMin() - margin, envelope.getYMin() - bottom, envelope.getXMax() + margin, envelope.getYMax() + bottom * 2);
		// With no points the current extent is left unchanged.
		if (!locList.isEmpty()) {
			mapView.setExtent(envelope);
			mapView.centerAt(envelope.getCenter(), false);
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				MapOperaEvent cur = MapOperaEvent.buildScaleChangeEvent();
				listener.onMapEventReceiver(cur);				
			}			
		}, 500l);
	}
	
	
	private void clearList() {
		mHeadGraphicList.clear();
		uuid.clear();
		mBaseListInfoList.clear();
		locList.clear();
	}

	/**
	 * Returns the live list, which the next updateHead or removeAll empties.
	 */
	public List<BaseListItem> getUserInfoList() {
		return mBaseListInfoList;
	}

	/**
	 * Finds the position of the graphic whose local ID equals uid (the last one if several match),
	 * then walks the items, counting only located ones, to the item at that position. Items [A
	 * without location, B, C] give graphics [gB, gC]; the ID of gC yields index 1, A is skipped, B
	 * counts it down to 0, and C is returned. Returns null when no graphic matches.
	 */
	public BaseListItem getUserInfo(UUID uid) {
		BaseListItem data = null;
		int index = -1;
		for (int i = 0; i < mHeadGraphicList.size(); i++) {
			EventGraphic graphic = mHeadGraphicList.get(i);
			if (graphic.getLocalID() == uid) {
				index = i;
			}
		}
		if(index != -1) {
			for (BaseListItem item : mBaseListInfoList) {
				if (item != null && item.getLocation() != null && index-- == 0) {
					data = item;
					break;
				}
			}
		}
		return data;
	}

	public Collection<? extends EventGraphic> getGraphic() {
		return mHeadGraphicList;
	}
	
	/**
	 * Clears every graphic on the layer, not only the markers added here, and empties all four
	 * lists.
	 */
	public void removeAll() {
		graphicsLayer.removeAll();
		clearList();
	}
	
	
}
