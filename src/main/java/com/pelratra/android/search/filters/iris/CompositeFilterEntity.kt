/*
 * Holds the JSON form of a composite filter as read by Gson: a combination method string and a
 * list of items carrying buckets, values, counts, prices, selection limits, a date and nested
 * entries. Price and date fields go through their own type adapters. Items override equals,
 * hashCode and toString so their array fields are compared, hashed and printed by content rather
 * than by reference.
 */
package com.pelratra.android.search.filters.iris

import app.iris.error.mappingIrisError
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceIntArrayTypeAdapter
import com.pelratra.android.core.io.IrisSearchPriceIntTypeAdapter
import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

/**
 * Uses the generated data class equals, which relies on CompositeItem's own equals when comparing
 * the items list.
 */
data class CompositeFilterEntity(
    @SerializedName("combineUsing") val combineUsing: String? = null,

    @SerializedName("items") val items: List<CompositeItem> = emptyList(),
) : FilterEntity {


    /**
     * Recomputed on every access. A missing or unknown combineUsing goes to
     * mappingIrisError instead of yielding null.
     */
    val combinationMethod: BaseFilter.CombinationMethod
        get() = BaseFilter.CombinationMethod.of(combineUsing)
            ?: mappingIrisError("Unknown combination method $this")

    /**
     * Array fields need hand-written equality, because the generated data class members treat
     * arrays by reference.
     */
    data class CompositeItem(
        @SerializedName("combineUsing") val combineUsing: String? = null,

        @SerializedName("buckets") val buckets: Array<IntArray> = emptyArray(),

        @SerializedName("values") val values: IntArray = intArrayOf(),

        @SerializedName("count") val count: IntArray = intArrayOf(),

        @JsonAdapter(IrisSearchPriceIntArrayTypeAdapter::class)
        @SerializedName("prices") val prices: Array<Int?> = emptyArray(),

        @JsonAdapter(IrisSearchPriceIntTypeAdapter::class)
        @SerializedName("averagePrice") val averagePrice: Int? = null,

        @SerializedName("maxSelected") val maxSelected: Int? = null,

        @SerializedName("minSelected") val minSelected: Int? = null,

        @JsonAdapter(LocalDateTypeAdapter::class)
        @SerializedName("date") val date: LocalDate? = null,

        @SerializedName("id") val id: String? = null,

        @SerializedName("items") val items: List<FilterItemEntity> = emptyList(),
    ) {
        // Same lookup as the entity-level property, applied to this item's own combineUsing, so an
        // unknown value goes to mappingIrisError on each access.
        val combinationMethod: BaseFilter.CombinationMethod
            get() = BaseFilter.CombinationMethod.of(combineUsing)
                ?: mappingIrisError("Unknown combination method $this")


        // Compares every field except id, so two items that differ only in id are equal; arrays go
        // through Equality.eq and the items list through element equality.
        override fun equals(other: Any?): Boolean {
            return this === other ||
                    other is CompositeItem &&
                    combineUsing == other.combineUsing &&
                    averagePrice == other.averagePrice &&
                    maxSelected == other.maxSelected &&
                    minSelected == other.minSelected &&
                    date == other.date &&
                    items == other.items &&
                    Equality.eq(buckets, other.buckets) &&
                    Equality.eq(values, other.values) &&
                    Equality.eq(count, other.count) &&
                    Equality.eq(prices, other.prices)
        }

        // Folds in the same fields as equals, and leaves out id, so equal items hash alike; any
        // field added to equals must also be added here.
        override fun hashCode(): Int {
            // Hashes the raw combineUsing string, matching equals, so any value can be hashed.
            var hashCode = combineUsing.hashCode()
            hashCode = Hashing.updateHash(hashCode, buckets)
            hashCode = Hashing.updateHash(hashCode, values)
            hashCode = Hashing.updateHash(hashCode, count)
            hashCode = Hashing.updateHash(hashCode, prices)
            hashCode = Hashing.updateHash(hashCode, averagePrice)
            hashCode = Hashing.updateHash(hashCode, maxSelected)
            hashCode = Hashing.updateHash(hashCode, minSelected)
            hashCode = Hashing.updateHash(hashCode, date)
            hashCode = Hashing.updateHash(hashCode, items)

            return hashCode
        }

        // contentToString prints array elements, so values holding 1 and 2 appear as [1, 2]
        // instead of an identity string; unlike equals, id is included.
        override fun toString(): String {
            val contentToString1 = buckets.contentToString()
            val contentToString2 = values.contentToString()
            val contentToString3 = count.contentToString()
            val contentToString4 = prices.contentToString()
            return "CompositeItem(" +
                    "combineUsing=$combineUsing, " +
                    "buckets=$contentToString1, " +
                    "values=$contentToString2, " +
                    "count=$contentToString3, " +
                    "prices=$contentToString4, " +
                    "averagePrice=$averagePrice, " +
                    "maxSelected=$maxSelected, " +
                    "minSelected=$minSelected, " +
                    "date=$date, " +
                    "id=$id, " +
                    "items=$items" +
                    ")"
        }
    }
}
