package org.solvotro.finixview.utils;

/**
 * 日志打印类
 */

public class L {

    /**
     * All messages are logged under this one tag.
     */
    private static final String MAIN_TAG = "basfarm";

    /**
     * When false, e and i log nothing.
     */
    public static boolean debug = true; //是否输出日志

    /**
     * 输出 错误日志
     *
     * @param msg 输出的内容
     */
    public static void e(String msg) {
        if (debug) {
            android.util.Log.e(MAIN_TAG, msg);
        }
    }

    /**
     * 输出 正常日志
     *
     * @param msg 输出的内容
     */
    public static void i(String msg) {
        if (debug) {
            android.util.Log.i(MAIN_TAG, msg);
        }
    }

}
