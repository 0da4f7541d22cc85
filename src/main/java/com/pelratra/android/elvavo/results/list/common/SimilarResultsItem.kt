package com.pelratra.android.elvavo.results.list.common

import app.trips.entry.SearchResultItem

/**
 * View model with similar results.
 */
interface SimilarResultsItem : SearchResultItem {

    /**
     * A string describing the similar results.
     */
    val similarResultsTitle: CharSequence?

    /**
     * Visibility of the similar results.
     */
    val similarResultsVisibility: Int
}
