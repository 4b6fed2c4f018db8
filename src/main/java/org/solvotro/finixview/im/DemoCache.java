/*
 * Keeps process-wide IM values in static fields that other classes read without passing them
 * around. Preferences opens its SharedPreferences through the stored context, so setContext must
 * run before any preference call. clear drops only the account; the context and the notification
 * settings stay.
 */
package org.solvotro.finixview.im;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Process-wide IM state: the application context, the signed-in IM account and the status bar
 * notification settings.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Keeps the application context when there is one, so the cached value outlives any single
        // activity instead of holding on to it.
        DemoCache.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }
}
