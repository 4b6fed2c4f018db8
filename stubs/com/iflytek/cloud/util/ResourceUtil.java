// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves.
package com.iflytek.cloud.util;

import android.content.Context;

public class ResourceUtil {
    public enum RESOURCE_TYPE {
        assets, res, path
    }

    /**
     * The SDK's path form "fo|&lt;location&gt;" for a resource in the app's assets, resources or
     * file system.
     */
    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        switch (type) {
            case assets:
                return "fo|" + path + "|" + context.getPackageName();
            case res:
                return "fo|res/" + path;
            default:
                return "fo|" + path;
        }
    }
}
