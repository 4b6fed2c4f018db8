/*
 * Models a list of task records, each a TaskItem bean with team, crop and pesticide names, spray
 * settings, safety distances, status, progress and an attached land item. Task itself only holds
 * that list. TaskItem is an inner, non-static class, so each instance needs an enclosing Task,
 * created as task.new TaskItem(). Serializing a TaskItem also serializes that enclosing Task along
 * with its list.
 */
package app.tech.efy.httpmoduleutils.module.task;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Task implements Serializable {
    /**
     * Starts as an empty ArrayList, so a new Task holds no items rather than a null list.
     */
    private List<TaskItem> takinfo =new ArrayList<>();

    public class TaskItem implements Serializable {

        private String taskCode;
        private int teamid;
        private String teamName;

        //农药
        private String pesticide;
        //作物
        private String crop;
        //亩服务费
        private double serviceUnitCharge;
        //喷洒宽度
        private double sprayWidth;
        //行边夹角
        private double headAngle;

        //    1是环绕2是直飞
        private int isWelt;
        /**
         * Held as a String, while safeDistance below is a double. The two are set independently,
         * and nothing keeps them in step.
         */
        private String borderSafeDistance;
        //    地边安全宽度
        private double safeDistance;

        /**
         * A long, unlike the int fields around it. This code does not fix the unit.
         */
        private long createTime;
        //任务状态
        private int taskStatus;
        /**
         * A double with no range check, so setCompletedRate accepts any value.
         */
        private double completedRate;
        /**
         * Stored by reference, so edits made to the land item after setLandinfo show through
         * getLandinfo.
         */
        private Lands.LandItem landinfo;
        private int startpoint;

        /**
         * Stores sixteen arguments in declaration order with no checks. Several neighbours share a
         * type: three Strings (teamName, pesticide, crop), then three doubles (serviceUnitCharge,
         * sprayWidth, headAngle). A swapped pair among them compiles silently.
         */
        public TaskItem(String taskCode, int teamid, String teamName, String pesticide, String crop, double serviceUnitCharge, double sprayWidth, double headAngle, int isWelt, String borderSafeDistance, double safeDistance, long createTime, int taskStatus, double completedRate, Lands.LandItem landinfo, int startpoint) {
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
            this.taskStatus = taskStatus;
            this.completedRate = completedRate;
            this.landinfo = landinfo;
            this.startpoint = startpoint;
        }

        /**
         * Leaves strings and landinfo null and numbers 0, for callers that fill the fields through
         * setters.
         */
        public TaskItem(){

        }

        /**
         * startpoint is only stored. This class gives it no meaning and no bounds.
         */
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

        /**
         * taskStatus is a plain int, and no set of valid codes is enforced here.
         */
        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public double getCompletedRate() {
            return completedRate;
        }

        public void setCompletedRate(double completedRate) {
            this.completedRate = completedRate;
        }

        public void setLandinfo(Lands.LandItem landinfo) {
            this.landinfo = landinfo;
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

        public Lands.LandItem getLandinfo() {
            return landinfo;
        }
    }
}
