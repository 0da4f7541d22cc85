/*
 * Holds the screen state for the date picker: the selected date chips, the flexible-date options,
 * an optional price summary, and flags for action buttons and loading.
 */
package com.pelratra.android.datepicker.picker

import calendar.dates.FlexType
import ui.summary.ChipState
import ui.summary.PriceSummary

data class DatePickerViewState(
    val selectedDate: SelectedDate? = null,
    val flexDateTypeItems: List<FlexDateTypeItem> = emptyList(),
    val priceSummary: PriceSummary? = null,
    val areActionButtonsEnabled: Boolean = false,
    val isLoading: Boolean = false,
) {

    /**
     * A single date carries one chip and a range carries start and end chips; any of these chips
     * may be null.
     */
    sealed interface SelectedDate {
        data class SingleDate(val chip: ChipState? = null) : SelectedDate
        data class RangedDate(val startDateChip: ChipState? = null, val endDateChip: ChipState? = null) : SelectedDate
    }

    data class FlexDateTypeItem(val chip: ChipState, val dateType: FlexType)
    companion object {
        val EMPTY = DatePickerViewState()
    }
}
