/*
 * Bean for one coordinate as three doubles, with an empty constructor for the JSON mapper and a
 * full constructor for code.
 */
package app.tech.efy.httpmoduleutils.module.data;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class Location implements Serializable {
    /**
     * Stays 0.0 when the JSON lacks this key; renaming the field would change the key it is read
     * from.
     */
    private double longtitude;
    private double latitude;
    private double altitude;

    public Location() {
    }

    public Location(double longtitude, double latitude, double altitude) {
        this.longtitude = longtitude;
        this.latitude = latitude;
        this.altitude = altitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }
}
