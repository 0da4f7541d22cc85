/*
 * Holds one smart price entry decoded from JSON, tied to a result by its integer index.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceIntTypeAdapter

data class SmartPrices(
    @SerializedName("resultIndex")
    val resultIndex: Int? = null,
    @JsonAdapter(IrisSearchPriceIntTypeAdapter::class)
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("clickUrlTemplate")
    val clickUrlTemplate: String? = null,
)
