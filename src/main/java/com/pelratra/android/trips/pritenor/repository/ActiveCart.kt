/*
 * Gson model of one active cart; its id, name and last-modified value are all strings.
 */
package com.pelratra.android.trips.pritenor.repository

import com.google.gson.annotations.SerializedName

data class ActiveCart(
    @SerializedName("encodedTripId") val encodedTripId: String,
    @SerializedName("tripName") val tripName: String,
    @SerializedName("lastModified") val lastModified: String,
)
