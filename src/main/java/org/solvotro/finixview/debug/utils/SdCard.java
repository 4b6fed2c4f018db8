/*
 * Static helpers that report whether external storage is mounted and return the absolute path of
 * its root directory.
 */
package org.solvotro.finixview.debug.utils;

import android.os.Environment;

/**
 * SdCard相关操作工具
 */

public class SdCard {

    /**
     * SdCard是否存在
     */
    public static boolean isSdCardExist() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * 获取SD卡根目录路径
     */
    public static String getSdCardRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
