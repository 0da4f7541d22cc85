/*
 * Gson model of a rating and a SmartPrices list; Kotlin callers omitting prices get an empty list.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class PriceData(
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("prices") val prices: List<SmartPrices> = emptyList()
)
