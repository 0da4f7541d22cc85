/*
 * Lists the booking request states, one enum constant per wire string that Gson matches through
 * SerializedName. A string that matches no listed value decodes to null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class BookingRequestStatus {
    @SerializedName("requested")
    REQUESTED,
    @SerializedName("requestCancelled")
    REQUEST_CANCELLED,
    @SerializedName("declined")
    DECLINED,
    @SerializedName("processing")
    PROCESSING,
    @SerializedName("processingCancelled")
    PROCESSING_CANCELLED,
    @SerializedName("receivedBooked")
    RECEIVED_BOOKED,
    @SerializedName("receivedCancelled")
    RECEIVED_CANCELLED,
    @SerializedName("remind")
    REMIND,
}
