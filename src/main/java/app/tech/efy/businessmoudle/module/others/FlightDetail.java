/*
 * Holds integer work figures: task count, area, mileage, fly time, cleartime and maintain.
 */
package app.tech.efy.businessmoudle.module.others;

public class FlightDetail {
    int taskNumber;
    int taskArea;
    int taskMileage;
    int flyTime;
    int cleartime;
    int maintain;
}
