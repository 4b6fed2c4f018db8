/*
 * Static wrapper around Android's Log for flight-data debug output, controlled by one shared,
 * mutable flag. The one-argument methods add the fixed tag FLIGHT_DATA and pass to the
 * two-argument overloads, which check the flag again before calling Log. Only error messages have
 * a route when the flag is off: they go to the public logInterface hook if one has been assigned.
 */
package app.tech.efy.businessmoudle.log;

import android.util.Log;

import app.tech.efy.ymodes.log.LogInterface;

/**
 * 封装的飞机数据调试模块Log
 */
public class FlightDataLog {

    /**
     * Starts true and is static, so setDEBUGGING switches output on or off for every caller in the
     * process at once.
     */
    private static boolean DEBUGGING = true;
    public static LogInterface logInterface;

    /**
     * Throwing here also stops creation through reflection; all access is through the static
     * methods.
     */
    private FlightDataLog() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static final String TAG = "FLIGHT_DATA";

    public static boolean isDEBUGGING() {
        return DEBUGGING;
    }

    public static void setDEBUGGING(boolean debugging) {
        DEBUGGING = debugging;
    }

    /**
     * Writes at error level under the flight-data tag, but only while debugging is on.
     */
    public static void f(String msg) {
        if (DEBUGGING) {
            e(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (DEBUGGING) {
            i(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (DEBUGGING) {
            d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (DEBUGGING) {
            e(TAG, msg);
        } else {
            // With debugging off and no hook set, the fallback call below checks the same flag, so
            // nothing is printed.
            if (logInterface != null) {
                logInterface.onLogErr(msg);
            } else {
                e(TAG, msg);
            }
        }
    }


    public static void v(String msg) {
        if (DEBUGGING) {
            v(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (DEBUGGING) {
            w(TAG, msg);
        }
    }

    /**
     * 以级别为 i 的形式输出LOG
     */
    public static void i(String tag, String msg) {
        if (DEBUGGING) Log.i(tag, msg);
    }

    /**
     * 以级别为 d 的形式输出LOG
     */
    public static void d(String tag, String msg) {
        if (DEBUGGING) Log.d(tag, msg);
    }

    /**
     * 以级别为 e 的形式输出LOG
     */
    public static void e(String tag, String msg) {
        if (DEBUGGING) Log.e(tag, msg);
    }


    public static void v(String tag, String msg) {
        if (DEBUGGING) Log.v(tag, msg);
    }

    /**
     * 以级别为 w 的形式输出LOG
     */
    public static void w(String tag, String msg) {
        if (DEBUGGING) Log.w(tag, msg);
    }


    /**
     * 以级别为 e 的形式输出Throwable
     */
    public static void e(String tag, String msg, Throwable tr) {
        if (DEBUGGING) Log.e(tag, msg, tr);
    }

    public static void wtf(String tag, String msg) {
        if (DEBUGGING) Log.wtf(tag, msg);
    }
}
