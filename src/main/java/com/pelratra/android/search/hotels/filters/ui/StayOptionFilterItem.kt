package com.pelratra.android.search.hotels.filters.ui

/**
 * Every variant carries the StayOptionFilter it belongs to.
 */
sealed interface StayOptionFilterItem {
    val optionFilter: StayOptionFilter

    data class All(
        val isSelected: Boolean,
        override val optionFilter: StayOptionFilter
    ) : StayOptionFilterItem

    data class ToggleSingle(
        val id: String,
        override val optionFilter: StayOptionFilter
    ) : StayOptionFilterItem
}
