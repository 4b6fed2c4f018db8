// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The IM client. Services are looked up by interface: each answers from its in-process stand-in
 * (its <Service>Impl).
 */
public class NIMClient {
    private static Context sContext;
    private static boolean sNotification = true;
    private static StatusBarNotificationConfig sNotificationConfig;
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        com.netease.nimlib.sdk.team.TeamServiceImpl.listen();
        if (info != null) {
            StatusCode.current = StatusCode.LOGINED;
        }
    }

    /** The IM login went through (the UI kit's login): the client is online as that account. */
    public static void loggedIn(LoginInfo info) {
        StatusCode.current = StatusCode.LOGINED;
    }

    /** The IM logout went through: the client is offline. */
    public static void loggedOut() {
        StatusCode.current = StatusCode.UNLOGIN;
    }

    public static void toggleNotification(boolean on) {
        sNotification = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        sNotificationConfig = config;
    }

    public static StatusCode getStatus() {
        return StatusCode.current;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            // Each service answers from its in-process stand-in beside it (<Service>Impl).
            try {
                service = Class.forName(clazz.getName() + "Impl").getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            SERVICES.put(clazz, service);
        }
        return (T) service;
    }
}
