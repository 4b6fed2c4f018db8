/*
 * Describes one land parcel: an id and name, an area, a border traced as a list of Points, any
 * number of obstacles, and a type code. Each obstacle is its own list of Points, so obstacle is a
 * list of point lists.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.teamtask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class Landinfo implements Serializable {
    private String landId;
    private String landName;
    /**
     * The area is a String, so it must be parsed before any arithmetic.
     */
    private String area;
    private List<Point> border;
    /**
     * The inner lists are declared as ArrayList, so the setter needs ArrayList elements, not just
     * any List.
     */
    private List<ArrayList<Point>> obstacle;
    /**
     * A primitive int defaults to 0 when the reply omits it, and 0 counts as a land drawn without
     * GPS.
     */
    private int type;

    public Landinfo() {
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    /** Land type: 0 and 100 are lands drawn without GPS, any other with GPS. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
