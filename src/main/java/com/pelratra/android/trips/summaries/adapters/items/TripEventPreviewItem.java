/*
 * Describes one event shown in a trip preview as an immutable Parcelable value. It holds a title,
 * a timestamp, an optional flight status and colour, and the event, leg and segment numbers.
 * equals and hashCode use the same seven fields, so two items built from the same data compare
 * equal and hash from identical inputs. The short constructor builds an event without flight data.
 * Parcel writing and reading follow one fixed field order, with the timestamp stored as a long.
 */
package com.pelratra.android.trips.summaries.adapters.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class TripEventPreviewItem implements Parcelable {
    public static final Parcelable.Creator<TripEventPreviewItem> CREATOR = new Parcelable.Creator<TripEventPreviewItem>() {
        public TripEventPreviewItem createFromParcel(Parcel parcel) {
            return new TripEventPreviewItem(parcel);
        }

        public TripEventPreviewItem[] newArray(int i) {
            return new TripEventPreviewItem[i];
        }
    };
    private final int eventId;
    private final long eventTimestamp;
    private final String flightStatus;
    private final int flightStatusColor;
    private final int legNum;
    private final int segNum;
    private final String title;

    public TripEventPreviewItem(String title, long eventTimestamp, String flightStatus, int flightStatusColor, int eventId, int legNum, int segNum) {
        this.title = title;
        this.eventTimestamp = eventTimestamp;
        this.flightStatus = flightStatus;
        this.flightStatusColor = flightStatusColor;
        this.eventId = eventId;
        this.legNum = legNum;
        this.segNum = segNum;
    }

    /**
     * Must read in exactly the order writeToParcel writes: title, timestamp, status, colour, event
     * id, leg, segment. A mismatch would shift every later field.
     */
    private TripEventPreviewItem(Parcel parcel) {
        this.title = parcel.readString();
        this.eventTimestamp = parcel.readLong();
        this.flightStatus = parcel.readString();
        this.flightStatusColor = parcel.readInt();
        this.eventId = parcel.readInt();
        this.legNum = parcel.readInt();
        this.segNum = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Anything that is not a TripEventPreviewItem, null included, is unequal. Otherwise all seven
     * fields are compared through Equality.eq, and one mismatch makes the result false.
     */
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == null || !(obj instanceof TripEventPreviewItem)) {
            return false;
        }
        TripEventPreviewItem tripEventPreviewItem = (TripEventPreviewItem) obj;
        if (!(Equality.eq(this.title, tripEventPreviewItem.getTitle()) && Equality.eq(this.eventTimestamp, tripEventPreviewItem.getEventTimestamp()) && Equality.eq(this.flightStatus, tripEventPreviewItem.getFlightStatus()) && Equality.eq(this.flightStatusColor, tripEventPreviewItem.getFlightStatusColor()) && Equality.eq(this.eventId, tripEventPreviewItem.getEventId()) && Equality.eq(this.legNum, tripEventPreviewItem.getLegNum()) && Equality.eq(this.segNum, tripEventPreviewItem.getSegNum()))) {
            result = false;
        }
        return result;
    }

    public int getEventId() {
        return this.eventId;
    }

    public long getEventTimestamp() {
        return this.eventTimestamp;
    }

    public String getFlightStatus() {
        return this.flightStatus;
    }

    public int getFlightStatusColor() {
        return this.flightStatusColor;
    }

    public int getLegNum() {
        return this.legNum;
    }

    public int getSegNum() {
        return this.segNum;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Chains Hashing.updateHash from the seed 31 over the same seven fields that equals compares,
     * in the same order.
     */
    public int hashCode() {
        return Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(31, this.title), this.eventTimestamp), this.flightStatus), this.flightStatusColor), this.eventId), this.legNum), this.segNum);
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeLong(this.eventTimestamp);
        parcel.writeString(this.flightStatus);
        parcel.writeInt(this.flightStatusColor);
        parcel.writeInt(this.eventId);
        parcel.writeInt(this.legNum);
        parcel.writeInt(this.segNum);
    }

    /**
     * Leaves the flight fields empty: status null, colour 0, leg and segment -1. equals and
     * hashCode still include these values.
     */
    public TripEventPreviewItem(String title, long eventTimestamp, int eventId) {
        this.title = title;
        this.eventTimestamp = eventTimestamp;
        this.flightStatus = null;
        this.flightStatusColor = 0;
        this.eventId = eventId;
        this.legNum = -1;
        this.segNum = -1;
    }
}
