/*
 * Holds one fault's type, name, count and level, fixed at construction, plus an update time that
 * only setUpdateTime changes.
 */
package org.solvotro.finixview.customview.fault;

/** One fault shown by FaultView: its type (0 warning, else error), text, count and level. */
public class FaultMessage {
    private int type;
    private String faultName;
    private int faultNum;
    private int level;
    /**
     * Stays 0 until setUpdateTime is called, because the constructor does not set it.
     */
    private long updateTime;

    public FaultMessage(int type, String faultName, int faultNum, int level) {
        this.type = type;
        this.faultName = faultName;
        this.faultNum = faultNum;
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public String getFaultName() {
        return faultName;
    }

    public int getFaultNum() {
        return faultNum;
    }

    public int getLevel() {
        return level;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
