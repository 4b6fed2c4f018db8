/*
 * Extends Land with two overlays drawn on the land's graphics layer: direction markers at the
 * midpoint of each boundary edge, and a single-side mode in which every edge gets a line and a
 * marker and one chosen edge is highlighted. initGraphic must run first, because it builds the
 * symbols, the highlight graphics, the context used for broadcasts and the Route on the line
 * layer. Loading through either loadLandAndBarrier fills the inherited vertex lists and then
 * rebuilds the edge markers or the single-side graphics from them. rotate and resetAngle turn the
 * chosen marker, and edge selection changes go out as a local broadcast.
 */
package org.solvotro.finixview.mapmodule.land;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;

import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.MultiPath;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.symbol.MarkerSymbol;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.solvotro.finixview.mapmodule.route.Route;
import org.solvotro.finixview.work.map.inmap.MapHelper;

public class LandWithReference extends Land {

    private Context mContext;
    private MapHelper.onMapHelpListener mHelpListener;
    private Route mRoute;
    //参考线
    private List<EventGraphic> referenceGraphicList = new ArrayList<>();
    /**
     * Layer ids for referenceGraphicList, kept parallel to it. Entry i of both belongs to the edge
     * from vertex i to vertex i+1, and the last entry belongs to the closing edge back to vertex
     * 0.
     */
    private List<Integer> referenceuuid = new ArrayList<>();
    private Symbol negDirectionSymbol;
    private Symbol posDirectionSymbol;
    private Symbol nullDirectionSymbol;
    /**
     * Index of the edge whose marker shows a direction symbol. It must be a valid index into
     * referenceuuid when updateRefrerence runs.
     */
    private int selected = 0;
    /**
     * Picks posDirectionSymbol when true and negDirectionSymbol when false, and is reported to
     * onChangeReference.
     */
    private boolean posDirection = true;
    private boolean isShowReference = false;

    //--------单边
    private List<EventGraphic> unSelectedLineGraphic;
    /**
     * Layer ids parallel to unSelectedLineGraphic, one per edge. updateSingleLine uses them to
     * remove the old lines before it draws new ones.
     */
    private List<Integer> unSelectedLineUuid;
    private List<EventGraphic> unSelectedGraphic;
    /**
     * Layer ids parallel to unSelectedGraphic, the per-edge midpoint markers.
     */
    private List<Integer> unSelecteduuidList;
    private Symbol unSelectedLineSymbol;
    /**
     * Reused on every redraw: its polygon is emptied and refilled rather than replaced, and it is
     * added to the layer only once.
     */
    private EventGraphic selectedTrack;
    private SimpleLineSymbol unSelectedSymbol;
    private MultiPath poly;
    //选中边框
    private SimpleLineSymbol selectedSymbol;
    private Symbol selectedLineSymbol;

    /**
     * Holds -1 while selectedTrack is not on the layer. isSelectedAdd keeps it from being added a
     * second time.
     */
    private int selecteduuid;
    private boolean isSelectedAdd;
    //是否是单边选中模式
    private boolean isShouldSelected;
    /**
     * updateSingleLine draws only when both this flag and isShouldSelected are true.
     */
    private boolean isSingleLine;
    //选中边
    private int currentLine = -1;
    /**
     * Marker placed at the midpoint of the highlighted edge. It starts at 0,0 and updateSingleLine
     * moves it.
     */
    private EventGraphic selectedGraphic;
    /**
     * Holds -1 while selectedGraphic is not on the layer, guarded by isPictureSelectedAdd in the
     * same way as selecteduuid.
     */
    private int pictureSelectedUuid;
    private boolean isPictureSelectedAdd;


    /**
     * Starts with no highlighted edge and single-side drawing off. Symbols and highlight graphics
     * stay null until initGraphic runs.
     */
    public LandWithReference() {
        unSelectedGraphic = new ArrayList<>();
        unSelecteduuidList = new ArrayList<>();
        unSelectedLineGraphic = new ArrayList<>();
        unSelectedLineUuid = new ArrayList<>();
        selecteduuid = -1;
        isSelectedAdd = false;
        pictureSelectedUuid = -1;
        isPictureSelectedAdd = false;
        isShouldSelected = false;
        isSingleLine = false;
        currentLine = -1;
    }

    /**
     * Builds every symbol and graphic the other methods depend on, so it must precede loading,
     * drawing and broadcasting. The int arguments are passed to
     * MarkSymbolFactory.buildPictureSymbol.
     */
    public void initGraphic(LocalMapView mapView,
                            GraphicsLayer graphicsLayer,
                            GraphicsLayer barrierLayer,
                            GraphicsLayer lineLayer,
                            Context context,
                            View infoWindow,
                            int normalMarked,
                            int selectedMarked,
                            int barrierNormal,
                            int barrierSeleted,
                            int nullDirection,
                            int posDirection,
                            int negDirection,
                            int unSelectMarked,
                            int singleSelectedMarked,
                            MapHelper.onMapHelpListener listener,
                            LocalMapEventListener mapEventListener) {
        super.initGraphic(mapView, graphicsLayer, barrierLayer, context, infoWindow, normalMarked, selectedMarked, barrierNormal, barrierSeleted,mapEventListener);
        this.mContext = context;
        nullDirectionSymbol = MarkSymbolFactory.buildPictureSymbol(context, nullDirection);
        posDirectionSymbol = MarkSymbolFactory.buildPictureSymbol(context, posDirection);
        negDirectionSymbol = MarkSymbolFactory.buildPictureSymbol(context, negDirection);
        unSelectedLineSymbol = MarkSymbolFactory.buildPictureSymbol(context, unSelectMarked);
        selectedLineSymbol = MarkSymbolFactory.buildPictureSymbol(context, singleSelectedMarked);

        unSelectedSymbol = new SimpleLineSymbol(Color.rgb(199, 130, 255), 5);
        selectedSymbol = new SimpleLineSymbol(Color.rgb(255, 128, 48), 5);
        // selectedTrack starts with an empty polygon that updateSingleLine fills with the chosen
        // edge.
        poly = new Polygon();
        selectedTrack = new EventGraphic(poly, selectedSymbol, 11);
        selectedGraphic = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(0, 0, selectedLineSymbol, 13,mapEventListener);

        mHelpListener = listener;
        // The Route is drawn on its own lineLayer, not on the land's graphicsLayer.
        mRoute = new Route();
        mRoute.initLineGraphic(mapView, lineLayer, context, mapEventListener);
    }

    /**
     * Replaces the whole land. It resets the selection, clears old graphics and markers, adds each
     * vertex and its edge markers, then sets the selected edge and direction. Barriers are
     * reloaded next, and finally the event is sent and the map is zoomed to fit.
     */
    public void loadLandAndBarrier(Handler handler,
                                   List<LatLongAlt> bundPoint,
                                   List<List<LatLongAlt>> barrierList,
                                   boolean isShowPoint,
                                   int selctedIndex,
                                   boolean posDirection,
                                   boolean isShowReference) {
        // Old graphics and marker lists are cleared first, so a reload does not stack new markers
        // onto stale layer ids.
        selectedPos = -1;
        this.remove();
        referenceGraphicList.clear();
        referenceuuid.clear();
        getBarrierManager().clearAll();
        this.isShowReference = isShowReference;
        if (bundPoint != null) {
            for (int i = 0; i < bundPoint.size(); i++) {
                LatLongAlt obj = bundPoint.get(i);
                Point temp = new Point(obj.getShowPoint().getX(), obj.getShowPoint().getY());
                // The vertex is projected from WGS84 to Web Mercator for locList, while the marker
                // graphic is built from the unprojected show point.
                Point p = (Point) GeometryEngine.project(temp, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                locList.add(p);
                mBordListInfoList.add(obj);
                if (isShowPoint) {
                    // Runs before normalSymbolList.get(i), because vertex i uses symbol i.
                    waitForSymbols();
                    mBordGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(obj.getShowPoint().getX(), obj.getShowPoint().getY(), normalSymbolList.get(i), 2, listener));
                    Log.i("123456", "land="+obj.getShowPoint().getY()+";"+obj.getShowPoint().getX());
                    uuid.add(mapView.addGraphicToLayer(mBordGraphicList.get(mBordGraphicList.size() - 1), graphicsLayer));
                }
                // Called after each vertex so the edge markers follow the growing polygon one
                // vertex at a time.
                addRefenence();

            }
            updateArea();
            updateLandTrack();
            // selected and posDirection are set only after all markers exist, because
            // updateRefrerence indexes referenceuuid by selected. With a null bundPoint they keep
            // their previous values.
            this.selected = selctedIndex;
            this.posDirection = posDirection;
            updateRefrerence(mapView.getRotationAngle());
        }
        if (barrierList != null) {
            mBarrierManager.reloadBarrier(barrierList,false);
        }
        sendLandEvent();
        zoomToFit(handler);
    }

    /**
     * Keeps one marker per edge while vertices are appended. Two vertices give marker 0→1, and a
     * third adds 1→2 and 2→0. Each later vertex drops the closing marker and adds (n-2)→(n-1) and
     * (n-1)→0. For example, a fourth vertex turns 0→1, 1→2, 2→0 into 0→1, 1→2, 2→3, 3→0. With one
     * vertex, or with isShowReference false, nothing is added.
     */
    void addRefenence() {
        if (isShowReference) {
            if (mBordListInfoList.size() == 2) {
                addRefenenceMarker(
                        mBordListInfoList.get(0).getShowPoint(),
                        mBordListInfoList.get(1).getShowPoint());
            } else if (mBordListInfoList.size() == 3) {
                addRefenenceMarker(
                        mBordListInfoList.get(1).getShowPoint(),
                        mBordListInfoList.get(2).getShowPoint());
                addRefenenceMarker(
                        mBordListInfoList.get(2).getShowPoint(),
                        mBordListInfoList.get(0).getShowPoint());
            } else if (mBordListInfoList.size() >= 4) {
                // The previous closing edge (last vertex back to 0) no longer exists once a vertex
                // follows it, so its marker is removed before the two new edges are added.
                removeRefenenceMarker(referenceGraphicList.size() - 1);
                addRefenenceMarker(mBordListInfoList.get(mBordListInfoList.size() - 2).getShowPoint(),
                        mBordListInfoList.get(mBordListInfoList.size() - 1).getShowPoint());
                addRefenenceMarker(mBordListInfoList.get(mBordListInfoList.size() - 1).getShowPoint(),
                        mBordListInfoList.get(0).getShowPoint());
            }
        }
    }

    /**
     * Places a marker with nullDirectionSymbol at the Line.center midpoint of p1 and p2. x is read
     * as longitude and y as latitude, and the new layer id is appended to referenceuuid in step
     * with the graphic.
     */
    private void addRefenenceMarker(Point p1,
                                    Point p2) {
        LatLon lat1 = new LatLon(p1.getY(), p1.getX());
        LatLon lat2 = new LatLon(p2.getY(), p2.getX());
        LatLon center = Line.center(lat1, lat2);
        referenceGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(center.getLongitude(), center.getLatitude(), nullDirectionSymbol, 3,listener));
        referenceuuid.add(mapView.addGraphicToLayer(referenceGraphicList.get(referenceGraphicList.size() - 1), graphicsLayer));
    }

    /**
     * Gives the selected edge's marker the direction symbol and turns it along that edge. The edge
     * is selected→selected+1, or the closing edge from the last vertex to vertex 0 when selected
     * is the last marker index. The angle is 90 plus the bearing from the second point to the
     * first, minus the map rotation. For example, a bearing of 30 and mapAngle 10 give 110.
     */
    private void updateRefrerence(double mapAngle) {
        if (isShowReference) {
            Point p1;
            Point p2;
            if (selected == referenceGraphicList.size() - 1) {
                p1 = mBordListInfoList.get(mBordListInfoList.size() - 1).getShowPoint();
                p2 = mBordListInfoList.get(0).getShowPoint();
            } else {
                p1 = mBordListInfoList.get(selected).getShowPoint();
                p2 = mBordListInfoList.get(selected + 1).getShowPoint();
            }
            LatLon lat1 = new LatLon(p1.getY(), p1.getX());
            LatLon lat2 = new LatLon(p2.getY(), p2.getX());
            Symbol symbol;
            symbol = (posDirection) ? posDirectionSymbol : negDirectionSymbol;
            double angle = app.tech.efy.mylibrary.mathUtils.polygon.Polygon.Bearing(lat2, lat1);
            ((MarkerSymbol) symbol).setAngle((float) (90 + angle - mapAngle));
            // Only the selected marker gets a direction symbol. The others keep
            // nullDirectionSymbol from addRefenenceMarker.
            graphicsLayer.updateGraphic(referenceuuid.get(selected), symbol);
            if (mHelpListener != null) {
                mHelpListener.onChangeReference(selected, posDirection);
            }
        }
    }

    /**
     * Returns false when index is past the end. Otherwise it removes the graphic from the layer
     * and drops the entry from both parallel lists.
     */
    private boolean removeRefenenceMarker(int index) {
        if (referenceGraphicList.size() <= index) return false;
        graphicsLayer.removeGraphic(referenceuuid.get(index));
        referenceGraphicList.remove(referenceGraphicList.get(index));
        referenceuuid.remove(index);
        return true;
    }

    /**
     * Re-aims the selected marker for the map's current rotation, so it keeps pointing along its
     * edge as the map turns.
     */
    public void rotate() {
        Log.i("12345", "update rotate");
        updateRefrerence(mapView.getRotationAngle());
    }

    public void resetAngle() {
        updateRefrerence(0);
    }

    /**
     * Only stores the mode and edge and broadcasts the edge. The graphics change on the next
     * updateSingleLine, run by selectedSingle, setShouldShow or the overriding loadLandAndBarrier.
     */
    public void setSingleSideMode(boolean isSingleSideMode,int selected){
        this.isSingleLine = isSingleSideMode;
        this.currentLine = selected;
        sendLineSelectedEvent();
    }

    /**
     * Runs the base load, then rebuilds the single-side graphics from the new vertices.
     */
    @Override
    public void loadLandAndBarrier(Handler handler,
                                   List<LatLongAlt> bundPoint,
                                   List<List<LatLongAlt>> barrierList,
                                   String partical,
                                   boolean isShowPoint,
                                   boolean isZoomToFit) {
        super.loadLandAndBarrier(handler, bundPoint, barrierList, partical, isShowPoint,isZoomToFit);
        updateSingleLine();
    }

    private void setShouldSelected(boolean isShouldSelected) {
        this.isShouldSelected = isShouldSelected;
    }

    /**
     * First removes every single-side graphic and resets both highlight ids. When both flags are
     * set and there are at least 3 vertices, it adds a marker and a projected line for each edge,
     * then highlights currentLine with selectedTrack and selectedGraphic. With either flag off,
     * the method only clears.
     */
    private void updateSingleLine() {
        for (int uuid : unSelecteduuidList) {
            graphicsLayer.removeGraphic(uuid);
        }
        unSelectedGraphic.clear();
        unSelecteduuidList.clear();
        for (int uuid : unSelectedLineUuid) {
            graphicsLayer.removeGraphic(uuid);
        }
        unSelectedLineGraphic.clear();
        unSelectedLineUuid.clear();
        graphicsLayer.removeGraphic(selecteduuid);
        selecteduuid = -1;
        isSelectedAdd = false;
        graphicsLayer.removeGraphic(pictureSelectedUuid);
        pictureSelectedUuid = -1;
        isPictureSelectedAdd = false;
        if (isShouldSelected&&isSingleLine) {
            if(mBordListInfoList.size()>=3) {
                for (int i = 0; i < mBordListInfoList.size(); i++) {
                    LatLongAlt latlongalt1;
                    LatLongAlt latlongalt2;
                    // The last vertex pairs with vertex 0, so n vertices give n edges.
                    if (i != mBordListInfoList.size() - 1) {
                        latlongalt1 = mBordListInfoList.get(i);
                        latlongalt2 = mBordListInfoList.get(i + 1);
                    } else {
                        latlongalt1 = mBordListInfoList.get(i);
                        latlongalt2 = mBordListInfoList.get(0);
                    }
                    Point temp1 = latlongalt1.getShowPoint();
                    Point temp2 = latlongalt2.getShowPoint();
                    LatLon lat1 = new LatLon(temp1.getY(), temp1.getX());
                    LatLon lat2 = new LatLon(temp2.getY(), temp2.getX());
                    LatLon center = Line.center(lat1, lat2);
                    Point p1 = new Point(temp1.getX(), temp1.getY());
                    // The line geometry is built in Web Mercator, so both ends are projected. The
                    // edge marker instead uses the unprojected midpoint.
                    Point mp1 = (Point) GeometryEngine.project(p1,
                            SpatialReference.create(SpatialReference.WKID_WGS84),
                            SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                    Point p2 = new Point(temp2.getX(), temp2.getY());
                    Point mp2 = (Point) GeometryEngine.project(p2,
                            SpatialReference.create(SpatialReference.WKID_WGS84),
                            SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                    unSelectedGraphic.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(center.getLongitude(), center.getLatitude(), unSelectedLineSymbol, 12, listener));
                    unSelecteduuidList.add(mapView.addGraphicToLayer(unSelectedGraphic.get(unSelectedGraphic.size() - 1), graphicsLayer));
                    // A new polygon for each edge; this local shadows the field poly.
                    MultiPath poly = new Polygon();
                    EventGraphic eventGraphic = new EventGraphic(poly, unSelectedSymbol, 10);
                    unSelectedLineGraphic.add(eventGraphic);
                    int uuid = mapView.addGraphicToLayer(eventGraphic, graphicsLayer);
                    unSelectedLineUuid.add(uuid);
                    Polygon pg = (Polygon) eventGraphic.getGeometry();
                    // If either projection is invalid, the empty polygon stays on the layer and
                    // the graphic is not updated.
                    if (mp1.isValid() && mp2.isValid()) {
                        if (pg.getPathCount() == 0) {
                            pg.startPath(mp1);
                            pg.lineTo(mp2);
                        }
                        graphicsLayer.updateGraphic(uuid, pg);
                    }
                }
                // currentLine equal to the last index picks the closing edge. Larger values leave
                // both ends null, so nothing is highlighted.
                if (currentLine != -1) {
                    LatLongAlt latlongalt1 = null;
                    LatLongAlt latlongalt2 = null;
                    if (currentLine < mBordListInfoList.size() - 1) {
                        latlongalt1 = mBordListInfoList.get(currentLine);
                        latlongalt2 = mBordListInfoList.get(currentLine + 1);
                    } else if (currentLine == mBordListInfoList.size() - 1) {
                        latlongalt1 = mBordListInfoList.get(currentLine);
                        latlongalt2 = mBordListInfoList.get(0);
                    }
                    if (latlongalt1 != null && latlongalt2 != null) {
                        Point temp1 = latlongalt1.getShowPoint();
                        Point p1 = new Point(temp1.getX(), temp1.getY());
                        Point mp1 = (Point) GeometryEngine.project(p1,
                                SpatialReference.create(SpatialReference.WKID_WGS84),
                                SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                        Point temp2 = latlongalt2.getShowPoint();
                        Point p2 = new Point(temp2.getX(), temp2.getY());
                        Point mp2 = (Point) GeometryEngine.project(p2,
                                SpatialReference.create(SpatialReference.WKID_WGS84),
                                SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                        if (!isSelectedAdd) {
                            selecteduuid = graphicsLayer.addGraphic(selectedTrack);
                            isSelectedAdd = true;
                        }
                        Polygon selecttedpg = (Polygon) selectedTrack.getGeometry();
                        // The previous edge's path is cleared so that the shared selectedTrack
                        // polygon can take the new edge.
                        for (int j = 0; j < selecttedpg.getPathCount(); j++) {
                            selecttedpg.removePath(j);
                        }
                        if (mp1.isValid() && mp2.isValid()) {
                            if (selecttedpg.getPathCount() == 0) {
                                selecttedpg.startPath(mp1);
                                selecttedpg.lineTo(mp2);
                            }
                        }
                        graphicsLayer.updateGraphic(selecteduuid, selecttedpg);
                        if (!isPictureSelectedAdd) {
                            pictureSelectedUuid = graphicsLayer.addGraphic(selectedGraphic);
                            isPictureSelectedAdd = true;
                        }
                        LatLon lat1 = new LatLon(temp1.getY(), temp1.getX());
                        LatLon lat2 = new LatLon(temp2.getY(), temp2.getX());
                        LatLon center = Line.center(lat1, lat2);
                        Point poi = new Point(center.getLongitude(), center.getLatitude());
                        // The highlight marker is placed at the midpoint projected to Web
                        // Mercator.
                        Point picturePoi = (Point) GeometryEngine.project(poi, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                        graphicsLayer.updateGraphic(pictureSelectedUuid, picturePoi);
                    }

                }
            }
        }
    }

    /**
     * The cast requires super.getGraphic to return a List. The per-edge markers and lines are
     * appended to it, but selectedTrack and selectedGraphic are not.
     */
    @Override
    public Collection<? extends EventGraphic> getGraphic() {
        List<EventGraphic> allGraphic = (List<EventGraphic>) super.getGraphic();
        allGraphic.addAll(unSelectedGraphic);
        allGraphic.addAll(unSelectedLineGraphic);
        return allGraphic;
    }

    /**
     * Scans every per-edge marker and returns the index of the last one whose local id matches by
     * ==, or -1 when none does.
     */
    public int getSingleIndex(UUID uuid) {
        int index = -1;
        for (int i = 0; i < unSelectedGraphic.size(); i++) {
            EventGraphic eventGraphic = unSelectedGraphic.get(i);
            if (eventGraphic.getLocalID() == uuid) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Ignored outside single-side mode. Otherwise it redraws with the new edge and broadcasts it.
     */
    public void selectedSingle(int index) {
        if (isSingleLine) {
            currentLine = index;
            updateSingleLine();
            sendLineSelectedEvent();
        }
    }

    /**
     * Needs mContext from initGraphic. The extra is -1 when no edge is chosen.
     */
    private void sendLineSelectedEvent(){
        Intent intent = new Intent("LINE_SELECTED_STATUS");
        intent.putExtra("selected", currentLine);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Unlike setSingleSideMode, this redraws at once.
     */
    public void setShouldShow(boolean isShouldSelected) {
        this.isShouldSelected = isShouldSelected;
        updateSingleLine();
    }

    /**
     * After the base removal, it forgets all single-side graphics and layer ids, so the next
     * updateSingleLine starts from empty lists.
     */
    @Override
    public void remove() {
        super.remove();
        unSelectedGraphic.clear();
        unSelecteduuidList.clear();
        unSelectedLineGraphic.clear();
        unSelectedLineUuid.clear();
        selecteduuid = -1;
        isSelectedAdd = false;
        pictureSelectedUuid = -1;
        isPictureSelectedAdd = false;
    }

    /**
     * Same scan as getSingleIndex, but over the per-edge line graphics.
     */
    public int getSingleLineIndex(UUID uuid) {
        int index = -1;
        for (int i = 0; i < unSelectedLineGraphic.size(); i++) {
            EventGraphic eventGraphic = unSelectedLineGraphic.get(i);
            if (eventGraphic.getLocalID() == uuid) {
                index = i;
            }
        }
        return index;
    }
}
