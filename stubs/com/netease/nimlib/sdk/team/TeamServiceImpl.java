// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk.team;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.netease.nim.uikit.api.NimUIKit;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The team store behind TeamService: the teams of the logged-in account, their members and the
 * members' names (or the account's remarks for them), as the IM server holds them. The cloud
 * stand-in at efy.cloud.url plays the IM server (nim/team/list); the store follows it each
 * second, and each change (a team made, renamed or gone, a member added or removed, the owner
 * moved) reaches the UI kit's observers on the main thread, as the IM server's push would.
 * NIMClient.init starts this.
 */
public class TeamServiceImpl implements TeamService {
    private static final Map<String, TeamData> TEAMS = new LinkedHashMap<>();
    private static final Map<String, List<TeamMember>> MEMBERS = new LinkedHashMap<>();
    private static final Map<String, String> NAMES = new LinkedHashMap<>();
    private static Thread push;

    public static synchronized void listen() {
        if (push != null) {
            return;
        }
        push = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    sync();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "nim-team-push");
        push.setDaemon(true);
        push.start();
    }

    /** An account's name as the IM server knows it, or the logged-in account's remark for it (its account while unknown). */
    public static synchronized String userName(String account) {
        String name = NAMES.get(account);
        return name == null ? account : name;
    }

    private static JsonElement server(String path) throws java.io.IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("efy.cloud.url") + path).openConnection();
        c.setConnectTimeout(2000);
        c.setReadTimeout(2000);
        try (Reader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
            JsonObject reply = JsonParser.parseReader(in).getAsJsonObject();
            return reply.get("code").getAsInt() == 200 ? reply.get("data") : null;
        }
    }

    /** Takes the logged-in account's teams from the IM server and tells the observers what changed. */
    static void sync() {
        String account = NimUIKit.getAccount();
        JsonElement list;
        try {
            list = System.getProperty("efy.cloud.url") == null || account == null ? null
                    : server("nim/team/list?accid=" + URLEncoder.encode(account, "UTF-8"));
        } catch (Exception e) {
            return; // no IM server reachable: what is here stays
        }
        if (list == null || !list.isJsonArray()) {
            return;
        }
        final List<Team> updated = new ArrayList<>();
        final List<Team> removed = new ArrayList<>();
        final List<TeamMember> joined = new ArrayList<>();
        final List<TeamMember> left = new ArrayList<>();
        final List<String> renamed = new ArrayList<>();
        synchronized (TeamServiceImpl.class) {
            Map<String, TeamData> gone = new LinkedHashMap<>(TEAMS);
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                String tid = t.get("tid").getAsString();
                String owner = t.get("owner").getAsString();
                TeamData team = gone.remove(tid);
                if (team == null) {
                    team = new TeamData(tid);
                    TEAMS.put(tid, team);
                }
                if (!t.get("name").getAsString().equals(team.name) || !owner.equals(team.creator)) {
                    team.name = t.get("name").getAsString();
                    team.creator = owner;
                    updated.add(team);
                }
                List<TeamMember> before = queryMemberListBlockOf(tid);
                List<TeamMember> now = new ArrayList<>();
                for (JsonElement m : t.getAsJsonArray("members")) {
                    String accid = m.getAsJsonObject().get("accid").getAsString();
                    // the account's remark for a member (its alias) is the name shown for it
                    JsonElement shown = m.getAsJsonObject().get("alias").isJsonNull() ? m.getAsJsonObject().get("name") : m.getAsJsonObject().get("alias");
                    String name = shown.isJsonNull() ? null : shown.getAsString();
                    if (name != null && !name.equals(NAMES.put(accid, name))) {
                        renamed.add(accid);
                    }
                    // Each member here is only Owner or Normal, never Manager, which the NIM SDK
                    // can report.
                    MemberData member = new MemberData(tid, accid, accid.equals(owner) ? TeamMemberType.Owner : TeamMemberType.Normal);
                    now.add(member);
                    if (!contains(before, member, true)) {
                        joined.add(member);
                    }
                }
                for (TeamMember old : before) {
                    if (!contains(now, old, false)) {
                        left.add(old);
                    }
                }
                MEMBERS.put(tid, now);
            }
            for (TeamData team : gone.values()) {
                TEAMS.remove(team.id);
                MEMBERS.remove(team.id);
                removed.add(team);
            }
        }
        if (updated.isEmpty() && removed.isEmpty() && joined.isEmpty() && left.isEmpty() && renamed.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NimUIKit.getTeamChangedObservable().notify(updated, removed, joined, left);
                if (!renamed.isEmpty()) {
                    NimUIKit.getUserInfoObservable().notifyUserInfoChanged(renamed);
                }
            }
        });
    }

    private static boolean contains(List<TeamMember> list, TeamMember member, boolean sameType) {
        for (TeamMember m : list) {
            if (m.getAccount().equals(member.getAccount()) && (!sameType || m.getType() == member.getType())) {
                return true;
            }
        }
        return false;
    }

    private static synchronized List<TeamMember> queryMemberListBlockOf(String tid) {
        List<TeamMember> list = MEMBERS.get(tid);
        return list == null ? new ArrayList<TeamMember>() : new ArrayList<>(list);
    }

    public static synchronized void clear() {
        TEAMS.clear();
        MEMBERS.clear();
        NAMES.clear();
    }

    @Override
    public int queryTeamCountByTypeBlock(TeamTypeEnum type) {
        sync();
        int count = 0;
        synchronized (TeamServiceImpl.class) {
            for (Team team : TEAMS.values()) {
                if (team.getType() == type) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public List<Team> queryTeamListBlock() {
        sync();
        synchronized (TeamServiceImpl.class) {
            return new ArrayList<Team>(TEAMS.values());
        }
    }

    @Override
    public Team queryTeamBlock(String tid) {
        synchronized (TeamServiceImpl.class) {
            return TEAMS.get(tid);
        }
    }

    @Override
    public List<TeamMember> queryMemberListBlock(String tid) {
        sync();
        return queryMemberListBlockOf(tid);
    }

    /** A new name goes to the IM server. */
    @Override
    public InvocationFuture<Void> updateTeam(String tid, TeamFieldEnum field, Serializable value) {
        // Only a Name change reaches the server here. Any other field gives a null path, so the
        // callback reports success with nothing changed, unlike the NIM SDK, which updates the
        // field it is given. A rename that fails reports code 803.
        return update(field != TeamFieldEnum.Name ? null : "nim/team/update?tid=" + URLEncoder.encode(tid, StandardCharsets.UTF_8)
                + "&name=" + URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8), 803);
    }

    /**
     * A change sent to the IM server (none for a null path), then the teams taken from it again; the
     * callback runs on the main thread once it answers, failing with failCode.
     */
    public static InvocationFuture<Void> update(final String path, final int failCode) {
        return new InvocationFuture<Void>() {
            @Override
            public void setCallback(final RequestCallback<Void> callback) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean done;
                        try {
                            done = path == null || server(path) != null;
                        } catch (Exception e) {
                            done = false;
                        }
                        sync();
                        final boolean succeeded = done;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback == null) {
                                    return;
                                }
                                if (succeeded) {
                                    callback.onSuccess(null);
                                } else {
                                    callback.onFailed(failCode);
                                }
                            }
                        });
                    }
                }).start();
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
            // This stub always gives null, while the NIM SDK returns the team's icon.
            return null;
        }

        @Override
        public TeamTypeEnum getType() {
            // This stub reports every team as Advanced, so queryTeamCountByTypeBlock(Normal)
            // always gives 0 here. The NIM SDK returns each team's own type.
            return TeamTypeEnum.Advanced;
        }

        @Override
        public String getCreator() {
            return creator;
        }

        @Override
        public TeamInviteModeEnum getTeamInviteMode() {
            // This stub fixes the mode to Manager instead of giving the team's own invite setting,
            // as the NIM SDK does.
            return TeamInviteModeEnum.Manager;
        }
    }

    static class MemberData implements TeamMember {
        final String tid;
        final String account;
        final TeamMemberType type;

        MemberData(String tid, String account, TeamMemberType type) {
            this.tid = tid;
            this.account = account;
            this.type = type;
        }

        @Override
        public String getTid() {
            return tid;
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
            // This stub always gives null, unlike the NIM SDK, which returns the member's nickname
            // in the team.
            return null;
        }
    }
}
