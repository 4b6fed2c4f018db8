/*
 * Builds the user holder, the team holder and an attribute facade that reads from both. Everything
 * is created once in the constructor, so each getter returns the same instance for the manager's
 * lifetime.
 */
package app.tech.efy.teaminfobusinessmoudle.module;

import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;
import app.tech.efy.teaminfobusinessmoudle.module.teamdata.StructureTeam;
import app.tech.efy.teaminfobusinessmoudle.module.userdata.UserInTeam;

public class ModuleManager {
    private MoudleAttribute moudleAttribute;
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private UserInTeam userInTeam;
    private StructureTeam structureTeam;

    public ModuleManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        userInTeam = new UserInTeam(teamInfoBusinessModule);
        structureTeam = new StructureTeam(teamInfoBusinessModule);
        // Must run after userInTeam and structureTeam are assigned, because the MoudleAttribute
        // constructor calls this manager's getters to fetch them.
        initMoudle();
    }

    private void initMoudle() {
        moudleAttribute = new MoudleAttribute(this);
    }

    public MoudleAttribute getMoudleAttribute() {
        return moudleAttribute;
    }

    public UserInTeam getUserInTeam() {
        return userInTeam;
    }

    public StructureTeam getStructureTeam() {
        return structureTeam;
    }
}
