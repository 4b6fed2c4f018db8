/*
 * Longitude and latitude pair that Gson writes under the keys named in its annotations. The
 * constructor takes longitude first.
 */
package org.solvotro.finixview.basehttp.bean.test;

import com.google.gson.annotations.SerializedName;

public class Point  {
    @SerializedName("longitude")
    double longitude;
    @SerializedName("latitude")
    double latitude;

    public Point(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
