/*
 * Describes a task by team, pesticide and crop names, charge, land id, spray settings, creator, a
 * type code, a point list and a start point. It offers two full constructors that differ in one
 * field: the first sets avoidObstacle, the second sets orderIdFengC. The getters and setters copy
 * single fields with no checks.
 */
package app.tech.efy.httpmoduleutils.module.task;

import app.tech.efy.httpmoduleutils.module.data.LatLongAgri;

import java.io.Serializable;
import java.util.List;

public class TaskPageDetail implements Serializable {

    /**
     * Only the first full constructor and setAvoidObstacle assign this. After the second
     * constructor it stays 0.
     */
    private int avoidObstacle;
    private int teamid;
    private String pesticide;
    private String crop;
    private double serviceUnitCharge;
    private int landid;
    private double sprayWidth;
    private double headAngle;
    private int isWelt;
    private String borderSafeDistance;
    private double safeDistance;
    private int createrid;
    /**
     * Any int is accepted. This class gives no meaning to particular values.
     */
    private int type;
    /**
     * The list is held by reference, so the caller and this object share it.
     */
    private List<LatLongAgri> airpointInfo;
    private int startpoint;
    /**
     * Only the second full constructor, through its FCID argument, assigns this. After the no-arg
     * or first constructor it is null.
     */
    private String orderIdFengC;

    public int getAvoidObstacle() {
        return avoidObstacle;
    }

    public void setAvoidObstacle(int avoidObstacle) {
        this.avoidObstacle = avoidObstacle;
    }

    /**
     * Leaves every field at 0 or null.
     */
    public TaskPageDetail(){}

    /**
     * Sets 15 fields, including avoidObstacle, but leaves orderIdFengC null. It takes its
     * arguments in the same order as the next constructor, except that avoidObstacle comes first.
     */
    public TaskPageDetail(int avoidObstacle, int teamid, String pesticide, String crop, double serviceUnitCharge, int landid, double sprayWidth,
                          double headAngle, int isWelt, String borderSafeDistance, double safeDistance, int createrid, int type,
                          List<LatLongAgri>airpointInfo,int startpoint) {
        this.avoidObstacle = avoidObstacle;
        this.teamid = teamid;
        this.pesticide = pesticide;
        this.crop = crop;
        this.serviceUnitCharge = serviceUnitCharge;
        this.landid = landid;
        this.sprayWidth = sprayWidth;
        this.headAngle = headAngle;
        this.isWelt = isWelt;
        this.borderSafeDistance = borderSafeDistance;
        this.safeDistance = safeDistance;
        this.createrid = createrid;
        this.type = type;
        this.airpointInfo = airpointInfo;
        this.startpoint=startpoint;
    }

    /**
     * Also takes 15 arguments. Overload choice is fixed by the second argument's type: String
     * here, int in the other constructor. This one leaves avoidObstacle at 0 and stores the
     * trailing FCID string as orderIdFengC.
     */
    public TaskPageDetail(int teamid, String pesticide, String crop, double serviceUnitCharge, int landid, double sprayWidth,
                          double headAngle, int isWelt, String borderSafeDistance, double safeDistance, int createrid, int type,
                          List<LatLongAgri>airpointInfo,int startpoint,String FCID) {
        this.teamid = teamid;
        this.pesticide = pesticide;
        this.crop = crop;
        this.serviceUnitCharge = serviceUnitCharge;
        this.landid = landid;
        this.sprayWidth = sprayWidth;
        this.headAngle = headAngle;
        this.isWelt = isWelt;
        this.borderSafeDistance = borderSafeDistance;
        this.safeDistance = safeDistance;
        this.createrid = createrid;
        this.type = type;
        this.airpointInfo = airpointInfo;
        this.startpoint=startpoint;
        this.orderIdFengC=FCID;
    }

    public int getStartpoint() {
        return startpoint;
    }

    public void setStartpoint(int startpoint) {
        this.startpoint = startpoint;
    }

    public int getTeamid() {
        return teamid;
    }

    public void setTeamid(int teamid) {
        this.teamid = teamid;
    }

    public String getPesticide() {
        return pesticide;
    }

    public void setPesticide(String pesticide) {
        this.pesticide = pesticide;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public double getServiceUnitCharge() {
        return serviceUnitCharge;
    }

    public void setServiceUnitCharge(double serviceUnitCharge) {
        this.serviceUnitCharge = serviceUnitCharge;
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

    public int getCreaterid() {
        return createrid;
    }

    public void setCreaterid(int createrid) {
        this.createrid = createrid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<LatLongAgri> getAirpointInfo() {
        return airpointInfo;
    }

    public void setAirpointInfo(List<LatLongAgri> airpointInfo) {
        this.airpointInfo = airpointInfo;
    }
}
