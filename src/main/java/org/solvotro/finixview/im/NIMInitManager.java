/*
 * Single shared instance whose init, when passed true, pushes the notification settings and the
 * on/off toggle into the IM client; with false it does nothing.
 */
package org.solvotro.finixview.im;

import com.netease.nimlib.sdk.NIMClient;

import org.solvotro.finixview.im.config.preference.UserPreferences;

/**
 * IM set-up after the client starts: notification settings, restored from the user's choice.
 */
public class NIMInitManager {

    private static final NIMInitManager INSTANCE = new NIMInitManager();

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    private NIMInitManager() {
    }

    public void init(boolean register) {
        if (register) {
            // Falls back to the settings NimSDKOptionConfig cached in DemoCache when none are set
            // in this process; if both are null, the client keeps its own.
            if (UserPreferences.getStatusConfig() == null) {
                UserPreferences.setStatusConfig(DemoCache.getNotificationConfig());
            }
            if (UserPreferences.getStatusConfig() != null) {
                NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());
            }
            // The toggle reads as on when it was never saved.
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        }
    }
}
