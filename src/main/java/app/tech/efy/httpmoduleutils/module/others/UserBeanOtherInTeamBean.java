package app.tech.efy.httpmoduleutils.module.others;

/**
 * Adds four int task totals to the inherited UserBean fields.
 */
public class UserBeanOtherInTeamBean extends UserBean{
    int taskArea;
    int taskDoneNumber;
    int taskMileage;
    int taskTime;
}
