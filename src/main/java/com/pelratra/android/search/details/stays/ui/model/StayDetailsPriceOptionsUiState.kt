/*
 * Price option items, the index of the selected one, and section visibility.
 */
package com.pelratra.android.search.details.stays.ui.model

data class StayDetailsPriceOptionsUiState(
    val items: List<Int>,
    val selectedItemIndex: Int,
    val isVisible: Boolean,
)
