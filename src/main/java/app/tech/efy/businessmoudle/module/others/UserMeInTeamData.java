/*
 * Holds one entry of a user's work figures: place, data id, task time, tasks done, mileage and
 * area.
 */
package app.tech.efy.businessmoudle.module.others;

public class UserMeInTeamData {
    String place;
    int dataId;
    int taskTime;
    int taskDownNum;
    int taskMileage;
    int taskArea;
}
