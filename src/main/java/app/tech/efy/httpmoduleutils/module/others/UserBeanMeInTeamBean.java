package app.tech.efy.httpmoduleutils.module.others;

import java.util.List;

/**
 * Its teamBeen hides UserBean's field of the same name, so the two lists are separate.
 */
public class UserBeanMeInTeamBean extends UserBean {
    List<TaskBean> taskBeen;
    List<TeamBean> teamBeen;

}
