/*
 * Review score option with an id, a SelectionState and a title.
 */
package com.pelratra.android.search.hotels.filters.ui

data class ReviewScoreItem(
    val id: String,
    val state: SelectionState,
    val title: String
)
