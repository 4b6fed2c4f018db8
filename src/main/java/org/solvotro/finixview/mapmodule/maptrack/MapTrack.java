/*
 * Plots a live location trail as dots on a graphics layer, one per valid fix, coloured by
 * accuracy. initGraphic must run before addData, since it supplies the map view, layer, event
 * listener and the three symbols. addData and remove share one lock over the lists of fixes,
 * projected points, graphics and layer ids. remove empties the layer and all those lists.
 */
package org.solvotro.finixview.mapmodule.maptrack;

import android.content.Context;
import android.graphics.Color;

import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mapmodules.event.LocalMapEventListener;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.symbol.SimpleMarkerSymbol;
import com.esri.core.symbol.Symbol;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.customview.dialog.Utils;
import org.solvotro.finixview.mapmodule.utils.PointUtil;

public class MapTrack {
    // 定位条颜色等级
    public static double MID_ACC = 5;
    /**
     * Thresholds are compared with MapData.accuracy: above MID_ACC is red, above MIN_ACC up to
     * MID_ACC is magenta, and 0 up to MIN_ACC is green.
     */
    public static double MIN_ACC = 2.5;

    private static int LOCATION_PATH_LOW_COLOR = Color.RED;
    private static int LOCATION_PATH_MID_COLOR = Color.rgb(255, 0, 255);
    private static int LOCATION_PATH_HIGH_COLOR = Color.GREEN;

    /**
     * Guards every list change in addData and remove.
     */
    private Object LockHelper;

    private LocalMapEventListener listener;
    private GraphicsLayer graphicsLayer;
    private List<EventGraphic> mGraphicList;
    private Symbol lowSymbol;
    private Symbol midSymbol;
    private Symbol highSymbol;
    private LocalMapView mapView;
    /**
     * Layer ids, added only with their graphic, so index i matches mGraphicList index i.
     */
    private List<Integer> uuid;
    /**
     * These two lists get an entry for every valid fix, even one with no dot, so their indexes can
     * run ahead of the graphic lists.
     */
    private List<MapData> mMapDataList;
    private List<Point> locList;

    public MapTrack() {
        LockHelper = new Object();
        mGraphicList = new ArrayList<>();
        uuid = new ArrayList<>();
        mMapDataList = new ArrayList<>();
        locList = new ArrayList<>();
    }

    /**
     * 初始化轨迹
     *
     * @param view
     * @param layer
     * @param context
     */
    public void initGraphic(LocalMapView view, GraphicsLayer layer, Context context, LocalMapEventListener listener) {
        this.listener = listener;
        mapView = view;
        graphicsLayer = layer;
        // All three dots are 2.4 dp circles converted to pixels; only the colour differs.
        lowSymbol = new SimpleMarkerSymbol(LOCATION_PATH_LOW_COLOR, Utils.dp2px(context, 2.4f), SimpleMarkerSymbol.STYLE.CIRCLE);

        midSymbol = new SimpleMarkerSymbol(LOCATION_PATH_MID_COLOR, Utils.dp2px(context, 2.4f), SimpleMarkerSymbol.STYLE.CIRCLE);

        highSymbol = new SimpleMarkerSymbol(LOCATION_PATH_HIGH_COLOR, Utils.dp2px(context, 2.4f), SimpleMarkerSymbol.STYLE.CIRCLE);

    }

    /**
     * 添加轨迹点,并更新
     *
     * @param mapData
     */
    public void addData(MapData mapData) {
        synchronized (LockHelper) {
            // Fixes that fail the validity check leave no trace in any list.
            if (PointUtil.isLatLonVaild(mapData.getLoc())) {
                mMapDataList.add(mapData);
                Symbol symbol = null;
                LatLon l = CoordinateUtil.gps84_To_Gcj02(mapData.getLoc());
                // The projected point is stored only in locList; the dot itself is built from the
                // GCJ-02 longitude and latitude.
                locList.add((Point) GeometryEngine.project(new Point(l.getLongitude(), l.getLatitude()),
                        SpatialReference.create(SpatialReference.WKID_WGS84),
                        SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10)));
                // E.g. accuracy 6 → low, 5 → mid, 2.5 → high, 0 → high, and -1 or NaN → no symbol.
                if (mapData.accuracy > MID_ACC) {
                    symbol = lowSymbol;
                } else if (mapData.accuracy <= MID_ACC && mapData.accuracy > MIN_ACC) {
                    symbol = midSymbol;
                } else if (mapData.accuracy <= MIN_ACC && mapData.accuracy >= 0) {
                    symbol = highSymbol;
                }
                // 精度为负时不绘制
                if (symbol != null) {
                    mGraphicList.add(EventGraphicFactory.buildSymbolMarkGraphicWithEvent(l.getLongitude(),
                            l.getLatitude(), symbol, listener));
                    // The graphic just appended is the last element, and its returned id is kept
                    // in uuid at the same index.
                    uuid.add(mapView.addGraphicToLayer(mGraphicList.get(mGraphicList.size() - 1), graphicsLayer));
                }
            }
        }
    }

    /**
     * 清除轨迹
     */
    public void remove() {
        synchronized (LockHelper) {
            // Removes every graphic on the layer, including any not added by this class.
            graphicsLayer.removeAll();
            uuid.clear();
            mGraphicList.clear();
            mMapDataList.clear();
            locList.clear();
        }
    }
}
