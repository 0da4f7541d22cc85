package com.android.kayak.arbaggage.service

import com.google.gson.annotations.SerializedName

/**
 * Gson response body whose list stays null when airlineBagDimensions is absent.
 */
data class BaggageDimensionsResponse(
    @SerializedName("airlineBagDimensions") val airlineBagDimensions: List<AirlineBaggageLimits>? = null
)
