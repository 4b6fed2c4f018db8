/*
 * Process-wide handler for uncaught exceptions, created once through getInstance, which installs
 * it as the default handler and keeps the previous one. On a crash it logs the package name,
 * thread and stack trace, then passes the exception on so the earlier handler still runs.
 */
package org.solvotro.finixview.utils.crash;

import android.content.Context;
import android.util.Log;

/**
 * Uncaught exception handler: logs the crash with the process name, then hands it to the
 * handler that was installed before.
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private static AppCrashHandler sInstance;
    private final Context mContext;
    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    private AppCrashHandler(Context context) {
        // Holding the application context keeps the static instance from keeping a passed activity
        // alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static synchronized AppCrashHandler getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppCrashHandler(context);
        }
        return sInstance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("AppCrashHandler", "crash in " + mContext.getPackageName() + " thread " + thread.getName(), throwable);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
