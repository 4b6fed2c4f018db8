/*
 * A plain greenDAO entity for one land. It has one field per stored column, a full constructor and
 * a no-argument constructor, and a getter and setter per field with no checks or conversions.
 * Whatever value is set is stored as is.
 */
package org.solvotro.finixview.dbmodule.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A land kept on the device while offline; LandDetailDao maps it to LAND_DETAIL.
 */
@Entity
public class LandDetail {
    /**
     * The primary key. It is a boxed Long, so a new land can have no key yet.
     */
    @Id
    private Long landId;
    private String landName;
    private String ownerName;
    /**
     * The team is stored both as this id and as teamName, and nothing here keeps the two
     * consistent.
     */
    private int teamId;
    private String phoneNumber;
    /**
     * Stored as given, with no unit or range enforced here.
     */
    private double area;
    /**
     * A long with no conversion applied, and its unit is not fixed here.
     */
    private long createTime;
    private int type;
    private String teamName;
    private String remark;
    private String createrName;
    private int createrId;
    /**
     * Location, border and obstacle data are each kept as one string, in whatever form the callers
     * write.
     */
    private String baseLocation;
    private String border;
    private String obstacle;
    /**
     * A separate string id, unrelated to the numeric key landId.
     */
    private String fengcLandId;
    private String orderId;
    /**
     * Plain flags that start false for a land made with the no-argument constructor.
     */
    private boolean isHide;
    /**
     * Starts false unless set. DaoManager's upgrade keeps stored lands, so a value set here
     * survives a schema change.
     */
    private boolean isUpload;

    /**
     * Takes every field in declaration order. Getting the order wrong mixes up fields of the same
     * type, such as the many strings, without an error.
     */
    public LandDetail(Long landId, String landName, String ownerName, int teamId, String phoneNumber, double area, long createTime, int type, String teamName, String remark, String createrName, int createrId, String baseLocation, String border, String obstacle, String fengcLandId, String orderId, boolean isHide, boolean isUpload) {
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
        this.fengcLandId = fengcLandId;
        this.orderId = orderId;
        this.isHide = isHide;
        this.isUpload = isUpload;
    }

    /**
     * Leaves every field at its Java default: null for objects, 0 for numbers, false for flags.
     */
    public LandDetail() {
    }
    public Long getLandId() {
        return this.landId;
    }
    public void setLandId(Long landId) {
        this.landId = landId;
    }
    public String getLandName() {
        return this.landName;
    }
    public void setLandName(String landName) {
        this.landName = landName;
    }
    public String getOwnerName() {
        return this.ownerName;
    }
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
    public int getTeamId() {
        return this.teamId;
    }
    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }
    public String getPhoneNumber() {
        return this.phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public double getArea() {
        return this.area;
    }
    public void setArea(double area) {
        this.area = area;
    }
    public long getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getTeamName() {
        return this.teamName;
    }
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
    public String getRemark() {
        return this.remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getCreaterName() {
        return this.createrName;
    }
    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }
    public int getCreaterId() {
        return this.createrId;
    }
    public void setCreaterId(int createrId) {
        this.createrId = createrId;
    }
    public String getBaseLocation() {
        return this.baseLocation;
    }
    public void setBaseLocation(String baseLocation) {
        this.baseLocation = baseLocation;
    }
    public String getBorder() {
        return this.border;
    }
    public void setBorder(String border) {
        this.border = border;
    }
    public String getObstacle() {
        return this.obstacle;
    }
    public void setObstacle(String obstacle) {
        this.obstacle = obstacle;
    }
    public String getFengcLandId() {
        return this.fengcLandId;
    }
    public void setFengcLandId(String fengcLandId) {
        this.fengcLandId = fengcLandId;
    }
    public String getOrderId() {
        return this.orderId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    /**
     * Boolean fields follow the getIsX and setIsX pattern rather than isX, and callers must use
     * these names.
     */
    public boolean getIsHide() {
        return this.isHide;
    }
    public void setIsHide(boolean isHide) {
        this.isHide = isHide;
    }
    public boolean getIsUpload() {
        return this.isUpload;
    }
    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }
}
