/*
 * Keeps only results whose isSplit flag is set, treats a null input list as empty and returns the
 * matches in a new ArrayList.
 */
package com.pelratra.android.elvavo.model.flight

import com.pelratra.android.search.filters.model.ResultFilter

class HackerFaresFilter : ResultFilter<FlightSearchResult> {

    override fun <T : FlightSearchResult> filter(allResults: List<T>?): List<T> {
        val allResultsNonNull = allResults ?: emptyList()
        return ArrayList(allResultsNonNull.filter { it.isSplit })
    }

    override val name: String = "Hacker Fares only"
}
