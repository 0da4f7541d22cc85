/*
 * Top-level Gson response: a success flag plus current and historical insights, either of which
 * may be null.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

import com.google.gson.annotations.SerializedName

class PricePredictionResponse2(
    @SerializedName("success") val success: Boolean,
    @SerializedName("insights") val insights: PriceInsights?,
    @SerializedName("historicalInsights") val historicalInsights: PriceInsights?,
)
