/*
 * Maintains a field boundary being edited on an ArcGIS map: numbered vertex markers, a length
 * label at the midpoint of each edge, an area label at the field's center and an outline polygon,
 * all on one graphics layer, plus a BarrierManager that draws obstacles on a second layer.
 * initGraphic must run first, because it stores the map, layer, view and listener and starts a
 * background thread that renders the numbered marker symbols; any code that places vertex markers
 * blocks in waitForSymbols until that thread finishes. Vertex data sits in parallel lists indexed
 * by vertex position: raw points, Web Mercator copies, marker graphics and their layer ids. Edits
 * arrive through updateBord, removeBord, selectePoint, editPoint and loadLandAndBarrier, which
 * change those lists together and then refresh labels, area and outline. Most public changes end
 * with sendLandEvent, which broadcasts the point count, the selected index and the point list.
 */
package org.solvotro.finixview.mapmodule.land;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.geometry.Polyline;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.PictureMarkerSymbol;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.symbol.Symbol;
import com.esri.core.symbol.TextSymbol;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.mapmodule.barrier.Barrier;
import org.solvotro.finixview.mapmodule.barrier.BarrierManager;
import org.solvotro.finixview.utils.AppUtils;

/**
 * Field (land) drawn on the map with its boundary points, edge lengths and area
 */
public class Land {
    /**
     * updateArea shows the area label from MIN_LAND_POINT-1 = 3 vertices upward, while removeBord
     * uses the full value of 4 to choose its general relabelling branch.
     */
    public static final int MIN_LAND_POINT = 4;
    /**
     * Caps the vertex count in addPoint and sets how many numbered symbols are pre-rendered, so
     * symbol index i labels vertex i with the number i+1, from 1 up to 50.
     */
    public static final int MAX_LAND_POINT = 50;
    /**
     * Upper distance limit in meters that isDistanceCorrect applies to every pair of vertices, not
     * just neighbours; a new point 2001 m from any existing vertex is rejected.
     */
    private static final int MAX_BOUND_DISTANCE = 2000;
    /**
     * Lower distance limit in meters for every vertex pair; a point 3 m from any existing vertex
     * is rejected.
     */
    private final static int MIN_BOUND_DISTANCE = 4;
    /**
     * Outline style for the field polygon, an RGB blue line of width 1.
     */
    private SimpleLineSymbol landLineSymbol;
    /**
     * A single TextSymbol instance is reused for every edge label, so its text must be set
     * immediately before each label graphic is built or updated.
     */
    private TextSymbol textSymbol;
    // Lock guarding graphic layer updates
    private Object LockHelper = new Object();
    /**
     * Vertex marker graphics in boundary order, parallel to uuid, mBordListInfoList and locList.
     */
    List<EventGraphic> mBordGraphicList = new ArrayList<>();
    /**
     * Layer ids returned when each vertex marker is added; updates and removals address markers
     * through these ids.
     */
    List<Integer> uuid = new ArrayList<>();
    /**
     * Vertices as supplied (their show points hold longitude in X and latitude in Y); this list is
     * validated, measured and broadcast.
     */
    List<LatLongAlt> mBordListInfoList = new ArrayList<>();
    /**
     * The same vertices projected to Web Mercator, used to build the outline polygon and the zoom
     * extent.
     */
    List<Point> locList = new ArrayList<>();
    /**
     * Filled by the background thread in initGraphic; entry i carries the number i+1 and is used
     * for unselected vertex i.
     */
    List<Symbol>normalSymbolList=new ArrayList<>();
    /**
     * Selected-state counterparts of normalSymbolList, with the same numbering.
     */
    private List<Symbol>selectedSymbolList=new ArrayList<>();
    /**
     * Index of the selected vertex, or -1 for none; updateBord appends when it is -1 and replaces
     * the vertex at this index otherwise.
     */
    int selectedPos=-1;

    /**
     * Edge length labels: once there are three or more vertices, label k measures the edge from
     * vertex k to vertex k+1, and the last label measures the closing edge from the last vertex
     * back to vertex 0.
     */
    private List<EventGraphic> distGraphicList=new ArrayList<>();
    /**
     * Layer ids of the edge labels, kept in the same order as distGraphicList.
     */
    private List<Integer>distuuid=new ArrayList<>();

    /**
     * Area marker, its presence flag and its layer id; the flag decides whether updateBaseArea
     * adds a new graphic or updates the existing one.
     */
    private EventGraphic mAreaGraphic;
    boolean isAreaGraphicAdd=false;
    private int areaUid;
    private Context mContext;

    /**
     * Outline graphic whose Polygon geometry is cleared and rebuilt in place by updateLandTrack;
     * isLandTrackAdd and trackuid record whether it is on the layer and under which id.
     */
    Graphic landTrack;
    private boolean isLandTrackAdd;
    private int trackuid;
    /**
     * Guarded by the normalSymbolList monitor; true once both symbol lists are complete.
     */
    private boolean isBitmapLoaded=false;

    GraphicsLayer graphicsLayer;
    LocalMapView mapView;

    /**
     * Passed to every marker graphic built here and to the barrier manager so map events reach one
     * receiver.
     */
    LocalMapEventListener listener;

    BarrierManager mBarrierManager;

    /**
     * Layout whose R.id.text view is filled with the area text and then rendered to a bitmap that
     * becomes the area marker's picture.
     */
    View view;

    public void initGraphic(LocalMapView mapView, GraphicsLayer graphicLand, GraphicsLayer graphicBarrier, final Context context, View view,
                            final int normalId, final int selectedId, int barrierNormalId, int barrierSelectedId, LocalMapEventListener listener) {
        this.listener=listener;
        this.mapView=mapView;
        this.graphicsLayer=graphicLand;
        mContext=context;
        this.view=view;
        // Renders 50 normal and 50 selected symbols off the calling thread by drawing the index
        // number onto the two given images; list order matches vertex index.
        Thread getBitMap=new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 1; i <= MAX_LAND_POINT; i++) {
                    Bitmap bitmap = MapUtils.drawTextToBitmap(context.getResources(), normalId, String.valueOf(i));
                    normalSymbolList.add(MarkSymbolFactory.buildPictureSymbol(context, bitmap));

                    Bitmap choosebitmap= MapUtils.drawTextToBitmap(context.getResources(),selectedId,String.valueOf(i));
                    selectedSymbolList.add(MarkSymbolFactory.buildPictureSymbol(context,choosebitmap));

                    System.gc();
                }
                // Sets the flag and notifies under the same monitor that waitForSymbols waits on,
                // so a waiter cannot check the flag and then miss the notification.
                synchronized (normalSymbolList) {
                    isBitmapLoaded=true;
                    normalSymbolList.notifyAll();
                }
            }

        });


        // The barrier manager gets its own layer and symbol images, but shares the map view,
        // context and listener.
        mBarrierManager = new BarrierManager();
        mBarrierManager.initBarrierPoint(mapView,graphicBarrier,context,barrierNormalId, barrierSelectedId, listener);
        getBitMap.start();

        //Initialize field information
        textSymbol = new TextSymbol(14, "", Color.WHITE, TextSymbol.HorizontalAlignment.CENTER, TextSymbol.VerticalAlignment.MIDDLE);
        // The outline starts as an empty polygon and is added to the layer only on the first
        // updateLandTrack call.
        Polygon poly = new Polygon();
        landLineSymbol =new SimpleLineSymbol(Color.rgb(7,130,255),1);
        landTrack=new Graphic(poly,landLineSymbol,1);

    }

    /**
     * Blocks the caller until the symbol thread sets isBitmapLoaded; on interruption it restores
     * the thread's interrupt flag and returns without waiting any longer.
     */
    void waitForSymbols() {
        synchronized (normalSymbolList) {
            while (!isBitmapLoaded) {
                try {
                    normalSymbolList.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }




    /**
     * Update a location point Parcel
     *
     * @param latLongAlt Landposition point
     */
    public int updateBord(LatLongAlt latLongAlt) {
        // Returns 1 when the point is added or replaced, 2 when a vertex pair falls outside 4–2000
        // m, 0 when the vertex limit is already reached, and 6 when selectedPos is past the end of
        // the list.
        int flag;
        if(selectedPos==-1) {
            // Appends at the current size, so the new vertex's marker takes symbol index size and
            // shows the number size+1.
            flag = addPoint(latLongAlt,mBordListInfoList.size());
        }else{
            flag=replacePoint(latLongAlt);
        }
        // Broadcasts whatever the outcome, so listeners also learn of rejected edits.
        sendLandEvent();
        return flag;
    }

    /**
     * Validates on a copy of the vertex list, so a rejected point leaves every list, graphic and
     * the selection unchanged.
     */
    private int replacePoint(LatLongAlt latLongAlt) {
        int flag=0;
        if(selectedPos<mBordListInfoList.size()) {
            if(flag==0) {
                List<LatLongAlt> mCompareList = new ArrayList<LatLongAlt>();
                for (LatLongAlt temp : mBordListInfoList) {
                    mCompareList.add(temp);
                }
                // The candidate takes the selected slot in the copy; every pair, including those
                // with the moved vertex, is then checked.
                mCompareList.set(selectedPos, latLongAlt);
                // Verify the distance between every two points
                if (isDistanceCorrect(mCompareList, MIN_BOUND_DISTANCE, MAX_BOUND_DISTANCE)) {
                    mBordListInfoList.set(selectedPos, latLongAlt);
                    Point point = new Point(latLongAlt.getShowPoint().getX(), latLongAlt.getShowPoint().getY());
                    // The outline works in Web Mercator, so the WGS84 show point is projected
                    // before being stored in locList.
                    Point pointM = (Point) GeometryEngine.project(point, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                    locList.set(selectedPos, pointM);
                    // Restores the numbered normal symbol while selectedPos still points at the
                    // vertex.
                    updateBasePointSelected(selectedPos,false);
                    graphicsLayer.updateGraphic(uuid.get(selectedPos), pointM);
                    // Recomputes only the two edge labels that touch the moved vertex, which
                    // relies on the label ordering kept by addDist.
                    replaceDistMarker(selectedPos);
                    // Clearing the selection after a successful replace means the next updateBord
                    // appends a new vertex.
                    selectedPos=-1;
                    updateArea();
                    updateLandTrack();
                    flag = 1;
                } else {
                    flag = 2;
                }
            }
        }else{
            flag=6;
        }

        return flag;
    }

    /**
     * Same flow as replacePoint, but the vertex stays selected and keeps its selected symbol;
     * return codes are the same.
     */
    private int replacePointNoChangeSelected(LatLongAlt latLongAlt) {
        int flag=0;
        if(selectedPos<mBordListInfoList.size()) {
            if(flag==0) {
                List<LatLongAlt> mCompareList = new ArrayList<LatLongAlt>();
                for (LatLongAlt temp : mBordListInfoList) {
                    mCompareList.add(temp);
                }
                // Copies base type, base accuracy type and location type from the old vertex onto
                // the incoming point so only the position changes; the incoming object is changed
                // before the distance check, so it carries these values even when rejected.
                if (selectedPos != -1 && selectedPos < mCompareList.size()) {
                    LatLongAlt temp = mCompareList.get(selectedPos);
                    latLongAlt.setBase_type(temp.getBaseType());
                    latLongAlt.setBase_Accuary_type(temp.getBaseAccType());
                    latLongAlt.setLocation_type(temp.getLocationType());
                }
                mCompareList.set(selectedPos, latLongAlt);

                if (isDistanceCorrect(mCompareList, MIN_BOUND_DISTANCE, MAX_BOUND_DISTANCE)) {
                    mBordListInfoList.set(selectedPos, latLongAlt);
                    Point point = new Point(latLongAlt.getShowPoint().getX(), latLongAlt.getShowPoint().getY());
                    Point pointM = (Point) GeometryEngine.project(point, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                    locList.set(selectedPos, pointM);


                    graphicsLayer.updateGraphic(uuid.get(selectedPos), pointM);
                    replaceDistMarker(selectedPos);

                    updateArea();
                    updateLandTrack();
                    flag = 1;
                } else {
                    flag = 2;
                }
            }

        }else{
            flag=6;
        }

        return flag;
    }
    /**
     * Add a location point Parcel
     *
     * @param point Landposition point
     */
    private int addPoint(LatLongAlt point,int i) {
        // Limit on the number of points
        int flag=2;
        // Returns 0 at MAX_LAND_POINT vertices without checking distances.
        if (mBordListInfoList.size() < MAX_LAND_POINT) {
            List<LatLongAlt> mCompareList = new ArrayList<LatLongAlt>();
            for (LatLongAlt temp : mBordListInfoList) {
                mCompareList.add(temp);
            }
            // Appends the candidate to a copy so every existing vertex is checked against it
            // before anything changes.
            mCompareList.add(point);
            // Verify the distance between every two points
            if (isDistanceCorrect(mCompareList, MIN_BOUND_DISTANCE, MAX_BOUND_DISTANCE)) {
                Point test = point.getShowPoint();
                Point pointM = new Point(test.getX(), test.getY());
                Point pointM2 = (Point) GeometryEngine.project(pointM, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat

                locList.add(pointM2);
                mBordListInfoList.add(point);
                // Loading marker icons
                waitForSymbols();
                // The symbol is picked by the parameter i, which is the new vertex's index when
                // called from updateBord.
                mBordGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(point.getShowPoint().getX(),point.getShowPoint().getY(),normalSymbolList.get(i), 2, listener));
                Log.i("123456","land="+point.getShowPoint().getY()+";"+point.getShowPoint().getX());
                // Stores the layer id at the same index as the marker so later updates and
                // removals can find it.
                uuid.add(mapView.addGraphicToLayer(mBordGraphicList.get(mBordGraphicList.size() - 1), graphicsLayer));
                flag=1;
                // Runs after the point is appended because addDist chooses its case from the new
                // vertex count.
                addDist();

                updateArea();
                updateLandTrack();
            } else {
                flag = 2;
            }
        }else{
            flag=0;
        }

        return flag;
    }

    /**
     * Keeps the label order described at distGraphicList as vertices are appended: one vertex adds
     * nothing, two add the 0→1 label, three add 1→2 and the closing 2→0.
     */
    void addDist(){
        // Add edge length labels
            if(mBordListInfoList.size()==2){
                addBaseDistMarker(mBordListInfoList.get(0).getShowPoint(),mBordListInfoList.get(1).getShowPoint());
            }else if(mBordListInfoList.size()==3){
                addBaseDistMarker(mBordListInfoList.get(1).getShowPoint(),mBordListInfoList.get(2).getShowPoint());
                addBaseDistMarker(mBordListInfoList.get(2).getShowPoint(),mBordListInfoList.get(0).getShowPoint());


            } else if (mBordListInfoList.size() >= 4) {
                // From four vertices the old closing label is dropped and two are added; with four
                // vertices [0→1, 1→2, 2→0] becomes [0→1, 1→2, 2→3, 3→0].
                removeDistMarker(distGraphicList.size()-1);

                addBaseDistMarker(mBordListInfoList.get(mBordListInfoList.size()-2).getShowPoint(),mBordListInfoList.get(mBordListInfoList.size()-1).getShowPoint());
                addBaseDistMarker(mBordListInfoList.get(mBordListInfoList.size()-1).getShowPoint(),mBordListInfoList.get(0).getShowPoint());
            }
        }

    /**
     * Measures between two show points, reading Y as latitude and X as longitude, and places the
     * label at the midpoint from Line.center.
     */
    private void addBaseDistMarker(Point p1,Point p2){
        LatLon loc1=new LatLon(p1.getY(),p1.getX());
        LatLon loc2=new LatLon(p2.getY(),p2.getX());
        LatLon center= Line.center(loc1,loc2);
        double dist=Line.distance(loc1,loc2);
        // Rounds toward zero to whole meters, so 12.9 becomes "12m".
        textSymbol.setText(new BigDecimal(dist).setScale(0, BigDecimal.ROUND_DOWN)+"m");
        distGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(center.getLongitude(),center.getLatitude(),textSymbol,3, listener));
        Log.i("123456","dist="+center.getLongitude()+";"+center.getLatitude());
        // The new id goes to the end of distuuid, which matches its graphic's position in
        // distGraphicList.
        distuuid.add(mapView.addGraphicToLayer(distGraphicList.get(distGraphicList.size() - 1), graphicsLayer));
    }


    /**
     * Remove a distance label
     *
     * @param index Index of the label
     * @return false if the index is out of range
     */
    private boolean removeDistMarker(int index) {
        // An index at or beyond the label count is ignored and reported as false.
        if (distGraphicList.size()<= index ) {
            return false;
        }


        Log.i("123456","uid="+String.valueOf(distuuid.get(index)));
        graphicsLayer.removeGraphic(distuuid.get(index));
        // The graphic is removed by value and its id by position; both lists shift down, keeping
        // the label order intact.
        distGraphicList.remove(distGraphicList.get(index));
        distuuid.remove(index);

        return true;

    }

    /**
     * Shows or refreshes the area label at three or more vertices and removes it below that.
     */
    void updateArea(){
        if (mBordListInfoList.size() >= MIN_LAND_POINT-1) {
            updateBaseArea();
        } else {
            removeAreaMarker();
        }
    }

    /**
     * Same threshold as updateArea, but displays the given area text instead of computing one.
     */
    private void updateNewArea(String area) {
        if (mBordListInfoList.size() >= MIN_LAND_POINT-1) {
            updateBaseArea(area);
        } else {
            removeAreaMarker();
        }
    }

    /**
     * Computes the area from the WGS84 vertices with AppUtils.getNewArea, converts it for display
     * with AppUtils.getGeneralArea, appends the unit string, renders the view to a bitmap and
     * shows it at the center given by getBraterixAreaCenterLatLong.
     */
    private void updateBaseArea() {
        List<LatLon> list = new ArrayList<>();
        for (LatLongAlt available : mBordListInfoList) {
            Point point = available.getShowPoint();
            LatLon temp = new LatLon(point.getY(), point.getX());
            list.add(temp);
        }
        double areaM = AppUtils.getNewArea(list, 0L);
        LatLon latlong = app.tech.efy.mylibrary.mathUtils.polygon.Polygon.getBraterixAreaCenterLatLong(list);
        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setText(AppUtils.areafnum.format(AppUtils.getGeneralArea(areaM,mContext))+BasFarmApplication.getmContext().getString(R.string.company_mu));
        Bitmap bitmap = MapUtils.getViewBitmap(view);
        Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
        PictureMarkerSymbol pms = new PictureMarkerSymbol(mContext, drawable);
        // The first call adds the marker; later calls reuse the same id, swapping in the new
        // picture and moving it to the projected center.
        if(isAreaGraphicAdd==false) {
            mAreaGraphic = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlong.getLongitude(),latlong.getLatitude(),pms, 4, listener);
            Log.i("123456","area="+latlong.getLatitude()+";"+latlong.getLongitude());
            areaUid = mapView.addGraphicToLayer(mAreaGraphic, graphicsLayer);
            isAreaGraphicAdd=true;
        }else{
            Point point=new Point(latlong.getLongitude(),latlong.getLatitude());
            Point p= (Point) GeometryEngine.project(point,SpatialReference.create(SpatialReference.WKID_WGS84),SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));

            graphicsLayer.updateGraphic(areaUid, pms);

            graphicsLayer.updateGraphic(areaUid,p);

        }



    }
    /**
     * Same display path as updateBaseArea, but the value comes from the caller's string instead of
     * the vertices.
     */
    private void updateBaseArea(String areaStr){
        List<LatLon> list = new ArrayList<>();
        for (LatLongAlt available : mBordListInfoList) {
            Point point = available.getShowPoint();
            LatLon temp = new LatLon(point.getY(), point.getX());
            list.add(temp);
        }
        double areadouble = 0;
        // A null or non-numeric string is caught and leaves the value at 0, so the label shows the
        // formatted zero area.
        try {
            areadouble = Double.parseDouble(areaStr);
        }catch (Exception e){

        }
        LatLon latlong = app.tech.efy.mylibrary.mathUtils.polygon.Polygon.getBraterixAreaCenterLatLong(list);
        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setText(AppUtils.areafnum.format(AppUtils.getGeneralArea(areadouble,mContext))+BasFarmApplication.getmContext().getString(R.string.company_mu));
        Bitmap bitmap = MapUtils.getViewBitmap(view);
        Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
        PictureMarkerSymbol pms = new PictureMarkerSymbol(mContext, drawable);
        if(isAreaGraphicAdd==false) {
            mAreaGraphic = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(latlong.getLongitude(),latlong.getLatitude(),pms, 4, listener);
            Log.i("123456","area="+latlong.getLatitude()+";"+latlong.getLongitude());
            areaUid = mapView.addGraphicToLayer(mAreaGraphic, graphicsLayer);
            isAreaGraphicAdd=true;
        }else{
            Point point=new Point(latlong.getLongitude(),latlong.getLatitude());
            Point p= (Point) GeometryEngine.project(point,SpatialReference.create(SpatialReference.WKID_WGS84),SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));

            graphicsLayer.updateGraphic(areaUid, pms);

            graphicsLayer.updateGraphic(areaUid,p);

        }


    }

    /**
     * Removes the area marker only if it is on the layer, holding the same lock as the other layer
     * changes.
     */
    private void removeAreaMarker(){
            synchronized (LockHelper) {
                if(isAreaGraphicAdd) {
                    graphicsLayer.removeGraphic(areaUid);
                    isAreaGraphicAdd=false;

                }
            }
    }

    /**
     * Adds the outline on first use, then clears the polygon and rebuilds its path from locList in
     * vertex order.
     */
    void updateLandTrack() {
        if(isLandTrackAdd==false)showLandTrack();
        Polygon p = (Polygon) landTrack.getGeometry();
        for(int i=0;i<p.getPathCount();i++){
            p.removePath(i);
        }
        for (Point pos : locList) {
            // Points that are not valid are skipped, so they never reach the outline.
            if (pos.isValid()) {
                // The first valid point opens the path; each later point extends it, and the
                // polygon closes from the last vertex back to the first.
                if (p.getPathCount() == 0) {
                    p.startPath(pos);
                    p.lineTo(pos);
                }
                if (p.getPathCount() > 10000) {
                    p.removePath(0);
                    p.lineTo(pos);
                } else {
                    p.lineTo(pos);

                }
            }
        }
        // This area is calculated only to be logged; the displayed area comes from updateBaseArea.
        double area=p.calculateArea2D();
        Log.i("area测试","area1="+area);
        // Pushes the mutated polygon to the layer under the id saved by showLandTrack.
        graphicsLayer.updateGraphic(trackuid, p);
    }
    /**
     * Adds the outline graphic under the lock and records its id for updateLandTrack.
     */
    private void showLandTrack() {
        synchronized (LockHelper) {
            trackuid=graphicsLayer.addGraphic(landTrack);
            isLandTrackAdd=true;



        }
    }

    /**
     * Clears the land layer and every vertex and label list; the selection and the barrier
     * manager's state are left as they are, and nothing happens before initGraphic has set the
     * layer.
     */
    public void remove() {
        if (graphicsLayer != null) {
            graphicsLayer.removeAll();
            mBordGraphicList.clear();
            uuid.clear();
            mBordListInfoList.clear();
            locList.clear();
            distGraphicList.clear();
            distuuid.clear();
            isLandTrackAdd=false;
            isAreaGraphicAdd=false;
            sendLandEvent();
        }
    }



    /**
     * Access to all Land graphic objects
     *
     * @return ArrayList
     */
    public Collection<? extends EventGraphic> getGraphic() {
        List<EventGraphic> list=new ArrayList<EventGraphic>();
        list.addAll(mBordGraphicList);
        list.addAll(mBarrierManager.getBarrierPointGraphicList());
        list.addAll(mBarrierManager.getBarrierTrackList());
        return list;
    }


    /**
     * Remove a specific location point of the Land
     *
     * @param index Removed subscript
     */
    public boolean removeBord(int index) {

        // Labels are fixed first while the vertex lists still hold the removed vertex's
        // neighbours; the vertex itself is removed afterwards.
        synchronized (LockHelper) {
            if (mBordGraphicList.size()<= index ) {
                return false;
            }
            // With two vertices only the single 0→1 label exists, and it is removed.
            if(mBordListInfoList.size()==2){
                removeDistMarker(0);

            }else if(mBordListInfoList.size()==3){
                if(index==0){
                    removeDistMarker(0);
                    removeDistMarker(1);
                }else if(index==1){
                    removeDistMarker(0);
                    removeDistMarker(0);
                }else if (index==2){
                    removeDistMarker(1);
                    removeDistMarker(1);
                }

            }else if(mBordGraphicList.size()>=MIN_LAND_POINT){
                removeDistMarker(index);
                // For vertex 0, the closing label (last→0) becomes last→1; with five vertices
                // [0→1, 1→2, 2→3, 3→4, 4→0] ends as [1→2, 2→3, 3→4, 4→1].
                if(index==0){
                    Point p1=mBordListInfoList.get(mBordListInfoList.size()-1).getShowPoint();
                    Point p2=mBordListInfoList.get(1).getShowPoint();
                    LatLon loc1=new LatLon(p1.getY(),p1.getX());
                    LatLon loc2=new LatLon(p2.getY(),p2.getX());
                    LatLon center= Line.center(loc1,loc2);
                    double dist=Line.distance(loc1,loc2);
                    textSymbol.setText(new BigDecimal(dist).setScale(0, BigDecimal.ROUND_DOWN)+"m");
                    Point pointM2 = (Point) GeometryEngine.project(new Point(center.getLongitude(),center.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat
                    graphicsLayer.updateGraphic(distuuid.get(distuuid.size() - 1), textSymbol);
                    graphicsLayer.updateGraphic(distuuid.get(distuuid.size() - 1), pointM2);
                }else if(index==mBordListInfoList.size()-1){
                    Point p1=mBordListInfoList.get(0).getShowPoint();
                    Point p2=mBordListInfoList.get(mBordListInfoList.size()-2).getShowPoint();
                    LatLon loc1=new LatLon(p1.getY(),p1.getX());
                    LatLon loc2=new LatLon(p2.getY(),p2.getX());
                    LatLon center= Line.center(loc1,loc2);
                    double dist=Line.distance(loc1,loc2);
                    textSymbol.setText(new BigDecimal(dist).setScale(0, BigDecimal.ROUND_DOWN)+"m");
                    Point pointM2 = (Point) GeometryEngine.project(new Point(center.getLongitude(),center.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat
                    graphicsLayer.updateGraphic(distuuid.get(index-1), textSymbol);
                    graphicsLayer.updateGraphic(distuuid.get(index-1), pointM2);
                }else{
                    Point p1=mBordListInfoList.get(index-1).getShowPoint();
                    Point p2=mBordListInfoList.get(index+1).getShowPoint();
                    LatLon loc1=new LatLon(p1.getY(),p1.getX());
                    LatLon loc2=new LatLon(p2.getY(),p2.getX());
                    LatLon center= Line.center(loc1,loc2);
                    double dist=Line.distance(loc1,loc2);
                    textSymbol.setText(new BigDecimal(dist).setScale(0, BigDecimal.ROUND_DOWN)+"m");
                    Point pointM2 = (Point) GeometryEngine.project(new Point(center.getLongitude(),center.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat
                    graphicsLayer.updateGraphic(distuuid.get(index-1), textSymbol);
                    graphicsLayer.updateGraphic(distuuid.get(index-1), pointM2);
                }
            }

            // The marker is removed by its stored id, then all four parallel lists drop the same
            // index so positions stay aligned.
            graphicsLayer.removeGraphic(uuid.get(index));
            // Clears the selection because the indexes after the removed vertex shift down by one.
            selectedPos=-1;
            uuid.remove(index);
            mBordGraphicList.remove(index);
            locList.remove(index);
            mBordListInfoList.remove(index);



            updateLandTrack();
            updateArea();
            // Renumbers the remaining markers, which also resets any selected symbol to normal.
            updateBordNum();
            sendLandEvent();

            return true;

        }

    }


    /**
     * Renumber the point markers after a removal
     */
    private void updateBordNum() {
        // Gives marker i the symbol numbered i+1; after removing the third of five vertices, the
        // markers showing 1, 2, 4, 5 show 1, 2, 3, 4.
        for (int i = 0; i < mBordGraphicList.size(); i++) {
            graphicsLayer.updateGraphic(uuid.get(i), normalSymbolList.get(i));
        }
    }


    /**
     * With clearAll false the previous selection is reset and index is selected; with clearAll
     * true any selection is only cleared.
     */
    public void selectePoint(int index,boolean clearAll) {
        if(!clearAll){
        if (selectedPos != -1) {
            updateBasePointSelected(selectedPos, false);
            selectedPos=-1;
        }
        updateBasePointSelected(index, true);
        selectedPos=index;}else{
            if(selectedPos!=-1){
                updateBasePointSelected(selectedPos, false);
                selectedPos=-1;
            }
        }
        sendLandEvent();
    }

    /**
     * Swaps a vertex marker between its selected and normal symbol with the same number, addressed
     * through uuid.
     */
    private void updateBasePointSelected(int index, boolean b) {
        if(b){
            Symbol symbol=selectedSymbolList.get(index);
            graphicsLayer.updateGraphic(uuid.get(index),symbol);
        }else{
            Symbol symbol=normalSymbolList.get(index);
            graphicsLayer.updateGraphic(uuid.get(index),symbol);
        }

    }

    /**
     * Refreshes the labels touching the vertex at selectedPos after it has moved, using the order
     * kept by addDist; the shared textSymbol gets each new text just before its update.
     */
    private void replaceDistMarker(int selectedPos) {
        // With two vertices there is a single label at position 0.
        if(mBordListInfoList.size()==2){
            Point p1=mBordListInfoList.get(mBordListInfoList.size()-1).getShowPoint();
            Point p2=mBordListInfoList.get(mBordListInfoList.size()-2).getShowPoint();
            LatLon loc1=new LatLon(p1.getY(),p1.getX());
            LatLon loc2=new LatLon(p2.getY(),p2.getX());
            LatLon center= Line.center(loc1,loc2);
            double dist= Line.distance(loc1,loc2);

            textSymbol.setText(new BigDecimal(dist).setScale(0, BigDecimal.ROUND_DOWN)+"m");
            Point pointM2 = (Point) GeometryEngine.project(new Point(center.getLongitude(),center.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat
            graphicsLayer.updateGraphic(distuuid.get(0), textSymbol);
            graphicsLayer.updateGraphic(distuuid.get(0), pointM2);


        }else if(mBordListInfoList.size()>=3){
            // Vertex 0 touches label 0 (0→1) and the closing label at position size-1 (last→0).
            if(selectedPos==0){
                Point p1=mBordListInfoList.get(0).getShowPoint();
                Point p2=mBordListInfoList.get(1).getShowPoint();
                LatLon loc1=new LatLon(p1.getY(),p1.getX());
                LatLon loc2=new LatLon(p2.getY(),p2.getX());
                LatLon center= Line.center(loc1,loc2);
                double dist= Line.distance(loc1,loc2);
                textSymbol.setText(new BigDecimal(dist).setScale(0, BigDecimal.ROUND_DOWN)+"m");
                Point pointM2 = (Point) GeometryEngine.project(new Point(center.getLongitude(),center.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat
                graphicsLayer.updateGraphic(distuuid.get(0), textSymbol);
                graphicsLayer.updateGraphic(distuuid.get(0), pointM2);

                Point p3=mBordListInfoList.get(mBordListInfoList.size()-1).getShowPoint();
                Point p4=mBordListInfoList.get(0).getShowPoint();
                LatLon loc3=new LatLon(p3.getY(),p3.getX());
                LatLon loc4=new LatLon(p4.getY(),p4.getX());
                LatLon center1= Line.center(loc3,loc4);
                double dist1= Line.distance(loc3,loc4);
                textSymbol.setText(new BigDecimal(dist1).setScale(0, BigDecimal.ROUND_DOWN)+"m");
                Point pointM3 = (Point) GeometryEngine.project(new Point(center1.getLongitude(),center1.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat
                graphicsLayer.updateGraphic(distuuid.get(mBordListInfoList.size()-1), textSymbol);
                graphicsLayer.updateGraphic(distuuid.get(mBordListInfoList.size()-1), pointM3);
            }else if(selectedPos==mBordListInfoList.size()-1){
                Point p1=mBordListInfoList.get(mBordListInfoList.size()-1).getShowPoint();
                Point p2=mBordListInfoList.get(mBordListInfoList.size()-2).getShowPoint();
                LatLon loc1=new LatLon(p1.getY(),p1.getX());
                LatLon loc2=new LatLon(p2.getY(),p2.getX());
                LatLon center= Line.center(loc1,loc2);
                double dist= Line.distance(loc1,loc2);
                textSymbol.setText(new BigDecimal(dist).setScale(0, BigDecimal.ROUND_DOWN)+"m");
                Point pointM2 = (Point) GeometryEngine.project(new Point(center.getLongitude(),center.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat
                graphicsLayer.updateGraphic(distuuid.get(mBordListInfoList.size()-2), textSymbol);
                graphicsLayer.updateGraphic(distuuid.get(mBordListInfoList.size()-2), pointM2);

                Point p3=mBordListInfoList.get(mBordListInfoList.size()-1).getShowPoint();
                Point p4=mBordListInfoList.get(0).getShowPoint();
                LatLon loc3=new LatLon(p3.getY(),p3.getX());
                LatLon loc4=new LatLon(p4.getY(),p4.getX());
                LatLon center1= Line.center(loc3,loc4);
                double dist1= Line.distance(loc3,loc4);
                textSymbol.setText(new BigDecimal(dist1).setScale(0, BigDecimal.ROUND_DOWN)+"m");
                Point pointM3 = (Point) GeometryEngine.project(new Point(center1.getLongitude(),center1.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat
                graphicsLayer.updateGraphic(distuuid.get(mBordListInfoList.size()-1), textSymbol);
                graphicsLayer.updateGraphic(distuuid.get(mBordListInfoList.size()-1), pointM3);
            }else{
                Point p1=mBordListInfoList.get(selectedPos-1).getShowPoint();
                Point p2=mBordListInfoList.get(selectedPos).getShowPoint();
                LatLon loc1=new LatLon(p1.getY(),p1.getX());
                LatLon loc2=new LatLon(p2.getY(),p2.getX());
                LatLon center= Line.center(loc1,loc2);
                double dist= Line.distance(loc1,loc2);
                textSymbol.setText(new BigDecimal(dist).setScale(0, BigDecimal.ROUND_DOWN)+"m");
                Point pointM2 = (Point) GeometryEngine.project(new Point(center.getLongitude(),center.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat
                graphicsLayer.updateGraphic(distuuid.get(selectedPos-1), textSymbol);
                graphicsLayer.updateGraphic(distuuid.get(selectedPos-1), pointM2);

                Point p3=mBordListInfoList.get(selectedPos).getShowPoint();
                Point p4=mBordListInfoList.get(selectedPos+1).getShowPoint();
                LatLon loc3=new LatLon(p3.getY(),p3.getX());
                LatLon loc4=new LatLon(p4.getY(),p4.getX());
                LatLon center1= Line.center(loc3,loc4);
                double dist1= Line.distance(loc3,loc4);
                textSymbol.setText(new BigDecimal(dist1).setScale(0, BigDecimal.ROUND_DOWN)+"m");
                Point pointM3 = (Point) GeometryEngine.project(new Point(center1.getLongitude(),center1.getLatitude()), SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat
                graphicsLayer.updateGraphic(distuuid.get(selectedPos), textSymbol);
                graphicsLayer.updateGraphic(distuuid.get(selectedPos), pointM3);
            }
        }

    }

    public BarrierManager getBarrierManager() {
        return mBarrierManager;
    }

    /**
     * Scans all barrier tracks by local id; the last match wins, and -1 means none.
     */
    public int getBarrierTrackIndex(UUID localID) {
        int i=-1;
        for(int index=0;index<mBarrierManager.getBarrierTrackList().size();index++){
            EventGraphic g=mBarrierManager.getBarrierTrackList().get(index);
            if(g.getLocalID()==localID){
                i=index;
            }
        }

        return i;
    }

    /**
     * Returns the position of the matching point inside its own barrier, not the barrier's index;
     * -1 when no barrier holds it.
     */
    public int getBarrierPointIndex(UUID localID) {

        for(int index=0;index<mBarrierManager.getBarrierList().size();index++){
            Barrier br=mBarrierManager.getBarrierList().get(index);
            for(int i=0;i<br.getBarrierPoint().size();i++){
                EventGraphic g=br.getBarrierPoint().get(i);
                if(g.getLocalID()==localID){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Maps a marker's local id to its vertex index, or -1.
     */
    public int getLandIndex(UUID localID) {
        int i=-1;
        for(int index=0;index<mBordGraphicList.size();index++){
            EventGraphic g=mBordGraphicList.get(index);
            if(g.getLocalID()==localID){
                i=index;
            }
        }
        return i;
    }

    /**
     * Returns the index of the barrier that holds a point with this local id, or -1.
     */
    public int getBarrierIndex(UUID localID) {
        int i=-1;
        for (int index = 0; index < mBarrierManager.getBarrierList().size(); index++) {
            Barrier br = mBarrierManager.getBarrierList().get(index);
            for (EventGraphic g : br.getBarrierPoint()) {
                if (g.getLocalID() == localID) {
                    return index;
                }
            }
        }

        return i;
    }

    public void removeBarrier(int index) {
        mBarrierManager.clearBarrier(index);
    }


    /**
     * Only a point of the barrier currently selected in the manager can be removed; the result
     * tells whether the removal was passed on.
     */
    public boolean removeBarrierPoint(int barrierIndex, int barrierPointIndex) {
         if(mBarrierManager.getSelected()==barrierIndex) {
            mBarrierManager.removePoint(barrierIndex,barrierPointIndex);
        return true;
    }
        return false;
    }

    /**
     * Unlike remove, this also clears the selection, resets the stored ids to -1 and can clear the
     * barriers too; the lock keeps it from interleaving with removeBord.
     */
    public void clearLandAndLine(boolean clearBarrier) {
        synchronized (LockHelper) {
            graphicsLayer.removeAll();
            uuid.clear();
            trackuid=-1;
            distuuid.clear();
            areaUid=-1;
            mBordGraphicList.clear();
            distGraphicList.clear();
            mAreaGraphic=null;
            mBordListInfoList.clear();
            distGraphicList.clear();
            isAreaGraphicAdd=false;
            isLandTrackAdd=false;
            selectedPos=-1;
            locList.clear();
            if(clearBarrier)mBarrierManager.clearAll();


            sendLandEvent();
        }
    }
    /**
     * Local broadcast, so only receivers inside this app process get the status.
     */
    public void sendLandEvent(){
        Intent i=new Intent("LAND_STATUS");
        Bundle b= getLandStatus();
        i.putExtra("data", b);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
    }

    /**
     * Keys: "num" for the vertex count, "selected" for the selected index or -1, and "list" for
     * the vertex list itself.
     */
    public Bundle getLandStatus(){
        Bundle bundle=new Bundle();
        bundle.putInt("num",mBordListInfoList.size());
        bundle.putInt("selected",selectedPos);
        bundle.putSerializable("list", (Serializable) mBordListInfoList);
        return bundle;
    }

    /**
     * Replaces the whole field: state is cleared, then the given points are added as given,
     * without the distance or count checks that addPoint applies.
     */
    public void loadLandAndBarrier(Handler handler,List<LatLongAlt> bundPoint, List<List<LatLongAlt>> barrierList, String area, boolean loadBord, boolean zoomToFit) {
        selectedPos=-1;
        remove();
        getBarrierManager().clearAll();

        if(bundPoint!=null){
            for(int i=0;i<bundPoint.size();i++){
                LatLongAlt point=bundPoint.get(i);
                Point pointM = new Point(point.getShowPoint().getX(), point.getShowPoint().getY());

                Point pointM2 = (Point) GeometryEngine.project(pointM, SpatialReference.create(SpatialReference.WKID_WGS84), SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));//x=lng,y=lat

                locList.add(pointM2);
                mBordListInfoList.add(point);
                // With loadBord false the vertices still feed the labels, area and outline, but no
                // markers are added.
                if(loadBord) {
                    waitForSymbols();
                    mBordGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(point.getShowPoint().getX(), point.getShowPoint().getY(), normalSymbolList.get(i), 2, listener));
                    uuid.add(mapView.addGraphicToLayer(mBordGraphicList.get(mBordGraphicList.size() - 1), graphicsLayer));
                }

                // Called after each point, so the labels build in the same order as adding points
                // one at a time.
                addDist();
            }




            // Shows the caller's area value instead of recomputing it from the vertices.
            updateNewArea(area);
            updateLandTrack();

        }

        if(barrierList!=null)mBarrierManager.reloadBarrier(barrierList,loadBord);



        sendLandEvent();

        if(zoomToFit)zoomToFit(handler);
    }


    /**
     * Collects the projected land vertices and barrier points into a polyline only to read its
     * envelope, then pads it and sets the map extent.
     */
    void zoomToFit(Handler handler) {
        Polyline polyline= (Polyline) new Graphic(new Polyline(),new SimpleLineSymbol(R.color.normal_color,1)).getGeometry();
        List<Point> pList=new ArrayList<>();
        for(Point p:locList){
            pList.add(p);
        }
        for(Point p:mBarrierManager.getPointList()){
            pList.add(p);
        }
        if(pList!=null&&pList.size()>0){
            polyline.startPath(pList.get(0));
            for(Point point:pList){
                polyline.lineTo(point);
            }
        }

        Envelope envelope = new Envelope();
        polyline.queryEnvelope(envelope);
        double offsetX=(envelope.getXMax()-envelope.getXMin())*0.15;
        double offsetY=(envelope.getYMax()-envelope.getYMin())*0.15;
        // Pads 15% of the width on each side, 15% of the height below and 30% above; a 1000 by 400
        // extent gains 150 on each side, 60 below and 120 on top.
        envelope.setCoords(envelope.getXMin()-offsetX, envelope.getYMin()-offsetY, envelope.getXMax()+offsetX, envelope.getYMax()+2*offsetY);
        mapView.setExtent(envelope);
        mapView.centerAt(envelope.getCenter(),false);

        // After 500 ms the listener receives a scale-change event for the new extent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MapOperaEvent cur = MapOperaEvent.buildScaleChangeEvent();
                listener.onMapEventReceiver(cur);
            }
        }, 500);
    }


    /**
     * Check the distance between any two points against the closest and farthest allowed distance
     *
     * @param vertex Points to check against each other
     * @param min    minimum distance
     * @param max    longest distance
     * @return whether every distance lies within the limits, in meters
     */
    public static boolean isDistanceCorrect(List<LatLongAlt> vertex, double min, double max) {
        // Compares every pair, so 50 vertices mean 1225 distance calculations; lists with zero or
        // one point pass.
        if(vertex.size()>1){
            for(int i=0;i!=vertex.size();i++){
                for(int j=i+1;j!=vertex.size();j++){
                    LatLon loc3=new LatLon(vertex.get(i).getShowPoint().getY(),vertex.get(i).getShowPoint().getX());
                    LatLon loc4=new LatLon(vertex.get(j).getShowPoint().getY(),vertex.get(j).getShowPoint().getX());
                    double dist= Line.distance(loc3,loc4);
                    // Both limits are inclusive: a pair exactly 4 m or 2000 m apart passes, and
                    // 3.99 m fails.
                    if(min>dist||max<dist){
                        return false;
                    }
                }
            }

        }

        return true;
    }

    /**
     * A selected land vertex takes priority; otherwise the barrier manager's selected point is
     * returned.
     */
    public LatLongAlt getSelectedPoint() {
        if(this.selectedPos!=-1){
            return mBordListInfoList.get(selectedPos);
        }else{
            return mBarrierManager.getSelectedPoint();
        }
    }

    /**
     * Moves the selected land vertex while keeping it selected, or edits the barrier manager's
     * point; the result code is dropped and no broadcast is sent here.
     */
    public void editPoint(LatLongAlt updateLatLongAlt) {
        if(selectedPos!=-1) {
            replacePointNoChangeSelected(updateLatLongAlt);
        }else{
            mBarrierManager.editPoint(updateLatLongAlt);
        }
    }
}
