/*
 * Keeps the map view, layer, listener and a picture symbol for a center marker. initGraphic must
 * run before setVisible, which only acts when asked to hide and does nothing when asked to show.
 */
package org.solvotro.finixview.mapmodule;

import android.content.Context;

import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.symbol.Symbol;

/**
 * 地图中心点标记
 */
public class Center {

	private EventGraphic myPosition;
	private LocalMapView mapView;
	private GraphicsLayer graphicsLayer;
	private Symbol centerSymbol;
	private LocalMapEventListener listener;
	private boolean isAdd;
	private Object LockHelper = new Object();
	public void initGraphic(LocalMapView mapView, GraphicsLayer mLayer, Context context, int int_centet, LocalMapEventListener listener){

		
		this.listener = listener;
		this.mapView = mapView;
		this.graphicsLayer = mLayer;
		this.centerSymbol = MarkSymbolFactory.buildPictureSymbol(context, int_centet);
	}
	
	/**
	 * Hiding removes every graphic on the layer given to initGraphic, not only a center mark.
	 */
	public void setVisible(boolean isVisible){
		
		if(!isVisible){
			graphicsLayer.removeAll();
		}
	}

}
