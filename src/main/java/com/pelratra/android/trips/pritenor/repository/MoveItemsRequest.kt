/*
 * Request body for moving a trip's items: the source id is required, while the destination id and
 * name are optional and default to null.
 */
package com.pelratra.android.trips.pritenor.repository

import com.google.gson.annotations.SerializedName

data class MoveItemsRequest(
    @SerializedName("sourceEncodedTripId") val sourceEncodedTripId: String,
    @SerializedName("destinationEncodedTripId") val destinationEncodedTripId: String? = null,
    @SerializedName("destinationTripName") val destinationTripName: String? = null,
)
