/*
 * Lets a user draw a fence polygon on a map by adding vertices from taps or from the map centre,
 * undoing the last vertex or clearing them all; it can also display a stored fence and a moving
 * position marker. Vertices are kept in geographic longitude/latitude in e_fence_points and the
 * e_fence polygon, and gps2point projects every drawn graphic to Web Mercator first. addPoint,
 * back and clear keep three things in step: the vertex list, the parallel list of marker graphic
 * ids, and the single polygon graphic at mEFenceGraphicId. The create button hands the live vertex
 * list to the registered OnCreateListener.
 */
package org.solvotro.finixview.flyhistory.e_fence;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.MarkSymbolFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.event.OnSingleTapListener;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.SimpleFillSymbol;
import com.esri.core.symbol.SimpleMarkerSymbol;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.flyhistory.R;

public class OkMapView extends RelativeLayout implements OnSingleTapListener,View.OnClickListener {
    /**
     * Fence outline in geographic degrees; addPoint starts a fresh polygon whenever the vertex
     * list is empty.
     */
    Polygon e_fence;
    List<com.esri.core.geometry.Point> e_fence_points = new ArrayList<>();
    GraphicsLayer mGraphicsLayer;
    com.esri.core.geometry.Point mMapPosition;
    LocalMapView mapView;
    Symbol mSymbol_efence_point;
    Symbol mSymbol;
    Symbol mPositionSymbol;
    Button btn_create;
    Button btn_clear;
    ImageButton imgbtn_chexiao;
    ImageButton imgbtn_mposition;
    GraphicsLayer[] layers;
    /**
     * Graphic ids of the vertex markers, index-aligned with e_fence_points, so the last id belongs
     * to the last vertex.
     */
    List<Integer> e_fence_point_gh_ids;
    Graphic mGraphic;
    Graphic mPosition;
    /**
     * Id of the position marker; stays -1 until updatePosition adds the marker for the first time.
     */
    int mPositionId = -1;
    /**
     * Id of the single polygon graphic, added on the first vertex and updated in place afterwards.
     */
    int mEFenceGraphicId = 0;
    OnCreateListener onCreateListener;
    /**
     * Field initialisers run before the constructor body, so initMapAndLayers sees true here when
     * called from the constructor.
     */
    Boolean isGoogleMap = true;
    public OkMapView(Context context) {
        this(context,null);
    }

    public OkMapView(Context context,AttributeSet attrs){
       this(context,attrs,0);
    }

    public OkMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View rootview = LayoutInflater.from(context).inflate(R.layout.e_fence, this);
        // Order matters: initView must look up the child views before initListener attaches click
        // handlers to them and before initMapAndLayers uses mapView.
        initView(rootview);
        initListener();
        initData();
        initMapAndLayers();
    }
    private void initMapAndLayers() {

        if (isGoogleMap){
            mapView.initBaseLayers(BaseLayerType.GoogleMapLayer,new BaseMapType[]{BaseMapType.Image_Note},layers);
        }else{
            mapView.initBaseLayers(BaseLayerType.GaodeMapLayer,new BaseMapType[]{BaseMapType.Image,BaseMapType.Label},layers);
        }

        mGraphicsLayer = new GraphicsLayer();
        mapView.addLayer(mGraphicsLayer);
        // Limits zooming to the range between the resolutions at index 21 and index 4 of
        // ArcgisMapUtils.Resolutions.
        mapView.setMinResolution(ArcgisMapUtils.Resolutions[21]);
        mapView.setMaxResolution(ArcgisMapUtils.Resolutions[4]);
        double x = 116.80;
        double y = 39.90;
        Point point = new Point(x, y);
        // The start centre is given in WGS84 degrees and must be projected to Web Mercator, the
        // system the map draws in, before centerAt.
        point = (Point) GeometryEngine.project(point, SpatialReference.create(SpatialReference.WKID_WGS84),
                SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
        mapView.setScale(ArcgisMapUtils.Scales[10]);
        mapView.centerAt(point, false);

        mSymbol = new SimpleFillSymbol(Color.parseColor("#60ff0000"), SimpleFillSymbol.STYLE.CROSS);
        mSymbol_efence_point = new SimpleMarkerSymbol(Color.GREEN, 8, SimpleMarkerSymbol.STYLE.CIRCLE);
        // Starts empty; addPoint replaces it with a new polygon when the first vertex arrives.
        e_fence = new Polygon();
        mPositionSymbol = MarkSymbolFactory.buildPictureSymbol(getContext(), R.mipmap.e_fence_ic_myloc);
    }


    private void initData() {

        e_fence_point_gh_ids =new ArrayList<>();
    }

    private void initListener() {

        imgbtn_chexiao.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        btn_create.setOnClickListener(this);
        imgbtn_mposition.setOnClickListener(this);

    }

    private void initView(View view) {

        mapView = (LocalMapView) view.findViewById(R.id.id_e_fence_mapview);
        imgbtn_chexiao = (ImageButton) view.findViewById(R.id.id_e_fence_imgbtn_chexiao);
        // Undo starts disabled because there is no vertex yet; addPoint enables it on the first
        // vertex and back disables it after removing the last one.
        setImgbtnBackEnabled(false);
        btn_clear = (Button) view.findViewById(R.id.id_e_fence_clear);
        btn_create = (Button) view.findViewById(R.id.id_e_fence_create);
        btn_create.setVisibility(View.GONE);
        imgbtn_mposition = (ImageButton) view.findViewById(R.id.id_e_fence_imgbtn_mposition);

    }




    /**
     * Projects a geometry from WGS84 degrees to Web Mercator for drawing; the stored vertices
     * themselves stay in degrees.
     */
    private Geometry gps2point(Geometry mGeometry) {
        return GeometryEngine.project(mGeometry, SpatialReference.create(SpatialReference.WKID_WGS84),
                SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
    }

    /**
     * The first vertex starts a new path on a fresh polygon and later ones extend it with lineTo.
     * Each call draws one green marker and redraws the whole projected polygon: the first call
     * adds the polygon graphic and records its id, and later calls replace it through
     * updateGraphic. For example, three taps leave three marker ids in e_fence_point_gh_ids and
     * one triangle graphic that was updated twice.
     */
    private Graphic addPoint(Point point) {
        if (e_fence_points.size() == 0) {
            e_fence= new Polygon();
            e_fence.startPath(point);
        } else {
            e_fence.lineTo(point);
        }


        e_fence_points.add(point);
        // The marker id is appended in the same order as the vertex so back can pop both lists
        // together.
        e_fence_point_gh_ids.add(mGraphicsLayer.addGraphic(new Graphic(gps2point(point), mSymbol_efence_point)));
        mGraphic = new Graphic(gps2point(e_fence), mSymbol);
        if (e_fence_points.size() == 1){
            mEFenceGraphicId = mGraphicsLayer.addGraphic(mGraphic);
            setImgbtnBackEnabled(true);
        }else{
            mGraphicsLayer.updateGraphic(mEFenceGraphicId, mGraphic);
        }

        return mGraphic;
    }

    private void setImgbtnBackEnabled(boolean isEnabled) {
        imgbtn_chexiao.setEnabled(isEnabled);
    }

    @Override
    public void onSingleTap(float v, float v1) {
        // Screen coordinates become Web Mercator (3857) map coordinates, then are converted to
        // WGS84 (4326) degrees because vertices are stored in degrees.
        Point mapPoint = mapView.toMapPoint(v, v1);
        Point point = (Point)GeometryEngine.project(mapPoint, SpatialReference.create(3857), SpatialReference.create(4326));
        addPoint(point);
    }

    /**
     * Undo. With two or more vertices, the last one is dropped from the polygon, the list and its
     * marker, and the polygon graphic is redrawn. With exactly one, its marker and the polygon
     * graphic are removed and undo is disabled, while e_fence keeps the vertex until addPoint
     * starts a new polygon. With none, nothing happens.
     */
    private void back() {
        if (e_fence_points.size()>1){
            //删除最后一个电子围栏点
            e_fence.removePoint(e_fence_points.size()-1);
            e_fence_points.remove(e_fence_points.size()-1);
            //删除最后一个点的gh值
            mGraphicsLayer.removeGraphic(e_fence_point_gh_ids.get(e_fence_point_gh_ids.size()-1));
            e_fence_point_gh_ids.remove(e_fence_point_gh_ids.size()-1);

            mGraphic = new Graphic(gps2point(e_fence),mSymbol);
            mGraphicsLayer.updateGraphic(mEFenceGraphicId,mGraphic);

        }else if(e_fence_points.size() == 1){
            e_fence_points.remove(e_fence_points.size()-1);
            //删除最后一个点的gh值
            mGraphicsLayer.removeGraphic(e_fence_point_gh_ids.get(e_fence_point_gh_ids.size()-1));
            e_fence_point_gh_ids.remove(e_fence_point_gh_ids.size()-1);
            mGraphicsLayer.removeGraphic(mEFenceGraphicId);
            setImgbtnBackEnabled(false);
        }
    }

    private void forward() {
    }

    /**
     * Removes the polygon graphic and all vertex markers and empties both lists; e_fence itself is
     * left unchanged and is rebuilt by the next addPoint.
     */
    private void clear() {

        mGraphicsLayer.removeGraphic(mEFenceGraphicId);
        for(int id:e_fence_point_gh_ids){
            mGraphicsLayer.removeGraphic(id);
        }
        e_fence_points.clear();
        e_fence_point_gh_ids.clear();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_e_fence_imgbtn_chexiao) {
            //撤回
            back();
        } else if (id == R.id.id_e_fence_clear) {
            clear();
        } else if (id == R.id.id_e_fence_create) {
            // Passes the live vertex list in WGS84 degrees, the same object getEfencePoints
            // returns; onCreateListener must be set before the button is clicked.
            onCreateListener.onCreate(e_fence_points);
        } else if (id == R.id.id_e_fence_imgbtn_mposition) {
            if (mMapPosition!=null) {
                mapView.centerAt(mMapPosition, true);
                // Centres on the last position given to updatePosition and zooms to the last entry
                // of ArcgisMapUtils.Scales; does nothing before the first update.
                mapView.setScale(ArcgisMapUtils.Scales[ArcgisMapUtils.Scales.length-1]);
            }
        }
    }
public List<com.esri.core.geometry.Point> getEfencePoints(){
   return e_fence_points;
}
    public void setOnCreateListener(OnCreateListener onCreateListener) {
        this.onCreateListener = onCreateListener;
    }

    /**
     * 确认点位
     */
    public void confirmPoints() {
        // Adds the point under the map centre as a vertex, using the same 3857-to-4326 conversion
        // as onSingleTap.
        Point mapPoint = mapView.getCenter();
        Point point = (Point)GeometryEngine.project(mapPoint, SpatialReference.create(3857), SpatialReference.create(4326));
        addPoint(point);
    }

    /**
     * 设置为删除、回退模式
     * @param isCreate
     */
    public void setCreateMode(boolean isCreate){
        // Any fence being drawn is cleared before the edit controls and the centre image are shown
        // or hidden.
        clear();
        if (isCreate){
            findViewById(R.id.id_e_fence_divider_01).setVisibility(VISIBLE);
            findViewById(R.id.id_e_fence_clear).setVisibility(VISIBLE);
            findViewById(R.id.id_e_fence_divider_02).setVisibility(VISIBLE);
            findViewById(R.id.id_e_fence_imgbtn_chexiao).setVisibility(VISIBLE);

            findViewById(R.id.id_activity_e_fence_iv_center).setVisibility(VISIBLE);
        }
        else {

            findViewById(R.id.id_e_fence_divider_01).setVisibility(GONE);
            findViewById(R.id.id_e_fence_clear).setVisibility(GONE);
            findViewById(R.id.id_e_fence_divider_02).setVisibility(GONE);
            findViewById(R.id.id_e_fence_imgbtn_chexiao).setVisibility(GONE);

            findViewById(R.id.id_activity_e_fence_iv_center).setVisibility(GONE);
        }
    }

    /**
     * 显示电子围栏点位
     * @param mapPoints
     */
    public void showPoints(List<com.esri.core.geometry.Point> mapPoints) {
        // Input points are read as WGS84 longitude (x) and latitude (y) and shifted to GCJ-02 with
        // CoordinateUtil before drawing, replacing any fence currently shown.
        List<com.esri.core.geometry.Point> gaodePoints = new ArrayList<>();

        for (com.esri.core.geometry.Point point:mapPoints){
            LatLon xy = new LatLon(point.getY(),point.getX());
            xy = CoordinateUtil.gps84_To_Gcj02(xy);
            com.esri.core.geometry.Point point1 =
                    new com.esri.core.geometry.Point(xy.getLongitude(),xy.getLatitude());
            gaodePoints.add(point1);
        }
        clear();
        for (com.esri.core.geometry.Point point:gaodePoints){
            addPoint(point);
        }
        Envelope envelope = new Envelope();
        gps2point(e_fence).queryEnvelope(envelope);
        double xMin = envelope.getXMin();
        double xMax = envelope.getXMax();
        double yMin = envelope.getYMin();
        double yMax = envelope.getYMax();
        // The view box is the fence's projected envelope widened by 15% of its width on each side,
        // 15% of its height at the bottom and 30% at the top. For example, a 1000 m by 400 m fence
        // gets 150 m left and right, 60 m below and 120 m above.
        double padding_x = (xMax - xMin)*0.15;
        double padding_y = (yMax - yMin)*0.15;
        envelope.setCoords(xMin-padding_x,yMin-padding_y,xMax+padding_x,yMax+2*padding_y);
        mapView.setExtent(envelope);
        mapView.centerAt(envelope.getCenter(),false);
    }

    /**
     * Receives the vertex list when the create button is clicked.
     */
    interface OnCreateListener{
        void onCreate(List<com.esri.core.geometry.Point> e_fence_points);
    }

    /**
     * Takes WGS84 latitude and longitude, shifts them to GCJ-02, projects them to Web Mercator and
     * keeps the result in mMapPosition for the locate button. The first call adds the marker
     * graphic and stores its id; later calls replace that graphic in place.
     */
    public void updatePosition(double lat,double lng){
        LatLon xy = new LatLon(lat,lng);
        xy = CoordinateUtil.gps84_To_Gcj02(xy);

        Point point = new Point(xy.getLongitude(),xy.getLatitude());
        point = (Point) GeometryEngine.project(point, SpatialReference.create(SpatialReference.WKID_WGS84),
                SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
            mMapPosition = point;
        if (mPosition == null) {
            mPosition = new Graphic(point, mPositionSymbol);
            mPositionId = mGraphicsLayer.addGraphic(mPosition);
        } else {
            mPosition = new Graphic(point, mPositionSymbol);
            mGraphicsLayer.updateGraphic(mPositionId, mPosition);
        }
    }

}
