/*
 * Plain record of one task; it ties the task to a team by teamId and keeps progress as an int.
 */
package app.tech.efy.businessmoudle.module.others;

public class Task {
    String place;
    String taskName;
    String plantType;
    String taskOwner;
    String taskId;
    String teamId;
    int process;
    int area;
    int createTime;

}
