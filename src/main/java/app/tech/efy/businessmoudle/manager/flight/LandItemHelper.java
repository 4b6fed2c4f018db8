/*
 * Plain bean for one land item in an offline task's landinfo column. fastjson fills and writes it
 * through the getter and setter pairs, so property names here must match the stored JSON keys.
 * Renaming one would leave that value unset when older stored data is read.
 */
package app.tech.efy.businessmoudle.manager.flight;

import app.tech.efy.httpmoduleutils.module.data.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * A land item as stored (fastjson) in the landinfo column of an offline task.
 */
public class LandItemHelper {
    private int landId;
    private String landName;
    private String ownerName;
    /**
     * Held as a String, so any numeric use needs parsing by the caller.
     */
    private String area;
    private long createTime;
    private int type;
    private String teamName;
    private List<Point> border;
    /**
     * One inner list per obstacle, each holding that obstacle's points; the inner type is declared
     * as ArrayList rather than List.
     */
    private List<ArrayList<Point>> obstacle;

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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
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
}
