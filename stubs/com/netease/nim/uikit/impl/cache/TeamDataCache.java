// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Teams and members as the IM team service holds them. */
public class TeamDataCache {
    private static final TeamDataCache INSTANCE = new TeamDataCache();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    public Team getTeamById(String tid) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(tid);
    }

    public List<TeamMember> getTeamMemberList(String tid) {
        return NIMClient.getService(TeamService.class).queryMemberListBlock(tid);
    }

    public TeamMember getTeamMember(String tid, String account) {
        for (TeamMember member : getTeamMemberList(tid)) {
            if (member.getAccount().equals(account)) {
                return member;
            }
        }
        return null;
    }
}
