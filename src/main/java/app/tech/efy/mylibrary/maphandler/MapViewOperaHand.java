/*
 * Wraps one LocalVVMessage-free LocalMapView with navigation calls for scale, resolution, center,
 * extent, zoom and rotation. The scale, resolution and rotation setters first compare against the
 * view's current value. Only when it differs do they apply it and dispatch a MapOperaEvent through
 * the view, so listeners hear only about real changes. Center, extent and zoom calls forward
 * straight to the view and dispatch no event from here. zoomToCenterPoint projects a WGS84 point
 * to Web Mercator and reuses zoomToResolution.
 */
package app.tech.efy.mylibrary.maphandler;

import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.core.geometry.Geometry;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

/**
 * 描述：地图视图操作
 */

public class MapViewOperaHand {
    /**
     * The single view every call acts on, fixed by the constructor.
     */
    private LocalMapView localMapView;

    public MapViewOperaHand(LocalMapView localMapView) {
        this.localMapView = localMapView;
    }


    //============视图尺度导航======

    /***
     * manually sets scale
     * @param scale numeric value of desired scale
     */
    public void setScale(double scale) {

        double scaleOld = localMapView.getScale();
        // This is an exact double comparison. If the current scale is 5000, setScale(5000) does
        // nothing and sends no event; setScale(10000) applies the new scale and then dispatches a
        // scale change event.
        if (scale != scaleOld) {
            localMapView.setScale(scale);
            MapOperaEvent scaleChangeEvent = MapOperaEvent.buildScaleChangeEvent();
            localMapView.dispatchEvent(scaleChangeEvent);
        }

    }

    public void setResoution(double resoution) {

        // Same change-only rule as setScale: the value goes through the view's resolution setter and
        // raises a scale change event.
        double resoutionOld = localMapView.getResolution();
        if (resoution != resoutionOld) {
            localMapView.setResolution(resoution);
            MapOperaEvent scaleChangeEvent = MapOperaEvent.buildScaleChangeEvent();
            localMapView.dispatchEvent(scaleChangeEvent);
        }
    }

    //============视图尺度导航======

    //===========锁定中心和范围 ========

    /***
     * manually sets center
     * @param lat latitude of the intended center position of the map
     * @param lon longitude of the intended center position of the map
     */

    public void setCenter(double lat, double lon) {
        //lon就是横坐标
        localMapView.centerAt(lat, lon, true);
    }

    /**
     * Passes latitude then longitude, in the same order as the two-argument overload; a null
     * latLon throws NullPointerException.
     */
    public void setCenter(LatLon latLon) {
        //lon就是横坐标
        localMapView.centerAt(latLon.getLatitude(), latLon.getLongitude(), true);
    }

    /**
     * 设置地图范围
     *
     * @param geometry
     */
    public void setExtent(Geometry geometry) {
        // Unlike setScale, this sends no scale change event even when the extent change alters the
        // scale.
        localMapView.setExtent(geometry);
    }
    //===========锁定中心和范围 ========

    //==============地图缩放============

    /**
     * 基本缩放 地图放大到固定的档数
     */

    public void zoomIn() {
        // Steps by the view's own fixed levels and dispatches no MapOperaEvent from here.
        localMapView.zoomin();
    }

    /**
     * 基本缩放 地图缩小到固定的档数
     */

    public void zoomOut() {
        localMapView.zoomout();
    }

    /**
     * 基本缩放 按比例因子缩放地图，中心点为***地图坐标系**中心
     *
     * @param centerPt 缩放到的中心的坐标
     * @param factor   缩放因子
     */
    public void zoomTo(Point centerPt, float factor) {
        localMapView.zoomTo(centerPt, factor);
    }

    public void zoomToResolution(Point centerPt, double res) {
        localMapView.zoomToResolution(centerPt, res);
    }

    public void zoomToScale(Point centerPt, double scale) {
        localMapView.zoomToScale(centerPt, scale);
    }
    //==============地图缩放============


    // ======================地图旋转======================
    public void setRotationAngle(double degree) {
        double degreeOld = localMapView.getRotationAngle();
        if (degree != degreeOld) {
            localMapView.setRotationAngle(degree);
            // Stores the requested degree in the view after rotating, before listeners are told,
            // so listeners that read it see the new angle.
            localMapView.setDefineAngle(degree);
            MapOperaEvent rotationAngleChangeEvent = MapOperaEvent.buildRotationAngleChangeEvent();
            localMapView.dispatchEvent(rotationAngleChangeEvent);
        }
    }

    /**
     * Same change-only rule as the single-argument overload, but rotates about the given screen
     * pivot.
     */
    public void setRotationAngle(double degree, float pivotX, float pivotY) {
        double degreeOld = localMapView.getRotationAngle();
        if (degree != degreeOld) {
            localMapView.setRotationAngle(degree, pivotX, pivotY);
            localMapView.setDefineAngle(degree);
            MapOperaEvent rotationAngleChangeEvent = MapOperaEvent.buildRotationAngleChangeEvent();
            localMapView.dispatchEvent(rotationAngleChangeEvent);
        }
    }

    /**
     * 设置是否允许通过手势改变地图方向
     *
     * @param allowRotationByPinch
     */

    public void setAllowRotationByPinch(boolean allowRotationByPinch) {
        localMapView.setAllowRotationByPinch(allowRotationByPinch);
    }

    // ======================地图旋转======================

    //将WGS84坐标投影到Web墨卡托后，以固定分辨率缩放到该点
    public void zoomToCenterPoint(double x, double y) {
        // The x argument is the horizontal value, so for WGS84 input x is longitude and y is
        // latitude.
        Point wgspoint = new Point(x, y);
        Point pointmerctor = (Point)
                GeometryEngine.project(wgspoint,
                        SpatialReference.create(SpatialReference.WKID_WGS84),
                        SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
        // Ignores the current zoom and always lands on this same fixed resolution, expressed in
        // the projected point's Web Mercator units.
        zoomToResolution(pointmerctor, 298.0958903606485);
    }
}
