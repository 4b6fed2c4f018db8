/*
 * Holds the details of tasks as a list of TaskDetailItem records, each carrying team, crop,
 * pesticide, spray settings, creator, owner, status, completion rate, a land record and a start
 * point. TaskDetail only owns the list, and each item is a plain holder whose accessors read and
 * write one field with no checks. Items are inner-class instances, so each one is tied to the
 * TaskDetail that built it.
 */
package app.tech.efy.httpmoduleutils.module.task;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskDetail implements Serializable {

    /**
     * Starts as an empty ArrayList, so a new TaskDetail gives an empty list rather than null. The
     * field is public, so callers can add to it or replace it directly, and nothing here stops
     * them.
     */
    public List<TaskDetailItem> taskDetail = new ArrayList<>();

    /**
     * This is a non-static inner class, so each item keeps a hidden reference to its enclosing
     * TaskDetail. Code outside must build one with outer.new TaskDetailItem(...). Java
     * serialization of an item also writes out that enclosing TaskDetail and its whole list.
     */
    public class TaskDetailItem implements Serializable {
        private String taskCode;
        private int teamid;
        private String teamName;
        private String pesticide;
        private String crop;
        private double serviceUnitCharge;
        private double sprayWidth;
        private double headAngle;
        /**
         * An int, not a boolean, and no setter limits it to particular values.
         */
        private int isWelt;
        /**
         * This is text, while safeDistance below is a double. Neither is parsed, compared or
         * checked anywhere in this class.
         */
        private String borderSafeDistance;
        private double safeDistance;
        /**
         * Stored as a raw long exactly as given. No unit or conversion is applied here.
         */
        private long createTime;
        private int createrid;
        private String createrName;
        private int ownerid;
        private String ownerName;
        private int taskStatus;
        /**
         * No range is enforced. A value such as 1.5 or -0.2 is stored as given.
         */
        private double completedRate;
        /**
         * A nested object from the land module. With Java serialization, a non-null value must
         * itself be Serializable, or writing the item throws NotSerializableException.
         */
        private Lands.LandItem landinfo;
        private int startpoint;

        /**
         * Arguments are matched by position, with teamName third and startpoint last. Several
         * neighbours share a type, such as serviceUnitCharge, sprayWidth and headAngle (all
         * double), so swapping two of them still compiles and silently stores wrong values.
         */
        public TaskDetailItem(String taskCode, int teamid,String teamName, String pesticide, String crop, double serviceUnitCharge,
                              double sprayWidth, double headAngle, int isWelt, String borderSafeDistance, double safeDistance,
                              long createTime, int createrid, String createrName, int ownerid, String ownerName,
                              int taskStatus ,double completedRate ,Lands.LandItem landinfo,int startpoint) {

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
            this.startpoint=startpoint;
        }

        /**
         * Leaves numeric fields at 0 and the strings and landinfo at null, until the setters below
         * fill them.
         */
        public TaskDetailItem() {
        }

        public int getStartpoint() {
            return startpoint;
        }

        public void setStartpoint(int startpoint) {
            this.startpoint = startpoint;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public void setTeamid(int teamid) {
            this.teamid = teamid;
        }

        public void setPesticide(String pesticide) {
            this.pesticide = pesticide;
        }

        public void setCrop(String crop) {
            this.crop = crop;
        }

        public void setServiceUnitCharge(double serviceUnitCharge) {
            this.serviceUnitCharge = serviceUnitCharge;
        }

        public void setSprayWidth(double sprayWidth) {
            this.sprayWidth = sprayWidth;
        }

        public void setHeadAngle(double headAngle) {
            this.headAngle = headAngle;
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

        public void setSafeDistance(double safeDistance) {
            this.safeDistance = safeDistance;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreaterid(int createrid) {
            this.createrid = createrid;
        }

        public void setCreaterName(String createrName) {
            this.createrName = createrName;
        }

        public void setOwnerid(int ownerid) {
            this.ownerid = ownerid;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setCompletedRate(double completedRate) {
            this.completedRate = completedRate;
        }

        public void setLandinfo(Lands.LandItem landinfo) {
            this.landinfo = landinfo;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public double getCompletedRate() {
            return completedRate;
        }



        public String getTaskCode() {
            return taskCode;
        }

        public int getTeamid() {
            return teamid;
        }

        public String getPesticide() {
            return pesticide;
        }

        public String getCrop() {
            return crop;
        }

        public double getServiceUnitCharge() {
            return serviceUnitCharge;
        }

        public double getSprayWidth() {
            return sprayWidth;
        }

        public double getHeadAngle() {
            return headAngle;
        }

        public int getIsWelt() {
            return isWelt;
        }

        public double getSafeDistance() {
            return safeDistance;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreaterid() {
            return createrid;
        }

        public String getCreaterName() {
            return createrName;
        }

        public int getOwnerid() {
            return ownerid;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public Lands.LandItem getLandinfo() {
            return landinfo;
        }
    }
}
