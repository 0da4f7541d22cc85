/*
 * Request body for setting hotel amenities plus car, seat and meal choices; each field is null or
 * empty by default.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import com.google.gson.annotations.SerializedName

data class TravelerPreferencesRequest(
    @SerializedName("amenities") val amenities: List<String> = emptyList(),
    @SerializedName("carType") val carType: String? = null,
    @SerializedName("seatType") val seatType: String? = null,
    @SerializedName("mealType") val mealType: String? = null,
)
