/*
 * Adds a start place and time and an end place and time to a transportation event, and answers
 * origin, destination, time and naming queries from them. Origin maps to startPlace and
 * destination to endPlace; times come from parsing the stored timestamps, and time zones come from
 * each place. The four values follow the superclass's data in the parcel and are read back in the
 * same order by both parcel constructors.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.trips.models.details.OriginDestinationPlaces;

import app.datetime.DateTimeUtils;

import java.time.LocalDateTime;

public abstract class TransportationDetails extends EventDetails implements Parcelable, OriginDestinationPlaces {

    @SerializedName("startPlace")
    protected Place startPlace;

    @SerializedName("startTimestamp")
    protected long startTimestamp;

    @SerializedName("endTimestamp")
    protected long endTimestamp;

    @SerializedName("endPlace")
    protected Place endPlace;

    @Override
    public <T> T accept(EventDetailsVisitor<T> visitor) {
        // Java picks the visit overload from the static type TransportationDetails, so subclasses
        // that don't override accept all reach that same overload.
        return visitor.visit(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Place getDestinationPlace() {
        return endPlace;
    }

    public Place getEndPlace() {
        return endPlace;
    }

    @Override
    public LocalDateTime getEndTime() {
        // Keeps only the local date and time of the parsed value; the zone is reported separately
        // by getEndTimeZoneId.
        return DateTimeUtils.parseZonedDateTime(endTimestamp).toLocalDateTime();

    }

    @Override
    public String getEndTimeZoneId() {
        // Throws NullPointerException when endPlace is null; getSuggestedTripName is the only
        // method here that checks places for null.
        return endPlace.getTimeZoneIdForArithmetic();
    }

    @Override
    public Place getOriginPlace() {
        return startPlace;
    }

    public Place getStartPlace() {
        return startPlace;
    }

    @Override
    public LocalDateTime getStartTime() {
        return DateTimeUtils.parseZonedDateTime(startTimestamp).toLocalDateTime();
    }

    @Override
    public String getStartTimeZoneId() {
        return startPlace.getTimeZoneIdForArithmetic();
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    @Override
    public String getSuggestedTripName() {
        // Prefers the start place, falls back to the end place, and returns null when both are
        // null; a null start with a set end gives the end place's name.
        if (startPlace != null) {
            return startPlace.getSuggestedTripPlaceName();
        }

        if (endPlace != null) {
            return endPlace.getSuggestedTripPlaceName();
        }

        return null;
    }

    @Override
    public String getTitle(int legNumber, int numberOfLegs) {
        // Ignores both leg arguments and needs a non-null startPlace.
        return startPlace.getDisplayName();
    }

    public void setEndPlace(Place endPlace) {
        this.endPlace = endPlace;
    }

    public void setStartPlace(Place place) {
        this.startPlace = place;
    }

    public void setStartTimestamp(long timestamp) {
        this.startTimestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The end timestamp is written before the end place, and both constructors read in this
        // same order.
        dest.writeParcelable(startPlace, flags);
        dest.writeLong(startTimestamp);
        dest.writeLong(endTimestamp);
        dest.writeParcelable(endPlace, flags);
    }

    protected TransportationDetails(Parcel in, EventCategory category) {
        super(in, category);
        this.startPlace = in.readParcelable(Place.class.getClassLoader());
        this.startTimestamp = in.readLong();
        this.endTimestamp = in.readLong();
        this.endPlace = in.readParcelable(Place.class.getClassLoader());
    }

    protected TransportationDetails(Parcel in) {
        super(in);
        this.startPlace = in.readParcelable(Place.class.getClassLoader());
        this.startTimestamp = in.readLong();
        this.endTimestamp = in.readLong();
        this.endPlace = in.readParcelable(Place.class.getClassLoader());
    }

    public TransportationDetails() {
    }
}
