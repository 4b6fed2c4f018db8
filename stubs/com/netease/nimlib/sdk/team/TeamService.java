// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;

public interface TeamService {
    int queryTeamCountByTypeBlock(TeamTypeEnum type);

    List<Team> queryTeamListBlock();

    Team queryTeamBlock(String tid);

    List<TeamMember> queryMemberListBlock(String tid);

    InvocationFuture<Void> updateTeam(String tid, TeamFieldEnum field, Serializable value);
}
