/*
 * Six int counters for a flight, each zero until set from the same package.
 */
package app.tech.efy.httpmoduleutils.module.others;

public class FlightDetailBean {
    int flyTime;
    int maintain;
    int cleartime;
    int taskArea;
    int taskMileage;
    int taskNumber;
}
