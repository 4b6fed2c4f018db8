/*
 * Owns one User, created during construction with the string "1", and returns that same instance
 * from getUser on every call.
 */
package app.tech.efy.teaminfobusinessmoudle.module.userdata;

import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;
import app.tech.efy.teaminfobusinessmoudle.module.userdata.data.User;

public class UserInTeam {
    User user;
    TeamInfoBusinessModule businessModule;

    public UserInTeam(TeamInfoBusinessModule businessModule) {
        this.businessModule = businessModule;
        initMoudle();
    }

    private void initMoudle(){
        this.user = new User("1");
    }

    public User getUser() {
        return user;
    }


}
