/*
 * Holds the results count from the server; null when the JSON omits it.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.google.gson.annotations.SerializedName

data class CarAvailableResultsCountResponse(
    @SerializedName("count")
    val count: Int? = null
)
