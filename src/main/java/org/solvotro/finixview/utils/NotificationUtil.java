/*
 * Posts a notification for a payment message. On API 26 and later it first creates the channel the
 * notification needs, then shows a notification that opens the pay activity with the message. The
 * fixed id makes each new message replace the previous one instead of stacking.
 */
package org.solvotro.finixview.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import org.solvotro.finixview.R;

/** Status bar notifications. */
public final class NotificationUtil {
    private static final String PAY_CHANNEL = "pay";
    private static final int PAY_NOTIFICATION_ID = 1001;

    private NotificationUtil() {
    }

    /** Tells of a pushed order; tapping it opens the pay screen with the order as "data". */
    public static void showPayNotification(Context context, String data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel that already exists only updates it, so repeating this on every
            // call is allowed.
            manager.createNotificationChannel(new NotificationChannel(PAY_CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent().setClassName(context, "org.solvotro.finixview.pay.PayActivity");
        intent.putExtra("data", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT with request code 0 makes the single pending intent carry the latest
        // data extra. FLAG_IMMUTABLE is added only from API 23, where it exists.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, PAY_CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(data)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(PAY_NOTIFICATION_ID, builder.build());
    }
}
