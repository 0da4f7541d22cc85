/*
 * Gson model pairing a month number with an average, both defaulting to 0 when absent.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

import com.google.gson.annotations.SerializedName

class MonthAverage(
    @SerializedName("month") val month: Int = 0,
    @SerializedName("average") val average: Int = 0,
)
