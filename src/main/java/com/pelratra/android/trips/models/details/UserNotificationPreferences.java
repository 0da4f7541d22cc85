/*
 * Carries a single notifications-enabled flag, read from the JSON key notificationsEnabled and
 * passed between components as a Parcelable. It is written and read as one boolean through
 * ParcelUtils.
 */
package com.pelratra.android.trips.models.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

/**
 * Not final, and its Parcel constructor is protected, so a subclass may call that constructor to
 * read this flag before reading its own fields.
 */
public class UserNotificationPreferences implements Parcelable {
    @SerializedName("notificationsEnabled")
    private boolean notificationsEnabled;

    /**
     * The flag stays false until Gson or the setter sets it.
     */
    public UserNotificationPreferences() {
    }

    protected UserNotificationPreferences(Parcel in) {
        notificationsEnabled = ParcelUtils.readBoolean(in);
    }

    public static final Creator<UserNotificationPreferences> CREATOR = new Creator<UserNotificationPreferences>() {
        @Override
        public UserNotificationPreferences createFromParcel(Parcel in) {
            return new UserNotificationPreferences(in);
        }

        @Override
        public UserNotificationPreferences[] newArray(int size) {
            return new UserNotificationPreferences[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBoolean(dest, notificationsEnabled);
    }
}
