/*
 * Nine package-private task fields; area, process and createTime are ints, the rest Strings.
 */
package app.tech.efy.httpmoduleutils.module.others;

public class TaskBean {
    String teamId;
    int process;
    String taskName;
    String taskOwner;
    String place;
    int area;
    String plantType;
    String taskId;
    int createTime;
}
