/*
 * Alert email entry holding an address, an on/off flag and a NotificationType. Gson fills it from
 * JSON through the SerializedName keys, and it is carried between Android components as a
 * Parcelable. Every field is final and only getters follow, so an instance does not change after
 * construction.
 */
package com.pelratra.android.trips.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public final class AlertEmailAddress implements Parcelable {

    @SerializedName("emailAddress")
    private final String emailAddress;

    @SerializedName("enabled")
    private final boolean enabled;
    
    @SerializedName("notificationType")
    private final NotificationType notificationType;

    /**
     * Public so Gson can create an instance and then set the final fields by reflection. Keys
     * missing from the JSON keep these defaults: null, false and null.
     */
    @SuppressWarnings("unused")
    public AlertEmailAddress() {
        emailAddress = null;
        enabled = false;
        notificationType = null;
    }

    /**
     * Reads the string, the boolean and the enum in the order writeToParcel writes them.
     * Reordering one side alone shifts every later value.
     */
    private AlertEmailAddress(Parcel in) {
        emailAddress = in.readString();
        enabled = ParcelUtils.readBoolean(in);
        notificationType = ParcelUtils.readEnum(in, NotificationType.class);
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean isEnabled() {
        return enabled;
    }
    
    public NotificationType getNotificationType() {
        return notificationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emailAddress);
        ParcelUtils.writeBoolean(dest, enabled);
        ParcelUtils.writeEnum(dest, notificationType);
    }

    public static final Parcelable.Creator<AlertEmailAddress> CREATOR = new Parcelable.Creator<AlertEmailAddress>() {
        @Override
        public AlertEmailAddress createFromParcel(Parcel source) {
            return new AlertEmailAddress(source);
        }

        @Override
        public AlertEmailAddress[] newArray(int size) {
            return new AlertEmailAddress[size];
        }
    };

}
