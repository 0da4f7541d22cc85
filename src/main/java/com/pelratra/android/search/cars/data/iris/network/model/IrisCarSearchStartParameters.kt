/*
 * Holds the parameters that start a car search, shaped for Gson serialization: each property's
 * JSON key comes from its SerializedName annotation, and the two dates are written through
 * LocalDateTypeAdapter. Pickup location, hours and dates must always be given, while the remaining
 * fields are nullable.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import app.search.location.SearchLocationRequest
import java.time.LocalDate

/**
 * Two JSON keys differ from their Kotlin names: crossSellLinkId is sent as "xsLinkId" and
 * isProvideRpuKey as "provideRpuKey".
 */
data class IrisCarSearchStartParameters(
    @SerializedName("pickupLocation") val pickupLocation: SearchLocationRequest,
    @SerializedName("dropoffLocation") val dropoffLocation: SearchLocationRequest?,
    @SerializedName("pickupHour") val pickupHour: Int,
    @SerializedName("dropoffHour") val dropoffHour: Int,
    @JsonAdapter(LocalDateTypeAdapter::class)
    @SerializedName("pickupDate") val pickupDate: LocalDate,
    @JsonAdapter(LocalDateTypeAdapter::class)
    @SerializedName("dropoffDate") val dropoffDate: LocalDate,
    @SerializedName("driverAge") val driverAge: Int?,
    @SerializedName("pageType") val pageType: CarSearchPageTarget?,
    @SerializedName("contextualSearch") val contextualSearch: Boolean? = null,
    @SerializedName("semSearch") val semSearch: Boolean? = null,
    @SerializedName("crossSellSearch") val crossSellSearch: Boolean? = null,
    @SerializedName("xsLinkId") val crossSellLinkId: String? = null,
    @SerializedName("redirectOnQueryError") val redirectOnQueryError: Boolean? = null,
    @SerializedName("cacheOnly") val cacheOnly: Boolean? = null,
    @SerializedName("maxResults") val maxResults: Int? = DEFAULT_IRIS_CARS_MAX_RESULTS,
    @SerializedName("provideRpuKey") val isProvideRpuKey: Boolean? = null,
) {
    companion object {
        /**
         * Used as maxResults when the caller omits that argument; passing null explicitly replaces
         * it.
         */
        const val DEFAULT_IRIS_CARS_MAX_RESULTS = 10000
    }
}
