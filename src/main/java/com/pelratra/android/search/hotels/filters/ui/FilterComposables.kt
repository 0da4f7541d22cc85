/*
 * Holds a composable lambda that renders one hotel class option from fixed sample values.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.runtime.Composable

object FilterComposables {
    val hotelClassOption: @Composable () -> Unit = {
        val selectionState = SelectionState.NORMAL
        HotelClassOption(HotelClassItem("2", selectionState, "2+"), true, {})
    }
}
