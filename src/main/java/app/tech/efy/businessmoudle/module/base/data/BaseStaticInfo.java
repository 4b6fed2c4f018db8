/*
 * Holds the slow-changing details of one item, such as versions, account data, locations and wifi
 * credentials. It is either built empty and filled by setters, or copied field by field from a
 * BaseDetailInfo. BaseItem and BaseListItem each hold one, and BaseItem starts with an empty
 * instance.
 */
package app.tech.efy.businessmoudle.module.base.data;

import app.tech.efy.httpmoduleutils.module.base.BaseDetailInfo;
import app.tech.efy.httpmoduleutils.module.data.Location;

import java.io.Serializable;

public class BaseStaticInfo implements Serializable {

    String state;
    String radionId;
    String hardwareVersion;
    String softwareVersion;
    double SIMCardFlower;
    /**
     * This is the only private field. The rest are package-private, so classes in this package can
     * write them directly, bypassing the setters.
     */
    private boolean masterSIMCard;

    String qianXunAccount;
    String qianXunEndTime;
    int type;
    /**
     * myLocation and baseLocation are separate Location references. The copy constructor fills
     * myLocation from getLoaction and baseLocation from getBaseLocation.
     */
    Location myLocation;
    String baseIccid;
    Location baseLocation;
    String wifiSSID;
    String wifiPassword;
    /**
     * An int, not a boolean, so it keeps whatever integer the source gives.
     */
    int isQianxun;
    String name;

    /**
     * Leaves strings and locations null, numbers zero and masterSIMCard false until setters are
     * called.
     */
    public BaseStaticInfo() {
    }

    /**
     * Reads each field from baseDetailInfo once, at construction, so fields later reassigned on
     * the source are not reflected here. A null argument throws NullPointerException at the first
     * getter call.
     */
    public BaseStaticInfo(BaseDetailInfo baseDetailInfo) {
        state = baseDetailInfo.getState();
        radionId=baseDetailInfo.getRadionId();
        hardwareVersion=baseDetailInfo.getHardwareVersion();
        softwareVersion=baseDetailInfo.getSoftwareVersion();
        SIMCardFlower=baseDetailInfo.getSIMCardFlower();
        masterSIMCard=baseDetailInfo.isMasterSIMCard();
        qianXunAccount=baseDetailInfo.getQianXunAccount();
        qianXunEndTime=baseDetailInfo.getQianXunEndTime();
        type=baseDetailInfo.getType();
        // The source getter is spelled getLoaction; it feeds myLocation, not baseLocation.
        myLocation=baseDetailInfo.getLoaction();
        baseIccid=baseDetailInfo.getBaseIccid();
        baseLocation=baseDetailInfo.getBaseLocation();
        wifiSSID=baseDetailInfo.getWifiSSID();
        wifiPassword=baseDetailInfo.getWifiPassword();
        isQianxun=baseDetailInfo.getIsQianxun();
        name=baseDetailInfo.getName();


    }

    public String getState() {
        return state;
    }

    public String getRadionId() {
        return radionId;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public double getSIMCardFlower() {
        return SIMCardFlower;
    }

    public boolean isMasterSIMCard() {
        return masterSIMCard;
    }

    /**
     * masterSIMCard is the only field read through an is-prefixed getter, matching its boolean
     * type.
     */
    public void setMasterSIMCard(boolean masterSIMCard) {
        this.masterSIMCard = masterSIMCard;
    }

    public String getQianXunAccount() {
        return qianXunAccount;
    }

    public String getQianXunEndTime() {
        return qianXunEndTime;
    }

    public int getType() {
        return type;
    }

    public String getBaseIccid() {
        return baseIccid;
    }

    public Location getBaseLocation() {
        return baseLocation;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    /**
     * Returns the stored int unchanged; callers decide what nonzero values mean.
     */
    public int getIsQianxun() {
        return isQianxun;
    }

    public String getName() {
        return name;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setRadionId(String radionId) {
        this.radionId = radionId;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setSIMCardFlower(double SIMCardFlower) {
        this.SIMCardFlower = SIMCardFlower;
    }

    public void setQianXunAccount(String qianXunAccount) {
        this.qianXunAccount = qianXunAccount;
    }

    public void setQianXunEndTime(String qianXunEndTime) {
        this.qianXunEndTime = qianXunEndTime;
    }

    public void setMyLocation(Location myLocation) {
        this.myLocation = myLocation;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBaseIccid(String baseIccid) {
        this.baseIccid = baseIccid;
    }

    public void setBaseLocation(Location baseLocation) {
        this.baseLocation = baseLocation;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public void setIsQianxun(int isQianxun) {
        this.isQianxun = isQianxun;
    }

    public void setName(String name) {
        this.name = name;
    }
}
