package org.solvotro.finixview.flyhistory.bean;

/**
 * One WGS84 point of a sortie track or boundary, kept as the longitude and latitude text of the
 * reply.
 */
public class Coordinate {
    private String lng;
    private String lat;

    public Coordinate(String lng, String lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    @Override
    public String toString() {
        return lng + "," + lat;
    }
}
