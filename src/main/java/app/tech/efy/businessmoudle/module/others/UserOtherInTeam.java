/*
 * Extends User with another member's work totals in a team: task time, tasks done, area and
 * mileage, all as ints.
 */
package app.tech.efy.businessmoudle.module.others;

import app.tech.efy.businessmoudle.module.myteam.data.User;

public class UserOtherInTeam extends User {
    int taskTime;
    int taskDoneNumber;
    int taskArea;
    int taskMileage;

    public UserOtherInTeam(String userId) {
        super(userId);
    }
}
