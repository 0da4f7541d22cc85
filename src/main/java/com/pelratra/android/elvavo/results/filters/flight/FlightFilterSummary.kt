/*
 * Gives the active flight filter count and whether nonstop alone is selected.
 */
package com.pelratra.android.elvavo.results.filters.flight

interface FlightFilterSummary {
    val activeFilterCount: Int
    fun isNonstopFilterTheOnlySelectedFilter(): Boolean
}
