/*
 * Holds the parameters of a return-home route request, filled by Gson in
 * MainServiceImpl.getGoHomeRoute. Gson matches JSON keys to field names, so the keys are "mLand",
 * "mFirst" and "mEnd", not the getter names. Absent numeric fields stay 0 and absent objects stay
 * null.
 */
package org.solvotro.finixview.service;

import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

public class RouteParams {
    public String  iccid;
    public long sortiesId;
    public String taskId;
    /**
     * Current and home positions; the service reads only their longitude and latitude, and both
     * must be present.
     */
    public LatLon current;
    public LatLon home;
    /**
     * Passed to the route computation as its speed argument.
     */
    public int autoState;
    public double height;
    /**
     * Optional help points; a null one is handed to the route computation as a null point.
     */
    public LatLongHeightAgri startHelp;
    public LatLongHeightAgri endHelp;
    /**
     * The land whose border, and optional obstacles, bound the avoidance route; it must have a
     * border when avoidObstacle is 1.
     */
    public Lands.LandItem mLand;
    /**
     * Passed as text alongside the numeric safeDis; the two are never reconciled here.
     */
    public String bordSafeDis;
    public double safeDis;
    /**
     * Start and end of the agri path, needed only in the avoidance branch.
     */
    public LatLongHeightAgri mFirst;
    public LatLongHeightAgri mEnd;
    /**
     * 1 selects the obstacle-avoiding route; any other value, including the default 0, gives a
     * straight line home.
     */
    public int avoidObstacle;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public long getSortiesId() {
        return sortiesId;
    }

    public void setSortiesId(long sortiesId) {
        this.sortiesId = sortiesId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public LatLon getCurrent() {
        return current;
    }

    public void setCurrent(LatLon current) {
        this.current = current;
    }

    public LatLon getHome() {
        return home;
    }

    public void setHome(LatLon home) {
        this.home = home;
    }

    public int getAutoState() {
        return autoState;
    }

    public void setAutoState(int autoState) {
        this.autoState = autoState;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public LatLongHeightAgri getStartHelp() {
        return startHelp;
    }

    public void setStartHelp(LatLongHeightAgri startHelp) {
        this.startHelp = startHelp;
    }

    public LatLongHeightAgri getEndHelp() {
        return endHelp;
    }

    public void setEndHelp(LatLongHeightAgri endHelp) {
        this.endHelp = endHelp;
    }

    public Lands.LandItem getLand() {
        return mLand;
    }

    public void setLand(Lands.LandItem land) {
        mLand = land;
    }

    public String getBordSafeDis() {
        return bordSafeDis;
    }

    public void setBordSafeDis(String bordSafeDis) {
        this.bordSafeDis = bordSafeDis;
    }

    public double getSafeDis() {
        return safeDis;
    }

    public void setSafeDis(double safeDis) {
        this.safeDis = safeDis;
    }

    public LatLongHeightAgri getFirst() {
        return mFirst;
    }

    public void setFirst(LatLongHeightAgri first) {
        mFirst = first;
    }

    public LatLongHeightAgri getEnd() {
        return mEnd;
    }

    public void setEnd(LatLongHeightAgri end) {
        mEnd = end;
    }

    public int getAvoidObstacle() {
        return avoidObstacle;
    }

    public void setAvoidObstacle(int avoidObstacle) {
        this.avoidObstacle = avoidObstacle;
    }
}
