/*
 * Finds the current process's name by matching its pid in the running process list.
 */
package org.solvotro.finixview.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Process information. */
public final class SystemUtil {

    private SystemUtil() {
    }

    /** Name of the calling process, or null when the system does not list it. */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        // If the list is missing or lacks this pid, falls back to the application's declared
        // process name, which can differ for a component running in its own process.
        return context.getApplicationInfo().processName;
    }
}
