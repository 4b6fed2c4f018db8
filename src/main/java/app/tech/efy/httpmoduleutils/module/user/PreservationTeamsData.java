/*
 * A serializable holder of one user's team membership: a user id, an int team id and a team name,
 * each read and written only through its getter and setter.
 */
package app.tech.efy.httpmoduleutils.module.user;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class PreservationTeamsData implements Serializable {
    private String userId;
    /**
     * An int, so a new instance reads 0 here until setTeamId runs, while the two strings start
     * null.
     */
    private int teamId;
    private String teamName;

    public PreservationTeamsData() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
