/*
 * Groups two team data shapes: a short id-and-name entry, and a detail view listing the creater,
 * leader, lands, members, tasks and flights.
 */
package app.tech.efy.businessmoudle.module.myteam.data;

import app.tech.efy.businessmoudle.module.others.Flight;
import app.tech.efy.businessmoudle.module.others.Task;
import app.tech.efy.businessmoudle.module.others.UserOtherInTeam;

import java.util.List;

public class Team {

    /**
     * "data": {
     * "teamId" : “22”,
     * "teamName" : "..."
     * }
     */
    public class TeamList {
        String teamId;
        String teamName;
    }
    /**
     * TeamD is an inner class, not static, so an instance can only be made through an enclosing
     * Team object.
     */
    public class TeamD{
        String creater;
        String leader;
        List<LandListInfo> lands; // 列表只展示土地名即可
        List<UserOtherInTeam> members; // 展示members
        List<Task> tasks;
        List<Flight> flights;
    }
}
