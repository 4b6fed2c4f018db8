/*
 * Holds one team task row as a plain mutable bean: a public no-argument constructor plus a getter
 * and setter per field, so a JSON mapper can create and fill it by reflection, and Serializable
 * lets it pass through Java serialization.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.teamtask;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class TasklistVo implements Serializable {
    private String taskcode;
    /**
     * Boxed types here and below, so a key absent from the JSON leaves null rather than 0, and
     * unboxing such a value into a long or double throws NullPointerException.
     */
    private Long createtime;
    private Long updatetime;
    private Double process;
    private Double area;
    private String landname;
    private String cropname;
    private String pesticidename;
    private String ownername;

    /**
     * Kept explicit so reflective creation still works if another constructor is ever added.
     */
    public TasklistVo() {
    }

    public String getTaskcode() {
        return taskcode;
    }

    public void setTaskcode(String taskcode) {
        this.taskcode = taskcode;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public Double getProcess() {
        return process;
    }

    public void setProcess(Double process) {
        this.process = process;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public String getLandname() {
        return landname;
    }

    public void setLandname(String landname) {
        this.landname = landname;
    }

    public String getCropname() {
        return cropname;
    }

    public void setCropname(String cropname) {
        this.cropname = cropname;
    }

    public String getPesticidename() {
        return pesticidename;
    }

    public void setPesticidename(String pesticidename) {
        this.pesticidename = pesticidename;
    }

    public String getOwnername() {
        return ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    /** Time of the row's last change; the next page starts after it. */
    public Long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Long updatetime) {
        this.updatetime = updatetime;
    }
}
