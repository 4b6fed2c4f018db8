/*
 * Bean for one land record: identity, owner and team details, an area, a base Location, a border
 * made of Points and a list of obstacles that are each a list of Points. The JSON mapper fills it
 * through the empty constructor; code can use the fifteen-argument constructor, which sets every
 * field except wengwengId. Lists are held by reference: the constructor, getters and setters pass
 * the same List objects through, so changing a returned list changes this record. Java
 * serialisation of the record also needs every held list to be serialisable; the ArrayList inner
 * type qualifies.
 */
package app.tech.efy.httpmoduleutils.module.land;

import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.data.Point;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One land (field) with its border and obstacles, as the cloud stores it.
 */
public class LandDetailInfo implements Serializable {
    private int landId;
    private String landName;
    private String ownerName;
    private int teamId;
    private String phoneNumber;
    private double area;
    /**
     * A long, so values beyond the int range fit; the unit is not set here.
     */
    private long createTime;
    private int type;
    private String teamName;
    private String remark;
    private String createrName;
    private int createrId;
    /**
     * Null when the JSON omits it; no default Location is created.
     */
    private Location baseLocation;
    /**
     * Points kept in the order the JSON lists them; null, not empty, when the key is missing.
     */
    private List<Point> border;
    /**
     * Each inner ArrayList is one separate run of Points, so two obstacles arrive as a list of
     * size two; the mapper builds ArrayList for the inner lists because that type is declared.
     */
    private List<ArrayList<Point>> obstacle;
    /**
     * Not set by the full constructor, so records built with it have null here until setWengwengId
     * is called.
     */
    private String wengwengId;

    public LandDetailInfo() {
    }

    /**
     * Assigns arguments in order with no checks, so nulls and empty lists are kept as given.
     */
    public LandDetailInfo(int landId, String landName, String ownerName, int teamId, String phoneNumber, double area, long createTime, int type, String teamName, String remark, String createrName, int createrId, Location baseLocation, List<Point> border, List<ArrayList<Point>> obstacle) {
        this.landId = landId;
        this.landName = landName;
        this.ownerName = ownerName;
        this.teamId = teamId;
        this.phoneNumber = phoneNumber;
        this.area = area;
        this.createTime = createTime;
        this.type = type;
        this.teamName = teamName;
        this.remark = remark;
        this.createrName = createrName;
        this.createrId = createrId;
        this.baseLocation = baseLocation;
        this.border = border;
        this.obstacle = obstacle;
    }

    public int getLandId() {
        return landId;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public int getCreaterId() {
        return createrId;
    }

    public void setCreaterId(int createrId) {
        this.createrId = createrId;
    }

    public Location getBaseLocation() {
        return baseLocation;
    }

    public void setBaseLocation(Location baseLocation) {
        this.baseLocation = baseLocation;
    }

    public List<Point> getBorder() {
        return border;
    }

    public void setBorder(List<Point> border) {
        this.border = border;
    }

    public List<ArrayList<Point>> getObstacle() {
        return obstacle;
    }

    public void setObstacle(List<ArrayList<Point>> obstacle) {
        this.obstacle = obstacle;
    }

    public String getWengwengId() {
        return wengwengId;
    }

    public void setWengwengId(String wengwengId) {
        this.wengwengId = wengwengId;
    }
}
