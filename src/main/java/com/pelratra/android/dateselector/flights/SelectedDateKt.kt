/*
 * Turns the date selector view model's epoch-millisecond dates into a CalendarDate. With single
 * selection on, it is one flex date; otherwise it is a start-to-end range with START as the active
 * step.
 */
@file:JvmName("SelectedDateKt")

package com.pelratra.android.dateselector.flights

import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.FlexDate
import calendar.dates.SelectionStep
import flexdates.toFlexType
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

internal val FlightDateSelectorViewModel.selectedDate: CalendarDate
    get() = if (isSingleDateSelection) {
        CalendarDate.Single(
            FlexDate(
                value = startDate.toLocalDate(),
                flexType = parameters.departureFlex.toFlexType(),
            ),
        )
    } else {
        CalendarDate.Range(
            start = FlexDate(
                value = startDate.toLocalDate(),
                flexType = parameters.departureFlex.toFlexType(),
            ),
            end = FlexDate(
                value = endDate.toLocalDate(),
                flexType = parameters.returnFlex.toFlexType(),
            ),
            activeType = SelectionStep.START,
        )
    }

/**
 * Reads the value as epoch milliseconds in the device's default zone: 0 gives 1970-01-01 at UTC
 * but 1969-12-31 at UTC-5.
 */
private fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this)
    .atZone(ZoneId.systemDefault())
    .toLocalDate()
