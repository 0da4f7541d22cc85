/*
 * Gson model holding per-week predictions, read from flexWeekPredictions, and monthly averages.
 * Absent lists become empty.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

import com.google.gson.annotations.SerializedName

class PriceInsights(
    @SerializedName("flexWeekPredictions") val pricePredictions: List<PricePrediction> = emptyList(),
    @SerializedName("monthAverage") val monthAverage: List<MonthAverage> = emptyList(),
)
