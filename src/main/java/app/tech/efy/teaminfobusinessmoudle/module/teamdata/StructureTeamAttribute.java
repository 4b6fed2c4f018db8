/*
 * Builds a fresh Bundle on each call that holds the team holder's TeamInfo under the key "data",
 * the same key the user Bundle uses.
 */
package app.tech.efy.teaminfobusinessmoudle.module.teamdata;

import android.os.Bundle;

public class StructureTeamAttribute {
    StructureTeam structureTeam;

    public StructureTeamAttribute(StructureTeam structureTeam) {
        this.structureTeam = structureTeam;
    }

    public Bundle getCurrentTeam(){
        Bundle res = new Bundle();
        res.putSerializable("data", structureTeam.getTeamInfo());
        return res;
    }
}
