/*
 * Draws direction arrows at the midpoints of take-off and return path segments on one graphics
 * layer and keeps them turned correctly as the map rotates. Each arrow's graphic id maps to its
 * symbol and unrotated bearing in arrowSymbols. clearAndUpdateAuxiliaryArrows rebuilds that map,
 * and updateArrowSymbols, the pinch listener set up by init, and reSetArrowAngle recompute angles
 * from it. The class also supplies dashed line symbols and circle icons for the two paths.
 */
package org.solvotro.finixview.mapmodule.layerhelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;

import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.event.OnPinchListener;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.PictureMarkerSymbol;
import com.esri.core.symbol.SimpleLineSymbol;

import java.util.HashMap;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.mapmodule.land.MyArrowSymbol;

public class AuxiliaryLayerHelper {

    private GraphicsLayer graphicsLayer;
    private Context mContext;
    private LocalMapView mapView;

    /**
     * Keyed by the id that graphicsLayer.addGraphic returned; the value keeps the symbol and its
     * bearing without map rotation.
     */
    private HashMap<Integer, MyArrowSymbol> arrowSymbols = new HashMap<>();

    public AuxiliaryLayerHelper(GraphicsLayer graphicsLayer,
                                Context context, LocalMapView mapView) {
        this.graphicsLayer = graphicsLayer;
        this.mContext = context;
        this.mapView = mapView;
    }

    public SimpleLineSymbol getTakeOffSymbol() {
        // Black dashed line, width 2, for the take-off path; getReturnSymbol is the same in red.
        return new SimpleLineSymbol(Color.parseColor("#000000"), 2, SimpleLineSymbol.STYLE.DASH);
    }

    public SimpleLineSymbol getReturnSymbol() {
        return new SimpleLineSymbol(Color.parseColor("#D50F25"), 2, SimpleLineSymbol.STYLE.DASH);
    }

    /**
     * Expects Web Mercator points and projects them back to WGS84 so Location.distanceBetween can
     * take latitude (y) and longitude (x).
     */
    private float getAngle(Point start, Point end) {
        start = (Point) GeometryEngine.project(start,
                SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10),
                SpatialReference.create(SpatialReference.WKID_WGS84));
        end = (Point) GeometryEngine.project(end,
                SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10),
                SpatialReference.create(SpatialReference.WKID_WGS84));
        float[] results = new float[2];
        Location.distanceBetween(start.getY(), start.getX(), end.getY(), end.getX(), results);
        // results[1] is the initial bearing from start to end in degrees, clockwise from north,
        // between -180 and 180.
        return results[1];
    }

    private Point getCenterPoint(Point start, Point end) {
        // Plain average of x and y in whatever system the points use; for Web Mercator input this
        // is the planar midpoint.
        return new Point((start.getX() + end.getX()) / 2, (start.getY() + end.getY()) / 2);
    }

    public void updateArrowSymbols() {
        for (Integer it : arrowSymbols.keySet()) {
            // Shown angle = stored bearing minus map rotation, e.g. a bearing of 90 with the map
            // at 30 gives 60.
            double Image_Angle = arrowSymbols.get(it).getOriginalAngle();
            double map_Angle = mapView.getRotationAngle();
            arrowSymbols.get(it).getSymbol().setAngle((float) (Image_Angle - map_Angle));
            graphicsLayer.updateGraphic(it, arrowSymbols.get(it).getSymbol());
        }
    }

    public void init() {
        // Until init runs, arrows follow rotation only when updateArrowSymbols is called; this
        // sets the map view's pinch listener to this one.
        mapView.setOnPinchListener(new OnPinchListener() {
            @Override
            public void prePointersMove(float v, float v1, float v2, float v3, double v4) {
            }

            @Override
            public void postPointersMove(float v, float v1, float v2, float v3, double v4) {
                // Same recomputation as updateArrowSymbols, run after each pinch move so the
                // arrows track a rotation gesture.
                for (Integer it : arrowSymbols.keySet()) {
                    double Image_Angle = arrowSymbols.get(it).getOriginalAngle();
                    double map_Angle = mapView.getRotationAngle();
                    arrowSymbols.get(it).getSymbol().setAngle((float) (Image_Angle - map_Angle));
                    graphicsLayer.updateGraphic(it, arrowSymbols.get(it).getSymbol());
                }
            }

            @Override
            public void prePointersDown(float v, float v1, float v2, float v3, double v4) {

            }

            @Override
            public void postPointersDown(float v, float v1, float v2, float v3, double v4) {

            }

            @Override
            public void prePointersUp(float v, float v1, float v2, float v3, double v4) {

            }

            @Override
            public void postPointersUp(float v, float v1, float v2, float v3, double v4) {

            }
        });
    }

    /**
     * 重置绘制图标角度
     */
    public void reSetArrowAngle() {
        for (Integer it : arrowSymbols.keySet()) {
            // Uses the bearing alone and ignores the map's current rotation.
            arrowSymbols.get(it).getSymbol().setAngle((float) arrowSymbols.get(it).getOriginalAngle());
            graphicsLayer.updateGraphic(it, arrowSymbols.get(it).getSymbol());
        }
    }

    public void clearAndUpdateAuxiliaryArrows(List<Point> takeOffPoints, List<Point> returnPoints) {
        // Takes the old arrows off the layer before the map is cleared, because their ids are
        // known only from its keys.
        for (Integer integer : arrowSymbols.keySet()) {
            graphicsLayer.removeGraphic(integer);
        }
        arrowSymbols.clear();

        // Walks the take-off list backwards, so each arrow points from point i to point i-1, e.g.
        // three points give arrows 2→1 and 1→0; fewer than two points add none.
        for (int i = takeOffPoints.size() - 1; i > 0; i--) {
            Point center = getCenterPoint(takeOffPoints.get(i), takeOffPoints.get(i - 1));
            float angle = getAngle(takeOffPoints.get(i), takeOffPoints.get(i - 1));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.arrow_map_black);
            PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(drawable);
            // The initial angle already subtracts the current map rotation, while the map keeps
            // the raw bearing for later updates.
            pictureMarkerSymbol.setAngle(angle - (float) mapView.getRotationAngle());
            Graphic graphic = new Graphic(center
                    , pictureMarkerSymbol, 2);
            arrowSymbols.put(graphicsLayer.addGraphic(graphic), new MyArrowSymbol(pictureMarkerSymbol, angle));
        }

        // The return list is walked forwards, so each arrow points from point i to point i+1.
        for (int i = 0; i < returnPoints.size() - 1; i++) {
            Point center = getCenterPoint(returnPoints.get(i), returnPoints.get(i + 1));
            float angle = getAngle(returnPoints.get(i), returnPoints.get(i + 1));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.arrow_map_red);
            PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(drawable);
            pictureMarkerSymbol.setAngle(angle - (float) mapView.getRotationAngle());
            Graphic graphic = new Graphic(center
                    , pictureMarkerSymbol, 1);
            arrowSymbols.put(graphicsLayer.addGraphic(graphic), new MyArrowSymbol(pictureMarkerSymbol, angle));
        }
    }

    public PictureMarkerSymbol getTakeOffIconSymbol() {
        // Builds a new, unrotated symbol on every call; getRetrunIconSymbol does the same with the
        // red icon.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.arrow_map_black_circle_white);
        PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(drawable);
        return pictureMarkerSymbol;
    }

    public PictureMarkerSymbol getRetrunIconSymbol() {
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.arrow_map_red_circle_white);
        return new PictureMarkerSymbol(drawable);
    }
}
