/*
 * Two-state expansion flag; toggle flips Collapsed and Expanded into each other.
 */
package com.pelratra.android.search.hotels.filters.ui

enum class ExpansionState {
    Collapsed,
    Expanded;

    fun toggle(): ExpansionState {
        return when(this) {
            Collapsed -> Expanded
            Expanded -> Collapsed
        }
    }
}
