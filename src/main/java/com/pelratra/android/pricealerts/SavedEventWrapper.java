/*
 * Wraps a saved trip event together with its encoded trip id, trip name and editable flag. It also
 * holds mutable price-polling state: the latest poll response and an update state that starts at
 * NONE. The wrapper can travel in a Parcel and be sorted as a trip item, and its sort keys and
 * expiry checks come straight from the wrapped event. writeToParcel and the private Parcel
 * constructor must read and write the same fields in the same order.
 */
package com.pelratra.android.pricealerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.trips.models.base.TripSortable;
import com.pelratra.android.trips.models.details.events.EventDetails;

import java.time.Instant;
import java.time.LocalDate;

public class SavedEventWrapper<EVENT extends EventDetails> implements Parcelable, TripSortable {

    /**
     * New wrappers start at NONE; callers move between the other values only through
     * setPriceUpdateState.
     */
    public enum PriceUpdateState {
        UPDATING, UPDATED_WITH_NO_DATA, UPDATED, NONE
    }

    public static final Parcelable.Creator<SavedEventWrapper> CREATOR = new Parcelable.Creator<SavedEventWrapper>() {
        @Override
        public SavedEventWrapper createFromParcel(Parcel parcel) {
            return new SavedEventWrapper(parcel);
        }

        @Override
        public SavedEventWrapper[] newArray(int length) {
            return new SavedEventWrapper[length];
        }
    };

    private final String encodedTripId;
    private final String tripName;
    private final EVENT event;
    private final boolean editable;
    private StreamingPollResponse response;
    private PriceUpdateState priceUpdateState;

    public SavedEventWrapper(String encodedTripId, String tripName, EVENT event, boolean editable) {
        this.encodedTripId = encodedTripId;
        this.tripName = tripName;
        this.event = event;
        this.editable = editable;
        this.priceUpdateState = PriceUpdateState.NONE;
    }

    private SavedEventWrapper(Parcel parcel) {
        encodedTripId = parcel.readString();
        tripName = parcel.readString();
        // The event's concrete class is read first, and its class loader is used to unparcel the
        // event. This matches writeToParcel, which writes event.getClass() before the event
        // itself.
        event = parcel.readParcelable(((Class) parcel.readSerializable()).getClassLoader());
        editable = ParcelUtils.readBoolean(parcel);
        response = ParcelUtils.readParcelable(parcel, StreamingPollResponse.CREATOR);
        priceUpdateState = ParcelUtils.readEnum(parcel, PriceUpdateState.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEncodedTripId() {
        return encodedTripId;
    }

    public EVENT getEvent() {
        return event;
    }

    public PriceUpdateState getPriceUpdateState() {
        return priceUpdateState;
    }

    public StreamingPollResponse getResponse() {
        return response;
    }

    @Override
    public Instant getSortableCreationInstant() {
        // The three sort getters cast event to TripSortable. EVENT is only bounded by
        // EventDetails, so an event that does not implement TripSortable throws ClassCastException
        // here.
        return ((TripSortable) event).getSortableCreationInstant();
    }

    @Override
    public String getSortableDestination() {
        return ((TripSortable) event).getSortableDestination();
    }

    @Override
    public LocalDate getSortableStartDate() {
        return ((TripSortable) event).getSortableStartDate();
    }

    public String getTripName() {
        return tripName;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isExpired() {
        return event.isExpired();
    }

    /**
     * Returns true if the event is expired, booked, or both.
     */
    public boolean isExpiredOrBooked() {
        return event.isExpired() || event.isBooked();
    }

    public void setPollResponse(StreamingPollResponse response) {
        this.response = response;
    }

    public void setPriceUpdateState(PriceUpdateState priceUpdateState) {
        this.priceUpdateState = priceUpdateState;
    }

    /**
     * Field order must stay in step with the Parcel constructor. The class is written before the
     * event so the reader can get the right class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(encodedTripId);
        dest.writeString(tripName);
        dest.writeSerializable(event.getClass());
        dest.writeParcelable(event, flags);
        ParcelUtils.writeBoolean(dest, editable);
        ParcelUtils.writeParcelable(dest, response, flags);
        ParcelUtils.writeEnum(dest, priceUpdateState);
    }
}
