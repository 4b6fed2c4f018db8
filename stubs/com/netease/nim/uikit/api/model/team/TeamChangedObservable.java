// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/** Tells registered screens when teams or their members change. */
public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver o, boolean register) {
        if (register) {
            if (!teamObservers.contains(o)) {
                teamObservers.add(o);
            }
        } else {
            teamObservers.remove(o);
        }
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver o, boolean register) {
        if (register) {
            if (!memberObservers.contains(o)) {
                memberObservers.add(o);
            }
        } else {
            memberObservers.remove(o);
        }
    }

    /** What the IM server pushed: teams updated and removed, members joined (or changed) and left. */
    public void notify(List<Team> updated, List<Team> removed, List<TeamMember> joined, List<TeamMember> left) {
        List<TeamDataChangedObserver> teams;
        List<TeamMemberDataChangedObserver> members;
        synchronized (this) {
            teams = new ArrayList<>(teamObservers);
            members = new ArrayList<>(memberObservers);
        }
        for (TeamMemberDataChangedObserver o : members) {
            if (!joined.isEmpty()) {
                o.onUpdateTeamMember(joined);
            }
            if (!left.isEmpty()) {
                o.onRemoveTeamMember(left);
            }
        }
        for (TeamDataChangedObserver o : teams) {
            if (!updated.isEmpty()) {
                o.onUpdateTeams(updated);
            }
            for (Team t : removed) {
                o.onRemoveTeam(t);
            }
        }
    }

}
