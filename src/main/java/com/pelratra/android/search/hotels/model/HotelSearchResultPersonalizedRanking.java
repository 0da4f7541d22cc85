/*
 * Describes a user's earlier interaction with a hotel, kept as two raw JSON strings: a category
 * key and a date. On first use the getters turn those strings into an EventType and a LocalDate
 * and cache them in transient fields. Gson skips transient fields and the parcel does not carry
 * them, so an unparceled copy parses again. Equality, hashing and parceling use only the raw
 * strings.
 */
package com.pelratra.android.search.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.Equality;

import java.time.LocalDate;

public final class HotelSearchResultPersonalizedRanking implements Parcelable {

    public static final Parcelable.Creator<HotelSearchResultPersonalizedRanking> CREATOR = new Parcelable.Creator<HotelSearchResultPersonalizedRanking>() {
        public HotelSearchResultPersonalizedRanking createFromParcel(Parcel source) {
            return new HotelSearchResultPersonalizedRanking(source);
        }

        public HotelSearchResultPersonalizedRanking[] newArray(int size) {
            return new HotelSearchResultPersonalizedRanking[size];
        }
    };

    private final @SerializedName("category") String eventTypeKey;

    private final @SerializedName("previousDate") String eventDateString;

    // Lazily derived from eventTypeKey
    private transient EventType eventType;

    // Lazily parsed from eventDateString
    private transient LocalDate eventDate;

    /**
     * Compares the raw strings, not the cached values, so two instances can be equal even if only
     * one of them has parsed its date.
     */
    @Override
    public boolean equals(Object o) {
        return this == o
                || (o != null && HotelSearchResultPersonalizedRanking.class == o.getClass()
                && Equality.eq(eventTypeKey, ((HotelSearchResultPersonalizedRanking) o).eventTypeKey)
                && Equality.eq(eventDateString, ((HotelSearchResultPersonalizedRanking) o).eventDateString));
    }

    /**
     * Parses the date string on the first call and caches the result. If parsing throws, the error
     * is logged and eventDate stays null, so each later call parses and logs again. A null string
     * returns null without logging.
     */
    public LocalDate getEventDate() {
        if (eventDate == null && eventDateString != null) {
            try {
                eventDate = CanonicalDateConverter.fromString(eventDateString);
            } catch (Exception e) {
                AppLog.crashlytics(e);
            }
        }
        return eventDate;
    }

    /**
     * Caches the mapped type. A key other than booked, clicked or saved maps to null and is looked
     * up again on each call.
     */
    public EventType getEventType() {
        if (eventType == null && eventTypeKey != null) {
            eventType = EventType.fromKey(eventTypeKey);
        }
        return eventType;
    }

    @Override
    public int hashCode() {
        return Hashing.updateHash(Hashing.hashCode(eventTypeKey), eventDateString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventTypeKey);
        dest.writeString(this.eventDateString);
    }

    private HotelSearchResultPersonalizedRanking() {
        eventTypeKey = null;
        eventDateString = null;
    }

    private HotelSearchResultPersonalizedRanking(Parcel in) {
        eventTypeKey = in.readString();
        eventDateString = in.readString();
    }

    public enum EventType {

        PREVIOUSLY_BOOKED("booked"),

        PREVIOUSLY_CLICKED("clicked"),

        PREVIOUSLY_SAVED("saved");

        private final String key;

        EventType(String key) {
            this.key = key;
        }

        /**
         * Scans the three constants with a case-sensitive match, so "clicked" gives
         * PREVIOUSLY_CLICKED and "Clicked" gives null. The only caller passes a non-null key.
         */
        private static EventType fromKey(String key) {
            for (EventType type : EventType.values()) {
                if (type.key.equals(key)) {
                    return type;
                }
            }
            return null;
        }

    }

}
