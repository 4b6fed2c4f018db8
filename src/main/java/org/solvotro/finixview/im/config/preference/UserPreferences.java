/*
 * Keeps two notification choices in different places. The on/off toggle persists in the shared
 * Demo preference file, while the status bar settings live only in a static field that starts null
 * in each new process.
 */
package org.solvotro.finixview.im.config.preference;

import android.content.SharedPreferences;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's IM notification choices: whether notifications are on, and the status bar
 * notification settings of this process.
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "sb_notify_toggle";

    private static StatusBarNotificationConfig statusConfig;

    public static void setNotificationToggle(boolean on) {
        SharedPreferences.Editor editor = Preferences.getSharedPreferences().edit();
        editor.putBoolean(KEY_NOTIFICATION_TOGGLE, on);
        editor.apply();
    }

    public static boolean getNotificationToggle() {
        // Defaults to true, so notifications count as on until the user switches them off.
        return Preferences.getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        return statusConfig;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        statusConfig = config;
    }
}
