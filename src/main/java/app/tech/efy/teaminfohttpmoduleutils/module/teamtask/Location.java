/*
 * A position with longitude, latitude and altitude, used by Flight and Point. The fields are boxed
 * Doubles, but the setters take a primitive double.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.teamtask;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class Location implements Serializable {
    /**
     * The getters return null for any field never set or absent from the reply, and unboxing that
     * null throws.
     */
    private Double longitude;
    private Double latitude;
    private Double altitude;

    public Location() {
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Takes a primitive double, so a setter can never store null; only an unset field is null.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }
}
