/*
 * Holds one route point: a longitude and latitude pair, an isAgri flag, a code, a remaining
 * airline length, and a flag that says whether the pair is GPS (WGS-84) or GCJ-02. getGpsPoint
 * returns the point as an Esri Point in WGS-84, and getShowPoint returns it in GCJ-02. Each
 * converts only when the stored system differs from the one it returns.
 */
package org.solvotro.finixview.route;

import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.core.geometry.Point;

import java.io.Serializable;

public class LatLongAgri implements Serializable {
    private double latitude;
    private double longitude;
    private boolean isAgri;

    private int code;

    private boolean isGps;

    private double airlineLengthLeft;

    /**
     * Longitude comes first, then latitude. isGps starts false, so a new point counts as GCJ-02
     * until setGps(true) is called.
     */
    public LatLongAgri(double longitude, double latitude, boolean isAgri) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.isAgri = isAgri;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isAgri() {
        return isAgri;
    }

    public void setAgri(boolean agri) {
        isAgri = agri;
    }

    public boolean isGps() {
        return isGps;
    }

    public void setGps(boolean gps) {
        isGps = gps;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }


    public void setAirlineLengthLeft(double airlineLengthLeft) {
        this.airlineLengthLeft = airlineLengthLeft;
    }

    public double getAirlineLengthLeft() {
        return airlineLengthLeft;
    }

    public Point getGpsPoint() {
        Point point = null;
        if (isGps) {
            // Point takes x as longitude and y as latitude.
            point = new Point(longitude, latitude);
        } else {
            Point p = new Point(longitude, latitude);
            // Stored GCJ-02 coordinates are turned into a LatLon so that gcj02_To_Gps84 can
            // convert them, then turned back into a Point.
            LatLon latLon = MapUtils.pointToLatLon(p);
            LatLon gps84 = CoordinateUtil.gcj02_To_Gps84(latLon);
            point = MapUtils.latlonToPoint(gps84);
        }
        return point;
    }

    public Point getShowPoint() {
        Point point = null;
        if (isGps) {
            // LatLon takes latitude first, the reverse of Point's order.
            LatLon latLon = new LatLon(latitude, longitude);
            LatLon gcj02 = CoordinateUtil.gps84_To_Gcj02(latLon);
            point = MapUtils.latlonToPoint(gcj02);
        } else {
            point = new Point(longitude, latitude);
        }
        return point;
    }
}
