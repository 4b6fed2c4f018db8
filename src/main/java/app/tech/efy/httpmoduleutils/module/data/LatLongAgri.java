/*
 * Holds one position sample as a code, a latitude and longitude pair, and two int flags, with one
 * getter and setter per field. It implements Serializable so an instance can pass whole through
 * Java serialization.
 */
package app.tech.efy.httpmoduleutils.module.data;

import java.io.Serializable;

public class LatLongAgri implements Serializable {
    private int code; //消息码
    private double latitude; //纬度
    private double longitude; //经度
    /**
     * isAgri is an int rather than a boolean, and nothing here limits its range, so any int passes
     * through unchanged.
     */
    private int isAgri;
    private int isGps; //是否GPS

    /**
     * Assigns the five arguments in order; latitude and longitude are adjacent doubles, so
     * swapping them still compiles and goes unnoticed.
     */
    public LatLongAgri(int code, double latitude, double longitude, int isAgri, int isGps) {
        this.code = code;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isAgri = isAgri;
        this.isGps = isGps;
    }

    public LatLongAgri() {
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

    public int getIsAgri() {
        return isAgri;
    }

    public void setIsAgri(int isAgri) {
        this.isAgri = isAgri;
    }

    public int getIsGps() {
        return isGps;
    }

    public void setIsGps(int isGps) {
        this.isGps = isGps;
    }

    @Override
    public String toString() {
        return "LatLongAgri{" +
                "code=" + code +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", isAgri=" + isAgri +
                ", isGps=" + isGps +
                '}';
    }
}
