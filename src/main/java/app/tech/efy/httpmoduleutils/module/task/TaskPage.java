/*
 * Carries the input for a task as ids (user, pesticide, crop, land), spray settings and a list of
 * LatLongAgri points. The other task types hold pesticide and crop as names, but this one refers
 * to them by numeric id. Every accessor reads or writes a single field with no validation.
 */
package app.tech.efy.httpmoduleutils.module.task;

import app.tech.efy.httpmoduleutils.module.data.LatLongAgri;

import java.io.Serializable;
import java.util.List;

public class TaskPage implements Serializable {
    private int userid;
    private String taskCode;
    private int pesticideid;
    private int cropid;
    private int landid;
    private double sprayWidth;
    private double headAngle;
    private int isWelt;
    /**
     * Held as text, unlike the numeric safeDistance. Both are stored unchecked.
     */
    private String borderSafeDistance;
    private double safeDistance;
    /**
     * The constructor and setter keep the caller's list reference rather than a copy, so later
     * changes to that list show up here. It is null until set.
     */
    private List<LatLongAgri> airpointInfo;


    /**
     * Fields stay at 0 or null until set through the setters.
     */
    public TaskPage(){}

    /**
     * Arguments are matched purely by position. sprayWidth and headAngle are adjacent doubles, and
     * several ints sit side by side, so a swapped argument compiles without error.
     */
    public TaskPage(int userid, String taskCode, int pesticideid, int cropid, int landid, double sprayWidth, double headAngle, int isWelt,
                    String borderSafeDistance, double safeDistance, List<LatLongAgri>airpointInfo) {
        this.userid = userid;
        this.taskCode = taskCode;
        this.pesticideid = pesticideid;
        this.cropid = cropid;
        this.landid = landid;
        this.sprayWidth = sprayWidth;
        this.headAngle = headAngle;
        this.isWelt = isWelt;
        this.borderSafeDistance = borderSafeDistance;
        this.safeDistance = safeDistance;
        this.airpointInfo = airpointInfo;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public int getPesticideid() {
        return pesticideid;
    }

    public void setPesticideid(int pesticideid) {
        this.pesticideid = pesticideid;
    }

    public int getCropid() {
        return cropid;
    }

    public void setCropid(int cropid) {
        this.cropid = cropid;
    }

    public int getLandid() {
        return landid;
    }

    public void setLandid(int landid) {
        this.landid = landid;
    }

    public double getSprayWidth() {
        return sprayWidth;
    }

    public void setSprayWidth(double sprayWidth) {
        this.sprayWidth = sprayWidth;
    }

    public double getHeadAngle() {
        return headAngle;
    }

    public void setHeadAngle(double headAngle) {
        this.headAngle = headAngle;
    }

    public int getIsWelt() {
        return isWelt;
    }

    public void setIsWelt(int isWelt) {
        this.isWelt = isWelt;
    }

    public String getBorderSafeDistance() {
        return borderSafeDistance;
    }

    public void setBorderSafeDistance(String borderSafeDistance) {
        this.borderSafeDistance = borderSafeDistance;
    }

    public double getSafeDistance() {
        return safeDistance;
    }

    public void setSafeDistance(double safeDistance) {
        this.safeDistance = safeDistance;
    }

    public List<LatLongAgri> getAirpointInfo() {
        return airpointInfo;
    }

    public void setAirpointInfo(List<LatLongAgri> airpointInfo) {
        this.airpointInfo = airpointInfo;
    }
}
