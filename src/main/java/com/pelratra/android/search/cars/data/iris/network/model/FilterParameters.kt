/*
 * Gson model pairing a string list under JSON key "include" with a string under "fs".
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class FilterParameters(
    @SerializedName("include") val includedFilters: List<String>? = null,
    @SerializedName("fs") val serializedFilters: String? = null
)
