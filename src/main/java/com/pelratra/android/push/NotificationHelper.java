package com.pelratra.android.push;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.trips.dialogs.TripsInfoDialog;

/**
 * Helper class for generating push notifications.
 */
public class NotificationHelper {

    /**
     * Checks if app was launched from notification, shows info dialog if needed.
     *
     * @param fragmentManager  Fragment Manager
     * @param launchingIntent  The launching intent
     */
    public static void checkForPushNotification(FragmentManager fragmentManager, Intent launchingIntent) {
        // These extra keys are literal strings and must match the ones written into the launching
        // intent.
        if (launchingIntent.getBooleanExtra("com.pelratra.android.push.payload.GcmPayload.KEY_LAUNCHED_FROM_NOTIFICATION", false)) {
            // Show push info
            final String title = launchingIntent.getStringExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE_TITLE");
            final String message = launchingIntent.getStringExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE");
            // Check if the dialog is already shown
            if (fragmentManager.findFragmentByTag("TripsInfoDialog" + title) == null) {
                final String dialogTag = "TripsInfoDialog" + title;
                TripsInfoDialog.newInstance(title, message).show(fragmentManager, dialogTag);
            }
        }
    }

    /**
     * Creates a builder and channel for notification with the provided information & specified parameters.
     *
     * @param context          Context
     * @param channelType      The notification channel type
     * @param title            Push title
     * @param message          Push message
     * @param smallIconResource Small push icon
     * @return NotificationCompat.Builder
     * @see NotificationHelper#createNotificationChannel(Context, NotificationChannelType)
     */
    public static NotificationCompat.Builder getDefaultBuilder(Context context, NotificationChannelType channelType, String title, String message,
                                        int smallIconResource) {
        return getDefaultBuilder(context, channelType, title, message, smallIconResource, null, null);
    }

    /**
     * Creates a builder and channel for notification with the provided information & specified parameters.
     *
     * @param context                 Context
     * @param channelType          The notification channel type
     * @param title                   Push title
     * @param message                 Push message
     * @param smallIconResource       Small push icon
     * @param largePushIconBitmap     Large push icon
     * @param expandedBodyImageBitmap Expanded body image
     * @return NotificationCompat.Builder
     * @see NotificationHelper#createNotificationChannel(Context, NotificationChannelType)
     */
    public static NotificationCompat.Builder getDefaultBuilder(Context context, NotificationChannelType channelType, String title, String message,
            int smallIconResource, Bitmap largePushIconBitmap, Bitmap expandedBodyImageBitmap) {
        // Built with the same getId call that createNotificationChannel uses, so the builder and
        // the channel agree on the id.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelType.getId(context));
        notificationBuilder.setSmallIcon(smallIconResource);
        // Runs for every builder. It is a no-op when the channel already exists.
        createNotificationChannel(context, channelType);

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);

        // expandedBodyImageBitmap is ignored unless a large icon is also given. Without a large
        // icon, the big text style shows the message.
        if (largePushIconBitmap != null) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().setBigContentTitle(title).bigPicture(largePushIconBitmap);
            notificationBuilder.setStyle(style);
            if (expandedBodyImageBitmap != null) {
                notificationBuilder.setLargeIcon(largePushIconBitmap);
                style.bigPicture(expandedBodyImageBitmap);
                style.bigLargeIcon((Bitmap) null);
            }
        } else {
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(message));
        }

        return notificationBuilder;
    }

    /**
     * Creates the notification channel for the provided channel type if it doesn't exist yet. Does nothing if the notification service isn't available.
     *
     * @param context     Context
     * @param channelType The notification channel type
     */
    @SuppressLint("WrongConstant")
    public static void createNotificationChannel(Context context, NotificationChannelType channelType) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelType.getId(context));
        if (notificationChannel == null) {
            notificationManager.createNotificationChannel(NotificationChannelMapperKt.toAndroidChannel(channelType, context));
        }
    }

    /**
     * Static helpers only. Not instantiable.
     */
    private NotificationHelper() { }
}
