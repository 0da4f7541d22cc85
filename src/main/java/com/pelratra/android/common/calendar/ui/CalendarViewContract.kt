/*
 * Declares what a calendar screen exposes to its view: a date-selection callback whose parameters
 * all default to null, a callback for a new maximum day range, the item builder and observable
 * state.
 */
package com.pelratra.android.common.calendar.ui

import androidx.lifecycle.LiveData
import calendar.dates.SelectionStep
import app.calendar.CalendarState
import com.pelratra.android.common.calendar.legacy.CalendarItemBuilder
import com.pelratra.android.common.calendar.legacy.ui.CalendarRangeSide
import java.time.LocalDate

interface CalendarViewContract {
    fun onDatesSelected(
        startDate: LocalDate? = null,
        endDate: LocalDate? = null,
        activeHandler: CalendarRangeSide? = null,
        activeType: SelectionStep? = null,
    )

    fun onNewDaysScope(maximumDaysScope: Int)

    val calendarManager: CalendarItemBuilder

    val state: LiveData<CalendarState>
}
