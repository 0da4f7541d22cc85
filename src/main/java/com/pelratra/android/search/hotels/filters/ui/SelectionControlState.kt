/*
 * Flags for whether the select-all and clear-all actions are enabled.
 */
package com.pelratra.android.search.hotels.filters.ui

data class SelectionControlState(
    val isSelectAllEnabled: Boolean,
    val isClearAllEnabled: Boolean
)
