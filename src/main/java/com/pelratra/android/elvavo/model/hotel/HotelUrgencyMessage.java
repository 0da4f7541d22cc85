/*
 * Carries a hotel urgency message, its type and its popup delay and duration in milliseconds,
 * filled by Gson from JSON and passed between Android components as a Parcelable. The getters
 * return the stored fields unchanged. The class also exposes the constant "INFO" as a type value.
 * writeToParcel and the Parcel constructor share one field order: two strings, then two longs.
 */
package com.pelratra.android.elvavo.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HotelUrgencyMessage implements Parcelable {

    public static final String URGENCY_TYPE = "INFO";

    @SerializedName("message")
    private final String message;

    @SerializedName("type")
    private final String type;

    @SerializedName("popupDisplayStartAfter")
    private final long displayDelayMillis;

    @SerializedName("popupDisplayDuration")
    private final long displayDurationMillis;

    public long getDisplayDelayMilliseconds() {
        return displayDelayMillis;
    }

    public long getDisplayDurationMilliseconds() {
        return displayDurationMillis;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    // Parcelable boilerplate

    private HotelUrgencyMessage() {
        // If Gson builds the object through this constructor, JSON without the popup keys leaves
        // both times at -1, which callers can tell apart from a real zero delay or duration.
        message = null;
        type = null;
        displayDelayMillis = -1;
        displayDurationMillis = -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(message);
        parcel.writeString(type);
        // This order of two strings, then delay before duration, is the contract the Parcel
        // constructor reads back.
        parcel.writeLong(displayDelayMillis);
        parcel.writeLong(displayDurationMillis);
    }

    public static final Creator<HotelUrgencyMessage> CREATOR = new Creator<HotelUrgencyMessage>() {
        @Override
        public HotelUrgencyMessage createFromParcel(Parcel parcel) {
            return new HotelUrgencyMessage(parcel);
        }

        @Override
        public HotelUrgencyMessage[] newArray(int size) {
            return new HotelUrgencyMessage[size];
        }
    };

    public HotelUrgencyMessage(Parcel parcel) {
        message = parcel.readString();
        type = parcel.readString();
        // Swapping these two reads would silently exchange the delay and the duration, since both
        // are longs.
        displayDelayMillis = parcel.readLong();
        displayDurationMillis = parcel.readLong();
    }
}
