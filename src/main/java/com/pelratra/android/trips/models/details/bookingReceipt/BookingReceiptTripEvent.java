/*
 * Groups the receipt emails tied to one trip event, together with the event id and a modification
 * timestamp, all read from JSON into final fields.
 */
package com.pelratra.android.trips.models.details.bookingReceipt;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookingReceiptTripEvent {

    @SerializedName("tripEventId")
    private final long tripEventId;

    @SerializedName("modificationTimestamp")
    private final long modificationTimestamp;

    @SerializedName("emails")
    private final List<BookingReceiptEmail> emails;

    /**
     * Defaults to zero numbers and an empty email list rather than a null one.
     */
    public BookingReceiptTripEvent() {
        tripEventId = 0;
        modificationTimestamp = 0;
        emails = new ArrayList<>();
    }

    public List<BookingReceiptEmail> getEmails() {
        return emails;
    }

    public long getModificationTimestamp() {
        return modificationTimestamp;
    }

    public long getTripEventId() {
        return tripEventId;
    }
}
