/*
 * Builds a merged flight search result from an existing one, adding a group size and an ungroup
 * callback.
 */
package com.pelratra.android.elvavo.model.flight

class MergedFlightGroupedSearchResult(
    source: MergedFlightSearchResult,
    val groupSize: Int,
    private val onClick: () -> Unit) : MergedFlightSearchResult(source) {

    /**
     * Only runs the callback passed at construction.
     */
    fun onUngroupClicked() {
        onClick()
    }
}
