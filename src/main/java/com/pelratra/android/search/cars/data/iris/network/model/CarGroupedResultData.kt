package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * @property resultCount the result count.
 * @property cheapestPrice the price of the cheapest result.
 * @property alternativeResults the alternative results, if any.
 */
data class CarGroupedResultData(
        @SerializedName("locationId")
        val locationId: String? = null,

        @SerializedName("resultCount")
        val resultCount: Int? = null,

        @SerializedName("cheapestPrice")
        val cheapestPrice: BigDecimal? = null,

        @SerializedName("alternativeResults")
        val alternativeResults: CarResultLocationData? = null
)
