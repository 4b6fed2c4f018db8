package org.solvotro.finixview.dbmodule.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

@Entity
public class DbSortieInfo {
    @Id private Long sortiesId;
    @Index(unique = true)
    private String iccid;
    private int userId;
    private String taskId;
    private String latLongHeightAgris;
    private String supportStart;
    private String backStart;
    private double speed;
    private double airlineLengthLeft;
    private double width;
    private String routeProgressList;
    private long createTime;
    @Generated(hash = 1669103673)
    public DbSortieInfo(Long sortiesId, String iccid, int userId, String taskId,
            String latLongHeightAgris, String supportStart, String backStart,
            double speed, double airlineLengthLeft, double width,
            String routeProgressList, long createTime) {
        this.sortiesId = sortiesId;
        this.iccid = iccid;
        this.userId = userId;
        this.taskId = taskId;
        this.latLongHeightAgris = latLongHeightAgris;
        this.supportStart = supportStart;
        this.backStart = backStart;
        this.speed = speed;
        this.airlineLengthLeft = airlineLengthLeft;
        this.width = width;
        this.routeProgressList = routeProgressList;
        this.createTime = createTime;
    }
    @Generated(hash = 801743416)
    public DbSortieInfo() {
    }
    public Long getSortiesId() {
        return this.sortiesId;
    }
    public void setSortiesId(Long sortiesId) {
        this.sortiesId = sortiesId;
    }
    public String getIccid() {
        return this.iccid;
    }
    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
    public int getUserId() {
        return this.userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getTaskId() {
        return this.taskId;
    }
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    public String getLatLongHeightAgris() {
        return this.latLongHeightAgris;
    }
    public void setLatLongHeightAgris(String latLongHeightAgris) {
        this.latLongHeightAgris = latLongHeightAgris;
    }
    public String getSupportStart() {
        return this.supportStart;
    }
    public void setSupportStart(String supportStart) {
        this.supportStart = supportStart;
    }
    public String getBackStart() {
        return this.backStart;
    }
    public void setBackStart(String backStart) {
        this.backStart = backStart;
    }
    public double getSpeed() {
        return this.speed;
    }
    public void setSpeed(double speed) {
        this.speed = speed;
    }
    public double getAirlineLengthLeft() {
        return this.airlineLengthLeft;
    }
    public void setAirlineLengthLeft(double airlineLengthLeft) {
        this.airlineLengthLeft = airlineLengthLeft;
    }
    public double getWidth() {
        return this.width;
    }
    public void setWidth(double width) {
        this.width = width;
    }
    public String getRouteProgressList() {
        return this.routeProgressList;
    }
    public void setRouteProgressList(String routeProgressList) {
        this.routeProgressList = routeProgressList;
    }
    public long getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
