/*
 * Holds one sortie record of a flight-history reply as plain fields, and implements Serializable
 * so the record can be written out as one object.
 */
package org.solvotro.finixview.flyhistory.bean;

import java.io.Serializable;

/**
 * One sortie of the flight history. Times are in milliseconds, flight time in seconds, area in mu.
 */
public class SortieDetail implements Serializable {
    private String sn;
    private int dayId;
    private int sortieNo;
    /**
     * The boxed Long fields stay null when the reply omits them, so unboxing one without a check
     * throws a NullPointerException; the int and double fields default to 0 instead.
     */
    private Long startTime;
    private Long endTime;
    private Long flightTime;
    private double area;
    private int flightMode;
    private String position;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getDayId() {
        return dayId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }

    public int getSortieNo() {
        return sortieNo;
    }

    public void setSortieNo(int sortieNo) {
        this.sortieNo = sortieNo;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getFlightTime() {
        return flightTime;
    }

    public void setFlightTime(Long flightTime) {
        this.flightTime = flightTime;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public int getFlightMode() {
        return flightMode;
    }

    public void setFlightMode(int flightMode) {
        this.flightMode = flightMode;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
