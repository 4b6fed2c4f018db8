/*
 * Static helpers that start activities from the topmost tracked activity, or from the application
 * in a new task when none is open, and finish activities by instance or by class. The tracked list
 * comes from ApplicationUtils, so ApplicationUtils.init must have run first; otherwise getApp
 * returns null and starting fails.
 */
package org.solvotro.finixview.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Starts and finishes activities. The open activities are the ones the application's
 * lifecycle callbacks track (ApplicationUtils).
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(null, clz);
    }

    /** Starts a ready intent from the top activity (or the application, in a new task). */
    public static void startActivity(Intent intent) {
        Activity top = ApplicationUtils.getTopActivity();
        Context context = top != null ? top : ApplicationUtils.getApp();
        // An application context has no task of its own, so an activity started from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        Activity top = ApplicationUtils.getTopActivity();
        Context context = top != null ? top : ApplicationUtils.getApp();
        Intent intent = new Intent(context, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void finishActivity(Activity activity) {
        finishActivity(activity, false);
    }

    public static void finishActivity(Activity activity, boolean isLoadAnim) {
        if (activity == null) {
            return;
        }
        activity.finish();
        if (!isLoadAnim) {
            // Passing 0, 0 right after finish turns off the exit animation; isLoadAnim true leaves
            // the default one.
            activity.overridePendingTransition(0, 0);
        }
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        finishActivity(clz, false);
    }

    public static void finishActivity(Class<? extends Activity> clz, boolean isLoadAnim) {
        List<Activity> activities = ApplicationUtils.getActivityList();
        // Walks a copy from getActivityList, newest to oldest. Every instance of exactly this
        // class is finished; subclasses do not match, because equals compares the classes
        // themselves.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(clz)) {
                finishActivity(activity, isLoadAnim);
            }
        }
    }

    public static void finishAllActivities() {
        List<Activity> activities = ApplicationUtils.getActivityList();
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Finishes newest first, without the transition override used by finishActivity.
            activities.get(i).finish();
        }
    }
}
