package org.solvotro.finixview.im;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.solvotro.finixview.welcome.WelcomeActivity;

/**
 * IM client options: where it keeps its files and how its notifications look and open the app.
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";
        options.statusBarNotificationConfig = loadStatusBarNotificationConfig();
        options.thumbnailSize = context.getResources().getDisplayMetrics().widthPixels / 2;
        options.preloadAttach = true;
        return options;
    }

    /** The app's IM cache folder: the external files folder when there is one, else the internal one. */
    public static String getAppCacheDir(Context context) {
        java.io.File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = WelcomeActivity.class;
        config.ring = true;
        DemoCache.setNotificationConfig(config);
        return config;
    }
}
