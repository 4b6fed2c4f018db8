package org.solvotro.finixview.dbmodule.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DbTaskDetail {
    @Id private Long taskCode;
    private int teamid;
    private String teamName;
    private String pesticide;
    private String crop;
    private double serviceUnitCharge;
    private double sprayWidth;
    private double headAngle;
    private int isWelt;
    private String borderSafeDistance;
    private double safeDistance;
    private long createTime;
    private int createrid;
    private String createrName;
    private int ownerid;
    private String ownerName;
    private int taskStatus;
    private double completedRate;
    private String landinfo;
    private int startpoint;
    private int avoidObstacle;
    private boolean isUpload=false;
    @Generated(hash = 995324892)
    public DbTaskDetail() {
    }
    @Generated(hash = 1286918548)
    public DbTaskDetail(Long taskCode, int teamid, String teamName,
            String pesticide, String crop, double serviceUnitCharge,
            double sprayWidth, double headAngle, int isWelt,
            String borderSafeDistance, double safeDistance, long createTime,
            int createrid, String createrName, int ownerid, String ownerName,
            int taskStatus, double completedRate, String landinfo,
            int startpoint, int avoidObstacle, boolean isUpload) {
        this.taskCode = taskCode;
        this.teamid = teamid;
        this.teamName = teamName;
        this.pesticide = pesticide;
        this.crop = crop;
        this.serviceUnitCharge = serviceUnitCharge;
        this.sprayWidth = sprayWidth;
        this.headAngle = headAngle;
        this.isWelt = isWelt;
        this.borderSafeDistance = borderSafeDistance;
        this.safeDistance = safeDistance;
        this.createTime = createTime;
        this.createrid = createrid;
        this.createrName = createrName;
        this.ownerid = ownerid;
        this.ownerName = ownerName;
        this.taskStatus = taskStatus;
        this.completedRate = completedRate;
        this.landinfo = landinfo;
        this.startpoint = startpoint;
        this.avoidObstacle = avoidObstacle;
        this.isUpload = isUpload;
    }
    public Long getTaskCode() {
        return this.taskCode;
    }
    public void setTaskCode(Long taskCode) {
        this.taskCode = taskCode;
    }
    public int getTeamid() {
        return this.teamid;
    }
    public void setTeamid(int teamid) {
        this.teamid = teamid;
    }
    public String getTeamName() {
        return this.teamName;
    }
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
    public String getPesticide() {
        return this.pesticide;
    }
    public void setPesticide(String pesticide) {
        this.pesticide = pesticide;
    }
    public String getCrop() {
        return this.crop;
    }
    public void setCrop(String crop) {
        this.crop = crop;
    }
    public double getServiceUnitCharge() {
        return this.serviceUnitCharge;
    }
    public void setServiceUnitCharge(double serviceUnitCharge) {
        this.serviceUnitCharge = serviceUnitCharge;
    }
    public double getSprayWidth() {
        return this.sprayWidth;
    }
    public void setSprayWidth(double sprayWidth) {
        this.sprayWidth = sprayWidth;
    }
    public double getHeadAngle() {
        return this.headAngle;
    }
    public void setHeadAngle(double headAngle) {
        this.headAngle = headAngle;
    }
    public int getIsWelt() {
        return this.isWelt;
    }
    public void setIsWelt(int isWelt) {
        this.isWelt = isWelt;
    }
    public String getBorderSafeDistance() {
        return this.borderSafeDistance;
    }
    public void setBorderSafeDistance(String borderSafeDistance) {
        this.borderSafeDistance = borderSafeDistance;
    }
    public double getSafeDistance() {
        return this.safeDistance;
    }
    public void setSafeDistance(double safeDistance) {
        this.safeDistance = safeDistance;
    }
    public long getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public int getCreaterid() {
        return this.createrid;
    }
    public void setCreaterid(int createrid) {
        this.createrid = createrid;
    }
    public String getCreaterName() {
        return this.createrName;
    }
    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }
    public int getOwnerid() {
        return this.ownerid;
    }
    public void setOwnerid(int ownerid) {
        this.ownerid = ownerid;
    }
    public String getOwnerName() {
        return this.ownerName;
    }
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
    public int getTaskStatus() {
        return this.taskStatus;
    }
    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }
    public double getCompletedRate() {
        return this.completedRate;
    }
    public void setCompletedRate(double completedRate) {
        this.completedRate = completedRate;
    }
    public String getLandinfo() {
        return this.landinfo;
    }
    public void setLandinfo(String landinfo) {
        this.landinfo = landinfo;
    }
    public int getStartpoint() {
        return this.startpoint;
    }
    public void setStartpoint(int startpoint) {
        this.startpoint = startpoint;
    }
    public boolean getIsUpload() {
        return this.isUpload;
    }
    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }
    public int getAvoidObstacle() {
        return this.avoidObstacle;
    }
    public void setAvoidObstacle(int avoidObstacle) {
        this.avoidObstacle = avoidObstacle;
    }
   
    }
