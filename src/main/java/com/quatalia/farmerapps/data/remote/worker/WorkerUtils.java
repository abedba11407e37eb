/*
 * Shows worker output as a high-priority notification that can open an activity when tapped.
 * showNotification first makes sure the channel exists on Android 8 and later, then builds and
 * posts the notification. showSimpleNotification is the variant without a launch intent. Every
 * notification is posted with ID 1, so a new one replaces the one shown before.
 */
package com.quatalia.farmerapps.data.remote.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.Constants;
import com.quatalia.farmerapps.util.PendingIntentUtil;

/**
 * Utilities for worker.
 */
final class WorkerUtils {

    public static void showNotification(
            String output,
            Context context,
            Intent launchIntent) {
        // Channels exist only from Android 8 (API 26). Creating a channel whose ID already exists
        // does not add a second one, so running this on every call keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = Constants.verboseNotificationsName;
            String description = Constants.verboseNotificationsDescription;
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel("VERBOSE_NOTIFICATION", name, importance);
            channel.setDescription(description);

            // Add the channel.
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // The title is always the forecast screen title, whatever the output text.
        String title = context.getResources().getString(R.string.forecast_activity_title);

        // Create the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "VERBOSE_NOTIFICATION")
                .setSmallIcon(R.drawable.ic_notification_new)
                .setContentTitle(title)
                .setContentText(output)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(new long[0]);
        // With an intent, tapping clears any activities above the target from the stack. The
        // one-shot pending intent fires at most once, and auto-cancel removes the notification
        // after the tap.
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingLaunchIntent = PendingIntent.getActivity(context, 0, launchIntent,
                    PendingIntentUtil.getImmutableFlags(PendingIntent.FLAG_ONE_SHOT));
            builder.setContentIntent(pendingLaunchIntent);
            builder.setAutoCancel(true);
        }
        // Show the notification
        NotificationManagerCompat.from(context).notify(1, builder.build());


    }

    /**
     * Sleeps for a fixed small amount of time.
     */
    static void sleepQuietly() {
        try {
            // Thread.sleep(1, 0) pauses for one millisecond. An interruption is only printed, and
            // the thread's interrupted status stays cleared afterwards.
            Thread.sleep(1, 0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    static void showSimpleNotification(String output, Context context) {
        showNotification(output, context, null);
    }
}
