/*
 * Maps hotel overview JSON fields to properties; a field missing from the response stays null.
 */
package com.pelratra.android.searchlocation

import com.google.gson.annotations.SerializedName

data class StayOverview(
    @SerializedName("name") val stayName: String? = null,
    @SerializedName("city") val localizedCityName: String? = null,
    @SerializedName("ctId") val cityId: String? = null,
)
