/*
 * Holds two process-wide, mutable static folder names, a first-level and a second-level directory.
 * Any caller can overwrite them through the static setters, and every later getter call then sees
 * the new value.
 */
package app.tech.efy.mylibrary.layer.offstore;

/**
 * 描述：目录配置
 */

public class PathConf {
    //第一层文件夹
    public static String FISRT_DIR_NAME = "app.tech.efy.map";
    //第二层文件夹
    public static String LAST_DIR_NAME = "cache";

    public static String getFisrtDirName() {
        return FISRT_DIR_NAME;
    }

    public static void setFisrtDirName(String fisrtDirName) {
        FISRT_DIR_NAME = fisrtDirName;
    }

    public static String getLastDirName() {
        return LAST_DIR_NAME;
    }

    public static void setLastDirName(String lastDirName) {
        LAST_DIR_NAME = lastDirName;
    }
}
