/*
 * Pairs an integer event id with a metadata string, both fixed at construction and mapped to the
 * JSON keys eventId and metadata.
 */
package com.pelratra.android.trips.models.details.bookingReceipt;

import com.google.gson.annotations.SerializedName;

public class BookingReceiptEventMetadata {
    @SerializedName("eventId")
    private final int eventId;
    @SerializedName("metadata")
    private final String metadata;

    public BookingReceiptEventMetadata(int eventId, String metadata) {
        this.eventId = eventId;
        this.metadata = metadata;
    }

    public int getEventId() {
        return eventId;
    }

    public String getMetadata() {
        return metadata;
    }
}
