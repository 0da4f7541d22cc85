/*
 * Turns the view model's global calendar state into a CalendarState, either updating the existing
 * one or creating a first one.
 */
package com.pelratra.android.common.calendar.utilities

import app.calendar.CalendarState
import calendar.viewmodel.BaseCalendarViewModel

/**
 * On an existing receiver only dates, predictions and loading change, so both flag parameters
 * apply only when the receiver is null. A new state is capped at 365 days. A null predictions map
 * becomes an empty list.
 */
fun CalendarState?.setFromGlobalState(
    state: BaseCalendarViewModel.CalendarGlobalState,
    allowSameTravelDates: Boolean,
    disableDaysOutsideMaximumScope: Boolean,
): CalendarState {
    val predictions = state.pricePredictions?.values ?: emptyList()
    val resultState = this?.copy(
        datesState = state.dates,
        pricePredictions = predictions,
        isLoading = state.isLoading,
    )
        ?: CalendarState(
            datesState = state.dates,
            pricePredictions = predictions,
            maximumDaysScope = 365,
            allowSameTravelDates = allowSameTravelDates,
            disableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope,
            isLoading = state.isLoading,
        )

    return resultState
}
