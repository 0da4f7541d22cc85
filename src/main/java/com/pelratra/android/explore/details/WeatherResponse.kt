/*
 * Gson wrapper whose weather is null when the response omits it.
 */
package com.pelratra.android.explore.details

import com.google.gson.annotations.SerializedName

internal data class WeatherResponse(
    @SerializedName("weather")
    val weather: WeatherDetails? = null
)
