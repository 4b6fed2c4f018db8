/*
 * Mutable, serializable latitude/longitude pair in degrees, used by the coordinate and line
 * helpers. Equality compares both values with Double.compare, so NaN equals NaN and 0.0 differs
 * from -0.0. hashCode mixes the same bit patterns, so equal objects hash alike.
 */
package app.tech.efy.mylibrary.mathUtils.dot;

import java.io.Serializable;

public class LatLon implements Serializable {
    private static final long serialVersionUID = -5809863197722412339L;

    private double latitude;
    private double longitude;

    public LatLon(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLon() {
        this.latitude = 0.0;
        this.longitude = 0.0;
    }

    /**
     * Reads both values from copy right away, so a null copy throws NullPointerException.
     */
    public LatLon(LatLon copy) {
        this ( copy.getLatitude(),
              copy.getLongitude()
        );
    }

    /**
     * Overwrites this instance in place, so every holder of the reference sees the new values.
     */
    public void set(LatLon update){
        this.latitude = update.latitude;
        this.longitude = update.longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double lat) {
        this.latitude = lat;
    }

    public void setLongitude(double lon) {
        this.longitude = lon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLon)) return false;

        LatLon latLong = (LatLon) o;

        if (Double.compare(latLong.latitude, latitude) != 0) return false;
        return Double.compare(latLong.longitude, longitude) == 0;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(latitude);
        // Folds each 64-bit pattern into 32 bits by XOR-ing its high and low halves, then combines
        // the two with 31.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Formats as latitude,longitude with no space between them.
        return latitude+","+longitude;
    }
}
