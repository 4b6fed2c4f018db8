/*
 * Groups remaining SIM-card flow, a service account and its expiry text, a list of module version
 * items and a BaseInfo into one serializable bean. The list starts empty, so on a fresh object
 * getModuleVersion gives an empty list rather than null unless a constructor or setter replaces
 * it.
 */
package app.tech.efy.httpmoduleutils.module.uav;

import app.tech.efy.httpmoduleutils.module.base.BaseInfo;
import app.tech.efy.httpmoduleutils.module.data.ModuleVersion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UavAndBaseInfo implements Serializable
{
    private double simcardLeftFlow;
    private String qxServiceAccount;
    private String qxExpireTime;
    /**
     * The no-arg constructor keeps this empty list, while the full constructor and the setter put
     * in whatever list they receive, including null.
     */
    private List<ModuleVersion.MoudleVersionItem> moduleVersion=new ArrayList<>();
    private BaseInfo baseInfo;
    public UavAndBaseInfo()
    {}

    public UavAndBaseInfo(double simcardLeftFlow, String qxServiceAccount, String qxExpireTime,List<ModuleVersion.MoudleVersionItem> moduleVersion ,  BaseInfo baseInfo) {
        this.simcardLeftFlow = simcardLeftFlow;
        this.qxServiceAccount = qxServiceAccount;
        this.qxExpireTime = qxExpireTime;
        // Stores the caller's list itself, so additions made by either side afterwards are seen by
        // both.
        this.moduleVersion = moduleVersion;
        this.baseInfo = baseInfo;
    }

    public double getSimcardLeftFlow() {
        return simcardLeftFlow;
    }

    public void setSimcardLeftFlow(double simcardLeftFlow) {
        this.simcardLeftFlow = simcardLeftFlow;
    }

    public String getQxServiceAccount() {
        return qxServiceAccount;
    }

    public void setQxServiceAccount(String qxServiceAccount) {
        this.qxServiceAccount = qxServiceAccount;
    }

    public String getQxExpireTime() {
        return qxExpireTime;
    }

    public void setQxExpireTime(String qxExpireTime) {
        this.qxExpireTime = qxExpireTime;
    }

    /**
     * Returns the held list rather than a copy, so adding to it changes this object.
     */
    public List<ModuleVersion.MoudleVersionItem> getModuleVersion() {
        return moduleVersion;
    }

    public void setModuleVersion(List<ModuleVersion.MoudleVersionItem> moduleVersion) {
        this.moduleVersion = moduleVersion;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    @Override
    public String toString() {
        return "UavAndBaseInfo{" +
                "simcardLeftFlow=" + simcardLeftFlow +
                ", qxServiceAccount='" + qxServiceAccount + '\'' +
                ", qxExpireTime='" + qxExpireTime + '\'' +
                ", moduleVersion=" + moduleVersion +
                ", baseInfo=" + baseInfo +
                '}';
    }
}
