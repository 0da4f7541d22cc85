/*
 * Models a parking reservation as EventDetails: a header, a Place, and drop-off and pick-up
 * timestamps with their own time zone ids. The fields are read from JSON by key and written to a
 * Parcel after the EventDetails part. Start and end times come from the pick-up and drop-off
 * timestamps through DateTimeUtils, while both time zone accessors use the place's zone rather
 * than the stored ids. The title uses the header when it has text and otherwise falls back to the
 * place address.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.datetime.DateTimeUtils;

import java.time.LocalDateTime;

public class ParkingEventDetails extends EventDetails {

    @SerializedName("header")
    private String header;

    @SerializedName("place")
    private Place place;

    /**
     * The JSON key spells dropOff with a capital O while the field name does not; the same holds
     * for pickUp.
     */
    @SerializedName("dropOffTimestamp")
    private long dropoffTimestamp;

    @SerializedName("dropOffTimeZoneId")
    private String dropoffTimeZoneId;

    @SerializedName("pickUpTimestamp")
    private long pickupTimestamp;

    @SerializedName("pickUpTimeZoneId")
    private String pickupTimeZoneId;

    public ParkingEventDetails() {
    }

    /**
     * Reads the EventDetails part through super, then the parking fields in the order
     * writeToParcel writes them. The category form below must stay identical apart from its super
     * call.
     */
    public ParkingEventDetails(Parcel in) {
        super(in);
        this.header = in.readString();
        this.place = in.readParcelable(Place.class.getClassLoader());
        this.dropoffTimestamp = in.readLong();
        this.dropoffTimeZoneId = in.readString();
        this.pickupTimestamp = in.readLong();
        this.pickupTimeZoneId = in.readString();
    }

    public ParkingEventDetails(Parcel in, EventCategory category) {
        super(in, category);
        this.header = in.readString();
        this.place = in.readParcelable(Place.class.getClassLoader());
        this.dropoffTimestamp = in.readLong();
        this.dropoffTimeZoneId = in.readString();
        this.pickupTimestamp = in.readLong();
        this.pickupTimeZoneId = in.readString();
    }

    @Override
    public <T> T accept(final EventDetailsVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public String getDropoffTimeZoneId() {
        return dropoffTimeZoneId;
    }

    public long getDropoffTimestamp() {
        return dropoffTimestamp;
    }

    @Override
    public LocalDateTime getEndTime() {
        // Converts to a zoned value and keeps only the local date-time, dropping the zone.
        return DateTimeUtils.parseZonedDateTime(dropoffTimestamp).toLocalDateTime();
    }

    @Override
    public String getEndTimeZoneId() {
        // Throws if place is null, unlike getTitle and getSuggestedTripName, which check for it.
        return place.getTimeZoneIdForArithmetic();
    }

    public String getHeader() {
        return header;
    }

    public String getPickupTimeZoneId() {
        return pickupTimeZoneId;
    }

    public long getPickupTimestamp() {
        return pickupTimestamp;
    }

    public Place getPlace() {
        return place;
    }

    @Override
    public LocalDateTime getStartTime() {
        return DateTimeUtils.parseZonedDateTime(pickupTimestamp).toLocalDateTime();
    }

    @Override
    public String getStartTimeZoneId() {
        return place.getTimeZoneIdForArithmetic();
    }

    @Override
    public String getSuggestedTripName() {
        return place != null ? place.getSuggestedTripPlaceName() : null;
    }

    @Override
    public String getTitle(int flightCount, int hotelCount) {
        // TextUtils.isEmpty treats null and empty alike. A header "Lot B" gives "Lot B". A null or
        // empty header with a place gives the place's raw address, and with no place the title is
        // the empty string. Both counts are ignored.
        if (TextUtils.isEmpty(header)) {
            return place != null ? place.getRawAddress() : "";
        } else {
            return header;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(header);
        dest.writeParcelable(place, flags);
        dest.writeLong(dropoffTimestamp);
        dest.writeString(dropoffTimeZoneId);
        dest.writeLong(pickupTimestamp);
        dest.writeString(pickupTimeZoneId);
    }

    public static final Parcelable.Creator<ParkingEventDetails> CREATOR = new Parcelable.Creator<ParkingEventDetails>() {
        @Override
        public ParkingEventDetails createFromParcel(Parcel source) {
            return new ParkingEventDetails(source);
        }

        @Override
        public ParkingEventDetails[] newArray(int size) {
            return new ParkingEventDetails[size];
        }
    };

}
