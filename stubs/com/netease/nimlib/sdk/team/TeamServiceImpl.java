// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk.team;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Teamdatails;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamoperation.FoundTeam;

import com.netease.nim.uikit.api.NimUIKit;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-process team store behind TeamService: teams and their members live in this process
 * only. saveTeam / saveMember put them in (as the IM server would push them).
 */
public class TeamServiceImpl implements TeamService {
    private static final Map<String, TeamData> TEAMS = new LinkedHashMap<>();
    private static final Map<String, List<TeamMember>> MEMBERS = new LinkedHashMap<>();

    public static synchronized Team saveTeam(String tid, String name, String creator) {
        TeamData team = TEAMS.get(tid);
        if (team == null) {
            team = new TeamData(tid);
            TEAMS.put(tid, team);
        }
        team.name = name;
        team.creator = creator;
        if (creator != null) {
            saveMember(tid, creator, TeamMemberType.Owner);
        }
        return team;
    }

    public static synchronized TeamMember saveMember(String tid, String account, TeamMemberType type) {
        List<TeamMember> list = MEMBERS.get(tid);
        if (list == null) {
            list = new ArrayList<>();
            MEMBERS.put(tid, list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAccount().equals(account)) {
                list.remove(i);
                break;
            }
        }
        MemberData member = new MemberData(account, type);
        list.add(member);
        return member;
    }

    /**
     * The business cloud opens the IM team (its tid) of each team it creates, and the IM server
     * pushes it to the creator. Here the app's add-team answer stands for that push, so the team
     * is in the store before the app refreshes its team list; at login the IM server syncs the
     * user's teams, here those of the cloud's login answer. NIMClient.init starts this.
     */
    public static void listen(Context context) {
        IntentFilter filter = new IntentFilter("EVENT_HTTP_ADD_TEAM_SUCCESS");
        filter.addAction("EVENT_ON_HTTP_USER_LOGIN_SUCCESS");
        filter.addAction("EVENT_HTTP_TEAM_DATAILS_SUCCESS");
        filter.addAction("BUSINESS_ATTORN_TEAM");
        filter.addAction("EVENT_HTTP_ATTORN_TEAM_SUCCESS");
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The cloud hands the current team (the one read last) to another member; once it
                // answers, the IM server makes that member the team's owner.
                if ("BUSINESS_ATTORN_TEAM".equals(intent.getAction())) {
                    Bundle parameter = intent.getBundleExtra("parameter");
                    newOwner = parameter == null ? null : parameter.getString("accid");
                    return;
                }
                if ("EVENT_HTTP_ATTORN_TEAM_SUCCESS".equals(intent.getAction())) {
                    transfer(currentTid, newOwner);
                    return;
                }
                Bundle bundle = intent.getBundleExtra("Bundle");
                Object data = bundle == null ? null : bundle.getSerializable("data");
                if (data instanceof FoundTeam && ((FoundTeam) data).getTid() != null) {
                    saveTeam(((FoundTeam) data).getTid(), ((FoundTeam) data).getTeamName(), NimUIKit.getAccount());
                } else if (data instanceof Teamdatails && queryTeam(((Teamdatails) data).getTid()) != null
                        && ((Teamdatails) data).getMembers() != null) {
                    // The IM team holds the members the cloud has (the IM server is told of each change).
                    syncMembers((Teamdatails) data);
                } else if (data instanceof LoginData && ((LoginData) data).getTeamList() != null) {
                    for (Teams t : ((LoginData) data).getTeamList()) {
                        if (t.getTid() != null && queryTeam(t.getTid()) == null && ((LoginData) data).getAccid() != null) {
                            saveTeam(t.getTid(), t.getTeamName(), null);
                            saveMember(t.getTid(), ((LoginData) data).getAccid(), TeamMemberType.Normal);
                        }
                    }
                }
            }
        }, filter);
    }

    private static String currentTid;
    private static String newOwner;

    private static synchronized void transfer(String tid, String account) {
        TeamData team = tid == null ? null : TEAMS.get(tid);
        if (team == null || account == null) {
            return;
        }
        for (TeamMember m : queryMemberListBlockOf(tid)) {
            if (m.getType() == TeamMemberType.Owner) {
                saveMember(tid, m.getAccount(), TeamMemberType.Normal);
            }
        }
        saveMember(tid, account, TeamMemberType.Owner);
        team.creator = account;
    }

    private static List<TeamMember> queryMemberListBlockOf(String tid) {
        List<TeamMember> list = MEMBERS.get(tid);
        return list == null ? new ArrayList<TeamMember>() : new ArrayList<>(list);
    }

    private static synchronized void syncMembers(Teamdatails details) {
        currentTid = details.getTid();
        MEMBERS.remove(details.getTid());
        for (UserInfo u : details.getMembers()) {
            if (u.getAccid() != null) {
                saveMember(details.getTid(), u.getAccid(), u.getUserid() != null && u.getUserid().equals(details.getCaptainid())
                        ? TeamMemberType.Owner : TeamMemberType.Normal);
            }
        }
        TeamData team = TEAMS.get(details.getTid());
        for (UserInfo u : details.getMembers()) {
            if (u.getUserid() != null && u.getUserid().equals(details.getCaptainid()) && u.getAccid() != null) {
                team.creator = u.getAccid();
            }
        }
    }

    private static synchronized Team queryTeam(String tid) {
        return TEAMS.get(tid);
    }

    public static synchronized void clear() {
        TEAMS.clear();
        MEMBERS.clear();
    }

    @Override
    public synchronized int queryTeamCountByTypeBlock(TeamTypeEnum type) {
        int count = 0;
        for (Team team : TEAMS.values()) {
            if (team.getType() == type) {
                count++;
            }
        }
        return count;
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        return new ArrayList<Team>(TEAMS.values());
    }

    @Override
    public synchronized Team queryTeamBlock(String tid) {
        return TEAMS.get(tid);
    }

    @Override
    public synchronized List<TeamMember> queryMemberListBlock(String tid) {
        List<TeamMember> list = MEMBERS.get(tid);
        return list == null ? new ArrayList<TeamMember>() : new ArrayList<>(list);
    }

    @Override
    public InvocationFuture<Void> updateTeam(final String tid, final TeamFieldEnum field, final Serializable value) {
        return new InvocationFuture<Void>() {
            @Override
            public void setCallback(final RequestCallback<Void> callback) {
                final boolean found;
                synchronized (TeamServiceImpl.class) {
                    TeamData team = TEAMS.get(tid);
                    found = team != null;
                    if (found && field == TeamFieldEnum.Name) {
                        team.name = String.valueOf(value);
                    }
                }
                if (callback == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (found) {
                            callback.onSuccess(null);
                        } else {
                            callback.onFailed(803);
                        }
                    }
                });
            }
        };
    }

    static class TeamData implements Team {
        final String id;
        String name;
        String creator;

        TeamData(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getIcon() {
            return null;
        }

        @Override
        public TeamTypeEnum getType() {
            return TeamTypeEnum.Advanced;
        }

        @Override
        public String getCreator() {
            return creator;
        }

        @Override
        public TeamInviteModeEnum getTeamInviteMode() {
            return TeamInviteModeEnum.Manager;
        }
    }

    static class MemberData implements TeamMember {
        final String account;
        final TeamMemberType type;

        MemberData(String account, TeamMemberType type) {
            this.account = account;
            this.type = type;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public TeamMemberType getType() {
            return type;
        }

        @Override
        public String getTeamNick() {
            return null;
        }
    }
}
