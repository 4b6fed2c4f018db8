/*
 * Holds an aircraft's running totals, which AircraftDetailVo pairs with a Flight. The sortie count
 * is a whole Long and the area, time, mileage and maintain totals are fractional Doubles. All of
 * them are boxed, so each stays null when the reply leaves it out.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.aircraft;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class FlightstatisticVo implements Serializable {
    private Long taskTotalSorties;
    private Double taskTotalArea;
    private Double taskTotalTime;
    private Double taskTotalMileage;
    private Double maintain;
    /**
     * Declared as Object, so its runtime type follows the JSON. When Gson fills it, a number
     * becomes Double, a string becomes String and an object becomes a map. Check the type before
     * casting.
     */
    private Object cleartime;

    public FlightstatisticVo() {
    }

    public Long getTaskTotalSorties() {
        return taskTotalSorties;
    }

    public void setTaskTotalSorties(Long taskTotalSorties) {
        this.taskTotalSorties = taskTotalSorties;
    }

    public Double getTaskTotalArea() {
        return taskTotalArea;
    }

    public void setTaskTotalArea(Double taskTotalArea) {
        this.taskTotalArea = taskTotalArea;
    }

    public Double getTaskTotalTime() {
        return taskTotalTime;
    }

    public void setTaskTotalTime(Double taskTotalTime) {
        this.taskTotalTime = taskTotalTime;
    }

    public Double getTaskTotalMileage() {
        return taskTotalMileage;
    }

    public void setTaskTotalMileage(Double taskTotalMileage) {
        this.taskTotalMileage = taskTotalMileage;
    }

    public Double getMaintain() {
        return maintain;
    }

    public void setMaintain(Double maintain) {
        this.maintain = maintain;
    }

    public Object getCleartime() {
        return cleartime;
    }

    public void setCleartime(Object cleartime) {
        this.cleartime = cleartime;
    }
}
