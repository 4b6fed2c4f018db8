/*
 * Carries one sortie's flight plan as a serializable bean: identifiers, the waypoint list, start
 * and return points, speed, remaining length, width and the inLand flag. The ten-argument
 * constructor fills most fields. routeProgressList and sortiesId are set only through their
 * setters, so they stay null after either constructor until set. Its RouteProgress type is the
 * static nested class of TaskCurrentInfoNew, so its items can be built without an outer instance.
 */
package app.tech.efy.httpmoduleutils.module.task;

import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;

import java.io.Serializable;
import java.util.List;

public class SortieInfo implements Serializable {
    //id
    private String iccid;
    private int userId;
    private String taskId;
    //航线信息
    private List<LatLongHeightAgri> latLongHeightAgris;
    //出发点
    private LatLongHeightAgri supportStart;
    //目的地
    private LatLongHeightAgri backStart;
    //运行速度
    private double speed;
    //剩余长度
    private double airlineLengthLeft;
    //喷幅
    private double width;
    //盈田模具 1是盈田 0是普通
    private int inLand ;
    /**
     * Not set by either constructor, so it is null until setRouteProgressList is called.
     */
    private List<TaskCurrentInfoNew.RouteProgress> routeProgressList;
    //架次id
    private String sortiesId;



    /**
     * Leaves every reference null and every number 0, for code that fills the fields through
     * setters.
     */
    public SortieInfo(){}

    /**
     * Lists and points are stored by reference, not copied. The three doubles come in the order
     * speed, airlineLengthLeft, width, and sharing one type lets a swapped argument compile
     * without complaint.
     */
    public SortieInfo(String iccid, int userId, String taskId, List<LatLongHeightAgri> latLongHeightAgris, LatLongHeightAgri supportStart, LatLongHeightAgri backStart, double speed,double airlineLengthLeft, double width,int inLand) {
        this.iccid = iccid;
        this.userId = userId;
        this.taskId = taskId;
        this.latLongHeightAgris = latLongHeightAgris;
        this.supportStart = supportStart;
        this.backStart = backStart;
        this.speed = speed;
        this.airlineLengthLeft=airlineLengthLeft;
        this.width=width;
        this.inLand=inLand;
    }

    public int getInLand() {
        return inLand;
    }

    public void setInLand(int inLand) {
        this.inLand = inLand;
    }

    public double getAirlineLengthLeft() {
        return airlineLengthLeft;
    }

    public void setAirlineLengthLeft(double airlineLengthLeft) {
        this.airlineLengthLeft = airlineLengthLeft;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public List<LatLongHeightAgri> getLatLongHeightAgris() {
        return latLongHeightAgris;
    }

    public void setLatLongHeightAgris(List<LatLongHeightAgri> latLongHeightAgris) {
        this.latLongHeightAgris = latLongHeightAgris;
    }

    public LatLongHeightAgri getSupportStart() {
        return supportStart;
    }

    public void setSupportStart(LatLongHeightAgri supportStart) {
        this.supportStart = supportStart;
    }

    public LatLongHeightAgri getBackStart() {
        return backStart;
    }

    public void setBackStart(LatLongHeightAgri backStart) {
        this.backStart = backStart;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public String getSortiesId() {
        return sortiesId;
    }

    public void setSortiesId(String sortiesId) {
        this.sortiesId = sortiesId;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public List<TaskCurrentInfoNew.RouteProgress> getRouteProgressList() {
        return routeProgressList;
    }

    public void setRouteProgressList(List<TaskCurrentInfoNew.RouteProgress> routeProgressList) {
        this.routeProgressList = routeProgressList;
    }

    @Override
    public String toString() {
        // Prints only taskId, the waypoint list, the two points and speed. iccid, userId,
        // remaining length, width, inLand, progress and sortiesId are left out, so two sorties
        // that differ only in those fields print alike.
        return "SortieInfo{" +
                "taskId='" + taskId + '\'' +
                ", latLongHeightAgris=" + latLongHeightAgris +
                ", supportStart=" + supportStart +
                ", backStart=" + backStart +
                ", speed=" + speed +
                '}';
    }
}
