/*
 * Pairs an event's details with its trip context: permissions, trip id, leg and segment numbers,
 * event category, and the trip's start and end timestamps. One constructor wraps existing details
 * and takes the category from them. Another repositions an existing instance at a new leg and
 * segment. A third describes an event not yet created, holding no details but carrying the trip's
 * time bounds. isEventEmpty tells that last case apart, and the parcel stores all eight fields in
 * a fixed order.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.trips.models.details.Permissions;

public class TripEventDetails implements Parcelable {

    public static final Parcelable.Creator<TripEventDetails> CREATOR = new Parcelable.Creator<TripEventDetails>() {
        @Override
        public TripEventDetails createFromParcel(Parcel source) {
            return new TripEventDetails(source);
        }

        @Override
        public TripEventDetails[] newArray(int size) {
            return new TripEventDetails[size];
        }
    };

    private final EventDetails eventDetails;
    private final Permissions permissions;
    private final String tripId;
    private final int legNumber;
    private final int segmentNumber;
    private final EventCategory eventType;
    /**
     * Not final because only the constructor for an empty event assigns these; otherwise they stay
     * 0.
     */
    private long tripStartTimestamp;
    private long tripEndTimestamp;

    public TripEventDetails(TripEventDetails details, int legNumber, int segmentNumber) {
        // Copies details, permissions and trip id only, so the trip timestamps are not carried
        // over and stay 0. The source must hold non-null event details.
        this(details.eventDetails, details.permissions, details.tripId, legNumber, segmentNumber);
    }

    public TripEventDetails(EventDetails eventDetails, Permissions permissions, String tripId, int legNumber, int segmentNumber) {
        this.eventDetails = eventDetails;
        this.permissions = permissions;
        this.tripId = tripId;
        this.legNumber = legNumber;
        this.segmentNumber = segmentNumber;
        // Throws NullPointerException when eventDetails is null, so empty events need the other
        // constructor.
        this.eventType = eventDetails.getType();
    }

    public TripEventDetails(Permissions permissions, String tripId, long tripStartTimestamp, long tripEndTimestamp, EventCategory eventType) {
        this.eventDetails = null;
        this.permissions = permissions;
        this.tripId = tripId;
        this.legNumber = 0;
        this.segmentNumber = 0;
        this.tripStartTimestamp = tripStartTimestamp;
        this.tripEndTimestamp = tripEndTimestamp;
        this.eventType = eventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public EventDetails getEventDetails() {
        return eventDetails;
    }

    public EventCategory getEventType() {
        return eventType;
    }

    public int getLegNumber() {
        return legNumber;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public int getSegmentNumber() {
        return segmentNumber;
    }

    public long getTripEndTimestamp() {
        return tripEndTimestamp;
    }

    public int getTripEventId() {
        // Requires a non-empty event; check isEventEmpty first.
        return eventDetails.getTripEventId();
    }

    public String getTripId() {
        return tripId;
    }

    public long getTripStartTimestamp() {
        return tripStartTimestamp;
    }

    public boolean isEditable() {
        // False for null permissions or a non-editor. eventDetails is read only when editing is
        // allowed, and it must then be non-null; a true result from its imported-trip check also
        // gives false.
        return permissions != null && permissions.isEditor() && !eventDetails.isPwcConcurImportedTrip();
    }

    public boolean isEventEmpty() {
        return eventDetails == null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.eventDetails, flags);
        dest.writeParcelable(this.permissions, flags);
        dest.writeString(this.tripId);
        dest.writeInt(this.legNumber);
        dest.writeInt(this.segmentNumber);
        // The category goes through Java serialization and is cast back on read. A null
        // eventDetails is written too, so an empty event survives the round trip.
        dest.writeSerializable(this.eventType);
        dest.writeLong(this.tripStartTimestamp);
        dest.writeLong(this.tripEndTimestamp);
    }

    public TripEventDetails(Parcel in) {
        this.eventDetails = in.readParcelable(EventDetails.class.getClassLoader());
        this.permissions = in.readParcelable(Permissions.class.getClassLoader());
        this.tripId = in.readString();
        this.legNumber = in.readInt();
        this.segmentNumber = in.readInt();
        this.eventType = (EventCategory) in.readSerializable();
        this.tripStartTimestamp = in.readLong();
        this.tripEndTimestamp = in.readLong();
    }
}
