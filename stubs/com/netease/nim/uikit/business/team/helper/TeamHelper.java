// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Comparator;

/** Team member helpers: owner first, then managers, then the rest; display names. */
public class TeamHelper {
    public static final Comparator<TeamMember> teamMemberComparator = new Comparator<TeamMember>() {
        @Override
        public int compare(TeamMember a, TeamMember b) {
            return rank(a.getType()) - rank(b.getType());
        }
    };

    private static int rank(TeamMemberType type) {
        if (type == TeamMemberType.Owner) {
            return 0;
        }
        if (type == TeamMemberType.Manager) {
            return 1;
        }
        return 2;
    }

    public static String getTeamMemberDisplayName(String tid, String account) {
        TeamMember member = TeamDataCache.getInstance().getTeamMember(tid, account);
        if (member != null && member.getTeamNick() != null && !member.getTeamNick().isEmpty()) {
            return member.getTeamNick();
        }
        return NimUIKit.getUserInfoProvider().getUserInfo(account).getName();
    }
}
