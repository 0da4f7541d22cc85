package com.android.kayak.arbaggage.service

import com.google.gson.annotations.SerializedName

/**
 * Holds one entry's carry-on bag dimensions, read by Gson from carryOnBagDimensions.
 */
data class AirlineBaggageLimits(
    @SerializedName("carryOnBagDimensions") val carryOnBagDimensions: AirlineBaggageDimensions
)
