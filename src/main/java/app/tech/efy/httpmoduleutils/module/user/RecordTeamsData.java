/*
 * A serializable holder that pairs a user id with the id and name of the team selected for that
 * user, set and read only through plain accessors.
 */
package app.tech.efy.httpmoduleutils.module.user;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class RecordTeamsData implements Serializable {
    private String userId;
    /**
     * Starts at 0 in a new instance, while userId and selectTeamName start null.
     */
    private int selectTeamId;
    private String selectTeamName;

    public RecordTeamsData() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSelectTeamId() {
        return selectTeamId;
    }

    public void setSelectTeamId(int selectTeamId) {
        this.selectTeamId = selectTeamId;
    }

    public String getSelectTeamName() {
        return selectTeamName;
    }

    public void setSelectTeamName(String selectTeamName) {
        this.selectTeamName = selectTeamName;
    }
}
