/*
 * Gson model of indexed weather lists, any of which may be null when absent; WeatherGraphSheet
 * reads precipitation, highs and lows at the same index for each month.
 */
package com.pelratra.android.explore.details

import com.google.gson.annotations.SerializedName

internal data class WeatherDetails(
    @SerializedName("precipitation")
    val precipitation: List<Double>? = null,

    @SerializedName("temperatureAverages")
    val temperatureAverages: List<Int>? = null,

    @SerializedName("temperatureHighs")
    val temperatureHighs: List<Int>? = null,

    @SerializedName("temperatureLows")
    val temperatureLows: List<Int>? = null
)
