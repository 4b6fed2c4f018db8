/*
 * A plain black landscape activity with no title bar and the status bar hidden. onCreate sets the
 * window features before setting the content and then registers a receiver for the cancel action
 * that finishes the activity. onDestroy unregisters that receiver.
 */
package com.cytevia.fpv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Turns the screen to landscape behind the floating video window, so the window's services go
 * full screen; it closes when a service reports "on_fpv_full_screen_canceled".
 */
public class HorizontalFullScreenActivity extends Activity {
    public static final String ACTION_FULL_SCREEN_CANCELED = "on_fpv_full_screen_canceled";

    private final BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent is not inspected: any broadcast with this action, whatever its extras,
            // closes the activity.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        View view = new View(this);
        view.setBackgroundColor(Color.BLACK);
        setContentView(view);
        // Registered here and removed in onDestroy so each registration has a matching unregister
        // over the activity's life.
        registerReceiver(cancelReceiver, new IntentFilter(ACTION_FULL_SCREEN_CANCELED));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(cancelReceiver);
        super.onDestroy();
    }
}
