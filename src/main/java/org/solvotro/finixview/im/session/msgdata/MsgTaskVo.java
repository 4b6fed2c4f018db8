package org.solvotro.finixview.im.session.msgdata;

import java.io.Serializable;

/**
 * The task carried by a task IM message (released or cancelled): which task, in which team, on
 * which land, with what crop and pesticide.
 */
public class MsgTaskVo implements Serializable {
    private String taskCode;
    private String tid;
    private String landName;
    private Double area;
    private String crop;
    private String pesticides;

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public String getPesticides() {
        return pesticides;
    }

    public void setPesticides(String pesticides) {
        this.pesticides = pesticides;
    }
}
