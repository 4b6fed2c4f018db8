/*
 * Exposes the current user and team as Bundles by delegating to one attribute wrapper per data
 * holder, each bound once to the holder the given manager already owns.
 */
package app.tech.efy.teaminfobusinessmoudle.module;

import android.os.Bundle;

import app.tech.efy.teaminfobusinessmoudle.module.teamdata.StructureTeamAttribute;
import app.tech.efy.teaminfobusinessmoudle.module.userdata.UserInTeamAttribute;

public class MoudleAttribute {
    ModuleManager moduleManager;
    UserInTeamAttribute userInTeamAttribute;
    StructureTeamAttribute structureTeamAttribute;

    public MoudleAttribute(ModuleManager moduleManager) {
        this.moduleManager = moduleManager;
        // Calls back into a manager that is still being constructed; these getters return the
        // holders only because ModuleManager assigns them before creating this object.
        userInTeamAttribute = new UserInTeamAttribute(moduleManager.getUserInTeam());
        structureTeamAttribute = new StructureTeamAttribute(moduleManager.getStructureTeam());
        initManager();
    }

    private void initManager() {

    }

    public Bundle getCurrentUser(){
        return userInTeamAttribute.getCurrentUser();
    }

    public Bundle getCurrentTeam(){
        return structureTeamAttribute.getCurrentTeam();
    }
}
