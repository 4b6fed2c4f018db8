/*
 * A serializable bean that holds one record's fields (state, identifiers, versions, locations,
 * Wi-Fi settings and name), with a getter and setter per field and a toString that prints all
 * seventeen fields. The fields have no access modifier, so classes in the same package can read
 * and write them without the accessors.
 */
package app.tech.efy.httpmoduleutils.module.base;

import app.tech.efy.httpmoduleutils.module.data.Location;

import java.io.Serializable;

public class BaseDetailInfo implements Serializable {
    String state;
    String iccid;
    String radioId;
    /**
     * Java serialization writes myLocation and baseLocation as well, so it fails with
     * NotSerializableException unless Location is serializable or these fields are null.
     */
    Location myLocation;
    String hardwareVersion;
    String  softwareVersion;
    /**
     * Kept as a double, and it defaults to 0.0 when it was never set.
     */
    double  SIMCardFlower;
    boolean masterSIMCard;
    String qianXunAccount;
    String qianXunEndTime;
    int type;
    String baseIccid;
    Location baseLocation;
    String wifiSSID;
    String wifiPassword;
    /**
     * An int, not a boolean, so values other than 0 and 1 are stored unchanged.
     */
    int isQianxun;
    String name;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * The accessor pair is spelled RadionId, but it reads and writes the field radioId.
     */
    public String getRadionId() {
        return radioId;
    }

    public void setRadionId(String radionId) {
        this.radioId = radionId;
    }

    /**
     * The accessor pair is spelled Loaction, but it reads and writes the field myLocation.
     */
    public Location getLoaction() {
        return myLocation;
    }

    public void setLoaction(Location loaction) {
        this.myLocation = loaction;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public double getSIMCardFlower() {
        return SIMCardFlower;
    }

    /**
     * Stored as given, with no range check; negative values are kept.
     */
    public void setSIMCardFlower(double SIMCardFlower) {
        this.SIMCardFlower = SIMCardFlower;
    }

    public boolean isMasterSIMCard() {
        return masterSIMCard;
    }

    public void setMasterSIMCard(boolean masterSIMCard) {
        this.masterSIMCard = masterSIMCard;
    }

    public String getQianXunAccount() {
        return qianXunAccount;
    }

    public void setQianXunAccount(String qianXunAccount) {
        this.qianXunAccount = qianXunAccount;
    }

    public String getQianXunEndTime() {
        return qianXunEndTime;
    }

    public void setQianXunEndTime(String qianXunEndTime) {
        this.qianXunEndTime = qianXunEndTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBaseIccid() {
        return baseIccid;
    }

    public void setBaseIccid(String baseIccid) {
        this.baseIccid = baseIccid;
    }

    public Location getBaseLocation() {
        return baseLocation;
    }

    public void setBaseLocation(Location baseLocation) {
        this.baseLocation = baseLocation;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public int getIsQianxun() {
        return isQianxun;
    }

    public void setIsQianxun(int isQianxun) {
        this.isQianxun = isQianxun;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints wifiPassword and every other field in plain text, and nested locations through
        // Location.toString.
        return "BaseDetailInfo{" +
                "state='" + state + '\'' +
                ", iccid='" + iccid + '\'' +
                ", radioId='" + radioId + '\'' +
                ", myLocation=" + myLocation +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", SIMCardFlower=" + SIMCardFlower +
                ", masterSIMCard=" + masterSIMCard +
                ", qianXunAccount='" + qianXunAccount + '\'' +
                ", qianXunEndTime='" + qianXunEndTime + '\'' +
                ", type=" + type +
                ", baseIccid='" + baseIccid + '\'' +
                ", baseLocation=" + baseLocation +
                ", wifiSSID='" + wifiSSID + '\'' +
                ", wifiPassword='" + wifiPassword + '\'' +
                ", isQianxun=" + isQianxun +
                ", name='" + name + '\'' +
                '}';
    }
}
