/*
 * Models a collection of land parcels, each a LandItem with identity fields, an outer border and
 * any number of obstacles given as point lists. LandItem is an inner rather than static class, so
 * every instance is tied to an enclosing Lands and is created through one, for example lands.new
 * LandItem(). Both classes implement Serializable, and serializing a LandItem also writes the
 * Lands it belongs to.
 */
package app.tech.efy.httpmoduleutils.module.land;

import app.tech.efy.httpmoduleutils.module.data.Point;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Lands implements Serializable {
    /**
     * Package-private with no accessor, so only code in this package reads or fills the list; it
     * starts null.
     */
    List<LandItem> landItems;

    public class LandItem implements Serializable {
        private int landId;
        private String landName;
        private String ownerName;
        /**
         * Area is kept as a String, so callers parse it themselves; nothing here checks its
         * format.
         */
        private String area;
        private long createTime;
        private int type;
        private String teamName;
        private List<Point> border;
        /**
         * Each inner ArrayList is one separate point sequence; because the element type is
         * ArrayList, a List of another kind cannot be added.
         */
        private List<ArrayList<Point>> obstacle;

        public LandItem() {
        }

        public LandItem(int landId, String landName, String ownerName, String area, long createTime, int type, String teamName, List<Point> border, List<ArrayList<Point>> obstacle) {
            this.landId = landId;
            this.landName = landName;
            this.ownerName = ownerName;
            this.area = area;
            this.createTime = createTime;
            this.type = type;
            this.teamName = teamName;
            this.border = border;
            this.obstacle = obstacle;
        }


        public int getLandId() {
            return landId;
        }

        public String getLandName() {
            return landName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getArea() {
            return area;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public String getTeamName() {
            return teamName;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this item;
         * getObstacle behaves the same way.
         */
        public List<Point> getBorder() {
            return border;
        }

        public List<ArrayList<Point>> getObstacle() {
            return obstacle;
        }

        public void setLandId(int landId) {
            this.landId = landId;
        }

        public void setLandName(String landName) {
            this.landName = landName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public void setBorder(List<Point> border) {
            this.border = border;
        }

        public void setObstacle(List<ArrayList<Point>> obstacle) {
            this.obstacle = obstacle;
        }

        /**
         * Border and obstacle print through their lists' toString, which in turn calls each
         * Point's toString.
         */
        @Override
        public String toString() {
            return "LandItem{" +
                    "landId=" + landId +
                    ", landName='" + landName + '\'' +
                    ", ownerName='" + ownerName + '\'' +
                    ", area='" + area + '\'' +
                    ", createTime=" + createTime +
                    ", type=" + type +
                    ", teamName='" + teamName + '\'' +
                    ", border=" + border +
                    ", obstacle=" + obstacle +
                    '}';
        }
    }
}
