/*
 * Extends the position sample with a height and a remaining airline length, again as a
 * serializable holder with one getter and setter per field. No value is checked or converted, so
 * whatever units the caller supplies come back unchanged.
 */
package app.tech.efy.httpmoduleutils.module.data;

import java.io.Serializable;

public class LatLongHeightAgri implements Serializable {
    private int code;
    private double latitude; //纬度
    private double longitude; //经度
    private double height;//高度
    private int isAgri;
    private double airlineLengthLeft;//航线长度
    /**
     * Leaves every field at zero, so an unset instance reads as code 0 at latitude 0, longitude 0.
     */
    public LatLongHeightAgri() {

    }

    /**
     * Four of the six parameters are doubles, and latitude, longitude and height sit side by side,
     * so an argument put in the wrong slot still compiles.
     */
    public LatLongHeightAgri(int code, double latitude, double longitude, double height, int isAgri, double airlineLengthLeft) {
        this.code = code;
        this.latitude = latitude;
        this.longitude = longitude;
        this.height = height;
        this.isAgri = isAgri;
        this.airlineLengthLeft = airlineLengthLeft;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public int getIsAgri() {
        return isAgri;
    }

    public void setIsAgri(int isAgri) {
        this.isAgri = isAgri;
    }

    public double getAirlineLengthLeft() {
        return airlineLengthLeft;
    }

    public void setAirlineLengthLeft(double airlineLengthLeft) {
        this.airlineLengthLeft = airlineLengthLeft;
    }

    @Override
    public String toString() {
        return "LatLongHeightAgri{" +
                "code=" + code +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", height=" + height +
                ", isAgri=" + isAgri +
                ", airlineLengthLeft=" + airlineLengthLeft +
                '}';
    }
}
