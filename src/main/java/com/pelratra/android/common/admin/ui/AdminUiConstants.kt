package com.pelratra.android.common.admin.ui

/**
 * AdminFeatureSearchBar does not use this debounce; it reports every keystroke.
 */
object AdminUiConstants {

    /**
     * Debounce delay for search queries.
     */
    const val SEARCH_QUERY_DEBOUNCE = 50L

}
