/*
 * One price band in a range filter: an optional count with min and max bounds, plus a list of
 * result indexes.
 */
package com.pelratra.android.search.filters.iris

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PriceRangeItem(
    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("min")
    val min: Int? = null,

    @SerializedName("max")
    val max: Int? = null,

    @SerializedName("resultIndexes")
    val resultIndexes: List<Int> = listOf()
)
