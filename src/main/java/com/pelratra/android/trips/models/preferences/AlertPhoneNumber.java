/*
 * Alert phone entry with a number, a nickname, enabled and confirmed flags, and a
 * NotificationType. Gson fills it from JSON through the SerializedName keys, and it is carried as
 * a Parcelable. All fields are final and set once, by Gson or by the Parcel constructor, and the
 * class offers only getters.
 */
package com.pelratra.android.trips.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public final class AlertPhoneNumber implements Parcelable {

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    @SerializedName("nickname")
    private final String nickname;

    @SerializedName("enabled")
    private final boolean enabled;

    @SerializedName("confirmed")
    private final boolean confirmed;
    
    @SerializedName("notificationType")
    private final NotificationType notificationType;
    
    /**
     * Private, so only reflection such as Gson's can use it. Keys missing from the JSON leave
     * these defaults.
     */
    @SuppressWarnings("unused")
    private AlertPhoneNumber() {
        phoneNumber = null;
        nickname = null;
        enabled = false;
        confirmed = false;
        notificationType = null;
    }

    /**
     * Field order must match writeToParcel: two strings, two booleans, then the enum. The strings
     * and the booleans come in same-type pairs, so swapping either pair on one side only mixes
     * values without any error.
     */
    private AlertPhoneNumber(Parcel in) {
        phoneNumber = in.readString();
        nickname = in.readString();
        enabled = ParcelUtils.readBoolean(in);
        confirmed = ParcelUtils.readBoolean(in);
        notificationType = ParcelUtils.readEnum(in, NotificationType.class);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isConfirmed() {
        return confirmed;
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
        dest.writeString(phoneNumber);
        dest.writeString(nickname);
        ParcelUtils.writeBoolean(dest, enabled);
        ParcelUtils.writeBoolean(dest, confirmed);
        ParcelUtils.writeEnum(dest, notificationType);
    }

    public static final Parcelable.Creator<AlertPhoneNumber> CREATOR = new Parcelable.Creator<AlertPhoneNumber>() {
        @Override
        public AlertPhoneNumber createFromParcel(Parcel source) {
            return new AlertPhoneNumber(source);
        }

        @Override
        public AlertPhoneNumber[] newArray(int size) {
            return new AlertPhoneNumber[size];
        }
    };

}
