package org.solvotro.finixview.flyhistory.e_fence;

/**
 * One vertex of an e-fence as the server keeps it (WGS84 degrees).
 */
public class Point {
    private double latitude;
    private double longitude;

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
}
