/*
 * Groups filter items under a combination method and a bucket table. It overrides equals, hashCode
 * and toString to cover the bucket arrays, which the data class defaults would compare by
 * reference.
 */
package com.pelratra.android.search.filters.iris

import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing

data class ValueSetCompositeFilterItem(
    override val combinationMethod: BaseFilter.CombinationMethod,
    override val buckets: Array<IntArray>,
    override val items: List<FilterItem>,
    override val id: String? = null
) : CompositeFilterItem {

    /**
     * Keeps the method, buckets and id and replaces only the item list.
     */
    override fun copyWithItems(items: List<FilterItem>): ValueSetCompositeFilterItem = copy(items = items)

    /**
     * The id is left out here and in hashCode, so two items that differ only by id are equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ValueSetCompositeFilterItem &&
                combinationMethod == other.combinationMethod &&
                items == other.items &&
                Equality.eq(buckets, other.buckets)
    }

    override fun hashCode(): Int {
        return Hashing.updateHash(
            Hashing.updateHash(
                Hashing.hashCode(combinationMethod),
                buckets),
            items
        )
    }

    override fun toString(): String {
        return "BaseValueSetCompositeFilterItem(combinationMethod=$combinationMethod, buckets=${buckets.contentToString()}," +
                " items=$items)"
    }
}
