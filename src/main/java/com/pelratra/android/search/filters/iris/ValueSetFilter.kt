/*
 * Filters results by index: each item is paired with the bucket array at the same position in
 * buckets, and the combination method decides whether one matching item (UNION) or every item
 * (INTERSECTION) is enough. shows works from the current selection and showsByDefault from the
 * pre-checked defaults, while NONE cannot be evaluated here and throws.
 */
package com.pelratra.android.search.filters.iris

import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing

data class ValueSetFilter<T : FilterItem>(
    val combinationMethod: BaseFilter.CombinationMethod,
    val buckets: Array<IntArray>,
    val items: List<T>,
    val debugKey: String? = null,
) : BaseFilter() {

    override fun isActive(): Boolean = items.any { it.isActive }

    val isPreChecked: Boolean
        get() = items.any { it.defaultValue }

    override fun reset() {
        items.forEach { it.reset() }
    }

    override fun shows(index: Int): Boolean {
        return when (combinationMethod) {
            CombinationMethod.UNION -> {
                // Without any selected or pre-checked item the filter lets everything through
                val shouldShowOnAll = items.none { it.isSelected || it.defaultValue }
                // any stops at the first true, e.g. for index 7 it asks items[0] with buckets[0],
                // then items[1] with buckets[1] only if the first said no.
                if (shouldShowOnAll) true else items.withIndex().any { it.value.shows(index, buckets[it.index]) }
            }

            CombinationMethod.INTERSECTION -> {
                if (items.isEmpty()) true else items.withIndex().all { it.value.shows(index, buckets[it.index]) }
            }

            // error throws IllegalStateException, so callers must not use NONE here.
            CombinationMethod.NONE -> error("Combination method $combinationMethod is not supported for client-side filtering")
        }
    }

    override fun showsByDefault(index: Int): Boolean {
        return when (combinationMethod) {
            CombinationMethod.UNION -> {
                // Without any pre-checked item the filter lets everything through
                val shouldShowOnAll = items.isEmpty() || items.none { it.defaultValue }
                if (shouldShowOnAll) true else items.withIndex()
                    .any { it.value.showsByDefault(index, buckets[it.index]) }
            }

            CombinationMethod.INTERSECTION -> {
                if (items.isEmpty()) true else items.withIndex()
                    .all { it.value.showsByDefault(index, buckets[it.index]) }
            }

            CombinationMethod.NONE -> error("Combination method $combinationMethod is not supported for client-side filtering")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ValueSetFilter<*>

        // debugKey is left out of equals and hashCode, so filters differing only in it compare
        // equal.
        if (combinationMethod != other.combinationMethod) return false
        if (!items.equals(other.items)) return false
        return Equality.eq(buckets, other.buckets)
    }

    override fun hashCode(): Int {
        var result = Hashing.hashCode(combinationMethod)
        result = Hashing.updateHash(result, buckets)
        result = Hashing.updateHash(result, items)
        return result
    }

}
