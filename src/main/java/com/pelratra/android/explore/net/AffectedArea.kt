/*
 * Holds one location's case counts, coordinates and optional travel warning as parsed from JSON by
 * Gson. @Parcelize generates the Parcelable code from the primary constructor's properties.
 */
package com.pelratra.android.explore.net

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AffectedArea(
    @SerializedName("id") val id: String,
    @SerializedName("country") val country: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("activeCases") val activeCases: Int,
    @SerializedName("confirmedCases") val confirmedCases: Int,
    @SerializedName("activeCasesIndex") val activeCasesIndex: Int,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("travelWarning") val travelWarning: TravelWarning?
) : Parcelable {

    /**
     * Sets country, city and region to empty strings rather than null.
     */
    constructor() : this(
        id = "",
        country = "",
        city = "",
        region = "",
        activeCases = 0,
        confirmedCases = 0,
        activeCasesIndex = 0,
        latitude = 0.0,
        longitude = 0.0,
        travelWarning = null
    )

    /**
     * Returns region if it is non-null, otherwise country, and null only when both are null. An
     * empty region is still returned, because ?: checks only for null.
     */
    fun getDisplayName(): String? {
        return region ?: country
    }
}
