/*
 * Holds one location fix: a latitude/longitude point and its accuracy value. MapTrack uses the
 * accuracy to pick the dot colour.
 */
package org.solvotro.finixview.mapmodule.maptrack;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

public class MapData {
    // 定位条的点
    LatLon point;

    //定位精度
    double accuracy;

    public MapData(double accuracy, LatLon loc) {
        this.accuracy = accuracy;
        this.point = loc;
    }

    public LatLon getLoc() {
        return this.point;
    }

    public double getAccuracy() {
        return this.accuracy;
    }
}
