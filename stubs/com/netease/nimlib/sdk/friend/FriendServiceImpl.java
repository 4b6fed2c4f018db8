// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk.friend;

import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.team.TeamServiceImpl;

import java.net.URLEncoder;
import java.util.Map;

/**
 * Behind FriendService: the logged-in account's remark (alias) for another account goes to the IM
 * server (the cloud stand-in at efy.cloud.url, nim/friend/update), which gives it back with that
 * account's name to the team store. The callback runs on the main thread once it answers; no IM
 * server reachable fails with 408.
 */
public class FriendServiceImpl implements FriendService {
    @Override
    public InvocationFuture<Void> updateFriendFields(final String account, final Map<FriendFieldEnum, Object> fields) {
        return new InvocationFuture<Void>() {
            @Override
            public void setCallback(final RequestCallback<Void> callback) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean done;
                        try {
                            done = !fields.containsKey(FriendFieldEnum.ALIAS) || TeamServiceImpl.server("nim/friend/update?accid="
                                    + URLEncoder.encode(NimUIKit.getAccount(), "UTF-8") + "&faccid=" + URLEncoder.encode(account, "UTF-8")
                                    + "&alias=" + URLEncoder.encode(String.valueOf(fields.get(FriendFieldEnum.ALIAS)), "UTF-8")) != null;
                        } catch (Exception e) {
                            done = false;
                        }
                        final boolean found = done;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback == null) {
                                    return;
                                }
                                if (found) {
                                    callback.onSuccess(null);
                                } else {
                                    callback.onFailed(408);
                                }
                            }
                        });
                    }
                }).start();
            }
        };
    }
}
