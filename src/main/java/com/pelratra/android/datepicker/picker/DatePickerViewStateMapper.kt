/*
 * Turns each CalendarGlobalState into a DatePickerViewState. map builds date chips, flex-type
 * chips and a price summary, then stores the state it received. The next call reads that stored
 * state, so results depend on call order: when nothing is selected, the summary keeps the subtitle
 * computed from the previous state.
 */
package com.pelratra.android.datepicker.picker

import android.content.Context
import calendar.viewmodel.BaseCalendarViewModel.CalendarGlobalState
import calendar.dates.DatesState
import calendar.dates.FlexType
import calendar.dates.SelectionStep
import calendar.dates.activeDate
import calendar.dates.isDateSelected
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.FlexDate
import com.pelratra.android.datepicker.SearchParameters
import com.pelratra.android.datepicker.shouldAllowFlexDates
import com.pelratra.android.datepicker.picker.summary.SummaryProvider
import ui.summary.ChipState
import ui.summary.DatePickerResources.ColorResources
import ui.summary.DatePickerResources.StringResources
import ui.summary.FlexDateFormatter
import ui.summary.PriceSummary

class DatePickerViewStateMapper(
    private val appContext: Context,
    private val searchParams: SearchParameters,
    private val flexDateFormatter: FlexDateFormatter,
    private val priceSummaryProvider: SummaryProvider,
) {

    /**
     * Null until the first map call, and used only to carry the price summary subtitle forward.
     */
    private var prevState: CalendarGlobalState? = null

    private fun DatesState.toDatePreviewViewState(): DatePickerViewState.SelectedDate {
        // A range highlights whichever step the range marks as active, while a single date passes
        // START twice, so its chip is always marked selected when present.
        return when (val selectedDate = selectedDate) {
            is CalendarDate.Range -> DatePickerViewState.SelectedDate.RangedDate(
                getChipStateForDate(selectedDate.start, SelectionStep.START, selectedDate.activeType),
                getChipStateForDate(selectedDate.end, SelectionStep.END, selectedDate.activeType)
            )
            is CalendarDate.Single -> DatePickerViewState.SelectedDate.SingleDate(
                getChipStateForDate(selectedDate.date, SelectionStep.START, SelectionStep.START)
            )
        }
    }

    /**
     * A date without a value gets a departure placeholder for START or a return placeholder for
     * any other step. Otherwise the formatted chip is null if the formatter returns null. A null
     * active step selects nothing.
     */
    private fun getChipStateForDate(date: FlexDate, dateType: SelectionStep, activeDateType: SelectionStep?) =
        if (date.value == null) {
            ChipState(
                null,
                appContext.getString(
                    when (dateType) {
                        SelectionStep.START -> StringResources.DATE_PICKER_FLIGHTS_DEPARTURE_PLACEHOLDER
                        else -> StringResources.DATE_PICKER_FLIGHTS_RETURN_PLACEHOLDER
                    }
                ),
                isSelected = dateType == activeDateType,
                colorResId = ColorResources.foreground_input_placeholder
            )
        } else {
            flexDateFormatter.formatFlexDate(date)?.let {
                ChipState(null, it, isSelected = dateType == activeDateType, colorResId = ColorResources.elevation_one_content)
            }
        }

    private fun getFlexDateItems(activeType: FlexType?): List<DatePickerViewState.FlexDateTypeItem> {
        if (!searchParams.shouldAllowFlexDates) {
            return listOf()
        }
        // With no active type, EXACT is shown as selected. Each chip id is the enum ordinal, so
        // reordering FlexType changes the ids.
        val activeFlexDate = activeType ?: FlexType.EXACT
        return FlexType.values().map { flexType ->
            DatePickerViewState.FlexDateTypeItem(
                chip = ChipState(
                    flexType.ordinal,
                    flexDateFormatter.formatFlexDateType(flexType),
                    isSelected = flexType == activeFlexDate
                ),
                dateType = flexType
            )
        }
    }

    private fun getPriceSummary(state: CalendarGlobalState, prevState: CalendarGlobalState? = null): PriceSummary? {
        val summary = priceSummaryProvider.getSummary(state)
        // With no date selected, keep the subtitle of the previous state's summary
        return if (!state.dates.isDateSelected && prevState != null) {
            // The inner call gets no previous state, so it returns the previous summary unchanged.
            // A null new summary stays null.
            summary?.copy(subtitle = getPriceSummary(prevState)?.subtitle)
        } else summary
    }

    fun map(state: CalendarGlobalState) = DatePickerViewState(
        state.dates.toDatePreviewViewState(),
        getFlexDateItems(state.dates.activeDate?.flexType),
        getPriceSummary(state, prevState),
        state.dates.isDateSelected,
        state.isLoading,
    ).also {
        // This is saved only after the new state is built, so getPriceSummary above still compared
        // against the earlier state.
        prevState = state
    }
}
