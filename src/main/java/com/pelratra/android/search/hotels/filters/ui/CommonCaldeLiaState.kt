package com.pelratra.android.search.hotels.filters.ui

/**
 * The filter sheet's header: its title, the number of results and whether reset is enabled.
 */
data class CommonCaldeLiaState(
    val title: String = "",
    val subtitle: Int = 0,
    val isEnabled: Boolean = false,
)
