/*
 * Bundles one UAV's last record string, alarm list, current info and module status map into a
 * single object so they can be passed around together. The constructor and setters store the given
 * references as they are, with no null checks.
 */
package org.solvotro.finixview.work.map.inmap;

import app.tech.efy.businessmoudle.module.uav.alarm.UavAlarm;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.utils.ModuleStatusMap;

import java.util.ArrayList;

/**
 * @ Des aggregation
 */
public class UavAllInfo {
    private String lastRecord;
    private ArrayList<UavAlarm> mAlarms;
    private UavCurrentInfo mUavCurrentInfo;
    private ModuleStatusMap mModuleStatusMap;

    /**
     * The alarm list is kept by reference, so the caller and this object share it. Later changes
     * to that list show up through getAlarms.
     */
    public UavAllInfo(String lastRecord, ArrayList<UavAlarm> alarms, UavCurrentInfo uavCurrentInfo, ModuleStatusMap moduleStatusMap) {
        this.lastRecord = lastRecord;
        mAlarms = alarms;
        mUavCurrentInfo = uavCurrentInfo;
        mModuleStatusMap = moduleStatusMap;
    }

    public String getLastRecord() {
        return lastRecord;
    }

    public void setLastRecord(String lastRecord) {
        this.lastRecord = lastRecord;
    }

    public ArrayList<UavAlarm> getAlarms() {
        return mAlarms;
    }

    public void setAlarms(ArrayList<UavAlarm> alarms) {
        mAlarms = alarms;
    }

    public UavCurrentInfo getUavCurrentInfo() {
        return mUavCurrentInfo;
    }

    public void setUavCurrentInfo(UavCurrentInfo uavCurrentInfo) {
        mUavCurrentInfo = uavCurrentInfo;
    }

    public ModuleStatusMap getModuleStatusMap() {
        return mModuleStatusMap;
    }

    public void setModuleStatusMap(ModuleStatusMap moduleStatusMap) {
        mModuleStatusMap = moduleStatusMap;
    }
}
