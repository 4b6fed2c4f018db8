/*
 * Describes one spraying task. It records the task code, the team, the pesticide and crop, the
 * charge and flight settings, who created it and who owns it, a status code, and the Landinfo of
 * the parcel it covers. Every field except landinfo's contents is a flat value, and all are boxed
 * or references, so each is null when the reply leaves it out.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.teamtask;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class TaskInfroVo implements Serializable {
    private String taskCode;
    /**
     * The team is given both as the numeric teamid and as teamName.
     */
    private Long teamid;
    /**
     * The key is teamName, in camel case, while TeamInfo, Teamdatails and Flight use teamname.
     */
    private String teamName;
    private String pesticide;
    private String crop;
    /**
     * serviceUnitCharge, sprayWidth and headAngle are boxed Doubles, so check for null before
     * unboxing.
     */
    private Double serviceUnitCharge;
    private Double sprayWidth;
    private Double headAngle;
    /**
     * This one is a String while safeDistance is a Double, so comparing the two means parsing this
     * one first.
     */
    private String borderSafeDistance;
    private Double safeDistance;
    /**
     * A boxed Long that this class stores as given, with no conversion.
     */
    private Long createTime;
    /**
     * The creator and the owner are each kept as a Long id plus a display name, and the two pairs
     * are separate.
     */
    private Long createrid;
    private String createrName;
    private Long ownerid;
    private String ownerName;
    /**
     * A boxed Integer code that this class never reads; null when absent.
     */
    private Integer taskStatus;
    /**
     * A nested land record with its own border and obstacles. It is null when absent, so a call
     * like getLandinfo().getBorder() needs a null check first.
     */
    private Landinfo landinfo;

    public TaskInfroVo() {
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public Long getTeamid() {
        return teamid;
    }

    public void setTeamid(Long teamid) {
        this.teamid = teamid;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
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

    public Double getServiceUnitCharge() {
        return serviceUnitCharge;
    }

    public void setServiceUnitCharge(Double serviceUnitCharge) {
        this.serviceUnitCharge = serviceUnitCharge;
    }

    public Double getSprayWidth() {
        return sprayWidth;
    }

    public void setSprayWidth(Double sprayWidth) {
        this.sprayWidth = sprayWidth;
    }

    public Double getHeadAngle() {
        return headAngle;
    }

    public void setHeadAngle(Double headAngle) {
        this.headAngle = headAngle;
    }

    public String getBorderSafeDistance() {
        return borderSafeDistance;
    }

    public void setBorderSafeDistance(String borderSafeDistance) {
        this.borderSafeDistance = borderSafeDistance;
    }

    public Double getSafeDistance() {
        return safeDistance;
    }

    public void setSafeDistance(Double safeDistance) {
        this.safeDistance = safeDistance;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getCreaterid() {
        return createrid;
    }

    public void setCreaterid(Long createrid) {
        this.createrid = createrid;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public Long getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(Long ownerid) {
        this.ownerid = ownerid;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Landinfo getLandinfo() {
        return landinfo;
    }

    public void setLandinfo(Landinfo landinfo) {
        this.landinfo = landinfo;
    }
}
