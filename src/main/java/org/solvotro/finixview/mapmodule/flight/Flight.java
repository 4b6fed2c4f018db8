/*
 * Keeps one aircraft's graphics on a shared ArcGIS GraphicsLayer: its marker, the track it has
 * flown, and home, A and B markers with fitted lane lines, a break point marker, an obstacle
 * marker and a return route. One of the initGraphic overloads must run first, because every later
 * call uses the map view, layer, listener and symbols it stores. updateLoc is the per-tick entry:
 * it stores the latest info, adds or moves the marker, rebuilds the track, and then refreshes each
 * overlay from the same info. Most overlays pair an "added" flag with a layer id: while the flag
 * is false the next update adds a new graphic and keeps the returned id, and later updates move it
 * by that id. Selection only toggles visibility, so hidden graphics stay on the layer. Positions
 * go from WGS84 to GCJ-02 through CoordinateUtil and are then projected to Web Mercator.
 */
package org.solvotro.finixview.mapmodule.flight;

import android.content.Context;
import android.util.Log;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.coordinate.Coordinate;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.MultiPath;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polyline;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.symbol.MarkerSymbol;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.utils.AppUtils;

/**
 * A new instance has no graphics on the layer until initGraphic has run and updateLoc has accepted
 * its first position.
 */
public class Flight {

    /**
     * Last info accepted by updateLoc; null until then and again after remove(). setSelected,
     * rotate, updateOnline, updateOffline and resetAngle all read it.
     */
    private UavCurrentInfo flightCurrentInfo;
    private EventGraphic main;//主图标
    /**
     * Id returned by addGraphicToLayer when the marker is first added; remove() sets it back to
     * -1.
     */
    private int id = -1;//主图标在Grahpic的唯一标示，可以通过id方便的操作飞行器

    /**
     * Newest point is last; updateLoc caps the list at 10000 points, and updateTrack redraws the
     * whole list on each call.
     */
    private List<Point> mapLocList = new ArrayList<>();//设备移动轨迹的地图坐标

    private EventGraphic baseTrack;//当前轨迹
    /**
     * Paired with isBaseTrackAdd; it is set only when that flag is false and updateTrack adds the
     * track graphic.
     */
    private int trackuid;//当前轨迹在Grahpic的唯一标示

    /**
     * Which of the four marker symbols is used depends on isSelected and on whether the aircraft
     * reports itself online.
     */
    private Symbol onlineSelectedSymbol;
    private Symbol offlineSelectedSymbol;
    private Symbol onlineUnSelectedSymbol;
    private Symbol offlineUnSelectedSymbol;

    private Symbol homeSymbol;//home点图标
    private EventGraphic home;//home图标
    private int homeId = -1;//home点图标id
    private Point homePoint;
    /**
     * Once true, updateHomeLoc moves the home marker by homeId instead of adding a new graphic.
     */
    private boolean isHomePointAdd = false;

    private Point aPoint;
    private EventGraphic aMarker;
    private int aId = -1;//a点图标在Grahpic的唯一标示
    private boolean isAPointAdd = false;
    private Symbol aSymbol;
    /**
     * Adds to the loop bound in getABLine, so it controls how many offset lane lines are drawn
     * beyond the current lane count.
     */
    private int abMapNum = 5;//每条垄道显示多少条轨迹，减小地图的渲染

    private Point bPoint;
    private EventGraphic bMarker;
    private int bId = -1;//b点图标在Grahpic的唯一标示
    private boolean isBPointAdd = false;
    private Symbol bSymbol;
    private EventGraphic abTrack;//AB点拟合轨迹
    private boolean isABTrackAdd = false;
    private int abuid;//AB图标在Grahpic的唯一标示


    private Symbol breaksSymbol;
    private EventGraphic breaks;//断点图标
    private Point breakPoint;
    private boolean isbreaksAdd = false;
    private int breakuid = -1;//断点图标在Grahpic的唯一标示


    private boolean isMyPositionAdd = false;
    private boolean isBaseTrackAdd = false;
    /**
     * Package-visible; decides whether the overlays are shown or hidden after each update.
     */
    boolean isSelected = false;

    private Symbol obstFarSymbol;
    private Symbol obstNearSymbol;
    private EventGraphic obst;//障碍物图标

    private boolean isGoHomeTrack = false;//返航路线是否已添加
    private EventGraphic goHomeTrack;
    /**
     * Both ids are set when their graphic is added; removeObstLoc and removeGoHomeRouteLoc set
     * them back to -1.
     */
    private int obstuid, gohomeuid = -1;//障碍物图标、返航路线在Grahpic的唯一标示
    private boolean isObstAdd = false;
    private LocalMapView mapView;
    private GraphicsLayer graphicsLayer;
    private Context mContext;

    /**
     * Held around each add-or-update of a graphic and inside the dismiss and remove helpers, so a
     * flag and its id change together.
     */
    private Object LockHelper = new Object();
    private LocalMapEventListener listener;

    /**
     * Builds each picture symbol from a resource id; the selected and unselected aircraft symbols
     * come from the same two ids. It also creates the empty line graphics for the track, the AB
     * lines and the return route, each with its own colour and width, and stores the selection
     * state without redrawing anything.
     */
    public void initGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer, Context context,
                            int online, int offline, int home, int a, int b,
                            LocalMapEventListener eventListener, int breaks, int obstFar, int obstNear, boolean selected) {
        this.listener = eventListener;
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        this.mContext = context;
        onlineSelectedSymbol = MarkSymbolFactory.buildPictureSymbol(context, online);
        offlineSelectedSymbol = MarkSymbolFactory.buildPictureSymbol(context, offline);
        onlineUnSelectedSymbol = MarkSymbolFactory.buildPictureSymbol(context, online);
        offlineUnSelectedSymbol = MarkSymbolFactory.buildPictureSymbol(context, offline);
        homeSymbol = MarkSymbolFactory.buildPictureSymbol(context, home);
        aSymbol = MarkSymbolFactory.buildPictureSymbol(context, a);
        bSymbol = MarkSymbolFactory.buildPictureSymbol(context, b);
        isSelected = selected;
        MultiPath polyline = new Polyline();
        // SimpleLineSymbol takes a packed colour int and a line width; the track is drawn 1 wide.
        baseTrack = new EventGraphic(polyline, new SimpleLineSymbol(-169665, 1f), 14);//原始轨迹图层
        abTrack = new EventGraphic(polyline, new SimpleLineSymbol(-3119922, 1f), 14);//AB点轨迹图层
        breaksSymbol = MarkSymbolFactory.buildPictureSymbol(context, breaks);
        // The return route is drawn 15 wide, much wider than the two 1-wide lines above.
        goHomeTrack = new EventGraphic(polyline, new SimpleLineSymbol(-3119922, 15f), 15);//返航路线图层
        obstFarSymbol = MarkSymbolFactory.buildPictureSymbol(context, obstFar);
        obstNearSymbol = MarkSymbolFactory.buildPictureSymbol(context, obstNear);
    }

    /**
     * Same setup from ready-made symbols, including separate unselected aircraft symbols, which the
     * other overload builds from the same resources as the selected ones.
     */
    public void initGraphic(LocalMapView mapView, GraphicsLayer graphicsLayer, Context mContext,
                            Symbol online, Symbol offline, Symbol onlineUnSelected, Symbol offlineUnSelected,
                            Symbol homeSymbol, Symbol aSymbol, Symbol bSymbol,
                            Symbol breaksSymbol, Symbol obstFar, Symbol obstNear, final LocalMapEventListener eventListener) {

        // Unlike the other overload, this one leaves isSelected as it is and creates no symbols of
        // its own.
        this.listener = eventListener;
        this.mapView = mapView;
        this.graphicsLayer = graphicsLayer;
        this.mContext = mContext;
        this.onlineSelectedSymbol = online;
        this.offlineSelectedSymbol = offline;
        this.onlineUnSelectedSymbol = onlineUnSelected;
        this.offlineUnSelectedSymbol = offlineUnSelected;
        this.homeSymbol = homeSymbol;
        this.aSymbol = aSymbol;
        this.bSymbol = bSymbol;
        this.breaksSymbol = breaksSymbol;
        MultiPath polyline = new Polyline();
        baseTrack = new EventGraphic(polyline, new SimpleLineSymbol(-169665, 1f), 14);
        // In this overload the AB lines and the return route get 2 as the last EventGraphic
        // argument instead of 14 and 15, and the return route is only 1 wide.
        abTrack = new EventGraphic(polyline, new SimpleLineSymbol(-3119922, 1f), 2);//AB点轨迹图层
        goHomeTrack = new EventGraphic(polyline, new SimpleLineSymbol(-3119922, 1f), 2);

        this.obstFarSymbol = obstFar;
        this.obstNearSymbol = obstNear;
    }

    /**
     * Returns without changing anything when the info is null, has no location, or reports fewer
     * than 5 satellites, so the previous accepted info is kept. Otherwise it stores the info. With
     * a valid position it extends the track, sets the marker's angle and adds or moves the marker.
     * With an invalid position it removes the marker. In both cases it then updates home, AB,
     * break, obstacle and return route, in that order.
     */
    public void updateLoc(final UavCurrentInfo staticInfo) {
        if (staticInfo == null||staticInfo.getMylocation()==null||staticInfo.getSatelliteNum()<5 ) {
            return;
        }
        // Stored before the position check, so info with an invalid position still becomes the
        // current info.
        flightCurrentInfo = staticInfo;
        LatLon latlon = new LatLon(staticInfo.getMylocation().getLatitude(), staticInfo.getMylocation().getLongtitude());
        if (PointUtil.isLatLonVaild(latlon)) {
            // The marker is built from these converted degrees, while the track list and later
            // moves use the projected point below.
            latlon = CoordinateUtil.gps84_To_Gcj02(latlon);
            Point pt = new Point(latlon.getLongitude(), latlon.getLatitude());
            //经纬度转地图坐标系
            Point mPt = (Point) GeometryEngine.project(pt, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
            mapLocList.add(mPt);
            // When the 10001st point arrives the oldest is dropped, so the list never holds more
            // than 10000 points.
            if (mapLocList.size() > 10000) {
                mapLocList.remove(0);
            }
            Symbol symbol;
            if (isSelected) {
                symbol = staticInfo.isUavOnline() ? onlineSelectedSymbol : offlineSelectedSymbol;
            } else {
                symbol = staticInfo.isUavOnline() ? onlineUnSelectedSymbol : offlineUnSelectedSymbol;
            }
            ((MarkerSymbol) symbol).setAngle((float) ((staticInfo.getAngle()) - mapView.getRotationAngle()));
            synchronized (LockHelper) {
                if (!isMyPositionAdd) {
                    // Only the first accepted position zooms the map, to entry 19 of the
                    // resolution table centred on the newest point. Later positions only move the
                    // marker.
                    main = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlon.getLongitude(), latlon.getLatitude(),
                            symbol, 5, listener);
                    this.id = mapView.addGraphicToLayer(main, graphicsLayer);
                    isMyPositionAdd = true;
                    mapView.zoomToResolution(mapLocList.get(mapLocList.size() - 1), ArcgisMapUtils.Resolutions[19]);
                } else {
                    // The position is set first and then the symbol, so a change of online state
                    // or selection shows on the same tick.
                    graphicsLayer.updateGraphic(id, mapLocList.get(mapLocList.size() - 1));

                    graphicsLayer.updateGraphic(id, symbol);
                }
                // Runs inside the lock, after the marker has been placed.
                updateTrack();
            }
        }else {
            if (main != null) {
                // Clearing the flag makes the next valid position add a new marker and zoom again.
                graphicsLayer.removeGraphic(id);
                isMyPositionAdd = false;
            }
        }

        // These run even when the position was invalid, as long as the checks at the top passed.
        updateHomeLoc(staticInfo);
        updateABLoc(staticInfo);
        updateBreakLoc(staticInfo);
        updateObstLoc(staticInfo);
        updateGoHomeRoute(staticInfo);

    }

    /**
     * Same add-or-update pattern for the home marker, with 4 as the marker's priority argument.
     * When the home location is invalid the marker is removed.
     */
    private void updateHomeLoc(UavCurrentInfo staticInfo) {
        if (staticInfo != null && staticInfo.getHomeLocation() != null) {
            LatLon latlon = new LatLon(staticInfo.getHomeLocation().getLatitude(), staticInfo.getHomeLocation().getLongtitude());
            if (PointUtil.isLatLonVaild(latlon)) {
                latlon = CoordinateUtil.gps84_To_Gcj02(latlon);
                Point mPt = (Point) GeometryEngine.project(new Point(latlon.getLongitude(), latlon.getLatitude()),
                        SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                homePoint = mPt;
                synchronized (LockHelper) {
                    if (!isHomePointAdd) {
                        home = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlon.getLongitude(), latlon.getLatitude(),
                                homeSymbol, 4, listener);
                        homeId = mapView.addGraphicToLayer(home, graphicsLayer);
                        isHomePointAdd = true;
                    } else {
                        graphicsLayer.updateGraphic(homeId, homePoint);
                    }
                }
            }else {
                if (home != null) {
                    graphicsLayer.removeGraphic(homeId);
                    isHomePointAdd = false;
                }
            }
        }
        // Applied on every call, even when the info has no home location; if no home marker was
        // ever added, homeId is still -1.
        if (isSelected) {
            graphicsLayer.setGraphicVisible(homeId, true);
        }else{
            dismissHomeLoc();
        }
    }

    /**
     * A and B graphics are kept only while the mode is 2 or 9; any other mode removes both markers
     * and the lines. Within those modes, abState 1 shows only A, abState 2 shows A and B plus the
     * lines, and any other state removes all three.
     */
    private void updateABLoc(UavCurrentInfo staticInfo) {
        if (staticInfo != null && (staticInfo.getMode() == 2 || staticInfo.getMode() == 9)) {
            // Kept in raw WGS84 here; updateABTrack converts each point it generates itself.
            LatLon aLatlon = new LatLon(staticInfo.getaPointLat(), staticInfo.getaPointLong());
            LatLon bLatlon = new LatLon(staticInfo.getbPointLat(), staticInfo.getbPointLong());
            // State 1 updates only A and leaves any existing B marker and lines as they are.
            if(staticInfo.getAbState()==1) {
                if (PointUtil.isLatLonVaild(aLatlon)) {
                    LatLon location = CoordinateUtil.gps84_To_Gcj02(aLatlon);
                    Point mPt = (Point) GeometryEngine.project(new Point(location.getLongitude(), location.getLatitude()),
                            SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                    aPoint = mPt;
                    synchronized (LockHelper) {
                        if (!isAPointAdd) {
                            aMarker = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(location.getLongitude(), location.getLatitude(),
                                    aSymbol, 6, listener);
                            aId = mapView.addGraphicToLayer(aMarker, graphicsLayer);
                            isAPointAdd = true;
                        } else {
                            graphicsLayer.updateGraphic(aId, aPoint);
                        }
                    }
                } else {
                    if (aMarker != null) {
                        graphicsLayer.removeGraphic(aId);
                        isAPointAdd = false;
                    }
                }
            }else if(staticInfo.getAbState()==2){
                if (PointUtil.isLatLonVaild(aLatlon)) {
                    LatLon location = CoordinateUtil.gps84_To_Gcj02(aLatlon);
                    Point mPt = (Point) GeometryEngine.project(new Point(location.getLongitude(), location.getLatitude()),
                            SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                    aPoint = mPt;
                    synchronized (LockHelper) {
                        if (!isAPointAdd) {
                            aMarker = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(location.getLongitude(), location.getLatitude(),
                                    aSymbol, 6, listener);
                            aId = mapView.addGraphicToLayer(aMarker, graphicsLayer);
                            isAPointAdd = true;
                        } else {
                            graphicsLayer.updateGraphic(aId, aPoint);
                        }
                    }
                } else {
                    if (aMarker != null) {
                        graphicsLayer.removeGraphic(aId);
                        isAPointAdd = false;
                    }
                }

                if (PointUtil.isLatLonVaild(bLatlon)) {
                    LatLon location = CoordinateUtil.gps84_To_Gcj02(bLatlon);
                    Point mPt = (Point) GeometryEngine.project(new Point(location.getLongitude(), location.getLatitude()),
                            SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                    bPoint = mPt;
                    synchronized (LockHelper) {
                        if (!isBPointAdd) {
                            bMarker = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(location.getLongitude(), location.getLatitude(),
                                    bSymbol, 7, listener);
                            bId = mapView.addGraphicToLayer(bMarker, graphicsLayer);
                            isBPointAdd = true;
                        } else {
                            graphicsLayer.updateGraphic(bId, bPoint);
                        }
                    }
                } else {
                    if (bMarker != null) {
                        graphicsLayer.removeGraphic(bId);
                        isBPointAdd = false;
                    }
                }

                // Lines are drawn only when both markers are on the layer. Otherwise the lines are
                // removed and the flag is cleared, so the next time both markers are present a new
                // graphic is added.
                if (isBPointAdd && isAPointAdd) {
                    updateABTrack(aLatlon, bLatlon, staticInfo.getRidgeWidth(), staticInfo.getAbPointLandCnt());
                } else {
                    graphicsLayer.removeGraphic(abuid);
                    isABTrackAdd = false;
                }
            }else {
                Log.i("AB点调试","==3  清除AB点");
                removeALoc();
                removeBLoc();
                removeABLoc();
            }
            // Runs after the state branch, so it also applies to ids that were just reset to -1.
            if (isSelected) {
                graphicsLayer.setGraphicVisible(aId, true);
                graphicsLayer.setGraphicVisible(bId, true);
                graphicsLayer.setGraphicVisible(abuid, true);
            }else{
                dismissALoc();
                dismissBLoc();
                dismissABLoc();
            }

        } else {
            removeALoc();
            removeBLoc();
            removeABLoc();
        }
    }

    /**
     * The break marker is kept while the mode is 2 or 9. It is also kept when ModeHelper reports
     * false and AppUtils reports a break status. In every other case it is removed.
     */
    private void updateBreakLoc(UavCurrentInfo staticInfo) {
        if (staticInfo != null && (staticInfo.getMode() == 2 || staticInfo.getMode() == 9 ||
                        (!ModeHelper.getInstance().getMode(mContext) && AppUtils.isBreakStatus(staticInfo)))) {
            LatLon latlon = new LatLon(staticInfo.getBreakLocation().getLatitude(), staticInfo.getBreakLocation().getLongtitude());
            Log.i("12345",  "Break="+latlon.getLatitude() + ","+latlon.getLongitude());

            if (PointUtil.isLatLonVaild(latlon)) {
                latlon = CoordinateUtil.gps84_To_Gcj02(latlon);
                Point mPt = (Point) GeometryEngine.project(new Point(latlon.getLongitude(), latlon.getLatitude()),
                        SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                breakPoint = mPt;
                synchronized (LockHelper) {
                    if (!isbreaksAdd) {
                        breaks = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlon.getLongitude(), latlon.getLatitude(),
                                breaksSymbol, 7, listener);
                        breakuid = mapView.addGraphicToLayer(breaks, graphicsLayer);
                        isbreaksAdd = true;
                    } else {
                        graphicsLayer.updateGraphic(breakuid, breakPoint);
                    }
                }
            }else {
                // An invalid break location goes through removeBreakLoc, which also sets breakuid
                // to -1 and clears the flag.
                if (breaks != null) {
                    removeBreakLoc();
                }
            }
            if (isSelected) {
                graphicsLayer.setGraphicVisible(breakuid, true);
            } else {
                dismissBreakLoc();
            }
        }else {
            removeBreakLoc();
        }
    }

    /**
     * Places an obstacle marker ahead of the aircraft when any of three sensor digits reads 1. The
     * distance must also be greater than 0 and less than 20, and obstacle sensing must be enabled.
     * If the sensor string has 8 characters or fewer, nothing is changed, so an existing marker
     * stays where it was.
     */
    private void updateObstLoc(UavCurrentInfo staticInfo) {
        boolean isAvoidAccess;
        double distance = staticInfo.getObstDistance();
        double safeDistance = staticInfo.getObstSafeDistance();
        String avoidStatus = staticInfo.getObstSensorState();
        // 读取第5~7位需要至少8个字符
        if ((avoidStatus.length() > 7)) {
            // Index 7 is read as left, 6 as centre and 5 as right. For example, "00000100" has '1'
            // at index 5, so right is 1 and the check passes.
            int left = Integer.parseInt(String.valueOf(avoidStatus.charAt(7)));
            int center = Integer.parseInt(String.valueOf(avoidStatus.charAt(6)));
            int right = Integer.parseInt(String.valueOf(avoidStatus.charAt(5)));
            isAvoidAccess = (left == 1 || right == 1 || center == 1) ? true : false;
            // A distance of 0, a distance of 20 or more, or disabled sensing removes the marker.
            if (isAvoidAccess && distance > 0 && distance < 20 && staticInfo.isObstEnable()) {
                LatLon latlon = new LatLon(staticInfo.getMylocation().getLatitude(), staticInfo.getMylocation().getLongtitude());
                // Projects from the raw aircraft position along the heading, converted to radians,
                // by the reported distance; the GCJ-02 conversion comes after.
                LatLon obstLoc = Coordinate.PointToAngle(latlon, distance, Math.toRadians(staticInfo.getAngle()));
                if (PointUtil.isLatLonVaild(obstLoc)) {
                    obstLoc = CoordinateUtil.gps84_To_Gcj02(obstLoc);
                    Point mPt = (Point) GeometryEngine.project(new Point(obstLoc.getLongitude(), obstLoc.getLatitude()),
                            SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                    Symbol symbol;
                    // A distance equal to the safe distance counts as near: with a distance of 8,
                    // a safe distance of 5 gives the far symbol, and a safe distance of 8 gives
                    // the near one.
                    if (distance > safeDistance) {//距离大于安全距离
                        symbol = obstFarSymbol;
                    } else {
                        symbol = obstNearSymbol;
                    }
                    synchronized (LockHelper) {
                        if (!isObstAdd) {
                            obst = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(obstLoc.getLongitude(), obstLoc.getLatitude(),
                                    symbol, 4, listener);
                            obstuid = mapView.addGraphicToLayer(obst, graphicsLayer);
                            isObstAdd = true;
                        } else {
                            // The symbol is updated before the position, so the marker switches
                            // between far and near in place.
                            graphicsLayer.updateGraphic(obstuid, symbol);
                            graphicsLayer.updateGraphic(obstuid, mPt);
                        }
                    }
                }else {
                    removeObstLoc();
                }
                if (isSelected) {
                    graphicsLayer.setGraphicVisible(obstuid, true);
                }else{
                    dismissObstLoc();
                }
            }else {
                removeObstLoc();
            }
        }

    }

    /**
     * This overload only removes the return route once the mode is no longer 6; the route is drawn
     * only by the list overload below.
     */
    private void updateGoHomeRoute(UavCurrentInfo staticInfo) {
        if (staticInfo != null && staticInfo.getMode() != 6 && isGoHomeTrack) {
            removeGoHomeRouteLoc();
        }
    }

    /*
       当前飞行轨迹更新，mapLocList存的是mapPoint坐标  mapLocList-->Polyline这种属性才是所需要的数据类型
    */
    private void updateTrack() {
        // Adds the track graphic on the first call after creation, after removePath, or after
        // remove().
        if (!isBaseTrackAdd) {
            trackuid = graphicsLayer.addGraphic(baseTrack);
            isBaseTrackAdd = true;
        }
        Polyline polyline = (Polyline) (baseTrack.getGeometry());
        for (int i = 0; i < polyline.getPathCount(); i++) {
            polyline.removePath(i);
        }
        // Rebuilds from the full list each call. Invalid points are skipped, and every valid point
        // extends a single path in list order.
        for (Point p : mapLocList
                ) {
            if (p.isValid()) {
                if (polyline.getPathCount() == 0) {
                    polyline.startPath(p);
                    polyline.lineTo(p);
                }
                if (polyline.getPathCount() > 10000) {
                    polyline.removePath(0);
                    polyline.lineTo(p);
                } else {
                    polyline.lineTo(p);
                }
            }

        }
        // Pushes the rebuilt geometry to the layer under trackuid.
        graphicsLayer.updateGraphic(trackuid, polyline);
    }

    /**
     * Takes A and B in raw WGS84 together with the lane width and count. It builds the lane points
     * with getABLine, converts and projects each one, and joins them into one path in the order
     * getABLine returns them.
     */
    private void updateABTrack(LatLon mLatlon, LatLon nLatlon, double currentRidgeWidth, int currentLine) {

        if (!isABTrackAdd) {
            abuid = graphicsLayer.addGraphic(abTrack);
            isABTrackAdd = true;
        }
        // Computed in raw coordinates, before any point is converted.
        List<LatLon> abLine = getABLine(mLatlon, nLatlon, currentRidgeWidth, currentLine);
        Polyline polyline = (Polyline) (abTrack.getGeometry());
        for (int i = 0; i < polyline.getPathCount(); i++) {
            polyline.removePath(i);
        }
        List<Point> tmpLocList = new ArrayList<>();
        for (LatLon locAgri : abLine
                ) {
            LatLon latlon = CoordinateUtil.gps84_To_Gcj02(locAgri);
            Point pt = new Point(latlon.getLongitude(), latlon.getLatitude());
            Point mapPoint = (Point) GeometryEngine.project(pt, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
            tmpLocList.add(mapPoint);
        }
        for (Point p : tmpLocList
                ) {
            if (p.isValid()) {
                if (polyline.getPathCount() == 0) {
                    polyline.startPath(p);
                    polyline.lineTo(p);
                }
                if (polyline.getPathCount() > 10000) {
                    polyline.removePath(0);
                    polyline.lineTo(p);
                } else {
                    polyline.lineTo(p);
                }
            }
        }
        graphicsLayer.updateGraphic(abuid, polyline);

    }

    /**
     * Centres on the newest track point and keeps the current resolution. Returns true only when
     * the list has points, the marker is on the map and the last point is not null.
     */
    public boolean center() {
        boolean res = false;
        if(mapLocList!=null&&mapLocList.size()>0&&isMyPositionAdd){
            if (mapLocList.get(mapLocList.size() - 1) != null) {
                mapView.zoomToResolution(mapLocList.get(mapLocList.size() - 1), mapView.getResolution());
                res = true;
            }
        }
        return res;
    }

    public void sendZoomEvent(Context context, double scale) {
    }


    /**
     * Swaps the marker to an online symbol without changing its angle or position. Does nothing
     * before updateLoc has accepted info.
     */
    public void updateOnline() {
        if (flightCurrentInfo != null) {
            if (isSelected) {
                graphicsLayer.updateGraphic(id, onlineSelectedSymbol);
            } else {
                graphicsLayer.updateGraphic(id, onlineUnSelectedSymbol);
            }
        }
    }

    /**
     * Offline counterpart of updateOnline, with the same condition.
     */
    public void updateOffline() {
        if (flightCurrentInfo != null) {
            if (isSelected) {
                graphicsLayer.updateGraphic(id, offlineSelectedSymbol);
            } else {
                graphicsLayer.updateGraphic(id, offlineUnSelectedSymbol);
            }
        }
    }

    /**
     * Always returns a single-element list holding the marker, which is null until the first
     * marker has been built.
     */
    public Collection<? extends EventGraphic> getGraphic() {
        List<EventGraphic> list = new ArrayList<EventGraphic>();
        list.add(main);
        return list;
    }

    /**
     * GraphicsLayer.removeAll clears the whole layer, not just this aircraft's graphics. Every
     * flag and id is then reset so the next updateLoc rebuilds everything from scratch. Does
     * nothing if initGraphic never set a layer.
     */
    public void remove() {
        if (graphicsLayer != null) {
            graphicsLayer.removeAll();
            flightCurrentInfo = null;
            if (mapLocList != null && mapLocList.size() > 0) {
                mapLocList.clear();
            }
            id = -1;
            isMyPositionAdd = false;
            isBaseTrackAdd = false;
            this.trackuid = -1;
            homePoint = null;
            this.homeId = -1;
            isHomePointAdd = false;
            aPoint = null;
            this.aId = -1;
            isAPointAdd = false;

            bPoint = null;
            this.bId = -1;
            isBPointAdd = false;
            isABTrackAdd = false;
            this.abuid = -1;
            isGoHomeTrack = false;
            this.gohomeuid = -1;
            isObstAdd = false;
            this.obstuid = -1;
            breakPoint = null;
            this.breakuid = -1;
            isbreaksAdd = false;

        }
    }

    /**
     * Drops the track graphic and its history; clearing the flag makes the next updateTrack add a
     * new graphic and get a new id.
     */
    public void removePath() {
        graphicsLayer.removeGraphic(trackuid);
        isBaseTrackAdd = false;
        mapLocList.clear();
    }

    public UavCurrentInfo getCurrentInfo() {
        return flightCurrentInfo;
    }

    /**
     * Stores the flag, then reruns updateLoc on the last info so the marker symbol and overlays
     * match it. If no info has been stored, updateLoc returns at once.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
        if (selected) {
            updateLoc(flightCurrentInfo);
            // Some of these ids may still be -1, because their graphic was never added.
            graphicsLayer.setGraphicVisible(trackuid, true);
            graphicsLayer.setGraphicVisible(homeId, true);
            graphicsLayer.setGraphicVisible(aId, true);
            graphicsLayer.setGraphicVisible(bId, true);
            graphicsLayer.setGraphicVisible(abuid, true);
            graphicsLayer.setGraphicVisible(breakuid, true);
            graphicsLayer.setGraphicVisible(obstuid, true);
            graphicsLayer.setGraphicVisible(gohomeuid, true);


            // Recentres only on selection; deselecting leaves the map where it is.
            center();
        } else {
            updateLoc(flightCurrentInfo);
            dismissTrack();
            dismissHomeLoc();
            dismissALoc();
            dismissBLoc();
            dismissABLoc();
            dismissBreakLoc();
            dismissObstLoc();
            dismissGoHomeRouteLoc();
        }
    }


    private void dismissTrack() {
        synchronized (LockHelper) {
            graphicsLayer.setGraphicVisible(trackuid, false);
        }
    }

    private void dismissHomeLoc() {
        synchronized (LockHelper) {
            graphicsLayer.setGraphicVisible(homeId, false);
        }
    }

    private void dismissALoc() {
        synchronized (LockHelper) {
            graphicsLayer.setGraphicVisible(aId, false);
        }
    }

    /**
     * Unlike the dismiss helpers, this takes the graphic off the layer and resets the id, so the
     * next valid A point adds a new marker.
     */
    private void removeALoc() {
        synchronized (LockHelper) {
            graphicsLayer.removeGraphic(aId);
            aId = -1;
            isAPointAdd = false;
        }
    }

    private void dismissObstLoc() {
        synchronized (LockHelper) {
            graphicsLayer.setGraphicVisible(obstuid, false);
        }
    }

    private void dismissBLoc() {
        synchronized (LockHelper) {
            graphicsLayer.setGraphicVisible(bId, false);
        }
    }

    private void removeBLoc() {
        synchronized (LockHelper) {
            graphicsLayer.removeGraphic(bId);
            bId = -1;
            isBPointAdd = false;
        }
    }

    private void dismissABLoc() {
        synchronized (LockHelper) {
            graphicsLayer.setGraphicVisible(abuid, false);
        }
    }

    private void dismissBreakLoc() {
        synchronized (LockHelper) {
            graphicsLayer.setGraphicVisible(breakuid, false);
        }
    }

    private void dismissGoHomeRouteLoc() {
        synchronized (LockHelper) {
            graphicsLayer.setGraphicVisible(gohomeuid, false);
        }
    }

    private void removeABLoc() {
        synchronized (LockHelper) {
            graphicsLayer.removeGraphic(abuid);
            abuid = -1;
            isABTrackAdd = false;
        }
    }

    private void removeGoHomeRouteLoc() {
        synchronized (LockHelper) {
            graphicsLayer.removeGraphic(gohomeuid);
            gohomeuid = -1;
            isGoHomeTrack = false;
        }
    }

    private void removeObstLoc() {
        synchronized (LockHelper) {
            graphicsLayer.removeGraphic(obstuid);
            obstuid = -1;
            isObstAdd = false;
        }
    }

    private void removeBreakLoc() {
        synchronized (LockHelper) {
            graphicsLayer.removeGraphic(breakuid);
            breakuid = -1;
            isbreaksAdd = false;
        }
    }


    /**
     * Reruns updateLoc with the stored info so the marker angle is recomputed against the current
     * map rotation; each call also appends the same position to mapLocList again.
     */
    public void rotate() {
        if (flightCurrentInfo != null) {
            updateLoc(flightCurrentInfo);
        }
    }

    /**
     * Sets the raw heading without subtracting the map rotation, and always uses an online symbol
     * whatever the stored online state.
     */
    public void resetAngle() {
        if (flightCurrentInfo != null) {
            Symbol symbol = isSelected ? onlineSelectedSymbol : onlineUnSelectedSymbol;
            ((MarkerSymbol) symbol).setAngle((float) (flightCurrentInfo.getAngle() - 0.0));
            graphicsLayer.updateGraphic(id, symbol);
        }
    }

    /**
     * Returns A and B followed by offset lane lines. With a lane count of 0 or a width of 0, it
     * returns just A and B. A negative count flips the sign of the width, so the lanes move to the
     * other side of AB. Any offset that Line.moveToOut does not return as exactly two points is
     * skipped.
     */
    private List<LatLon> getABLine(LatLon mLatlon, LatLon nLatlon, double width, int currentLine) {
        Log.i("AB测试", "width=" + width + ";currentLine=" + currentLine);
        List<LatLon> allLatlon = new ArrayList<>();
        List<LatLon> latlon = new ArrayList<>();
        latlon.add(mLatlon);
        latlon.add(nLatlon);
        allLatlon.addAll(latlon);
        if (currentLine == 0 || width == 0) {
            return allLatlon;
        }
        if (currentLine < 0) {
            width = -width;
        }
        int needAddNum = Math.abs(currentLine);
        // Draws abMapNum + |currentLine| - 1 offset lines: with abMapNum 5, width 3 and
        // currentLine 2, i runs from 1 to 6, giving offsets 3, 6, 9, 12, 15 and 18 from AB.
        for (int i = 1; i < (abMapNum + needAddNum); i++) {
            List<LatLon> outOfAb = Line.moveToOut(latlon, i * width);
            if (outOfAb == null || outOfAb.size() != 2) {
                continue;
            }
            // 交替方向，使相邻垄道首尾相接
            if (i % 2 == 0) {
                allLatlon.addAll(outOfAb);
            } else {
                allLatlon.add(outOfAb.get(1));
                allLatlon.add(outOfAb.get(0));
            }
        }
        return allLatlon;
    }

    /**
     * Draws the return route from WGS84 points. A null list leaves the route as it is, and an
     * empty list leaves no route points. The first call adds the graphic; the other overload
     * removes it once the mode leaves 6.
     */
    public void updateGoHomeRoute(List<LatLon> routeList) {
        if (routeList != null) {
            List<Point> mGoHomeRoutelocList = new ArrayList<>();
            if (!isGoHomeTrack) {
                gohomeuid = graphicsLayer.addGraphic(goHomeTrack);
                isGoHomeTrack = true;
            }
            //更新线路
            for (LatLon latLongAgri : routeList
                    ) {
                LatLon latlon = new LatLon(latLongAgri.getLatitude(), latLongAgri.getLongitude());
                latlon = CoordinateUtil.gps84_To_Gcj02(latlon);
                Point pt = new Point(latlon.getLongitude(), latlon.getLatitude());
                Point mPt = (Point) GeometryEngine.project(pt, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                mGoHomeRoutelocList.add(mPt);
            }
            // Geometry is cleared and rebuilt from the converted points, joined into one path in
            // list order.
            Polyline polyline = (Polyline) (goHomeTrack.getGeometry());
            for (int i = 0; i < polyline.getPathCount(); i++) {
                polyline.removePath(i);
            }
            for (Point p : mGoHomeRoutelocList
                    ) {
                if (p.isValid()) {
                    if (polyline.getPathCount() == 0) {
                        polyline.startPath(p);
                        polyline.lineTo(p);
                    }
                    if (polyline.getPathCount() > 10000) {
                        polyline.removePath(0);
                        polyline.lineTo(p);
                    } else {
                        polyline.lineTo(p);
                    }
                }
            }
            graphicsLayer.updateGraphic(gohomeuid, polyline);
        }
    }

}
