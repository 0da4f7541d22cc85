package com.pelratra.android.search.filters.iris

import com.pelratra.android.search.filters.iris.BaseFilter.CombinationMethod

/**
 * A group of value-set items inside a composite filter (e.g. the airports of one leg). As in
 * [ValueSetFilter], item i is tested against buckets[i].
 */
interface CompositeFilterItem : Filter2 {
    val combinationMethod: CombinationMethod
    val items: List<FilterItem>
    val id: String?

    fun copyWithItems(items: List<FilterItem>): CompositeFilterItem

    override fun isActive(): Boolean = items.any { it.isActive }

    override fun reset() {
        items.forEach { it.reset() }
    }

    override fun shows(index: Int): Boolean = when (combinationMethod) {
        // Without any selected or pre-checked item the group lets everything through
        CombinationMethod.UNION -> items.none { it.isSelected || it.defaultValue } ||
                items.withIndex().any { it.value.shows(index, buckets[it.index]) }
        CombinationMethod.INTERSECTION -> items.withIndex().all { it.value.shows(index, buckets[it.index]) }
        CombinationMethod.NONE -> error("Combination method NONE is not supported for client-side filtering")
    }

    override fun showsByDefault(index: Int): Boolean = when (combinationMethod) {
        CombinationMethod.UNION -> items.none { it.defaultValue } ||
                items.withIndex().any { it.value.showsByDefault(index, buckets[it.index]) }
        CombinationMethod.INTERSECTION -> items.withIndex().all { it.value.showsByDefault(index, buckets[it.index]) }
        CombinationMethod.NONE -> error("Combination method NONE is not supported for client-side filtering")
    }
}
