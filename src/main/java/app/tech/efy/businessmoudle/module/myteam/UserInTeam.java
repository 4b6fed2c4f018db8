/*
 * Holds the current user and the login type. The constructor builds a User from the string "1"
 * right away, so getUser is non-null from the start, and UpdateUser then appends teams to that
 * user from incoming component messages.
 */
package app.tech.efy.businessmoudle.module.myteam;

import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.module.myteam.data.LandListInfo;
import app.tech.efy.businessmoudle.module.myteam.data.Team;
import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.businessmoudle.module.others.Task;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.teaminfohttpmoduleutils.module.teamoperation.FoundTeam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserInTeam {
    /**
     * Stays -1 until setType is called, and getLoginType returns it as is.
     */
    int Type=-1;

    public void setType(int type) {
        Type = type;
    }

    BusinessModule businessModule;

    public UserInTeam(BusinessModule businessModule) {
        this.businessModule = businessModule;
        initMoudle();
    }

    User user;

    Map<String, Team> teams;
    Map<String, Task> tasks;
    Map<String, LandListInfo> lands;

    private void initMoudle() {
        Log.i("数据异常","initMoudle User=1");
        user = new User("1");

    }

    public User getUser() {
        return user;
    }
    public int getLoginType(){
        return Type;
    }

    public void UpdateUser(ComponentIntent intent){
        // Expects a FoundTeam under the key "data". Any other type throws ClassCastException, and
        // a missing entry yields null and then a NullPointerException on getTeamid.
        FoundTeam foundTeam = (FoundTeam) intent.getData().getSerializable("data");
        Teams teams=new Teams();
        teams.setTeamid(foundTeam.getTeamid());
        teams.setTeamName(foundTeam.getTeamName());
        teams.setTid(foundTeam.getTid());
        List<Teams> teamsList = user.getTeamList();
        // A missing list is created here. Otherwise the team is appended even if one with the same
        // id is already present, and the list is then stored back on the user.
        if(teamsList==null){
            teamsList = new ArrayList<>();
            teamsList.add(teams);
        }else {
            teamsList.add(teams);
        }
        user.setTeamList(teamsList);

    }






}
