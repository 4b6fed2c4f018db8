/*
 * Shows one base station on a map layer. Each valid position update converts a WGS84 fix to
 * GCJ-02, projects it to Web Mercator, appends it to a history of at most 10000 points, and then
 * creates or moves the marker. Both updateLoc overloads feed this same path, and the static info
 * also decides, through updateBaseOnline and updateBaseOffline, whether the marker shows base or
 * case symbols. initGraphic must be called first to set the view, layer and symbols. Marker state
 * and history change under LockHelper; when enabled, the history is redrawn as a polyline track.
 */
package org.solvotro.finixview.mapmodule.base;

import android.content.Context;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.solvotro.finixview.mapmodule.utils.PointUtil;

public class Base {

	private LocalMapView mapView; // 地图的视图信息
	private GraphicsLayer graphicsLayer;  // 地图中的图层信息
	private LocalMapEventListener listener; // 地图中的事件监听
	private EventGraphic main; // 底座对应的图标
	private EventGraphic vice;

	// *********************************处理本地推拉数据的更新 ***********************************************

	private Object LockHelper = new Object(); // 对于底座状态的锁
	/**
	 * Layer id of the marker, -1 until the first valid fix adds it; later moves and symbol changes
	 * address the marker through it.
	 */
	private int id = -1; // 底座相关联的ID 
	/**
	 * Projected positions, oldest first; the last entry is the current location, and the whole
	 * list forms the track.
	 */
	private List<Point> mapLocList = new ArrayList<Point>(); // 底座历次位置的点
	private int type = 0;

	// ********************************* 底座位置轨迹相关描述 ***********************************************

	private boolean isMyPositionAdd = false; // 底座的标记点是否在地图上显示
	private boolean isShowTrack = false; // 是否显示轨迹
	private boolean isBaseTrackAdd = false; // 轨迹是否已加入图层
	private boolean isCenter = false; //是否开启跟随模式
	private EventGraphic baseTrack; // 底座对应的Tack
	private int trackuid; // 底座对应的tack在Layer中的id索引

	// *********************************相关的底座轨迹及位置相关的图片数据***********************************************
	
	private Symbol baseSymbol;   // 底座图标
	private Symbol baseOfflineSymbol; // 底座离线图标
	private Symbol caseSymbol; // 底座行军箱图标
	private Symbol caseOfflineSymbol; // 底座行军箱离线图标

	private BaseCurrentInfo baseCurrentInfo;   // 底座当前的信息
	private BaseStaticInfo baseInfo;  // 底座的静态信息

	/**
	 * 初始化底座对应的图标数据
	 * @param mapView2 地图的视图
	 * @param graphicsLayer2 地图中的图层
	 * @param myContext 上下文环境
	 * @param baseDrawable  底座对应的图标的展示
	 * @param caseDrawable  行军箱对应的图标的展示
	 * @param baseOfflineDrawable  离线底座的图
	 * @param caseOfflineDrawable  离线行军箱的图
	 * @param listener 地图中的图标的监听事件
	 * @param isShowTrack 是否展示轨迹
	 * @param isCenter 是否开启跟随模式
	 */
	public void initGraphic(LocalMapView mapView2, GraphicsLayer graphicsLayer2, Context myContext, int baseDrawable,
			int caseDrawable, int baseOfflineDrawable, int caseOfflineDrawable, LocalMapEventListener listener,
			boolean isShowTrack,boolean isCenter) {
		
		this.listener = listener;
		this.mapView = mapView2;
		this.graphicsLayer = graphicsLayer2;
		this.isShowTrack = isShowTrack;
		this.isCenter = isCenter;
		
		baseSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, baseDrawable); // 用来表示底座的独立点
		baseOfflineSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, baseOfflineDrawable); //用来表示离线底座的独立点
		caseSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, caseDrawable); // 用来表示行军箱的独立点
		caseOfflineSymbol = MarkSymbolFactory.buildPictureSymbol(myContext, caseOfflineDrawable); // 用来表示离线行军箱的独立点
		
		MultiPath poly = new Polyline();
		// The track starts as an empty polyline of width 1 and joins the layer only on the first
		// updateTrack call.
		baseTrack = new EventGraphic(poly, new SimpleLineSymbol(0xFFFD693F, 1), 0); // 底座的轨迹描述 
	}

	/**
	 * 本地推 在更新底座的基本信息
	 * @param baseStaticInfo
	 */
	public void updateLoc(BaseStaticInfo baseStaticInfo) { // 更新底座更新的信息
		// Null info or a null location is ignored entirely, leaving the marker and history as they
		// are.
		if (baseStaticInfo != null && baseStaticInfo.getMyLocation() != null) { // 底座对应的点不为空
			this.baseInfo = baseStaticInfo;
			LatLon mPoint = new LatLon(baseStaticInfo.getMyLocation().getLatitude(), baseStaticInfo.getMyLocation().getLongtitude());
			if (PointUtil.isLatLonVaild(mPoint)) { // 判断更新点是否合法
				LatLon p = CoordinateUtil.gps84_To_Gcj02(mPoint);
				Point second = new Point(p.getLongitude(), p.getLatitude());
				// The marker is moved to the projected point, and the track is built from
				// projected points.
				second = (Point) GeometryEngine.project(second,
						SpatialReference.create(SpatialReference.WKID_WGS84),
						SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
				synchronized (LockHelper) {
					mapLocList.add(second);
					// Caps the history: the 10001st point pushes out the oldest, keeping 10000.
					if (mapLocList.size() > 10000) {
						mapLocList.remove(0);
					}
					if (!isMyPositionAdd) {
						main = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(p.getLongitude(),
								p.getLatitude(), baseSymbol, 1, listener);
						id =  mapView.addGraphicToLayer(main, graphicsLayer); //添加相关的点
						isMyPositionAdd = true;
						// The first fix also zooms the map to that point at level 19 of
						// ArcgisMapUtils.Resolutions.
						mapView.zoomToResolution(mapLocList.get(mapLocList.size() - 1),
								ArcgisMapUtils.Resolutions[19]);
					} else {
						graphicsLayer.updateGraphic(id, mapLocList.get(mapLocList.size() - 1)); // 本地推送过来了新的底座的数据
					}
					// State "1" selects the online symbol; any other value selects the offline
					// one.
					if (baseStaticInfo.getState().equals("1")) { // 表示当前的底座在线
						updateBaseOnline(); // 将图标设置为在线状态
					} else { // 底座本地推已经离线
						updateBaseOffline();  // 将底座对应的图标信息进行更新
					}
					if (isShowTrack) { // 对底座的轨迹信息进行更新
						updateTrack();
					}
					
					if(isCenter){ // 判断是否开启跟随模式
						// Follow mode recenters only when PointUtil.judgeLatLongInside reports the
						// point as outside, not on every update.
						if(!PointUtil.judgeLatLongInside(graphicsLayer,second)){ // 判断底座是否在镜头内
							center();
						}
					}	
				}
			} else {
				synchronized (LockHelper) {
					// An invalid fix hides the marker if one was ever built. main stays set, and
					// the next valid fix adds a new marker because isMyPositionAdd is false.
					if (main != null) {
						graphicsLayer.removeGraphic(id);
						isMyPositionAdd = false;
					}
				}
			}
		}
	}
	
	/**
	 * Rebuilds the whole track from mapLocList on each call rather than appending only the newest
	 * point.
	 */
	private void updateTrack(){  // 更新底座的轨迹信息
		if (!isBaseTrackAdd) {
			// 增加底座图标的轨迹
			trackuid = graphicsLayer.addGraphic(baseTrack);
			isBaseTrackAdd = true;
		}
		Polyline path = (Polyline) baseTrack.getGeometry();
		for (int i = 0; i < path.getPathCount(); i++) {
			path.removePath(i);
		}// 清除已有的路径
		for (Point p : mapLocList) {
			if (p.isValid()) { // 判断点是合法的
				if (path.getPathCount() == 0) { // 轨迹中还没有路径
					// The first valid point starts the path, and later points extend it with
					// lineTo.
					path.startPath(p); // 添加一条路径
					path.lineTo(p);    // 从上一个点到这个点的一条路径
				}
				if (path.getPathCount() > 10000) { // 路径数大于10000 删除第一条路径
					path.removePath(0);
					path.lineTo(p); 
				} else {
					path.lineTo(p);  
				}
			}
		}
		graphicsLayer.updateGraphic(trackuid, path);
	}

	/**
	 * 更新底座的信息
	 * @param baseCurrentInfo
	 */
	public void updateLoc(BaseCurrentInfo baseCurrentInfo) {
		if (baseCurrentInfo != null) {
			// Unlike the static update, this does not set baseInfo, so the symbol switch below has
			// an effect only after updateLoc(BaseStaticInfo) has supplied a type.
			this.baseCurrentInfo = baseCurrentInfo;
			LatLon mPoint = new LatLon(baseCurrentInfo.getLatitude(), baseCurrentInfo.getLongtitude());
			if (PointUtil.isLatLonVaild(mPoint)) { // 判断该位置是合法的数据
				LatLon p = CoordinateUtil.gps84_To_Gcj02(mPoint);
				Point second = new Point(p.getLongitude(), p.getLatitude());
				second = (Point) GeometryEngine.project(second,
						SpatialReference.create(SpatialReference.WKID_WGS84),
						SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
				synchronized (LockHelper) {
					mapLocList.add(second);
					if (mapLocList.size() > 10000) {
						mapLocList.remove(0);
					}
					// 每次监听到点的数据 都进行判断 : 是否对应的点已经存在
					if (!isMyPositionAdd) { // 说明没有对应的底座对应的点的位置
						main = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(p.getLongitude(),
								p.getLatitude(), baseSymbol, 1, listener);
						id =  mapView.addGraphicToLayer(main, graphicsLayer); // 执行新的点
						isMyPositionAdd = true;
						mapView.zoomToResolution(mapLocList.get(mapLocList.size() - 1),
								ArcgisMapUtils.Resolutions[19]);
					} else {
						// 底座位置的移动
						graphicsLayer.updateGraphic(id, mapLocList.get(mapLocList.size() - 1));
					}
					// An online flag of 0 means offline, and any other value is shown as online;
					// this overload has no follow-mode step.
					if (baseCurrentInfo.getOnlineflag() == 0) { // 表示当前底座的为离线的状态
						updateBaseOffline(); // 将对应的position的图设置为离线状态
					} else {
						updateBaseOnline(); // 将对应的position的图设置为在线状态的显示
					}
					if (isShowTrack) {
						updateTrack();
					}
				}
			} else {
				synchronized (LockHelper) {
					if (main != null) {
						graphicsLayer.removeGraphic(id);
						isMyPositionAdd = false;
					}
				}
			}
		}
	}
	
	/**
	 * 将底座从地图中移除
	 * @param graphicsLayer
	 */
	public void dismissBaseSymble(GraphicsLayer graphicsLayer) {
		synchronized (LockHelper) { // 同步锁进行位置的标记
			// Uses the layer passed in, not the stored one.
			graphicsLayer.removeGraphic(id);
			isMyPositionAdd = false;
		}
	}
	
	/**
	 * Returns true only when a marker is shown and a last position exists; the current zoom is
	 * kept.
	 */
	public boolean center(){ // 将地图移到底座最新的位置
		boolean isCenter = false;
		if(mapLocList.size()>0 && isMyPositionAdd){
			if(mapLocList.get(mapLocList.size()-1)!=null){
				mapView.zoomToResolution(mapLocList.get(mapLocList.size()-1), mapView.getResolution());
				isCenter = true;
			}
		}
		return isCenter;
	}

	public void updateBaseOnline() { // 将底座对应的图标设置为在线状态
		if (baseInfo != null) {
			// Type 0 uses the base symbols, and any other type uses the case symbols.
			if (baseInfo.getType() == 0) {
				graphicsLayer.updateGraphic(id, baseSymbol);
			} else {
				graphicsLayer.updateGraphic(id, caseSymbol);
			}
		}
	}

	public void updateBaseOffline() { // 将底座对应的图标设置为离线状态
		if (baseInfo != null) {
			if (baseInfo.getType() == 0) {
				graphicsLayer.updateGraphic(id, baseOfflineSymbol);
			} else {
				graphicsLayer.updateGraphic(id, caseOfflineSymbol);
			}
		}
	}

	/**
	 * 获得底座对应的图标
	 * @return
	 */
	public Collection<? extends EventGraphic> getGraphic() {
		// Either entry may be null, for example main before the first valid fix.
		List<EventGraphic> g = new ArrayList<EventGraphic>();
		g.add(main);
		g.add(vice);
		return g;
	}

	/**
	 * 从地图中移除底座相关的信息
	 */
	public void remove() {
		if (graphicsLayer != null) {
			// Clears the whole layer, including the track, and resets state so the next update
			// adds the marker and the track again.
			graphicsLayer.removeAll();
			baseCurrentInfo = null;
			baseInfo = null;
			mapLocList.clear();
			type = 0;
			id = -1;
			isMyPositionAdd = false;
			isBaseTrackAdd = false;
		}
	}

	/**
	 * 获得当前底座的信息描述
	 * @return
	 */
	public BaseCurrentInfo getCurerentInfo() {
		return baseCurrentInfo;
	}

	/**
	 * 移除底座的移动轨迹
	 */
	public void removePath() {
		// Removes only the track and its history; the marker stays, and the next update starts a
		// new track from that fix.
		graphicsLayer.removeGraphic(trackuid);
		isBaseTrackAdd = false;
		mapLocList.clear();
	}
	
}
