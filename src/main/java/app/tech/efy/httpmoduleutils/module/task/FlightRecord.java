/*
 * Bean for one flight record: a place and a record time kept as strings, plus flight time and area
 * as doubles.
 */
package app.tech.efy.httpmoduleutils.module.task;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class FlightRecord implements Serializable {
    /**
     * A plain string here, not a Location object, so no coordinates can be read from it.
     */
    private String location;
    /**
     * Held as text; this class does not parse it or check its format.
     */
    private String recordTime;
    private double flightTime;
    private double area;

    public FlightRecord() {
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public double getFlightTime() {
        return flightTime;
    }

    public void setFlightTime(double flightTime) {
        this.flightTime = flightTime;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }
}
