/*
 * Holds one reported danger: when it occurred, its DangerType and the iccid it belongs to, plus a
 * selected flag that the security-policy list uses to mark the one row the next command targets.
 */
package org.solvotro.finixview.work.securitypolicy;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;

public class Danger {
    private long occurTime;
    private DangerType dangerType;
    private String iccid;

    /**
     * UI state rather than report data; SecurityPolicyDialog clears it on the other dangers before
     * setting it on one.
     */
    private boolean selected;
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Danger(long occurTime,DangerType dangerType,String iccid){
        this.occurTime = occurTime;
        this.dangerType = dangerType;
        this.iccid = iccid;
    }

    public long getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }

    public DangerType getDangerType() {
        return dangerType;
    }

    public void setDangerType(DangerType dangerType) {
        this.dangerType = dangerType;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * Returns the localized label for a type, read through the application context; the dialog
     * shows it as each row's description.
     */
    public static String getType(DangerType dangerType){
        String result= "";
        switch (dangerType){
            case GROUNDFAILURE:
                result = BasFarmApplication.getmContext().getString(R.string.danger_fangdi_fault);
                break;
            case EXCEEDHEIGHT:
                result = BasFarmApplication.getmContext().getString(R.string.danger_over_height);
                break;
        }
        return result;
    }
}
