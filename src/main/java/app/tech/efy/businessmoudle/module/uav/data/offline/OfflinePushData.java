/*
 * Mutable holder for one pending offline upload, keeping the iccid, sorties code and progress rate
 * as strings; the push manager queues these objects and copies the three values into its request
 * Bundle.
 */
package app.tech.efy.businessmoudle.module.uav.data.offline;

/**
 * Description: 离线上传数据实体
 */
public class OfflinePushData {

    private String iccid;
    private String sortiesCode;
    private String progressRate;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getSortiesCode() {
        return sortiesCode;
    }

    public void setSortiesCode(String sortiesCode) {
        this.sortiesCode = sortiesCode;
    }

    public String getProgressRate() {
        return progressRate;
    }

    public void setProgressRate(String progressRate) {
        this.progressRate = progressRate;
    }
}
