/*
 * Holds per-location JSON data: id, result count, cheapest price as BigDecimal and a nested
 * result; every field defaults to null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CarResultLocationData(
    @SerializedName("locationId")
    val locationId: String? = null,

    @SerializedName("resultCount")
    val resultCount: Int? = null,

    @SerializedName("cheapestPrice")
    val cheapestPrice: BigDecimal? = null,

    @SerializedName("result")
    val result: IrisCarSearchResult? = null
)
