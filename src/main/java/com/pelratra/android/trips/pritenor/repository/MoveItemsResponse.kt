/*
 * Gson response to a move, giving the destination trip's encoded id and whether the source trip
 * was removed.
 */
package com.pelratra.android.trips.pritenor.repository

import com.google.gson.annotations.SerializedName

data class MoveItemsResponse(
    @SerializedName("destinationEncodedTripId") val destinationEncodedTripId: String,
    @SerializedName("sourceTripRemoved") val sourceTripRemoved: Boolean,
)
