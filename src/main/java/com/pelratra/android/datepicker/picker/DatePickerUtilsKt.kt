/*
 * Pure updates to the date picker's CalendarGlobalState, each returning a modified copy and
 * leaving the receiver untouched. Selection helpers switch the active side of a range, set a flex
 * type, replace or clear the selected date. Price helpers follow a load cycle: requestForceReload
 * raises a flag, setLoading clears it, then setLoadedPredictions or setPredictionsLoadingError
 * ends loading.
 */
package com.pelratra.android.datepicker.picker

import calendar.dates.SelectionStep
import calendar.dates.FlexType
import calendar.dates.isSingleSelection
import app.calendar.PricePredictions
import calendar.viewmodel.BaseCalendarViewModel.CalendarGlobalState
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.FlexDate
import com.pelratra.android.common.calendar.domain.startDate

fun CalendarGlobalState.changeActiveDateType(dateType: SelectionStep): CalendarGlobalState {
    // Only a Range selection has an active side, so any other selection returns the state
    // unchanged.
    val rangeDate = dates.selectedDate as? CalendarDate.Range ?: return this
    // The end date can't become active while no start date is chosen
    if (rangeDate.activeType == dateType ||
        (dateType == SelectionStep.END && rangeDate.startDate.value == null)) {
        return this
    }
    return copy(
            dates = dates.copy(selectedDate = rangeDate.copy(activeType = dateType)))
}


fun CalendarGlobalState.changeFlexType(flexDateType: FlexType): CalendarGlobalState {
    var newCalendarDate: CalendarDate = dates.selectedDate
    // A Single selection takes the flex type directly; a Range applies it to whichever side is
    // active.
    when (newCalendarDate) {
        is CalendarDate.Single -> {
            newCalendarDate = newCalendarDate.copy(date = newCalendarDate.date.copy(flexType = flexDateType))
        }
        is CalendarDate.Range -> {
            if (newCalendarDate.activeType == SelectionStep.START) {
                newCalendarDate = newCalendarDate.copy(
                        start = newCalendarDate.start.copy(flexType = flexDateType))
            } else if (newCalendarDate.activeType == SelectionStep.END) {
                newCalendarDate = newCalendarDate.copy(
                        end = newCalendarDate.end.copy(flexType = flexDateType))
            }
        }
    }
    return copy(
            dates = dates.copy(selectedDate = newCalendarDate))
}

fun CalendarGlobalState.changeSelectedDate(calendarDate: CalendarDate): CalendarGlobalState {
    // An equal selection returns this same instance instead of a new copy.
    if (dates.selectedDate == calendarDate) {
        return this
    }
    return copy(
            dates = dates.copy(selectedDate = calendarDate))
}

fun CalendarGlobalState.requestForceReload(): CalendarGlobalState {
    return copy(shouldForceReloadPrices = true)
}

fun CalendarGlobalState.reset(): CalendarGlobalState {
    // The empty shape follows isSingleSelection rather than the type of the current selection, and
    // a cleared range restarts on its START side.
    val newDate = if (dates.isSingleSelection) {
        dates.copy(selectedDate = CalendarDate.Single(FlexDate.EMPTY))
    } else {
        dates.copy(
                selectedDate = CalendarDate.Range(
                        start = FlexDate.EMPTY,
                        end = FlexDate.EMPTY,
                        activeType = SelectionStep.START))
    }
    return copy(
            dates = newDate)
}

fun CalendarGlobalState.setLoadedPredictions(predictions: PricePredictions): CalendarGlobalState {
    // Success clears any earlier error along with the loading flag.
    return copy(pricePredictions = predictions, isLoading = false, loadingError = null)
}

fun CalendarGlobalState.setLoading(isLoading: Boolean): CalendarGlobalState {
    // Any setLoading call consumes a pending force-reload request, whether loading starts or
    // stops.
    return copy(isLoading = isLoading, shouldForceReloadPrices = false)
}

fun CalendarGlobalState.setPredictionsLoadingError(throwable: Throwable): CalendarGlobalState {
    // A failure also drops previously loaded predictions.
    return copy(pricePredictions = null, isLoading = false, loadingError = throwable)
}
