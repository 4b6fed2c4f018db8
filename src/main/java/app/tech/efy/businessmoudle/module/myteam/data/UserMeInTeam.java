/*
 * Extends User with the teams and tasks of the user whose id is passed to the constructor.
 */
package app.tech.efy.businessmoudle.module.myteam.data;

import app.tech.efy.businessmoudle.module.others.Task;

import java.util.List;

public class UserMeInTeam extends User {
    List<Team> teams;
    public UserMeInTeam(String userId) {
        super(userId);
    }
    List<Task> tasks;
}
