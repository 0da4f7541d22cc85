/*
 * Maps airport JSON fields to Kotlin properties; a field missing from the response keeps its
 * default, null or 0.0.
 */
package com.pelratra.android.searchlocation

import com.google.gson.annotations.SerializedName

data class AirportDetails(
    @SerializedName("airport_code") val airportCode: String? = null,
    @SerializedName("city_name") val localizedCityOnly: String? = null,
    @SerializedName("city_display") val localizedCityName: String? = null,
    @SerializedName("lat") val latitude: Double = 0.0,
    @SerializedName("lon") val longitude: Double = 0.0,
    @SerializedName("ctid") val cityId: String? = null,
)
