/*
 * A serializable bean of eight private fields, filled either all at once by the full constructor
 * or one at a time through its setters after the empty constructor, with toString printing every
 * field.
 */
package app.tech.efy.httpmoduleutils.module.base;

import java.io.Serializable;

public class BaseInfo implements Serializable {
    private String iccid;
    private String radionId;
    private String hardwareVersion;
    private String  softwareVersion;
    private double SIMCardFlow;
    private String qianXunAccount;
    private String qianXunEndTime;
    private String name;

    /**
     * Arguments are assigned in declaration order; the six String parameters can be swapped
     * without any compile error.
     */
    public BaseInfo(String iccid, String radionId, String hardwareVersion, String softwareVersion, double SIMCardFlow, String qianXunAccount, String qianXunEndTime, String name) {
        this.iccid = iccid;
        this.radionId = radionId;
        this.hardwareVersion = hardwareVersion;
        this.softwareVersion = softwareVersion;
        this.SIMCardFlow = SIMCardFlow;
        this.qianXunAccount = qianXunAccount;
        this.qianXunEndTime = qianXunEndTime;
        this.name = name;
    }

    /**
     * Leaves every String null and SIMCardFlow at 0.0 until the setters run.
     */
    public BaseInfo() {

    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getRadionId() {
        return radionId;
    }

    public void setRadionId(String radionId) {
        this.radionId = radionId;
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

    public double getSIMCardFlow() {
        return SIMCardFlow;
    }

    public void setSIMCardFlow(double SIMCardFlow) {
        this.SIMCardFlow = SIMCardFlow;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints all eight fields, with nulls shown as the text null.
        return "BaseInfo{" +
                "iccid='" + iccid + '\'' +
                ", radionId='" + radionId + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", SIMCardFlow=" + SIMCardFlow +
                ", qianXunAccount='" + qianXunAccount + '\'' +
                ", qianXunEndTime='" + qianXunEndTime + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
