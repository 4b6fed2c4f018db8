// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk.friend;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.team.TeamServiceImpl;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Behind FriendService: the logged-in account's remark (alias) for another account goes to the IM
 * server (the cloud stand-in at efy.cloud.url, nim/friend/update), which gives it back with that
 * account's name to the team store; no IM server reachable fails with 408.
 */
public class FriendServiceImpl implements FriendService {
    @Override
    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        return TeamServiceImpl.update(!fields.containsKey(FriendFieldEnum.ALIAS) ? null : "nim/friend/update?accid="
                + URLEncoder.encode(NimUIKit.getAccount(), StandardCharsets.UTF_8) + "&faccid=" + URLEncoder.encode(account, StandardCharsets.UTF_8)
                + "&alias=" + URLEncoder.encode(String.valueOf(fields.get(FriendFieldEnum.ALIAS)), StandardCharsets.UTF_8), 408);
    }
}
