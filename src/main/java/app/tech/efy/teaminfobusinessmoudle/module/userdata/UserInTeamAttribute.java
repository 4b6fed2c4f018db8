/*
 * Builds a new Bundle on each call with the holder's current User under "data"; User must be
 * Serializable for putSerializable to accept it.
 */
package app.tech.efy.teaminfobusinessmoudle.module.userdata;

import android.os.Bundle;

public class UserInTeamAttribute {
    UserInTeam userInTeam;

    public UserInTeamAttribute(UserInTeam userInTeam) {
        this.userInTeam = userInTeam;
    }

    public Bundle getCurrentUser(){
        Bundle res = new Bundle();
        res.putSerializable("data", userInTeam.getUser());
        return res;
    }
}
