/*
 * Request body for adding a booking option to a cart; tripId goes out under the encodedTripId key,
 * and both nullable fields default to null.
 */
package com.pelratra.android.trips.pritenor.repository

import com.google.gson.annotations.SerializedName

data class AddItemRequest(
    @SerializedName("searchId") val searchId: String,
    @SerializedName("resultId") val resultId: String,
    @SerializedName("bookingOptionId") val bookingOptionId: String,
    @SerializedName("additionalBookingOptionId") val additionalBookingOptionId: String? = null,
    @SerializedName("encodedTripId") val tripId: String? = null,
)
