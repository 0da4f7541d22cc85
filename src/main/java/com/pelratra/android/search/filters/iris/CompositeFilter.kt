/*
 * Combines child Filter2 instances into one BaseFilter: it is active if any child is, reset
 * reaches every child, and visibility follows the chosen combination method.
 */
package com.pelratra.android.search.filters.iris

import com.pelratra.android.search.filters.iris.BaseFilter.CombinationMethod

data class CompositeFilter<T : Filter2>(
    val combinationMethod: CombinationMethod,
    val items: List<T>,
) : BaseFilter() {
    override fun isActive(): Boolean {
        return items.any { it.isActive() }
    }

    override fun reset() {
        items.forEach { it.reset() }
    }

    /**
     * With UNION an index shows if any child shows it, with INTERSECTION only if all do; an empty
     * items list gives false and true respectively, and NONE throws IllegalStateException.
     */
    override fun shows(index: Int): Boolean {
        return when(combinationMethod){
            CombinationMethod.UNION -> items.any { it.shows(index) }
            CombinationMethod.INTERSECTION -> items.all { it.shows(index) }
            CombinationMethod.NONE -> { error("Combination method NONE is not supported for client-side filtering") }
        }
    }

    override fun showsByDefault(index: Int): Boolean {
        return when(combinationMethod){
            CombinationMethod.UNION -> items.any { it.showsByDefault(index) }
            CombinationMethod.INTERSECTION -> items.all { it.showsByDefault(index) }
            CombinationMethod.NONE -> { error("Combination method NONE is not supported for client-side filtering") }
        }
    }
}
