/*
 * Sends connection-helper messages to the Android log at error level under one fixed tag.
 */
package app.tech.efy.connecthelpers.utils;

import android.util.Log;

public class ConnectHelperLog {
    private static final String TAG = "ConnectHelper";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
