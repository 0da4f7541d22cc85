/*
 * Holds a menu item's title and whether it is shown.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

data class MenuItemUiState(
    val title: String,
    val isVisible: Boolean
)
