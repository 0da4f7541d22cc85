/*
 * Holds a range filter read from JSON by Gson: count and values arrays, int buckets, the selected
 * minimum and maximum, an average price and a display name. equals and hashCode are hand-written
 * so the three array fields go through the Equality and Hashing helpers rather than the reference
 * comparison a data class generates for arrays.
 */
package com.pelratra.android.search.filters.iris

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceIntTypeAdapter
import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing

data class RangeFilterEntity(
    @SerializedName("count") val count: IntArray = intArrayOf(),
    @SerializedName("values") val values: IntArray = intArrayOf(),
    @SerializedName("buckets") val buckets: Array<IntArray> = emptyArray(),
    @SerializedName("maxSelected") val maxSelected: Int? = null,
    @SerializedName("minSelected") val minSelected: Int? = null,
    @SerializedName("averagePrice")
    @JsonAdapter(IrisSearchPriceIntTypeAdapter::class)
    val averagePrice: Int? = null,
    @SerializedName("displayLocationName") val displayName: String? = null,
) : FilterEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RangeFilterEntity

        if (displayName != other.displayName) return false
        if (averagePrice != other.averagePrice) return false
        if (maxSelected != other.maxSelected) return false
        if (minSelected != other.minSelected) return false
        if (!Equality.eq(buckets, other.buckets)) return false
        if (!Equality.eq(values, other.values)) return false
        return Equality.eq(count, other.count)
    }

    /**
     * Combines the same seven fields that equals compares, so the two stay in step.
     */
    override fun hashCode(): Int {
        var result = Hashing.hashCode(count)
        result = Hashing.updateHash(result, values)
        result = Hashing.updateHash(result, buckets)
        result = Hashing.updateHash(result, maxSelected)
        result = Hashing.updateHash(result, minSelected)
        result = Hashing.updateHash(result, averagePrice)
        result = Hashing.updateHash(result, displayName)
        return result
    }

}
