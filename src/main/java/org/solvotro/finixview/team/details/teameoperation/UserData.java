/*
 * Holds one entry for TeamPersonnelAdapter: a member account, the team id used to look up its
 * display name, and the adapter view type that decides how the row is drawn.
 */
package org.solvotro.finixview.team.details.teameoperation;

import java.io.Serializable;

public class UserData implements Serializable {
    private String teamAccount;
    private String teamId;
    /**
     * Must be TeamPersonnelAdapter.PERSONNEL or TeamPersonnelAdapter.ADD for the adapter to bind
     * the row.
     */
    private int type;
    public UserData(String teamAccount,String teamId,int type) {
        this.teamAccount = teamAccount;
        this.teamId = teamId;
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTeamAccount() {
        return teamAccount;
    }

    public void setTeamAccount(String teamAccount) {
        this.teamAccount = teamAccount;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
