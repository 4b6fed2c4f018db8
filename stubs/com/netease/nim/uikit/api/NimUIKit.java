// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * The UI kit's entry. Login is in-process: an account with a token logs in (the callback runs
 * on the main thread), one without fails with code 302 (wrong account or token).
 */
public class NimUIKit {
    private static Context sContext;
    private static UIKitOptions sOptions;
    private static String sAccount;

    public static void init(Context context, UIKitOptions options) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sOptions = options;
    }

    public static Context getContext() {
        return sContext;
    }

    public static UIKitOptions getOptions() {
        return sOptions;
    }

    public static String getAccount() {
        return sAccount;
    }

    public static void setAccount(String account) {
        sAccount = account;
    }

    public static AbortableFuture<LoginInfo> login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        final boolean[] aborted = {false};
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (aborted[0] || callback == null) {
                    return;
                }
                if (loginInfo != null && loginInfo.valid()) {
                    sAccount = loginInfo.getAccount();
                    com.netease.nimlib.sdk.NIMClient.loggedIn(loginInfo);
                    callback.onSuccess(loginInfo);
                } else {
                    callback.onFailed(302);
                }
            }
        });
        return new AbortableFuture<LoginInfo>() {
            @Override
            public boolean abort() {
                aborted[0] = true;
                return true;
            }
        };
    }

    public static void logout() {
        sAccount = null;
    }

    private static final com.netease.nim.uikit.api.model.team.TeamChangedObservable TEAM_CHANGED =
            new com.netease.nim.uikit.api.model.team.TeamChangedObservable();
    private static final com.netease.nim.uikit.api.model.user.UserInfoObservable USER_INFO_CHANGED =
            new com.netease.nim.uikit.api.model.user.UserInfoObservable();

    /** Teams and members from the in-process team store; fetches answer on the main thread. */
    private static final com.netease.nim.uikit.api.model.team.TeamProvider TEAM_PROVIDER =
            new com.netease.nim.uikit.api.model.team.TeamProvider() {
                private final com.netease.nim.uikit.impl.cache.TeamDataCache cache =
                        com.netease.nim.uikit.impl.cache.TeamDataCache.getInstance();

                @Override
                public com.netease.nimlib.sdk.team.model.Team getTeamById(String teamId) {
                    return cache.getTeamById(teamId);
                }

                @Override
                public void fetchTeamById(final String teamId,
                                          final com.netease.nim.uikit.api.model.SimpleCallback<com.netease.nimlib.sdk.team.model.Team> callback) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            com.netease.nimlib.sdk.team.model.Team team = cache.getTeamById(teamId);
                            // This answers only from the in-process team store, so a team the
                            // store lacks fails with code 803. The UIKit's team provider instead
                            // asks the server for a team it has not cached.
                            callback.onResult(team != null, team, team != null ? 200 : 803);
                        }
                    });
                }

                @Override
                public java.util.List<com.netease.nimlib.sdk.team.model.TeamMember> getTeamMemberList(String teamId) {
                    return cache.getTeamMemberList(teamId);
                }

                @Override
                public void fetchTeamMemberList(final String teamId,
                                                final com.netease.nim.uikit.api.model.SimpleCallback<java.util.List<com.netease.nimlib.sdk.team.model.TeamMember>> callback) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // This always reports success with code 200, even for a team the store
                            // does not know.
                            callback.onResult(true, cache.getTeamMemberList(teamId), 200);
                        }
                    });
                }

                @Override
                public com.netease.nimlib.sdk.team.model.TeamMember getTeamMember(String teamId, String account) {
                    return cache.getTeamMember(teamId, account);
                }
            };

    /** A user's info: its name as the IM server gives it. */
    private static final com.netease.nim.uikit.api.model.user.UserInfoProvider USER_INFO_PROVIDER =
            new com.netease.nim.uikit.api.model.user.UserInfoProvider() {
                @Override
                public com.netease.nimlib.sdk.uinfo.model.UserInfo getUserInfo(final String account) {
                    return new com.netease.nimlib.sdk.uinfo.model.UserInfo() {
                        @Override
                        public String getName() {
                            // The info is never null here, and the name is looked up again on each
                            // getName call. The UIKit's default provider returns null for an
                            // account it has not cached yet, and fetches that account in the
                            // background.
                            return com.netease.nimlib.sdk.team.TeamServiceImpl.userName(account);
                        }
                    };
                }
            };

    public static com.netease.nim.uikit.api.model.team.TeamProvider getTeamProvider() {
        return TEAM_PROVIDER;
    }

    public static com.netease.nim.uikit.api.model.team.TeamChangedObservable getTeamChangedObservable() {
        return TEAM_CHANGED;
    }

    public static com.netease.nim.uikit.api.model.user.UserInfoObservable getUserInfoObservable() {
        return USER_INFO_CHANGED;
    }

    public static com.netease.nim.uikit.api.model.user.UserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }

    private static com.netease.nim.uikit.api.model.session.SessionCustomization commonTeamSessionCustomization;
    private static final java.util.Map<Class<? extends com.netease.nimlib.sdk.msg.attachment.MsgAttachment>,
            Class<? extends com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase>> MSG_VIEW_HOLDERS =
            new java.util.LinkedHashMap<>();

    public static void setCommonTeamSessionCustomization(com.netease.nim.uikit.api.model.session.SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static void registerMsgItemViewHolder(Class<? extends com.netease.nimlib.sdk.msg.attachment.MsgAttachment> attach,
                                                 Class<? extends com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase> viewHolder) {
        MSG_VIEW_HOLDERS.put(attach, viewHolder);
    }

    public static java.util.List<Class<? extends com.netease.nimlib.sdk.msg.attachment.MsgAttachment>> getMsgItemViewHolderKinds() {
        return new java.util.ArrayList<>(MSG_VIEW_HOLDERS.keySet());
    }

    public static Class<? extends com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase> getMsgItemViewHolder(
            Class<? extends com.netease.nimlib.sdk.msg.attachment.MsgAttachment> attach) {
        return MSG_VIEW_HOLDERS.get(attach);
    }

    public static void startTeamSession(Context context, String tid,
                                        com.netease.nim.uikit.api.model.session.SessionCustomization customization,
                                        com.netease.nimlib.sdk.msg.model.IMMessage anchor) {
        // The anchor message is ignored here, whereas the UIKit passes it to the screen so the
        // screen opens at that message. A null customization falls back to the common team
        // customization.
        android.content.Intent intent = new android.content.Intent(context,
                com.netease.nim.uikit.business.session.activity.TeamMessageActivity.class);
        intent.putExtra(com.netease.nim.uikit.business.session.activity.TeamMessageActivity.EXTRA_ACCOUNT, tid);
        intent.putExtra(com.netease.nim.uikit.business.session.activity.TeamMessageActivity.EXTRA_CUSTOMIZATION,
                customization != null ? customization : commonTeamSessionCustomization);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
