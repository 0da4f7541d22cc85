/*
 * Describes a taxi or limousine event: the TransportationDetails state plus a provider string.
 * Gson serializes provider under "provider", and the Parcel form appends it after the superclass's
 * fields. Both parcel constructors let the superclass consume its part first and then read
 * provider, which writeToParcel writes last, so the two sides stay aligned. EMPTY prepares a blank
 * instance for a new event, and accept sends visitors to their TaxiLimoDetails overload.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.datetime.DateTimeUtils;

public class TaxiLimoDetails extends TransportationDetails implements Parcelable {
    public static final Parcelable.Creator<TaxiLimoDetails> CREATOR = new Creator<TaxiLimoDetails>() {
        @Override
        public TaxiLimoDetails createFromParcel(Parcel source) {
            return new TaxiLimoDetails(source);
        }

        @Override
        public TaxiLimoDetails[] newArray(int size) {
            return new TaxiLimoDetails[size];
        }
    };

    @SerializedName("provider")
    protected String provider;

    public TaxiLimoDetails() {
    }

    protected TaxiLimoDetails(Parcel in) {
        super(in);
        provider = in.readString();
    }

    /**
     * Same read order as the protected constructor, but it passes category on to the superclass's
     * parcel constructor.
     */
    public TaxiLimoDetails(Parcel in, EventCategory category) {
        super(in, category);
        provider = in.readString();
    }

    /**
     * Starts from two blank Places and a start timestamp that DateTimeUtils derives from the
     * trip's start timestamp; provider stays null.
     */
    public static TransportationDetails EMPTY(TripEventDetails forTripDetails) {
        TransportationDetails details = new TaxiLimoDetails();
        details.setStartPlace(new Place());
        details.setEndPlace(new Place());
        details.setStartTimestamp(DateTimeUtils.getDefaultTimestamp(forTripDetails.getTripStartTimestamp()));
        return details;
    }

    @Override
    public <T> T accept(EventDetailsVisitor<T> visitor) {
        // Double dispatch: the static type of this selects the visitor's TaxiLimoDetails overload.
        return visitor.visit(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(provider);
    }
}
