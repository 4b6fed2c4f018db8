// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
    public boolean buildNimUserCache = true;
    public boolean buildTeamCache = true;
    public boolean buildFriendCache = true;
    public boolean buildRobotInfoCache = true;
    public boolean buildChatRoomMemberCache = true;
}
