/*
 * Wraps android.util.Log under the YMODEM tag behind one static switch, DEBUGGING, which defaults
 * to true. Every method does nothing when it is off except e(String), which then still reports the
 * message with a timestamp, either to the static logInterface or to Log.e.
 */
package app.tech.efy.ymodes.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Log工具，类似android.util.Log。
 * */
public class YmodeLog {
    // Log 标签
    private static final String TAG = "YMODEM";

    // 默认开启Log
    private static boolean DEBUGGING = true;

    private YmodeLog() {
        /** cannot be instantiated **/
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    public static boolean isDEBUGGING() {
        return DEBUGGING;
    }

    public static void setDEBUGGING(boolean DEBUGGING) {
        YmodeLog.DEBUGGING = DEBUGGING;
    }

    /**
     * Logs at error level rather than a level of its own, and only while debugging.
     */
    public static void f(String msg) {
        if (DEBUGGING) e(TAG, msg);
    }


    public static void i(String msg) {
        if (DEBUGGING) i(TAG, msg);
    }

    public static void d(String msg) {
        if (DEBUGGING) d(TAG, msg);
    }

    public static LogInterface logInterface;
    /**
     * The timestamp branch runs only with debugging off; while it is on, the message goes to Log.e
     * without a timestamp and logInterface is never called.
     */
    public static void e(String msg) {
        if (DEBUGGING)
            e(TAG, msg);
        else {
            // Built per call, so concurrent callers never share a SimpleDateFormat, which is not
            // thread-safe.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH_mm_ss_SSS");
            Date curDate = new Date(System.currentTimeMillis());
            String str = formatter.format(curDate);
            // Without a registered interface the fallback writes straight to android.util.Log.
            if (logInterface != null)
                logInterface.onLogErr(str + "::" + msg);
            else
                Log.e(TAG, str + "::" + msg);
        }
    }

    public static void v(String msg) {
        if (DEBUGGING) v(TAG, msg);
    }

    public static void w(String msg) {
        if (DEBUGGING) w(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUGGING)

            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUGGING) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUGGING) Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (DEBUGGING) Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (DEBUGGING) Log.w(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (DEBUGGING) Log.e(tag, msg, tr);
    }

    public static void wtf(String tag, String msg) {
        if (DEBUGGING) Log.wtf(tag, msg);
    }

}
