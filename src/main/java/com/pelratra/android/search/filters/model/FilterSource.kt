/*
 * Six fixed enum constants, each comparable by identity or by name.
 */
package com.pelratra.android.search.filters.model

enum class FilterSource {
    USER,
    FILTER_HISTORY,
    OTHER,
    STORED,
    PRE_FILTERING,
    SUGGESTED,
}
