/*
 * Team fields plus four lists; UserBean lists TeamBeans back, so the two types nest.
 */
package app.tech.efy.httpmoduleutils.module.others;

import java.util.List;

public class TeamBean {
    String teamId;
    String teamleader;
    String teamName;
    String creater;
    List<LandBean> lands;
    List<UserBean> members;
    List<TaskBean> tasks;
    List<FlightBean> flights;
}
