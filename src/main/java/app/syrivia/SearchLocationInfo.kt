/*
 * Gson-mapped description of a searched location, with place, city and station identifiers plus
 * localized display names.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so JSON keys that are missing stay null.
 */
data class SearchLocationInfo(
        @SerializedName("placeId")
        val placeId: String? = null,
        @SerializedName("cityId")
        val cityId: String? = null,
        @SerializedName("cityPlaceId")
        val cityPlaceId: String? = null,
        @SerializedName("localizedName")
        val localizedName: String? = null,
        @SerializedName("localizedCityName")
        val localizedCityName: String? = null,
        @SerializedName("stationType")
        val stationType: String? = null)
