/*
 * Defines each notification channel the app uses. Each one pairs a channel id suffix and a string
 * resource for its name with an optional sound, a channel importance and a compatibility priority.
 * Callers read these through getters to build channels and notifications. Ids and names need a
 * Context because both come from resources.
 */
package com.pelratra.android.push;

import static android.app.NotificationManager.IMPORTANCE_DEFAULT;
import static android.app.NotificationManager.IMPORTANCE_HIGH;
import static android.app.NotificationManager.IMPORTANCE_LOW;
import static android.app.NotificationManager.IMPORTANCE_MAX;
import static android.media.RingtoneManager.TYPE_NOTIFICATION;
import static android.media.RingtoneManager.getDefaultUri;
import static androidx.core.app.NotificationCompat.PRIORITY_DEFAULT;
import static androidx.core.app.NotificationCompat.PRIORITY_LOW;
import static androidx.core.app.NotificationCompat.PRIORITY_MAX;

import android.content.Context;
import android.net.Uri;

import com.pelratra.android.R;

/**
 * Types of notification channels.
 */
public enum NotificationChannelType {
    CHANNEL_SWRVE("NOTIFICATION_CHANNEL_SWRVE", R.string.NOTIFICATION_CHANNEL_SWRVE, null, IMPORTANCE_DEFAULT, PRIORITY_DEFAULT),
    /**
     * The urgent and login-disabled channels carry the default notification sound; the others pass
     * null for sound.
     */
    CHANNEL_URGENT("NOTIFICATION_CHANNEL_URGENT", R.string.NOTIFICATION_CHANNEL_URGENT, getDefaultUri(TYPE_NOTIFICATION), IMPORTANCE_MAX, PRIORITY_MAX),
    CHANNEL_TRIPS("NOTIFICATION_CHANNEL_TRIPS", R.string.NOTIFICATION_CHANNEL_TRIPS, null, IMPORTANCE_DEFAULT, PRIORITY_DEFAULT),
    /**
     * Keeps a watchlist id suffix while its display name comes from the price alerts string.
     */
    CHANNEL_WATCHLIST("NOTIFICATION_CHANNEL_WATCHLIST", R.string.NOTIFICATION_CHANNEL_PRICE_ALERTS, null, IMPORTANCE_DEFAULT, PRIORITY_DEFAULT),
    CHANNEL_OFFERS("NOTIFICATION_CHANNEL_OFFERS", R.string.NOTIFICATION_CHANNEL_OFFERS, null, IMPORTANCE_LOW, PRIORITY_LOW),
    /**
     * Uses high importance but only default priority, unlike the urgent channel, which is at the
     * maximum for both.
     */
    CHANNEL_LOGIN_TYPE_DISABLED("NOTIFICATION_CHANNEL_LOGIN_TYPE_DISABLED", R.string.NOTIFICATION_CHANNEL_LOGIN_TYPE_DISABLED, getDefaultUri(TYPE_NOTIFICATION), IMPORTANCE_HIGH, PRIORITY_DEFAULT);

    private final String id;
    private final int resourceId;
    private final Uri sound;
    private final int importanceLevel;
    private final int priorityLevel;

    NotificationChannelType(String id, int resourceId, Uri sound, int importanceLevel, int priorityLevel) {
        this.id = id;
        this.resourceId = resourceId;
        this.sound = sound;
        this.importanceLevel = importanceLevel;
        this.priorityLevel = priorityLevel;
    }

    public String getId(Context context) {
        // Puts the app's tracker name string in front of the suffix, so a name "X" gives
        // "XNOTIFICATION_CHANNEL_URGENT"; changing either part produces a different channel id.
        return context.getResources().getString(R.string.TRACKER_APPLICATION_NAME) + id;
    }

    public int getImportanceLevel() {
        return importanceLevel;
    }

    public String getName(Context context) {
        return context.getResources().getString(resourceId);
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public Uri getSound() {
        return sound;
    }

}
