// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk.auth;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamServiceImpl;

/** Logout: the client goes offline and no longer holds the account or its teams. */
public class AuthServiceImpl implements AuthService {
    @Override
    public void logout() {
        NIMClient.loggedOut();
        NimUIKit.logout();
        TeamServiceImpl.clear();
    }
}
