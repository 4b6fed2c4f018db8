/*
 * Plans a route over a land boundary with RouteUtils, then draws it on an ArcGIS GraphicsLayer as
 * work and non-work segments with per-point markers and start/stop icons, and broadcasts its
 * status. It also draws a selected route with start and end marks, take-off and return support
 * lines that join that route to support points and the aircraft position, and the already-worked
 * track with break-point markers. initGraphic must run first: it stores the layer, context and
 * listener and builds the symbols and Graphics that the other methods reuse. Each drawn item keeps
 * a layer uid and an is...Add flag; show steps add the graphic once, later calls update it by uid,
 * and clear steps remove it and reset the uid to -1 and the flag. Many of these add and clear
 * steps run under LockHelper.
 */
package org.solvotro.finixview.mapmodule.land;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.polygon.Polygon;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.MultiPath;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polyline;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.PictureMarkerSymbol;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.symbol.SimpleMarkerSymbol;
import com.esri.core.symbol.Symbol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.customview.dialog.Utils;
import org.solvotro.finixview.mapmodule.layerhelper.AuxiliaryLayerHelper;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.route.RouteUtils;
import org.solvotro.finixview.work.SafeDisValue;

/**
 * Owns every graphic it puts on the given layer and tracks each one through a uid and flag pair,
 * so callers go through its update and clear methods instead of touching the layer.
 */
public class Line {
	GraphicsLayer graphicsLayer;
	LocalMapView mapView;
	private LandWithReference mLand;
	/**
	 * Last result from RouteUtils.getOutSRoute; it is kept even when planning failed, so
	 * getRouteResult and route2path can report a failed or rejected plan.
	 */
	RouteResult allTrack;
	LocalMapEventListener listener;
	/***
	 * 该组用于航线算法
	 */
	private Object LockHelper = new Object();
	/**
	 * Planned path points in their raw coordinates with GPS and work flags; this list is what
	 * sendLineEvent broadcasts.
	 */
	List<LatLongAgri> mLandRouteList = new ArrayList<LatLongAgri>();
	/**
	 * Same route as mLandRouteList, converted to display coordinates and projected to Web
	 * Mercator; its first and last entries place the start and stop icons.
	 */
	List<Point> mLandRoutelocList = new ArrayList<Point>();
	/**
	 * Splits the planned path into work and non-work segments that updateLandRoute draws and
	 * updateHasAgriLine reads.
	 */
	LineTrackInfo trackInfo = new LineTrackInfo();
	private Context mContext;
	/***
	 * 该组用于航线的开始结束点
	 */
	private EventGraphic lineStart;

	private Symbol lineStartSymbol;
	private int lineStartuid;
	private boolean isLineStartAdd = false;
	private EventGraphic lineStop;

	private Symbol lineStopSymbol;
	private int lineStopuid;
	private boolean isLineStopAdd = false;

	private static int POINT_AGRI_COLOR = Color.WHITE;
	private static int POINT_UNAGRI_COLOR = Color.WHITE;
	private static int OUTLINE_AGRI_COLOR = Color.argb(120, 65, 201, 103);
	private static int OUTLINE_UNAGRI_COLOR = Color.argb(120, 216, 30, 6);
	/**
	 * 该组用于航线算法 轨迹变黄字体
	 */
	private SimpleMarkerSymbol agriSymbol;
	private SimpleMarkerSymbol unAgriSymbol;
	private int routeAgriTrackuid, routeUnAgriTrackuid;
	Graphic landRouteAgriTrack;// 农作
	Graphic landRouteUnAgriTrack;// 非农作
	private boolean isLandRouteAgriTrackAdd, isLandRouteUnAgriTrackAdd;
	private SimpleLineSymbol landRouteAgriSymbol,landRouteUnAgriSymbol;

	/**
	 * Raw points of the selected route, kept in step with mWorkPointList, which holds the same
	 * points projected to Web Mercator.
	 */
	List<LatLongAgri> mWorkLineList = new ArrayList<LatLongAgri>();
	/**
	 * 编辑航线辅助图层
	 * 
	 */
	List<Point> mWorkPointList = new ArrayList<Point>();
	Graphic selectedTrack;
	SimpleLineSymbol selectedSymbol;
	private boolean isSelectedTrackAdd;
	private int selectedTrackuid;
	private static int POINT_SUPPORT_START_COLOR = Color.argb(120, 65, 201,
			103);
	private static int POINT_SUPPORT_BACK_COLOR = Color.argb(120, 216, 30, 6);
	/**
	 * Projected take-off support point, or null when none is set; updateStartAndStopSupportLine
	 * reads it to draw the take-off line.
	 */
	private Point startSupportPoint;
	private EventGraphic startSupport;
	private PictureMarkerSymbol startSupportSymbol;

	private int startSupportId;
	/**
	 * Projected return support point, or null when none is set; it becomes the middle vertex of
	 * the return line.
	 */
	private Point backSupportPoint;
	private EventGraphic backSupport;
	private PictureMarkerSymbol backSupportSymbol;

	private int backSupportId;
	private boolean isStartSupportAdd, isBackSupportAdd;

	private static int OUTLINE_SUPPORT_START_COLOR = Color.WHITE;
	private static int OUTLINE_SUPPORT_BACK_COLOR = Color.WHITE;
	Graphic startSupportLine, backSupportLine;
	private SimpleLineSymbol startSupportLineSymbol, backSupportLineSymbol;
	private int startSupportLineUid, backSupportLineUid;
	private boolean isStartSupportLineAdd, isBackSupportLineAdd;

	private Symbol startSymbol;
	private Graphic startGraphic;// 开始mark
	private Symbol endSymbol;
	private Graphic endGraphic;// 结束mark
	private int startId, endId;
	private boolean isStartAdd, isEndAdd;

	AuxiliaryLayerHelper auxiliaryLayerHelper;

	/** 作业轨迹 */
	Graphic hasAgriTrack;
	private SimpleLineSymbol hasAgriSymbol;

	/**
	 * Holds the worked segments derived from the planned work track and the sortie history.
	 */
	HasAgriTrackInfo mHasAgriTrackInfo = new HasAgriTrackInfo();
	private boolean isHasAgriTrackAdd;
	private int hasAgriTrackUid;
	/**
	 * Break-point entries and the layer uids of their markers; clearBreakPoint removes the markers
	 * through breakUuid.
	 */
	private List<LatLongAgri> breakList = new ArrayList<LatLongAgri>();
	private List<Integer> breakUuid = new ArrayList<Integer>();
	private Symbol breakSymbol;
	/**
	 * Projected aircraft or home position set by updateFlightsSupportLine; when it is non-null it
	 * ends both support lines.
	 */
	private Point flightPoint = null;

	/**
	 * Layer uids of the per-point route markers added by setAgriPoint, so clearAgriPoint can
	 * remove them.
	 */
	private List<Integer> agriUuid = new ArrayList<Integer>();

	/**
	 * 绘制直线
	 */

	public Line() {
		super();
	}

	/**
	 * Must be called before any other method. It stores the collaborators, builds the line and
	 * marker symbols from colours, dp sizes and the given picture resource ids, and creates each
	 * line Graphic from one empty Polyline. The line Graphics get draw order 1 and the start and
	 * end marks order 2. Nothing is added to the layer here; the show methods add items on first
	 * use.
	 */
	public void initGraphic(LocalMapView mapView, GraphicsLayer gl,
			Context mContext, LandWithReference landWithReference,
			int startResourceId, int endResourceId, int lineStartId,
			int lineStopId, int breakId, LocalMapEventListener listener) {
		this.listener = listener;
		this.mapView = mapView;
		graphicsLayer = gl;
		this.mContext = mContext;
		mLand = landWithReference;
		Polyline polyLine = new Polyline();
		landRouteAgriSymbol = new SimpleLineSymbol(Color.rgb(255,199,86), 1);
		landRouteAgriTrack = new Graphic(polyLine, landRouteAgriSymbol, 1);

		// Non-work segments share the work colour but are half as wide and dotted, so the two
		// kinds differ only by line style.
		landRouteUnAgriSymbol = new SimpleLineSymbol(Color.rgb(255,199,86), 0.5f, SimpleLineSymbol.STYLE.DOT);
		landRouteUnAgriTrack = new Graphic(polyLine, landRouteUnAgriSymbol, 1);

		// Marker sizes are given in dp and turned into pixels, so markers keep the same physical
		// size on every screen density.
		agriSymbol = new SimpleMarkerSymbol(POINT_AGRI_COLOR,
				Utils.dp2px(mContext, 2.6f), SimpleMarkerSymbol.STYLE.CIRCLE);
		agriSymbol.setOutline(new SimpleLineSymbol(OUTLINE_AGRI_COLOR, Utils
				.dp2px(mContext, 0.6f)));

		unAgriSymbol = new SimpleMarkerSymbol(POINT_UNAGRI_COLOR,
				Utils.dp2px(mContext, 2.6f), SimpleMarkerSymbol.STYLE.CIRCLE);
		unAgriSymbol.setOutline(new SimpleLineSymbol(OUTLINE_UNAGRI_COLOR,
				Utils.dp2px(mContext, 0.6f)));

		selectedSymbol = new SimpleLineSymbol(Color.rgb(0,237,255), 1);
		selectedTrack = new Graphic(polyLine, selectedSymbol, 1);

		lineStartSymbol = MarkSymbolFactory.buildPictureSymbol(mContext,
				lineStartId);
		lineStopSymbol = MarkSymbolFactory.buildPictureSymbol(mContext,
				lineStopId);
		// The helper supplies the take-off and return icons and line symbols, and later redraws
		// the direction arrows along the support lines.
		auxiliaryLayerHelper = new AuxiliaryLayerHelper(graphicsLayer,
				mContext, mapView);
		startSupportSymbol = auxiliaryLayerHelper.getTakeOffIconSymbol();
		backSupportSymbol = auxiliaryLayerHelper.getRetrunIconSymbol();
		startSupportLineSymbol = auxiliaryLayerHelper.getTakeOffSymbol();
		backSupportLineSymbol = auxiliaryLayerHelper.getReturnSymbol();

		startSupportLine = new Graphic(polyLine, startSupportLineSymbol, 1);
		backSupportLine = new Graphic(polyLine, backSupportLineSymbol, 1);
		startSymbol = MarkSymbolFactory.buildPictureSymbol(mContext,
				startResourceId);
		// The start and end marks begin at (0,0) and only get real positions in
		// updateSelectedLine.
		startGraphic = new Graphic(new Point(0, 0), startSymbol, 2);
		endSymbol = MarkSymbolFactory.buildPictureSymbol(mContext,
				endResourceId);
		endGraphic = new Graphic(new Point(0, 0), endSymbol, 2);

		hasAgriSymbol = new SimpleLineSymbol(Color.rgb(53, 198, 94), 2);
		hasAgriTrack = new Graphic(polyLine, hasAgriSymbol, 1);
		breakSymbol = MarkSymbolFactory.buildPictureSymbol(mContext, breakId);
	}

	public void resetArrowAngle() {
		auxiliaryLayerHelper.reSetArrowAngle();
	}

	/**
	 * Plans a route and redraws it. The border is shrunk by the safe distance plus half the work
	 * width when isEdge is set; for example, width 4 adds an offset of 2. Obstacles are grown by
	 * passing the negated barrierSafeDis. The planner runs even when the validity check fails, but
	 * the result is drawn only when it returns 0 and the input is valid; otherwise every route
	 * graphic is cleared. The status broadcast goes out in both cases.
	 */
	public void updateAllRoute(boolean isUseGpsPoint,
			List<LatLongAlt> mBordListInfoOriginalList,
			List<List<LatLongAlt>> mBarrierListInfoOriginalList,
			double width, int mType, double yaw, SafeDisValue safedis,
			double barrierSafeDis, boolean isEdge) {

		/** 1.判断合法性 **/
		boolean isValid = judgeBundAndBarrierSize(mBordListInfoOriginalList,
				mBarrierListInfoOriginalList);
		/** 2.后台计算 **/
		// 根据距离边界距离和安全距离计算和更新边界
		List<LatLongAlt> mBordListInfoList = RouteUtils.getNarrowBundList(
				isUseGpsPoint, mBordListInfoOriginalList, safedis,
				(isEdge ? (width / 2) : 0));
		List<List<LatLongAlt>> mBarrierListInfoList = RouteUtils
				.getNarrowBarrierList(isUseGpsPoint,
						mBarrierListInfoOriginalList, -barrierSafeDis);
		allTrack = RouteUtils.getOutSRoute(isUseGpsPoint, width, mType, yaw,
				mBordListInfoList, mBarrierListInfoList);
		int result = allTrack.getResult();
		Log.i("航线规划", "result=" + result);
		if (result == 0 && isValid) {
			trackInfo.setTrackInfo(allTrack.getPath());
			mLandRouteList.clear();
			mLandRouteList.addAll(allTrack.getPath());
			mLandRoutelocList.clear();
			// Old per-point markers are removed before setAgriPoint adds new ones, so repeated
			// planning does not stack markers.
			clearAgriPoint();
			for (LatLongAgri latLongAgri : allTrack.getPath()) {
				LatLon latlon = null;
				// GPS points are first converted from WGS84 to GCJ-02 so that they line up with
				// the base map; other points are taken as already in display coordinates.
				if (latLongAgri.isGps()) {
					LatLon latLon = new LatLon(latLongAgri.getLatitude(),
							latLongAgri.getLongitude());
					latlon = CoordinateUtil.gps84_To_Gcj02(latLon);
				} else {
					latlon = new LatLon(latLongAgri.getLatitude(),
							latLongAgri.getLongitude());

				}
				Point showPoint = new Point(latlon.getLongitude(),
						latlon.getLatitude());

				// The display longitude and latitude are projected into Web Mercator, the spatial
				// reference used for every projected point in this class.
				Point p84 = (Point) GeometryEngine.project(showPoint,
						SpatialReference.create(SpatialReference.WKID_WGS84),
						SpatialReference
								.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
				mLandRoutelocList.add(p84);
			}
			// updateLandRoute draws the segments from trackInfo and places the start and stop
			// icons from mLandRoutelocList, so both must be filled before this call.
			updateLandRoute();
			setAgriPoint(mLandRouteList);
		} else {
			Log.i("航线规划", "result=" + result);
			clearRouteTrack();
		}
		sendLineEvent();
	}

	/*
	 * method: 判断航线规划边界点是否合法（true：合法；false：非法）
	 */
	private boolean judgeBundAndBarrierSize(
			List<LatLongAlt> mBordListInfoList,
			List<List<LatLongAlt>> mBarrierList) {
		//不合法的情况：1.边界点不足3个 2.障碍物点不足3个，无法形成面多边形 3.边界面位于障碍面内
		if (mBordListInfoList == null) {
			return false;
		}
		
		if (mBordListInfoList.size() < 3) {
			return false;
		}
		// 1.障碍面有效性
		if(mBarrierList!=null)
		{
			for (List<LatLongAlt> barrier : mBarrierList)
			{
				if (barrier!=null && (barrier.size() < 3)) 
				{
						// 不足三个点，肯定不是面，所以也不存在航线，将有障碍面判定为非法
						return false;
				}
			}
		}
		
		// 2.边界面是否位于障碍面内
		LatLon relaLatlon = new LatLon(
				mBordListInfoList.get(0).getPoint().getY(), mBordListInfoList
						.get(0).getPoint().getX());
		List<LatLon> calLatLonLandList = new ArrayList<LatLon>();
		for (LatLongAlt bord : mBordListInfoList) {
			calLatLonLandList.add(new LatLon(bord.getPoint().getY(), bord
					.getPoint().getX()));
		}
		List<app.tech.efy.mylibrary.mathUtils.dot.Point> calLandList = PointUtil
				.LatLngListToPoint(relaLatlon, calLatLonLandList);

		// Returning here skips the containment test when there are no obstacles; the border was
		// already converted above.
		if (mBarrierList == null) {
			return true;
		}
		for (List<LatLongAlt> mBarrierInfoList : mBarrierList) {
			if (mBarrierInfoList == null) {
				continue;
			}
			List<LatLon> calLatLonList = new ArrayList<LatLon>();
			for (LatLongAlt barrier : mBarrierInfoList) {
				calLatLonList.add(new LatLon(barrier.getPoint().getY(),
						barrier.getPoint().getX()));
			}
			List<app.tech.efy.mylibrary.mathUtils.dot.Point> calList = PointUtil
					.LatLngListToPoint(relaLatlon, calLatLonList);
			// 校验合法点是否位于障碍面中
			if (Polygon.isPolygon1InsidePolygon2(calLandList, calList)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Rebuilds the work and non-work route lines from trackInfo. Each graphic is added on first
	 * use; after that its old paths are removed and the new ones are drawn on the same uid. Only
	 * segments with exactly two points become paths, and all other entries are skipped. The start
	 * and stop icons are refreshed at the end.
	 */
	private void updateLandRoute()// 农作物航线渲染
	{
		if (!isLandRouteAgriTrackAdd) {
			showLandAgriRouteTrack();
		}
		Polyline polyLine = (Polyline) landRouteAgriTrack.getGeometry();
		int count = polyLine.getPathCount();
		// Paths are removed from the last index down to 0, so the indices still left stay valid
		// while the polyline shrinks.
		for (int i = count - 1; i >= 0; i--) {
			polyLine.removePath(i);
		}
		List<List<Point>> list = trackInfo.getAgriPoint();
		MultiPath polyline = new Polyline();
		for (List<Point> list2 : list) {
			if (list2.size() == 2) {
				polyline.startPath(list2.get(0));

				polyline.lineTo(list2.get(1));
			}
		}
		// The new segments are built in a separate MultiPath and added at once; passing false adds
		// them as separate paths, so segments are not joined.
		polyLine.add(polyline, false);
		graphicsLayer.updateGraphic(routeAgriTrackuid, polyLine);

		////////////////// 非农作物航线分割线

		if (!isLandRouteUnAgriTrackAdd) {
			showLandUnAgriRouteTrack();
		}
		Polyline polyLine1 = (Polyline) landRouteUnAgriTrack.getGeometry();
		int count1 = polyLine1.getPathCount();
		for (int i = count1 - 1; i >= 0; i--) {
			polyLine1.removePath(i);
		}

		List<List<Point>> list1 = trackInfo.getUnAgriPoint();
		MultiPath polyline1 = new Polyline();
		for (List<Point> list2 : list1) {
			if (list2.size() == 2) {
				polyline1.startPath(list2.get(0));
				polyline1.lineTo(list2.get(1));
			}
		}
		polyLine1.add(polyline1, false);
		graphicsLayer.updateGraphic(routeUnAgriTrackuid, polyLine1);
		showLineStartAndStop();
	}

	/**
	 * Does nothing when the route has fewer than two points. Otherwise it places the start icon on
	 * the first projected route point and the stop icon on the last, creating each on first use
	 * and moving it after that.
	 */
	private void showLineStartAndStop() {
		if (mLandRouteList != null && mLandRouteList.size() >= 2) {
			if (!isLineStartAdd) {
				lineStart = EventGraphicFactory
						.buildSymbolMarkGraphicWithEvent(mLandRoutelocList.get(0),
								lineStartSymbol, 7, listener);
				lineStartuid = graphicsLayer.addGraphic(lineStart);
				isLineStartAdd = true;
			} else {
				graphicsLayer
						.updateGraphic(lineStartuid, mLandRoutelocList.get(0));
			}
			if (!isLineStopAdd) {
				lineStop = EventGraphicFactory
						.buildSymbolMarkGraphicWithEvent(mLandRoutelocList
								.get(mLandRoutelocList.size() - 1),
								lineStopSymbol, 7, listener);
				lineStopuid = graphicsLayer.addGraphic(lineStop);
				isLineStopAdd = true;
			} else {
				graphicsLayer.updateGraphic(lineStopuid,
						mLandRoutelocList.get(mLandRouteList.size() - 1));
			}
		}
	}

	/**
	 * Removes both route-end icons and resets their uids to -1 and their flags, so the next
	 * showLineStartAndStop builds them again.
	 */
	private void clearLineStartAndStop() {
		synchronized (LockHelper) {
			graphicsLayer.removeGraphic(lineStartuid);
			lineStartuid = -1;
			isLineStartAdd = false;
			graphicsLayer.removeGraphic(lineStopuid);
			lineStopuid = -1;
			isLineStopAdd = false;
		}
	}

	private void showLandAgriRouteTrack() {
		synchronized (LockHelper) {
			routeAgriTrackuid = graphicsLayer.addGraphic(landRouteAgriTrack);
			isLandRouteAgriTrackAdd = true;
		}
	}

	private void showSelectedTrack() {
		synchronized (LockHelper) {
			selectedTrackuid = graphicsLayer.addGraphic(selectedTrack);
			isSelectedTrackAdd = true;
		}
	}

	private void showLandUnAgriRouteTrack() {
		synchronized (LockHelper) {
			routeUnAgriTrackuid = graphicsLayer
					.addGraphic(landRouteUnAgriTrack);
			isLandRouteUnAgriTrackAdd = true;
		}
	}

	// 清空航线
	public void clearRouteTrack() {
		synchronized (LockHelper) {
			Polyline polyLine = (Polyline) landRouteAgriTrack.getGeometry();
			int count = polyLine.getPathCount();
			for (int i = count - 1; i >= 0; i--) {
				polyLine.removePath(i);
			}
			Polyline polyLine1 = (Polyline) landRouteUnAgriTrack.getGeometry();
			int count1 = polyLine1.getPathCount();
			for (int i = count1 - 1; i >= 0; i--) {
				polyLine1.removePath(i);
			}
			// Only the route lines and agri markers are removed here; the start/stop markers are
			// removed by clearLineStartAndStop below.
			if (isLandRouteAgriTrackAdd) {
				graphicsLayer.removeGraphic(routeAgriTrackuid);
			}
			if (isLandRouteUnAgriTrackAdd) {
				graphicsLayer.removeGraphic(routeUnAgriTrackuid);
			}
			clearAgriPoint();
			trackInfo.resetInfo();
			routeAgriTrackuid = -1;
			routeUnAgriTrackuid = -1;
			mLandRouteList.clear();
			mLandRoutelocList.clear();
			agriUuid.clear();
			isLandRouteAgriTrackAdd = false;
			isLandRouteUnAgriTrackAdd = false;
			Polyline polyLine2 = (Polyline) landRouteUnAgriTrack.getGeometry();
			clearLineStartAndStop();
			Log.i("12345", "line1.getPointCount()" + polyLine2.getPointCount());
		}
	}

	/**
	 * Adds one marker per path point, using the white circle with the green outline for work
	 * points and the one with the red outline for non-work points. GPS points are converted to
	 * GCJ-02 first. Every new uid is appended to agriUuid.
	 */
	public void setAgriPoint(List<LatLongAgri> _trackInfo) {
		for (LatLongAgri list : _trackInfo) {
			Symbol symbol;
			if (list.isAgri()) {
				symbol = agriSymbol;
			} else {
				symbol = unAgriSymbol;
			}
			LatLon latlon = null;
			if (list.isGps()) {
				LatLon latLon = new LatLon(list.getLatitude(),
						list.getLongitude());
				latlon = CoordinateUtil.gps84_To_Gcj02(latLon);
			} else {
				latlon = new LatLon(list.getLatitude(), list.getLongitude());

			}
			int uid = graphicsLayer
					.addGraphic(EventGraphicFactory
							.buildSymbolMarkGraphicWithEvent(
									latlon.getLongitude(), latlon.getLatitude(),
									symbol, 3, listener));
			agriUuid.add(uid);
		}
	}

	/**
	 * Removes each recorded per-point marker from the layer; agriUuid itself is emptied in
	 * clearRouteTrack.
	 */
	public void clearAgriPoint() {
		for (Integer uid : agriUuid) {
			graphicsLayer.removeGraphic(uid);
		}
	}

	/**
	 * Broadcasts the route status locally under the action LINE_STATUS, with a Bundle stored under
	 * the key data.
	 */
	public void sendLineEvent() {
		Intent intent = new Intent("LINE_STATUS");
		Bundle bundle = getLineStatus();
		intent.putExtra("data", bundle);
		LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
	}

	/**
	 * Puts the point count under num and the planned list under list; the cast works because the
	 * field always holds an ArrayList.
	 */
	private Bundle getLineStatus() {
		Bundle bundle = new Bundle();
		bundle.putInt("num", mLandRouteList.size());
		bundle.putSerializable("list", (Serializable) mLandRouteList);
		return bundle;
	}

	/**
	 * Converts the last planned path into LatLongAlt points built from raw longitude and latitude,
	 * marked GPS or GAODE according to each point's flag. Returns an empty list when nothing has
	 * been planned or the result has no path.
	 */
	public List<LatLongAlt> route2path() {
		List<LatLongAlt> path = new ArrayList<LatLongAlt>();
		if (allTrack != null)
			if (allTrack.getPath() != null) {
				for (LatLongAgri tempAgri : allTrack.getPath()) {
					LatLongAlt latlongAlt = new LatLongAlt(new Point(
							tempAgri.getLongitude(), tempAgri.getLatitude()),
							tempAgri.isGps() ? LatLongAlt.LOCATION_TYPE.GPS
									: LatLongAlt.LOCATION_TYPE.GAODE);

					path.add(latlongAlt);
				}
			}
		return path;
	}

	public RouteResult getRouteResult() {
		return allTrack;
	}

	public LineTrackInfo getLineTrack() {
		return trackInfo;
	}  

	/**
	 * A null point clears the take-off marker. Otherwise the point is projected and stored, the
	 * marker is created at the display coordinates on the first call and moved to the projected
	 * point on later calls, and then both support lines are redrawn. The whole update runs under
	 * LockHelper.
	 */
	public void updateSupportStart(LatLongAlt startPoint) {
		synchronized (LockHelper) {
			if (startPoint != null) {
				Point showPoint = new Point(startPoint.getShowPoint().getX(),
						startPoint.getShowPoint().getY());
				Point p84 = (Point) GeometryEngine
						.project(showPoint, SpatialReference
								.create(SpatialReference.WKID_WGS84),
								SpatialReference
										.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
				startSupportPoint = p84;

				if (!isStartSupportAdd) {
					startSupport = EventGraphicFactory
							.buildSymbolMarkGraphicWithEvent(showPoint.getX(),
									showPoint.getY(), startSupportSymbol, 3,
									listener);
					startSupportId = graphicsLayer.addGraphic(startSupport);
					isStartSupportAdd = true;
				} else {
					graphicsLayer.updateGraphic(startSupportId, p84);
				}
				updateStartAndStopSupportLine();
			} else {
				clearSupportStart();
			}
		}
	}

	/**
	 * Redraws the take-off line from the first selected-route point through the take-off support
	 * point to the aircraft position, and the return line from the last selected-route point
	 * through the return support point to the aircraft position. Vertices that are null are
	 * skipped. Without a shown selected route, both lines are removed and the arrow helper gets
	 * empty lists. This needs mWorkPointList to be non-empty whenever isSelectedTrackAdd is true,
	 * which updateSelectedLine ensures by filling the list before it draws.
	 */
	private void updateStartAndStopSupportLine() {
		List<Point> pathData = new ArrayList<Point>();
		List<Point> remainData = new ArrayList<Point>();
		if (!isSelectedTrackAdd) {
			clearStartSupportLine();
		} else {
			if (!isStartSupportLineAdd) {
				showStartSupportLine();
			}
			Polyline polyLine = (Polyline) startSupportLine.getGeometry();
			int count = polyLine.getPathCount();
			for (int i = count - 1; i >= 0; i--) {
				polyLine.removePath(i);
			}
			// After the loop above the count is always 0, so the path is rebuilt on every call.
			if (polyLine.getPathCount() == 0) {
				polyLine.startPath(mWorkPointList.get(0));
				pathData.add(mWorkPointList.get(0));
				if (startSupportPoint != null) {
					polyLine.lineTo(startSupportPoint);
					pathData.add(startSupportPoint);
				}
				if (flightPoint != null) {
					polyLine.lineTo(flightPoint);
					pathData.add(flightPoint);
				}

			}
			graphicsLayer.updateGraphic(startSupportLineUid, polyLine);
		}
		if (!isSelectedTrackAdd) {
			clearBackSupportLine();
		} else {
			if (!isBackSupportLineAdd) {
				showBackSupportLine();
			}
			Polyline polyLine = (Polyline) backSupportLine.getGeometry();
			int count = polyLine.getPathCount();
			for (int i = count - 1; i >= 0; i--) {
				polyLine.removePath(i);
			}
			if (polyLine.getPathCount() == 0) {
				polyLine.startPath(mWorkPointList.get(mWorkPointList.size() - 1));
				remainData.add(mWorkPointList.get(mWorkPointList.size() - 1));
				if (backSupportPoint != null) {
					polyLine.lineTo(backSupportPoint);
					remainData.add(backSupportPoint);
				}
				if (flightPoint != null) {
					polyLine.lineTo(flightPoint);
					remainData.add(flightPoint);
				}
			}
			graphicsLayer.updateGraphic(backSupportLineUid, polyLine);
		}
		// The same vertex lists that shape the two lines are passed to the helper, so the arrows
		// follow exactly the drawn segments.
		auxiliaryLayerHelper.clearAndUpdateAuxiliaryArrows(pathData, remainData);
	}

	/**
	 * Public and locked because callers outside this class may remove the line; locks in Java are
	 * re-entrant, so calls that already hold LockHelper can call this too.
	 */
	public void clearStartSupportLine() {
		synchronized (LockHelper) {
			Polyline polyLine = (Polyline) startSupportLine.getGeometry();
			int count = polyLine.getPathCount();
			for (int i = count - 1; i >= 0; i--) {
				polyLine.removePath(i);
			}
			graphicsLayer.removeGraphic(startSupportLineUid);
			startSupportLineUid = -1;
			isStartSupportLineAdd = false;
		}
	}

	public void clearBackSupportLine() {
		synchronized (LockHelper) {
			Polyline polyLine = (Polyline) backSupportLine.getGeometry();
			int count = polyLine.getPathCount();
			for (int i = count - 1; i >= 0; i--) {
				polyLine.removePath(i);
			}
			graphicsLayer.removeGraphic(backSupportLineUid);
			backSupportLineUid = -1;
			isBackSupportLineAdd = false;
		}
	}

	private void showStartSupportLine() {
		synchronized (LockHelper) {
			startSupportLineUid = graphicsLayer.addGraphic(startSupportLine);
			isStartSupportLineAdd = true;
		}
	}

	private void showBackSupportLine() {
		synchronized (LockHelper) {
			backSupportLineUid = graphicsLayer.addGraphic(backSupportLine);
			isBackSupportLineAdd = true;
		}
	}

	private void showStart() {
		synchronized (LockHelper) {
			startId = graphicsLayer.addGraphic(startGraphic);
			isStartAdd = true;
		}
	}

	public void clearStart() {
		synchronized (LockHelper) {
			graphicsLayer.removeGraphic(startId);
			isStartAdd = false;
		}
	}

	private void showEnd() {
		synchronized (LockHelper) {
			endId = graphicsLayer.addGraphic(endGraphic);
			isEndAdd = true;
		}
	}

	public void clearEnd() {
		synchronized (LockHelper) {
			graphicsLayer.removeGraphic(endId);
			isEndAdd = false;
		}
	}

	/**
	 * Mirrors updateSupportStart for the return point: null clears it; otherwise the point is
	 * projected, stored, and used to add or move the return marker before the support lines are
	 * redrawn.
	 */
	public void updateSupportBack(LatLongAlt backPoint) {
		synchronized (LockHelper) {
			if (backPoint != null) {
				Point showPoint = new Point(backPoint.getShowPoint().getX(),
						backPoint.getShowPoint().getY());
				Point p84 = (Point) GeometryEngine
						.project(showPoint, SpatialReference
								.create(SpatialReference.WKID_WGS84),
								SpatialReference
										.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
				backSupportPoint = p84;
				if (!isBackSupportAdd) {
					backSupport = EventGraphicFactory
							.buildSymbolMarkGraphicWithEvent(showPoint.getX(),
									showPoint.getY(), backSupportSymbol, 3,
									listener);
					backSupportId = graphicsLayer.addGraphic(backSupport);
					isBackSupportAdd = true;
				} else {
					graphicsLayer.updateGraphic(backSupportId, p84);
				}
				updateStartAndStopSupportLine();
			} else {
				clearSupportBack();
			}
		}
	}

	/**
	 * Not locked itself; when reached from updateSupportStart it already runs under LockHelper.
	 * Clearing startSupportPoint before the redraw makes the take-off line go straight from the
	 * route to the aircraft position.
	 */
	public void clearSupportStart() {
		graphicsLayer.removeGraphic(startSupportId);
		startSupportId = -1;
		isStartSupportAdd = false;
		startSupportPoint = null;
		updateStartAndStopSupportLine();
	}

	public void clearSupportBack() {
		graphicsLayer.removeGraphic(backSupportId);
		backSupportId = -1;
		isBackSupportAdd = false;
		backSupportPoint = null;
		updateStartAndStopSupportLine();
	}

	/**
	 * Removes everything on the layer in one call, including whatever the auxiliary helper drew
	 * there, then resets every uid, flag, point and list that tracks those graphics. This way
	 * later update calls add fresh graphics instead of updating uids that no longer exist.
	 */
	public void remove() {
		if (graphicsLayer != null) {
			graphicsLayer.removeAll();
			isLandRouteAgriTrackAdd = false;
			routeAgriTrackuid = -1;
			isLandRouteUnAgriTrackAdd = false;
			routeUnAgriTrackuid = -1;
			allTrack = null;
			mLandRouteList.clear();
			mLandRoutelocList.clear();
			trackInfo.resetInfo();
			mWorkLineList.clear();
			mWorkPointList.clear();
			isSelectedTrackAdd = false;
			startSupportPoint = null;
			backSupportPoint = null;
			isStartSupportAdd = false;
			isBackSupportAdd = false;
			startSupportId = -1;
			backSupportId = -1;
			isStartSupportLineAdd = false;
			startSupportLineUid = -1;
			isBackSupportLineAdd = false;
			backSupportLineUid = -1;
			isStartAdd = false;
			isEndAdd = false;
			startId = -1;
			endId = -1;
			mHasAgriTrackInfo.resetInfo();
			isHasAgriTrackAdd = false;
			hasAgriTrackUid = -1;
			isLineStartAdd = false;
			lineStartuid = -1;
			isLineStopAdd = false;
			lineStopuid = -1;
		}
	}

	/**
	 * A non-null, non-empty list redraws the selected route; anything else clears it along with
	 * its marks and support lines. Each point's display position is projected to Web Mercator and
	 * stored together with the raw point, so mWorkLineList and mWorkPointList stay index-aligned.
	 */
	public void updateSelectedLine(List<LatLongAgri> line) {
		if (line != null && (line != null ? line.size() != 0 : true)) {
			mWorkLineList.clear();
			mWorkPointList.clear();
			if (!isSelectedTrackAdd) {
				showSelectedTrack();
			}
			for (LatLongAgri latlongAgri : line) {
				Point point = latlongAgri.getShowPoint();
				Log.i("验证断点", "point=" + point.getY() + ";" + point.getX());
				Point p84 = (Point) GeometryEngine
						.project(point, SpatialReference
								.create(SpatialReference.WKID_WGS84),
								SpatialReference
										.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
				mWorkLineList.add(latlongAgri);
				mWorkPointList.add(p84);
			}

			Polyline polyLine = (Polyline) selectedTrack.getGeometry();
			int count = polyLine.getPathCount();
			for (int i = count - 1; i >= 0; i--) {
				polyLine.removePath(i);
			}
			// Points that fail isValid are left out of the line but stay in mWorkPointList, so the
			// start and end marks still use the first and last stored points.
			for (Point point : mWorkPointList) {
				if (point.isValid()) {
					if (polyLine.getPathCount() == 0) {
						polyLine.startPath(point);
						polyLine.lineTo(point);
					}
					if (polyLine.getPathCount() > 10000) {
						polyLine.removePath(0);
						polyLine.lineTo(point);
					} else {
						polyLine.lineTo(point);
					}
				}
			}
			graphicsLayer.updateGraphic(selectedTrackuid, polyLine);
			if (!isStartAdd) {
				showStart();
			}
			// The start and end marks sit on the first and last projected points; the support
			// lines that follow begin and end at these same points.
			graphicsLayer.updateGraphic(startId, mWorkPointList.get(0));
			if (!isEndAdd) {
				showEnd();
			}
			graphicsLayer.updateGraphic(endId,
					mWorkPointList.get(mWorkPointList.size() - 1));
			updateStartAndStopSupportLine();
		} else {
			clearSelectedTrack();
		}
	}

	/**
	 * Empties and removes the selected route, resets its uid, lists and flag, and removes the
	 * start and end marks and both support lines. The support markers themselves stay on the
	 * layer.
	 */
	private void clearSelectedTrack() {
		synchronized (LockHelper) {
			Polyline polyLine = (Polyline) selectedTrack.getGeometry();
			int count = polyLine.getPathCount();
			for (int i = count - 1; i >= 0; i--) {
				polyLine.removePath(i);
			}
			graphicsLayer.removeGraphic(selectedTrackuid);
			selectedTrackuid = -1;
			mWorkLineList.clear();
			mWorkPointList.clear();
			isSelectedTrackAdd = false;
			clearStart();
			clearEnd();
			clearStartSupportLine();
			clearBackSupportLine();
		}
	}

	/**
	 * Chooses the current aircraft location when the lock state is set and the home location
	 * otherwise, converts it to GCJ-02 and projects it, and stores it in flightPoint. An invalid
	 * position sets it to null. Nothing is redrawn here; the new point appears at the next
	 * support-line update.
	 */
	public void updateFlightsSupportLine(UavCurrentInfo uavInfo) {
		if (uavInfo.isLockState()) {
			LatLon latlon = new LatLon(uavInfo.getMylocation().getLatitude(),
					uavInfo.getMylocation().getLongtitude());
			if (PointUtil.isLatLonVaild(latlon)) {
				LatLon laletoshow = CoordinateUtil.gps84_To_Gcj02(latlon);
				Point showPoint = new Point(laletoshow.getLongitude(),
						laletoshow.getLatitude());
				Point p84 = (Point) GeometryEngine
						.project(showPoint, SpatialReference
								.create(SpatialReference.WKID_WGS84),
								SpatialReference
										.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
				flightPoint = p84;
			} else {
				flightPoint = null;
			}
		} else {
			LatLon latlon = new LatLon(uavInfo.getHomeLocation().getLatitude(),
					uavInfo.getHomeLocation().getLongtitude());
			if (PointUtil.isLatLonVaild(latlon)) {
				LatLon laletoshow = CoordinateUtil.gps84_To_Gcj02(latlon);
				Point showPoint = new Point(laletoshow.getLongitude(),
						laletoshow.getLatitude());
				Point p84 = (Point) GeometryEngine
						.project(showPoint, SpatialReference
								.create(SpatialReference.WKID_WGS84),
								SpatialReference
										.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
				flightPoint = p84;
			} else {
				flightPoint = null;
			}
		}
	}

	public void clearFlights() {
		clearSelectedTrack();
	}

	/**
	 * Rebuilds the worked track from the planned work track and the sortie history. An empty or
	 * null result removes the track and the break markers. Otherwise the track graphic is added
	 * once and refilled with its two-point segments, and the break markers are replaced with one
	 * marker per restore-path point. taskRestorePath must not be null in that branch.
	 */
	public void updateHasAgriLine(
			List<TaskCurrentInfoNew.SortiesInfo> sortiesHistory,
			List<LatLongAgri> taskRestorePath) {
		mHasAgriTrackInfo.setTrackInfo(trackInfo.getAgriTrack(), sortiesHistory);
		List<List<Point>> list = mHasAgriTrackInfo.getHasAgriPoint();
		if (list == null || (list != null ? list.size() == 0 : false)) {
			clearHasAgriTrack();
			clearBreakPoint();
		} else {
			if (!isHasAgriTrackAdd) {
				showHasAgriTrack();
			}
			Polyline polyLine = (Polyline) hasAgriTrack.getGeometry();
			int count = polyLine.getPathCount();
			for (int i = count - 1; i >= 0; i--) {
				polyLine.removePath(i);
			}
			MultiPath poly = new Polyline();
			for (List<Point> listpoint : mHasAgriTrackInfo.getHasAgriPoint()) {
				if (listpoint.size() == 2) {
					poly.startPath(listpoint.get(0));
					poly.lineTo(listpoint.get(1));
				}
			}
			polyLine.add(poly, false);
			graphicsLayer.updateGraphic(hasAgriTrackUid, polyLine);
			// Old break markers are removed before the new ones are added, so each call shows only
			// the current restore path.
			clearBreakPoint();
			for (LatLongAgri latLongAgri : taskRestorePath) {
				breakList.add(latLongAgri);
				LatLon latlon = null;
				if (latLongAgri.isGps()) {
					LatLon latLon = new LatLon(latLongAgri.getLatitude(),
							latLongAgri.getLongitude());
					latlon = CoordinateUtil.gps84_To_Gcj02(latLon);
				} else {
					latlon = new LatLon(latLongAgri.getLatitude(),
							latLongAgri.getLongitude());

				}
				int uid = graphicsLayer
						.addGraphic(EventGraphicFactory
								.buildSymbolMarkGraphicWithEvent(
										latlon.getLongitude(),
										latlon.getLatitude(), breakSymbol, 3,
										listener));
				breakUuid.add(uid);
			}
		}
	}

	/**
	 * Removes each break marker by its recorded uid and empties breakList.
	 */
	private void clearBreakPoint() {
		for (Integer uuid : breakUuid) {
			graphicsLayer.removeGraphic(uuid);
		}
		breakList.clear();
	}

	private void showHasAgriTrack() {
		synchronized (LockHelper) {
			hasAgriTrackUid = graphicsLayer.addGraphic(hasAgriTrack);
			isHasAgriTrackAdd = true;
		}
	}

	/**
	 * Besides removing the graphic, this resets mHasAgriTrackInfo, so the worked segments are
	 * recomputed on the next updateHasAgriLine.
	 */
	private void clearHasAgriTrack() {
		synchronized (LockHelper) {
			Polyline polyLine = (Polyline) hasAgriTrack.getGeometry();
			int count = polyLine.getPathCount();
			for (int i = count - 1; i >= 0; i--) {
				polyLine.removePath(i);
			}
			graphicsLayer.removeGraphic(hasAgriTrackUid);
			hasAgriTrackUid = -1;
			mHasAgriTrackInfo.resetInfo();
			isHasAgriTrackAdd = false;
		}
	}

	public AuxiliaryLayerHelper getAuxiliaryLayerHelper() {
		return auxiliaryLayerHelper;
	}
}
