/*
 * Holds the price-range filter data read from JSON by Gson, with each field bound to its key
 * through SerializedName. Every constructor parameter has a default, so keys missing from the
 * payload come out as empty lists or nulls. The averagePrice key is read through its own type
 * adapter, not Gson's default Int handling.
 */
package com.pelratra.android.search.filters.iris

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceIntTypeAdapter

/**
 * Keep stops code shrinking from removing or renaming this class and its fields, which Gson's
 * reflection needs in order to fill them.
 */
@Keep
data class PriceRangeFilterEntity(
    @SerializedName("buckets")
    val buckets: List<IntArray> = listOf(),

    @SerializedName("count")
    val count: List<Int> = listOf(),

    @SerializedName("maxSelected")
    val maxSelected: Int? = null,

    @SerializedName("minSelected")
    val minSelected: Int? = null,

    @SerializedName("minSelectedRange")
    val minSelectedRange: Int? = null,

    @SerializedName("maxSelectedRange")
    val maxSelectedRange: Int? = null,

    @SerializedName("averagePrice")
    @JsonAdapter(IrisSearchPriceIntTypeAdapter::class)
    val averagePrice: Int? = null,

    @SerializedName("formattedValues")
    val formattedValues: List<String> = listOf(),

    @SerializedName("values")
    val values: List<Int> = listOf(),

    @SerializedName("rangeItems")
    val rangeItems: List<PriceRangeItem> = listOf()
) : FilterEntity
