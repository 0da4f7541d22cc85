package com.pelratra.android.search.hotels.filters.ui

/**
 * Every variant carries the option filter category it belongs to.
 */
sealed interface StayOptionFilterItem {
    val optionFilter: CaldeLiaCategory

    data class SelectAllOptionItems(
        val isSelected: Boolean,
        override val optionFilter: CaldeLiaCategory
    ) : StayOptionFilterItem

    data class ToggleSingleOptionItem(
        val id: String,
        override val optionFilter: CaldeLiaCategory
    ) : StayOptionFilterItem
}
