/*
 * Sets up an ArcGIS-based LocalMapView with five graphics layers and fills them through helper
 * objects: the device's own position, user markers, bases, flights and one selected base. The
 * constructor fixes the order of setup: licence first, then layers, then the map listener and view
 * settings, then the helpers, each bound to its own layer. Callers push data in through updateLoc,
 * updateTeamData and the selected-base methods. They also pass map events back into
 * onMapEventReceiver, which matches a tapped graphic to its base, flight or user and reports it
 * through onMapHelpListener.
 */
package org.solvotro.finixview.main;

import android.content.Context;
import android.os.Handler;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.businessmoudle.module.base.data.BaseSnItem;
import app.tech.efy.httpmoduleutils.module.others.UserAndBaseLocation;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapEventType;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.R;
import org.solvotro.finixview.mapmodule.MyPosition;
import org.solvotro.finixview.mapmodule.base.BaseManager;
import org.solvotro.finixview.mapmodule.flight.FlightList;
import org.solvotro.finixview.mapmodule.selectedbase.SelectedBase;
import org.solvotro.finixview.mapmodule.user.HeadManager;

public class MapHelper {
	
	private MyPosition myPosition;
	private GraphicsLayer myLocLayer;
	private GraphicsLayer mHeadListLayer;
	
	private BaseManager mBaseManager;
	private GraphicsLayer mBaseListLayer;
	
	private FlightList mFlightList;
	private GraphicsLayer mFlightListLayer;
	
	private SelectedBase mSelectedBase;
	private GraphicsLayer mSelectedBaseLayer;
	
	private HeadManager mHeadManager;
	/**
	 * All five layers in one array, in the order they are handed to initBaseLayers; each is also
	 * kept in its own field so it can be given to its helper.
	 */
	private GraphicsLayer[] graphicsLayers;
	private Context context;
	/**
	 * Shared with MyPosition and handed to the base and flight updaters on each update call.
	 */
	private Handler handler;
	private String baseName;
	private LocalMapView mapView;
	
	
	
	private LocalMapEventListener listener;
	/**
	 * May be null; every callback below checks it before use.
	 */
	private onMapHelpListener helpListener;
	private BackgroundAttribute attribute;

	public MapHelper(Context context,BackgroundAttribute  attribute,Handler handler,LocalMapView mMapView,String baseName,LocalMapEventListener listener,onMapHelpListener helpListener) {

		this.context =context;
		this.handler = handler;
		this.listener = listener;
		this.helpListener = helpListener;
		this.attribute = attribute;
		this.mapView = mMapView;
		
		MapUtils.activeLicence();
		
		// initLayer calls into mapView, so mapView must be assigned above; the layers it creates
		// are later handed to the helpers in initGraphic.
		initLayer();
		
		//加载地图资源
		mapView.initBaseMapListener(this.listener);
		mapView.setAllowRotationByPinch(true);
		mapView.getLocalMapControlView().setScaleShow(false);
		mapView.getLocalMapControlView().setCompassShow(false);

		//设置默认分辨率 
		mapView.setMinResolution(ArcgisMapUtils.Resolutions[19]);
		// Zoom bounds come from the library's resolution table: entry 19 is set as the minimum
		// resolution and entry 4 as the maximum.
		mapView.setMaxResolution(ArcgisMapUtils.Resolutions[4]);
		// Must be set before initGraphic, which passes baseName to SelectedBase; moving this line
		// below that call would hand over null.
		this.baseName = baseName;
		
		initGraphic();
	}
	
	/**
	 * Creates one helper per layer and binds it to the map view, its layer, its icons and the
	 * shared event listener; the layers must already exist, so this runs after initLayer.
	 */
	private void initGraphic(){
		myPosition = new MyPosition();
		myPosition.initGraphic(mapView,myLocLayer,context,handler,R.mipmap.ic_myloc, listener);
		
		mBaseManager = new BaseManager();
		mBaseManager.initGraphic(mapView,mBaseListLayer,context,R.mipmap.ic_base,R.mipmap.ic_case,listener);

		
	
		
		mFlightList = new FlightList();
		mFlightList.initGraphic(mapView, mFlightListLayer, context, R.mipmap.ic_flight_m,R.mipmap.ic_flight_h, listener);
		
		mHeadManager = new HeadManager();
		mHeadManager.initGraphic(mapView, mHeadListLayer, context, listener);
		
		mSelectedBase = new SelectedBase();
		mSelectedBase.setShouldCenter(false);
		mSelectedBase.initGraphic(mapView, mSelectedBaseLayer, context, R.mipmap.ic_selected_base,R.mipmap.ic_base_offline, listener,baseName,R.color.black);
		
		

	}
	

	private void initLayer(){

		myLocLayer = new GraphicsLayer();
		mBaseListLayer = new GraphicsLayer();
		mFlightListLayer = new GraphicsLayer();
		mHeadListLayer  = new GraphicsLayer();
		mSelectedBaseLayer = new GraphicsLayer();
		
		graphicsLayers = new GraphicsLayer[]{myLocLayer,mHeadListLayer,mBaseListLayer,mFlightListLayer,mSelectedBaseLayer};
		
		mapView.initBaseLayers(BaseLayerType.GaodeMapLayer, new BaseMapType[]{BaseMapType.Rode_Note}, graphicsLayers);
	}
	
	/**
	 * Graphics that a tap can be matched against: position, flights, bases and users.
	 * Selected-base graphics are not in the list, so tapping them ends in cancelInfo. The position
	 * entry is null until the first valid fix, which is why the loop below skips nulls.
	 */
	private List<EventGraphic> getGraphicList(){
		List<EventGraphic> list = new ArrayList<EventGraphic>();
		list.addAll(myPosition.getGraphic());
		list.addAll(mFlightList.getGraphic());
		
		list.addAll(mBaseManager.getGraphic());
		list.addAll(mHeadManager.getGraphic());
		return list;
	}
	
	public void updateLoc(LatLon myLoc){
		myPosition.updateLoc(myLoc);
	}
	
	public void updateBaseSelectedLoc(BaseSnItem gcj02){
		mSelectedBase.updateLoc(gcj02);
	}
	
	/**
	 * Same effect as updateBaseSelectedLoc; both hand the item to SelectedBase.updateLoc.
	 */
	public void setBaseSnItem(BaseSnItem gcj02){
		mSelectedBase.updateLoc(gcj02);
	}
	
	public void centerMyLoc(){
		myPosition.center(context,mapView);
	}
	
	/**
	 * The team's drones and bases as the cloud reports them, on their layers.
	 */
	public void updateTeamData(UserAndBaseLocation data){
		// ReceiveUavItem is an inner class, so this instance serves only as the enclosing object
		// for the items built below.
		ReceiveUavs uavs = new ReceiveUavs();
		List<ReceiveUavs.ReceiveUavItem> flights = new ArrayList<ReceiveUavs.ReceiveUavItem>();
		for (UserAndBaseLocation.TeamUav uav : data.getTeamUav()) {
			// The sixth argument is always 0 here; the other fields are copied from the team UAV.
			flights.add(uavs.new ReceiveUavItem(uav.getUavid(), uav.getIccid(), uav.getUavName(), uav.getVolate(), uav.getSatelliteNum(), 0, uav.getLocation()));
		}
		List<BaseListItem> bases = new ArrayList<BaseListItem>();
		for (UserAndBaseLocation.BaseInfo base : data.getBaseInfo()) {
			bases.add(new BaseListItem(base.getIccid(), base.getLocation(), base.getType()));
		}
		// Flights are pushed before bases, and both lists are passed on even when the team data
		// has no entries.
		updateFlightList(flights);
		updateBaseList(bases);
	}

	private void updateBaseList(List<BaseListItem> list){
		mBaseManager.updateBase(handler,list);
	}
	
	public void removeBaseList(){
		mBaseManager.removeAll();
	}

	
	private void updateFlightList(List<ReceiveUavs.ReceiveUavItem> uavListInfo){
		mFlightList.updateFlight(handler,uavListInfo);
	}

	public void removeFlightList(){
		mFlightList.removeAll();
	
	}
	
	/**
	 * Only single taps are handled; every other event type is ignored.
	 */
	public void onMapEventReceiver(BaseEvent event){
		
		MapEventType type = event.getEventType();
		if(type == MapEventType.OnTouchListener_onSingleTap){
			
			MapOperaEvent cur = (MapOperaEvent)event;
			EventGraphic owner = cur.getEventGraphic();
			// owner is the graphic under the tap, or null when the tap hit empty map.
			if(owner!=null){
				
				UUID uid = owner.getLocalID();
				List<EventGraphic> list = getGraphicList();
				for(EventGraphic g:list){
					// All three lookups run for the matched id; each click handler drops a null
					// result, so only a lookup that yields an item reaches the listener.
					if(g!=null && g.getLocalID() ==uid){
				
						onBaseMarkClicked(mBaseManager.getBaseInfo(uid));
						onFlightMarkClicked(mFlightList.getFlightInfo(uid));
						onHeadMarkClicked(mHeadManager.getUserInfo(uid));
						
						// Returning here skips cancelInfo, so the info just shown stays open.
						return;
					}
				}
				// A tap on a graphic outside the list, such as the selected base, closes any shown
				// info.
				if(helpListener!=null){
					helpListener.cancelInfo();
				}
			}else{
				
				
				// Tap on empty map: hides the callout if shown and closes the info panel.
				if(mapView.getCallout().isShowing()){
					mapView.getCallout().hide();
				}
				if(helpListener!=null){
					helpListener.cancelInfo();
				}
			}
		}
		
	}
	
	private void onBaseMarkClicked(BaseListItem baseListInfo) {
		if(baseListInfo == null ) return;
		
		if(helpListener!=null){
			helpListener.showRTK(baseListInfo);
		}
	}
	
	private void onFlightMarkClicked(ReceiveUavs.ReceiveUavItem receiveUavItem) {
		if(receiveUavItem == null) return;
		if(helpListener!=null){
			helpListener.showFlight(receiveUavItem);
		}
	}
	
	private void onHeadMarkClicked(BaseListItem receiveUavItem) {
		if(receiveUavItem == null ) return;
		
		if(helpListener!=null){
			helpListener.showUser(receiveUavItem);
		}
	}
	
	
	/**
	 * Checks both the view and its callout for null before hiding.
	 */
	public void hideCallout(){
		if(mapView!=null && mapView.getCallout()!=null){
			mapView.getCallout().hide();
		}
	}
	

	

	/**
	 * Removes only flights and bases; the position, user and selected-base markers stay on the
	 * map.
	 */
	public void clearAllMapMarker(){

		mFlightList.removeAll();//清除所有飞机
		mBaseManager.removeAll();//清除所有基站
		
	}


	public void setBaseId(String baseId) {
		mSelectedBase.setBaseId(baseId);
	}
	
	
	
//-----------------------回调接口---------------- 
	
	public interface onMapHelpListener{
		
		/**
		 * Called with the item BaseManager returns for a tapped base marker.
		 */
		void showRTK(BaseListItem item);
		
		/**
		 * Called with the item FlightList returns for a tapped flight marker.
		 */
		void showFlight(ReceiveUavs.ReceiveUavItem item);
		
		/**
		 * Called with the item HeadManager returns for a tapped user marker.
		 */
		void showUser(BaseListItem item);
		
		/**
		 * Called when a tap hits empty map or a graphic that getGraphicList does not contain.
		 */
		void cancelInfo();

	}
	
}
