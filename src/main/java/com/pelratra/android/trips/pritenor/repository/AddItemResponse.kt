/*
 * Gson response to an add-item call, carrying one encodedTripId value.
 */
package com.pelratra.android.trips.pritenor.repository

import com.google.gson.annotations.SerializedName

data class AddItemResponse(
    @SerializedName("encodedTripId") val encodedTripId: String = "",
)
