// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.common.util.storage;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;

/** Paths under the app's IM cache folder (UIKitOptions.appCacheDir, else the app's files folder). */
public class StorageUtil {
    public static String getWritePath(String fileName, StorageType type) {
        String root = NimUIKit.getOptions() != null && NimUIKit.getOptions().appCacheDir != null
                ? NimUIKit.getOptions().appCacheDir
                : NimUIKit.getContext().getFilesDir().getAbsolutePath();
        File dir = new File(root, type.getStoragePath());
        return new File(dir, fileName).getAbsolutePath();
    }

    public static boolean isExternalStorageExist() {
        return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
    }
}
