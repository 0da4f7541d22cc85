/*
 * Holds one map result parsed by Gson, each property bound to its SerializedName key, so the JSON
 * key cheapest fills isCheapest. Since every parameter has a default, keys absent from the JSON
 * leave null, or an empty agencyCodes list.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class IrisCarMapViewResult(
    @SerializedName("locationId")
    val locationId: String? = null,

    @SerializedName("price")
    val price: BigDecimal? = null,

    @SerializedName("agencyCodes")
    val agencyCodes: List<String> = emptyList(),

    @SerializedName("optionCount")
    val optionCount: Int? = null,

    @SerializedName("cheapest")
    val isCheapest: Boolean? = null,

    @SerializedName("isP2P")
    val isP2P: Boolean? = null,

    @SerializedName("isDelivered")
    val isDelivered: Boolean? = null,

    @SerializedName("displayDistance")
    val displayDistance: String? = null,
)
