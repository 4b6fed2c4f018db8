/*
 * Shows one flight sortie on a map: its summary figures as text, its flight track as a line, and
 * each checked boundary as a labelled, filled polygon. onCreate reads the sortie keys and a
 * SortieDetail from the Intent, then runs initView before initData, because initData fills the
 * text views and shows the progress dialog that initView creates. initData ends by calling
 * getSortieDetail, which fetches the track and boundaries, parses the JSON into a
 * SortieContrailBean and hands it to zoomToFit for drawing. zoomToFit stores the fitted extent and
 * centre, which a tap on the detail panel later reuses to restore that view.
 */
package org.solvotro.finixview.flyhistory.ui;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tech.efy.mylibrary.layer.ArcgisMapUtils;
import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cytevia.box.okrouter_api.core.BaseObserver;
import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.box.okrouter_api.core.RxTransFormer;
import com.cytevia.box.okrouter_api.module.FlyHistoryService;
import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.geometry.Polyline;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.PictureMarkerSymbol;
import com.esri.core.symbol.SimpleFillSymbol;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.symbol.TextSymbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.solvotro.finixview.flyhistory.R;
import org.solvotro.finixview.flyhistory.bean.Coordinate;
import org.solvotro.finixview.flyhistory.bean.SortieContrailBean;
import org.solvotro.finixview.flyhistory.bean.SortieDetail;
import org.solvotro.finixview.flyhistory.customview.toolbar.SimpleToolbar;
import org.solvotro.finixview.flyhistory.util.AppUtils;
import org.solvotro.finixview.flyhistory.util.ConvertionUtils;

/**
 * Implements LocalMapEventListener, but onMapEventReceiver ignores every event, so map events
 * change nothing here.
 */
public class SortieContrailActivity extends AppCompatActivity implements LocalMapEventListener {

    String sn;
    String date;
    String sortieNo;
    SimpleToolbar mToolBar;
    TextView tv_content;
    SortieDetail sortieDetail;
    LocalMapView mMapView;
    GraphicsLayer contrailLayer;
    GraphicsLayer boundaryLayer;
    TextView tv_time, tv_area, tv_mode, tv_starttime, tv_endtime, tv_place;
    /**
     * mEnvelope and mSortieCenter stay null until zoomToFit runs after a parsed response; the
     * detail panel's click handler checks both for null before re-zooming.
     */
    Envelope mEnvelope;
    Point mSortieCenter;
    LinearLayout layout_2;
    GraphicsLayer testLayer;
    /**
     * Holds contrailLayer, boundaryLayer and testLayer in that order and is handed to
     * initBaseLayers, so the map view receives all three layers at once.
     */
    GraphicsLayer[] layers;
    ProgressDialog progressDialog;

    private boolean isGoogleMap = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sn = getIntent().getStringExtra("sn");
        date = getIntent().getStringExtra("date");
        sortieNo = getIntent().getStringExtra("sortieNo");
        // The Intent must carry a Bundle under "bundle" holding a SortieDetail under "flyhistory";
        // initData reads sortieDetail without a null check.
        sortieDetail = (SortieDetail) getIntent().getBundleExtra("bundle").getSerializable("flyhistory");

        setContentView(R.layout.activity_sortie_detail);
        initView();
        initData();
    }

    /**
     * Draws two dashed paths from fixed "lng,lat" strings onto testLayer, one red and one yellow,
     * and puts a rotated arrow at the middle of each segment pointing along the direction of
     * travel.
     */
    private void drawTestLayer() {
        Polyline line = new Polyline();
        List<String> strPoints = new ArrayList<>();
        strPoints.add("117.721263,39.060361");
        strPoints.add("117.716484,39.062154");
        strPoints.add("117.715747,39.059689");
        List<Point> mapPoints = getMapPoints(strPoints);
        // The segments and arrows are drawn only when the first list projects to at least two
        // points, and the second group only when its list does too.
        if (mapPoints.size() >= 2) {
            line.startPath(mapPoints.get(0));
            for (Point point : mapPoints) {
                line.lineTo(point);
            }

            testLayer.addGraphic(new Graphic(line, new SimpleLineSymbol(Color.parseColor("#D50F25"), 3, SimpleLineSymbol.STYLE.DASH)));

            Polyline backLine = new Polyline();
            List<String> strPoints1 = new ArrayList<>();
            strPoints1.add("117.715747,39.059689");
            strPoints1.add("117.719341,39.059283");
            strPoints1.add("117.721263,39.060361");
            List<Point> mapPoints1 = getMapPoints(strPoints1);
            if (mapPoints1.size() >= 2) {
                backLine.startPath(mapPoints1.get(0));
                for (Point point : mapPoints1) {
                    backLine.lineTo(point);
                }
                testLayer.addGraphic(new Graphic(backLine, new SimpleLineSymbol(Color.parseColor("#F2C03B"), 3, SimpleLineSymbol.STYLE.DASH)));

                // Runs size minus one times, once per segment: three points give two arrows, each
                // placed by getCenterPoint and turned by getAngle for the pair (i, i+1).
                for (int i = 0; i < strPoints.size() - 1; i++) {
                    Point centerPoint = getCenterPoint(strPoints.get(i), strPoints.get(i+1));
                    float angle = getAngle(strPoints.get(i), strPoints.get(i+1));
                    Drawable pictureMarkerSymbolJln = getResources().getDrawable(R.mipmap.arrow_map_red);
                    PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(pictureMarkerSymbolJln);
                    pictureMarkerSymbol.setAngle(angle);
                    Graphic g = new Graphic(centerPoint, pictureMarkerSymbol);
                    testLayer.addGraphic(g);
                }

                for (int i = 0; i < strPoints1.size() - 1; i++) {
                    Point centerPoint = getCenterPoint(strPoints1.get(i), strPoints1.get(i+1));
                    float angle = getAngle(strPoints1.get(i), strPoints1.get(i+1));
                    Drawable pictureMarkerSymbolJln = getResources().getDrawable(R.mipmap.arrow_map_yellow);
                    PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(pictureMarkerSymbolJln);
                    pictureMarkerSymbol.setAngle(angle);
                    Graphic g = new Graphic(centerPoint, pictureMarkerSymbol);
                    testLayer.addGraphic(g);
                }
            }
        }
    }

    /**
     * Takes two "lng,lat" strings, where index 0 is longitude and index 1 latitude, averages them
     * in degrees, then projects the midpoint from WGS84 to Web Mercator so it lands on the map.
     */
    private Point getCenterPoint(String start, String end) {
        double lat_a = Double.parseDouble(start.split(",")[1]);
        double lng_a = Double.parseDouble(start.split(",")[0]);
        double lat_b = Double.parseDouble(end.split(",")[1]);
        double lng_b = Double.parseDouble(end.split(",")[0]);

        // Averaging 117.72,39.06 and 117.71,39.07 gives 117.715,39.065; the average is taken
        // before projection, so the marker sits at the degree midpoint of the segment.
        Point point = new Point((lng_a + lng_b) / 2., (lat_a + lat_b) / 2.);
        Point mapPoint = (Point) GeometryEngine.project(point
                , SpatialReference.create(SpatialReference.WKID_WGS84)
                , SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
        return mapPoint;
    }

    /**
     * Returns the initial bearing from start to end in degrees, which the caller uses to rotate
     * the arrow marker.
     */
    private float getAngle(String start, String end) {
        double lat_a = Double.parseDouble(start.split(",")[1]);
        double lng_a = Double.parseDouble(start.split(",")[0]);
        double lat_b = Double.parseDouble(end.split(",")[1]);
        double lng_b = Double.parseDouble(end.split(",")[0]);

        float[] result = new float[2];
        // Location.distanceBetween puts the distance in metres in result[0] and the initial
        // bearing in result[1]; an array of length two is enough for both.
        Location.distanceBetween(lat_a, lng_a, lat_b, lng_b, result);

        return result[1];
    }

    /**
     * Projects each "lng,lat" string to a Web Mercator Point, keeping input order; a string that
     * does not parse throws NumberFormatException.
     */
    private List<Point> getMapPoints(List<String> strPoints) {
        List<Point> result = new ArrayList<>();
        for (String strPoint : strPoints) {
            // x is longitude and y is latitude, the order WGS84 geometry expects before
            // projection.
            Point point = new Point(Double.parseDouble(strPoint.split(",")[0]), Double.parseDouble(strPoint.split(",")[1]));
            Point mapPoint = (Point) GeometryEngine.project(point
                    , SpatialReference.create(SpatialReference.WKID_WGS84)
                    , SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
            result.add(mapPoint);
        }
        return result;
    }

    /**
     * Builds the progress dialog, binds the text views, wires the toolbar and detail panel,
     * creates the three graphics layers and sets the starting map view. It must run before
     * initData and getSortieDetail, which use these fields.
     */
    private void initView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.fh_details_loading));
        // Not cancelable, so the dialog stays up until onSuccess or onFailure dismisses it.
        progressDialog.setCancelable(false);
        tv_time = (TextView) findViewById(R.id.id_activity_sortie_detail_time);
        tv_area = (TextView) findViewById(R.id.id_activity_sortie_detail_area);
        tv_mode = (TextView) findViewById(R.id.id_activity_sortie_detail_mode);
        tv_starttime = (TextView) findViewById(R.id.id_activity_sortie_detail_starttime);
        tv_endtime = (TextView) findViewById(R.id.id_activity_sortie_detail_endtime);
        tv_place = (TextView) findViewById(R.id.id_activity_sortie_detail_place);
        tv_content = (TextView) findViewById(R.id.id_activity_sortie_detail_content);
        mToolBar = (SimpleToolbar) findViewById(R.id.id_activity_fly_history_title);
        mToolBar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolBar.setMainTitle(getString(R.string.fh_sortie_details));

        layout_2 = (LinearLayout) findViewById(R.id.id_activity_sortie_detail_detail);
        layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the response arrives both fields are null and the tap does nothing;
                // afterwards it restores the padded extent and animates back to its centre.
                if (mEnvelope != null && mSortieCenter != null) {
                    mMapView.setExtent(mEnvelope);
                    mMapView.centerAt(mSortieCenter, true);
                }
            }
        });

        MapUtils.activeLicence();
        mMapView = (LocalMapView) findViewById(R.id.id_activity_sortie_detail_map);

        contrailLayer = new GraphicsLayer();
        boundaryLayer = new GraphicsLayer();
        testLayer = new GraphicsLayer();
        // The same layer objects are kept in fields, so graphics added later to contrailLayer
        // appear on the map without re-adding the layer.
        layers = new GraphicsLayer[]{contrailLayer,boundaryLayer, testLayer};
        if (isGoogleMap) {
            mMapView.initBaseLayers(BaseLayerType.GoogleMapLayer, new BaseMapType[]{BaseMapType.Image_Note}, layers);
        } else {
            mMapView.initBaseLayers(BaseLayerType.GaodeMapLayer, new BaseMapType[]{BaseMapType.Image, BaseMapType.Label}, layers);
        }
        // Caps zooming at the library's table entries 21 and 4, so the user cannot zoom past
        // either end.
        mMapView.setMinResolution(ArcgisMapUtils.Resolutions[21]);
        mMapView.setMaxResolution(ArcgisMapUtils.Resolutions[4]);

        //中心坐标
        Point center = new Point(116.80000, 39.90000);
        Point mapPoint = (Point) GeometryEngine.project(center
                , SpatialReference.create(SpatialReference.WKID_WGS84)
                , SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
        // Sets a start scale and centre shown until zoomToFit replaces them with the sortie's own
        // extent.
        mMapView.setScale(ArcgisMapUtils.Scales[18]);
        mMapView.centerAt(mapPoint, false);
    }

    /**
     * Fills the summary text from the Intent's SortieDetail straight away, then starts the network
     * request for the map geometry.
     */
    private void initData() {
        tv_time.setText(ConvertionUtils.scd2min(SortieContrailActivity.this, sortieDetail.getFlightTime().longValue()));
        {
            String area2 = ConvertionUtils.dbl2str(sortieDetail.getArea());
            // If the formatted area does not parse or reformat, the exception is swallowed and the
            // plain dbl2str text is shown instead.
            try {
                double areaValue = Double.parseDouble(area2);
                area2 = ConvertionUtils.areafnum.format(ConvertionUtils.getGeneralArea(areaValue, this));
            } catch (Exception e) {
            }
            // The unit string is picked by ConvertionUtils.isZh, so the same number gets
            // fh_unit_mu in Chinese and company_mu otherwise.
            tv_area.setText(area2 + getString(ConvertionUtils.isZh(this) ? R.string.fh_unit_mu : R.string.company_mu));
        }
        tv_mode.setText(AppUtils.flymodeOf(SortieContrailActivity.this, sortieDetail.getFlightMode()));
        tv_starttime.setText(ConvertionUtils.getHMS(sortieDetail.getStartTime()));
        tv_endtime.setText(ConvertionUtils.getHMS(sortieDetail.getEndTime()));
        tv_place.setText(sortieDetail.getPosition());

        // Called last, after the text fields are set, so the progress dialog created in initView
        // already exists.
        getSortieDetail();
    }

    @Override
    public void onMapEventReceiver(BaseEvent baseEvent) {

    }

    /**
     * Draws the track, fits the map to it with padding, then draws each boundary polygon with an
     * area label. Points that are empty or invalid are skipped when the track is drawn.
     */
    void zoomToFit(SortieContrailBean sortieContrailBean) {
        final Graphic graphic = new Graphic(new Polyline(),
                new SimpleLineSymbol(R.color.normal_color, 1));
        Polyline line = (Polyline) graphic.getGeometry();
        List<Point> list = new ArrayList<>();
        list.addAll(getArcgisPoints(sortieContrailBean.getHangji()));
        // The first point both starts the path and is passed to lineTo again inside the loop.
        if (list != null && list.size() > 0) {
            line.startPath(list.get(0));
            for (Point point : list) {
                if (!point.isEmpty() && point.isValid()) {
                    line.lineTo(point);
                }
            }
        }

        Envelope envelope = new Envelope();
        line.queryEnvelope(envelope);

        // Pads by 15% of the track's size: a box 1000 wide and 400 tall gets dx 150 and dy 60,
        // giving left and right margins of 150, a bottom margin of 60 and a top margin of 120.
        double dx = (envelope.getXMax() - envelope.getXMin()) * 0.15;
        double dy = (envelope.getYMax() - envelope.getYMin()) * 0.15;
        envelope.setCoords(envelope.getXMin() - dx,
                envelope.getYMin() - dy,
                envelope.getXMax() + dx,
                envelope.getYMax() + 2 * dy);
        mMapView.setExtent(envelope);
        mMapView.centerAt(envelope.getCenter(), false);
        mEnvelope = envelope;
        mSortieCenter = envelope.getCenter();

        // The track line is added before any polygon graphics, so it is in the layer even if a
        // later boundary key fails to parse.
        contrailLayer.addGraphic(new Graphic(line, new SimpleLineSymbol(Color.parseColor("#ffaa62"), 2, SimpleLineSymbol.STYLE.SOLID)));
        // Keys are the area_mu strings from the response. HashMap order is not fixed, so the order
        // in which polygons are drawn can vary.
        Iterator iterator = sortieContrailBean.getDuobianxing().keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            List<Point> duobianxing = new ArrayList<>();
            duobianxing.addAll(getArcgisPoints(sortieContrailBean.getDuobianxing().get(key)));
            Polygon polygon = new Polygon();
            // Bounds begin at the first vertex and grow over the valid vertices; the label sits at
            // the centre of that bounding box, not at the polygon's centroid.
            double tempLowestLng = 0, tempLowestLat = 0, tempHighestLng = 0, tempHighestlat = 0;
            // Polygons only get vertices when the boundary itself has points. Otherwise the polygon
            // stays empty and the bounds stay 0.
            if (duobianxing != null && duobianxing.size() > 0) {
                tempLowestLng = duobianxing.get(0).getX();
                tempLowestLat = duobianxing.get(0).getY();
                tempHighestLng = duobianxing.get(0).getX();
                tempHighestlat = duobianxing.get(0).getY();
                polygon.startPath(duobianxing.get(0));
                for (Point point : duobianxing) {
                    if (!point.isEmpty() && point.isValid()) {
                        polygon.lineTo(point);
                        if (tempLowestLat > point.getY()) {
                            tempLowestLat = point.getY();
                        }
                        if (tempHighestlat < point.getY()){
                            tempHighestlat = point.getY();
                        }
                        if (tempLowestLng > point.getX()) {
                            tempLowestLng = point.getX();
                        }
                        if (tempHighestLng < point.getX()) {
                            tempHighestLng = point.getX();
                        }
                    }
                }
            }

            Point textPoint = new Point((tempHighestLng + tempLowestLng) / 2., (tempLowestLat + tempHighestlat) / 2.);
            // The key is parsed with Double.valueOf; a non-numeric area_mu throws here, and
            // onSuccess's catch stops the loop, so later polygons are not drawn.
            TextSymbol textSymbol = new TextSymbol(20, ConvertionUtils.dbl2strWithRetention(ConvertionUtils.getGeneralArea(Double.valueOf(key).doubleValue(), this), 1), Color.parseColor("#3cd5af"), TextSymbol.HorizontalAlignment.CENTER, TextSymbol.VerticalAlignment.MIDDLE);
            contrailLayer.addGraphic(new Graphic(textPoint, textSymbol));
            // Each polygon gets two graphics from the same geometry: a translucent fill and then a
            // white outline of width 2.
            contrailLayer.addGraphic(new Graphic(polygon, new SimpleFillSymbol(Color.parseColor("#4c6ff6f6"), SimpleFillSymbol.STYLE.SOLID)));
            contrailLayer.addGraphic(new Graphic(polygon, new SimpleLineSymbol(Color.parseColor("#ffffff"), 2, SimpleLineSymbol.STYLE.SOLID)));
        }
    }

    /**
     * Converts Coordinate values to Web Mercator points, dropping any entry whose latitude string
     * contains a comma; a list with no usable entries gives an empty result.
     */
    private List<Point> getArcgisPoints(List<Coordinate> originPoints) {
        List<Point> result = new ArrayList<>();
        for (int i = 0; i < originPoints.size(); i++) {
            Coordinate origin = originPoints.get(i);
            // Entries with a comma in the latitude are skipped silently, so the result can be
            // shorter than the input.
            if (!origin.getLat().contains(",")) {
                Log.v("origin", origin.toString());
                Point point = new Point(Double.parseDouble(origin.getLng()), Double.parseDouble(origin.getLat()));
                Point mapPoint = (Point) GeometryEngine.project(point
                        , SpatialReference.create(SpatialReference.WKID_WGS84)
                        , SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
                result.add(mapPoint);
            }
        }
        return result;
    }

    /**
     * Fetches the sortie geometry through the service registered at "/service/basehttp" and parses
     * it in onSuccess. The expected shape is data.contrail.coordinates as an array of pairs, and
     * data.boundaryCheck as an array of objects with area_mu and buffer_points.coordinates.
     */
    public void getSortieDetail() {
        FlyHistoryService flyHistoryService = (FlyHistoryService) OkRouter.getInstance().build("/service/basehttp").service();
        // Shown before the request starts; both callbacks dismiss it, so the blocking dialog
        // always ends.
        progressDialog.show();
        flyHistoryService.getHistoryDetail(
                sn,
                date,
                sortieNo)
                .compose(new RxTransFormer<String>())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            SortieContrailBean sortieContrailBean = new SortieContrailBean();
                            JSONObject jsonObject = JSON.parseObject(s);
                            // Each level is re-parsed from its string form; a missing key gives
                            // null, and the next parse or dereference then throws into the catch
                            // below.
                            String data = jsonObject.getString("data");
                            JSONObject dataObject = JSON.parseObject(data);

                            String contrail = dataObject.getString("contrail");
                            JSONObject contrailObject = JSON.parseObject(contrail);
                            String coordinates = contrailObject.getString("coordinates");
                            List<Coordinate> hangji = new ArrayList<>();
                            JSONArray jsonArray = JSON.parseArray(coordinates);
                            // Each element is a pair read as strings at index 0 and 1; a pair with
                            // fewer than two entries makes getString throw.
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONArray result = JSON.parseArray(jsonArray.get(i).toString());
                                Coordinate coordinate = new Coordinate(result.getString(0), result.getString(1));
                                hangji.add(coordinate);
                            }
                            sortieContrailBean.setHangji(hangji);

                            // Each boundary is stored in a map keyed by its area_mu string; two
                            // boundaries with the same area value overwrite each other, and only
                            // the last is drawn.
                            String boundaryCheck = dataObject.getString("boundaryCheck");
                            JSONArray boundaryArray = JSON.parseArray(boundaryCheck);
                            Map<String, List<Coordinate>> duobianxing = new HashMap<>();
                            for (int i = 0; i < boundaryArray.size(); i++) {
                                JSONObject boundaryItem = JSON.parseObject(boundaryArray.get(i).toString());
                                String area_mu = boundaryItem.getString("area_mu");
                                JSONObject bufferObject = JSON.parseObject(boundaryItem.getString("buffer_points"));
                                List<Coordinate> areaCoords = new ArrayList<>();
                                // Only the first ring of buffer_points.coordinates is used, so any
                                // inner rings or further parts are ignored.
                                String points = JSON.parseArray(bufferObject.getString("coordinates")).get(0).toString();
                                JSONArray tempArray = JSON.parseArray(points);
                                for (int j = 0; j < tempArray.size(); j++) {
                                    JSONArray result = JSON.parseArray(tempArray.get(j).toString());
                                    Coordinate coordinate = new Coordinate(result.getString(0), result.getString(1));
                                    areaCoords.add(coordinate);
                                }
                                duobianxing.put(area_mu, areaCoords);
                            }
                            sortieContrailBean.setDuobianxing(duobianxing);
                            // Drawing happens inside the try, so an exception while drawing is
                            // logged like a parse error, and graphics already added stay on the
                            // map.
                            zoomToFit(sortieContrailBean);
                        } catch (Exception e) {
                            Log.v("cytevia",e.toString());
                        } finally {
                            // Dismisses in finally so the dialog closes whether parsing and
                            // drawing succeed or throw.
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On a failed request nothing is drawn, and mEnvelope stays null, so the
                        // detail panel tap stays inert.
                        progressDialog.dismiss();
                        Log.v("cytevia", msg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the map view together with the activity, pairing with the pause in onPause.
        mMapView.unpause(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the map view whenever the activity pauses, so it does no work while hidden.
        mMapView.pause(this);
    }
}
