/*
 * One place string and five int task figures, all package-private.
 */
package app.tech.efy.httpmoduleutils.module.others;

public class UserMeInTeamDataBean {
    String place;
    int taskDownNum;
    int taskTime;
    int dataId;
    int taskArea;
    int taskMileage;
}
