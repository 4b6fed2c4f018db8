/*
 * Wraps values read from UserInTeam in new Bundles under the key "data". Values are read at call
 * time, so each Bundle reflects the current state.
 */
package app.tech.efy.businessmoudle.module.myteam;

import android.os.Bundle;

public class UserInTeamAttribute {
    UserInTeam userInTeam;

    public UserInTeamAttribute(UserInTeam userInTeam) {
        this.userInTeam=userInTeam;
    }

    public Bundle getSelectTeamName(){
        Bundle bundle=new Bundle();
        bundle.putString("data",userInTeam.getUser().getSelectTeamName());

        return bundle;
    }
    public Bundle getCurrentUser(){
        Bundle bundle=new Bundle();
        bundle.putSerializable("data",userInTeam.getUser());
        return bundle;
    }
    public Bundle getLoginType(){
        Bundle bundle=new Bundle();
        // The int is boxed to Integer to fit putSerializable.
        bundle.putSerializable("data",userInTeam.getLoginType());
        return bundle;
    }
}
