/*
 * Holds one vertex as a Point tagged with the coordinate system it is stored in, and converts it
 * on demand. getShowPoint yields a GCJ-02 point for display, and getGpsPoint yields a WGS-84
 * point.
 */
package org.solvotro.finixview.mapmodule.land;

import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.core.geometry.Point;

import java.io.Serializable;

public class LatLongAlt implements Serializable {
    public enum POINT_TYPE {
        NORMAL,
        BARRIER
    }

    public enum LOCATION_TYPE {
        GAODE,
        GPS
    }

    public enum BASE_TYPE {
        NORMAL,
        GPS,
        QIANXUN,
        EFY_BASE
    }

    public enum BASE_ACCUARY_TYPE {
        SINGLE,
        FLOAT,
        FIXED
    }

    /**
     * x is longitude and y latitude, as the LatLon(getY(), getX()) calls show.
     */
    private Point latlong;
    private POINT_TYPE type;
    private LOCATION_TYPE location_type;
    private BASE_TYPE base_type;
    private BASE_ACCUARY_TYPE base_acc_type;

    private double height;

    /**
     * Returns the stored point for GAODE. Any other type, including a null one, is treated as
     * WGS-84 and converted with gps84_To_Gcj02.
     */
    public Point getShowPoint() {
        Point p;
        if (location_type == LOCATION_TYPE.GAODE) {
            p = latlong;
        } else {
            LatLon temp = new LatLon(latlong.getY(), latlong.getX());
            LatLon point = CoordinateUtil.gps84_To_Gcj02(temp);
            p = MapUtils.latlonToPoint(point);
        }
        return p;
    }

    /**
     * Returns the stored point for GPS. Any other type, including a null one, is treated as GCJ-02
     * and converted with gcj02_To_Gps84.
     */
    public Point getGpsPoint() {
        Point p;
        if (location_type == LOCATION_TYPE.GPS) {
            p = latlong;
        } else {
            LatLon temp = MapUtils.pointToLatLon(latlong);
            LatLon point = CoordinateUtil.gcj02_To_Gps84(temp);
            p = MapUtils.latlonToPoint(point);
        }
        return p;
    }

    public Point getPoint() {
        return latlong;
    }

    public void setPoint(Point point) {
        latlong = point;
    }

    public LOCATION_TYPE getLocationType() {
        return location_type;
    }

    public BASE_TYPE getBaseType() {
        return base_type;
    }

    public BASE_ACCUARY_TYPE getBaseAccType() {
        return base_acc_type;
    }

    public LatLongAlt(Point point, LOCATION_TYPE location_type) {
        type = POINT_TYPE.NORMAL;
        base_type = BASE_TYPE.NORMAL;
        base_acc_type = BASE_ACCUARY_TYPE.SINGLE;
        height = 0;
        latlong = point;
        this.location_type = location_type;
    }

    /**
     * Shares the source's Point object rather than copying it, and takes only its location type.
     * Base type, accuracy and height get their defaults.
     */
    public LatLongAlt(LatLongAlt source) {
        type = POINT_TYPE.NORMAL;
        base_type = BASE_TYPE.NORMAL;
        base_acc_type = BASE_ACCUARY_TYPE.SINGLE;
        latlong = source.getPoint();
        this.location_type = source.getLocationType();
    }

    /**
     * Leaves latlong and location_type null until setPoint and setLocation_type are called.
     */
    public LatLongAlt() {
        type = POINT_TYPE.NORMAL;
        base_type = BASE_TYPE.NORMAL;
        base_acc_type = BASE_ACCUARY_TYPE.SINGLE;
    }

    public void setLocation_type(LOCATION_TYPE location_type) {
        this.location_type = location_type;
    }

    public void setBase_type(BASE_TYPE base_type) {
        this.base_type = base_type;
    }

    public void setBase_Accuary_type(BASE_ACCUARY_TYPE base_acc_type) {
        this.base_acc_type = base_acc_type;
    }

    @Override
    public String toString() {
        return "LatLongAlt{" +
                "latlong=" + latlong.getX() + "," + latlong.getY() +
                ", location_type=" + location_type +
                ", height=" + height +
                '}';
    }
}
