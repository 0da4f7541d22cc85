/*
 * Holds a value-set filter read from JSON by Gson, with the combination method still an unparsed
 * string, plus the bucket arrays and raw items. equals and hashCode compare the buckets through
 * the Equality and Hashing helpers.
 */
package com.pelratra.android.search.filters.iris

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing

data class ValueSetFilterEntity(
    @SerializedName("combineUsing") val combineUsing: String? = null,
    @SerializedName("buckets") val buckets: Array<IntArray> = emptyArray(),
    @SerializedName("items") val items: List<FilterItemEntity> = emptyList(),
    @SerializedName("id") val id: String? = null,
) : FilterEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ValueSetFilterEntity

        // id takes no part in equals or hashCode, so entities differing only in id compare equal.
        if (combineUsing != other.combineUsing) return false
        if (!Equality.eq(buckets, other.buckets)) return false
        return items == other.items
    }

    override fun hashCode(): Int {
        var result = Hashing.hashCode(combineUsing)
        result = Hashing.updateHash(result, buckets)
        result = Hashing.updateHash(result, items)
        return result
    }
}
