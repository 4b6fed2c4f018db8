package org.solvotro.finixview.im.common.util.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * The text of a crash log: first line "count:N" (how often this trace was seen), then time,
 * app version, device, whether the crash was uncaught, and the stack trace.
 */
public class CrashSnapshot {

    public static String snapshot(Context context, boolean uncaught, String time, String stackTrace, int count) {
        StringBuilder sb = new StringBuilder();
        sb.append("count:").append(count).append('\n');
        sb.append("time:").append(time).append('\n');
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + "(" + info.versionCode + ")";
        } catch (Exception e) {
            e.printStackTrace();
        }
        sb.append("version:").append(version).append('\n');
        sb.append("device:").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(" sdk ").append(Build.VERSION.SDK_INT).append('\n');
        sb.append("uncaught:").append(uncaught).append('\n');
        sb.append(stackTrace).append('\n');
        return sb.toString();
    }
}
