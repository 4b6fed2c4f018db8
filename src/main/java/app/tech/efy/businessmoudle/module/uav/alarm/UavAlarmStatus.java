/*
 * Collects alarms and operation records together with a ModuleStatusMap. Both lists start null and
 * are created on the first setAlarms or setOperateRecord call; later calls append to them rather
 * than replace them.
 */
package app.tech.efy.businessmoudle.module.uav.alarm;

import app.tech.efy.businessmoudle.utils.ModuleStatusMap;

import java.util.ArrayList;
import java.util.List;

public class UavAlarmStatus {

    private ModuleStatusMap mModuleStatus;//模块的弹框指标状态

    private ArrayList<UavAlarm> mUavAlarms;
    private ArrayList<OperateRecord> mOperateRecord;

    public ArrayList<OperateRecord> getmOperateRecord() {
        return mOperateRecord;
    }

    /**
     * Passing the same list twice stores its entries twice, and a null argument throws from
     * addAll.
     */
    public void setAlarms(List<UavAlarm> mAlarms) {
        if (mUavAlarms == null) {
            mUavAlarms = new ArrayList<>();
        }
        mUavAlarms.addAll(mAlarms);
    }

    public void setOperateRecord(List<OperateRecord> mRecords) {
        if (mOperateRecord == null) {
            mOperateRecord = new ArrayList<>();
        }
        mOperateRecord.addAll(mRecords);
    }

    /**
     * Builds each line as the timestamp, a space, then the content, in append order; returns an
     * empty list when no records were set.
     */
    public ArrayList<String> getOperateRecord() {
        ArrayList<String> records = new ArrayList<>();
        if (mOperateRecord != null) {
            for (OperateRecord record : mOperateRecord) {
                records.add(record.getTimeStamp() + " " + record.getContent());
            }
        }
        return records;
    }

    /**
     * Returns null until setAlarms has been called once.
     */
    public ArrayList<UavAlarm> getUavAlarms() {
        return mUavAlarms;
    }

    /**
     * Returns the content of the most recently appended record, or null when the list is null or
     * empty.
     */
    public String getLastRecord() {
        return (mOperateRecord != null) && (mOperateRecord.size() > 0) ? mOperateRecord.get(mOperateRecord.size() - 1).getContent() : null;
    }

    public ModuleStatusMap getModuleStatus() {
        return mModuleStatus;
    }

    public void setModuleStatus(ModuleStatusMap moduleStatus) {
        this.mModuleStatus = moduleStatus;
    }
}
