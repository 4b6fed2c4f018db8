/*
 * Owns one TeamInfo, created during construction, and returns that same instance from getTeamInfo,
 * so changes made through it are seen by every later caller.
 */
package app.tech.efy.teaminfobusinessmoudle.module.teamdata;

import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;
import app.tech.efy.teaminfobusinessmoudle.module.teamdata.data.TeamInfo;

public class StructureTeam {
    TeamInfo teamInfo;
    TeamInfoBusinessModule businessModule;

    public StructureTeam(TeamInfoBusinessModule businessModule) {
        this.businessModule = businessModule;
        initMoudle();
    }

    private void initMoudle(){
        teamInfo = new TeamInfo();
    }

    public TeamInfo getTeamInfo() {
        return teamInfo;
    }
}
