/*
 * Carries three lists of located entities, UserInfo, TeamUav and BaseInfo, each element holding a
 * Location plus its own identifying fields. The outer object is a serializable container whose
 * lists start empty, and the constructor or setters swap in caller-supplied lists. toString walks
 * all three lists, so printing the container prints every element through its own toString, down
 * to each Location.
 */
package app.tech.efy.httpmoduleutils.module.others;

import app.tech.efy.httpmoduleutils.module.data.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserAndBaseLocation implements Serializable {

    /**
     * Starting with empty ArrayLists means an instance made by the no-arg constructor can be
     * iterated or added to at once without a null check.
     */
    private List<UserInfo> userInfo = new ArrayList<>();
    private List<TeamUav> teamUav = new ArrayList<>();
    private List<BaseInfo> baseInfo = new ArrayList<>();

    public UserAndBaseLocation() {
    }

    /**
     * Stores the given lists as they are, without copying or null checks, so a null argument
     * replaces the empty default and the matching getter then returns null.
     */
    public UserAndBaseLocation(List<UserInfo> userInfo, List<TeamUav> teamUav, List<BaseInfo> baseInfo) {
        this.userInfo = userInfo;
        this.teamUav = teamUav;
        this.baseInfo = baseInfo;
    }

    /**
     * Returns the live list, so adding to it changes this object; the other two getters behave the
     * same.
     */
    public List<UserInfo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserInfo> userInfo) {
        this.userInfo = userInfo;
    }

    public List<TeamUav> getTeamUav() {
        return teamUav;
    }

    public void setTeamUav(List<TeamUav> teamUav) {
        this.teamUav = teamUav;
    }

    public List<BaseInfo> getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(List<BaseInfo> baseInfo) {
        this.baseInfo = baseInfo;
    }

    @Override
    public String toString() {
        // Large lists print as one long line, since each element expands in full.
        return "UserAndBaseLocation{" +
                "userInfo=" + userInfo +
                ", teamUav=" + teamUav +
                ", baseInfo=" + baseInfo +
                '}';
    }

    /**
     * Like the outer class, UserInfo, TeamUav and BaseInfo implement Serializable, which
     * Java serialization requires of every list element.
     */
    public static class UserInfo implements Serializable {
        /**
         * userId is an int here, unlike the String userId in UserBean.
         */
        private int userId;
        private String headurl;
        private String trueName;
        private String phone;
        /**
         * Serializing a UserInfo also writes this Location, which succeeds only if Location itself
         * is serializable; the same applies to TeamUav and BaseInfo.
         */
        private Location location;


        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        /**
         * Leaves userId at 0 and the other four fields null.
         */
        public UserInfo() {
        }

        /**
         * Parameters follow the field order, so a call reads in the same sequence that toString
         * prints.
         */
        public UserInfo(int userId, String headurl, String trueName, String phone, Location location) {
            this.userId = userId;
            this.headurl = headurl;
            this.trueName = trueName;
            this.phone = phone;
            this.location = location;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "userId=" + userId +
                    ", headurl='" + headurl + '\'' +
                    ", trueName='" + trueName + '\'' +
                    ", phone='" + phone + '\'' +
                    ", location=" + location +
                    '}';
        }
    }

    /**
     * Static nested like its siblings, so callers create it with new UserAndBaseLocation.TeamUav()
     * without an outer instance.
     */
    public static class TeamUav implements Serializable {
        private int uavid;
        private String iccid;
        private String uavName;
        /**
         * Stored as a double with no range check; the getter returns exactly what was set.
         */
        private double volate;
        private int satelliteNum;
        private int controllerId;
        private String controllerTrueName;

        public TeamUav() {
        }

        /**
         * satelliteNum and controllerId are adjacent ints, so swapping them compiles; location
         * comes last even though its field is declared below the constructors.
         */
        public TeamUav(int uavid, String iccid, String uavName, double volate, int satelliteNum, int controllerId, String controllerTrueName, Location location) {
            this.uavid = uavid;
            this.iccid = iccid;
            this.uavName = uavName;
            this.volate = volate;
            this.satelliteNum = satelliteNum;
            this.controllerId = controllerId;
            this.controllerTrueName = controllerTrueName;
            this.location = location;
        }

        /**
         * Declared after the constructors but still an ordinary instance field, printed by
         * toString as the last entry.
         */
        private Location location;

        public int getUavid() {
            return uavid;
        }

        public void setUavid(int uavid) {
            this.uavid = uavid;
        }

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public String getUavName() {
            return uavName;
        }

        public void setUavName(String uavName) {
            this.uavName = uavName;
        }

        public double getVolate() {
            return volate;
        }

        public void setVolate(double volate) {
            this.volate = volate;
        }

        public int getSatelliteNum() {
            return satelliteNum;
        }

        public void setSatelliteNum(int satelliteNum) {
            this.satelliteNum = satelliteNum;
        }

        public int getControllerId() {
            return controllerId;
        }

        public void setControllerId(int controllerId) {
            this.controllerId = controllerId;
        }

        public String getControllerTrueName() {
            return controllerTrueName;
        }

        public void setControllerTrueName(String controllerTrueName) {
            this.controllerTrueName = controllerTrueName;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        @Override
        public String toString() {
            return "TeamUav{" +
                    "uavid=" + uavid +
                    ", iccid='" + iccid + '\'' +
                    ", uavName='" + uavName + '\'' +
                    ", volate=" + volate +
                    ", satelliteNum=" + satelliteNum +
                    ", controllerId=" + controllerId +
                    ", controllerTrueName='" + controllerTrueName + '\'' +
                    ", location=" + location +
                    '}';
        }
    }

    /**
     * Holds only an iccid, an int type and a location; the type values carry no meaning inside
     * this class, which neither checks nor maps them.
     */
    public static class BaseInfo implements Serializable {
        private String iccid;
        private int type;
        private Location location;

        /**
         * Leaves iccid and location null and type 0.
         */
        public BaseInfo() {
        }

        public BaseInfo(String iccid, int type, Location location) {
            this.iccid = iccid;
            this.type = type;
            this.location = location;
        }

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        @Override
        public String toString() {
            // A null location prints as the text null rather than throwing, since string
            // concatenation converts null references.
            return "BaseInfo{" +
                    "iccid='" + iccid + '\'' +
                    ", type=" + type +
                    ", location=" + location +
                    '}';
        }
    }

}
