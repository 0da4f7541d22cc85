/*
 * Serializes user notification preferences to JSON and back with Gson, so they can be kept as a
 * single string.
 */
package com.pelratra.android.trips.database.converters;

import com.google.gson.Gson;
import com.pelratra.android.trips.models.details.UserNotificationPreferences;

public class UserNotificationPreferencesConverter {

    public static UserNotificationPreferences toUserNotificationPreferences(String userNotificationPreferencesJson) {
        Gson gson = new Gson();
        // Gson returns null for null or empty input, and it throws on malformed JSON.
        return gson.fromJson(userNotificationPreferencesJson, UserNotificationPreferences.class);
    }

    public static String fromUserNotificationPreferences(UserNotificationPreferences userNotificationPreferences) {
        Gson gson = new Gson();
        // Null preferences serialize to the JSON text "null", not to a null string.
        return gson.toJson(userNotificationPreferences);
    }

}
