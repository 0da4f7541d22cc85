/*
 * Carries price discount statistics parsed by Gson, with avgPrice kept as an exact BigDecimal
 * while discount is a Float.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CarPriceDiscountStats(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("avgPrice")
    val avgPrice: BigDecimal? = null,
    @SerializedName("discount")
    val discount: Float? = null
)
