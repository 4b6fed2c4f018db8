/*
 * Keeps the application and a list of its live activities in static state, filled by lifecycle
 * callbacks that init registers. An activity moves to the end of the list when created or resumed
 * and is dropped when destroyed, so the end holds the most recently resumed one. getTopActivity
 * scans from there and skips finishing activities. getActivityList hands out a copy, so callers
 * can finish activities while iterating.
 */
package org.solvotro.finixview.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the application and the list of open activities (oldest first), kept by activity
 * lifecycle callbacks registered in init.
 */
public final class ApplicationUtils {
    private static Application sApplication;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing before adding keeps each activity in the list once. For example, A created,
            // B created, then A resumed gives [B, A].
            ACTIVITIES.remove(activity);
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    private ApplicationUtils() {
    }

    public static void init(Application application) {
        // A second init unregisters from the earlier application and empties the list, so the
        // callbacks are never registered twice.
        if (sApplication != null) {
            sApplication.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        ACTIVITIES.clear();
        sApplication = application;
        application.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        return sApplication;
    }

    static List<Activity> getActivityList() {
        return new ArrayList<>(ACTIVITIES);
    }

    static Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) {
                return ACTIVITIES.get(i);
            }
        }
        return null;
    }
}
