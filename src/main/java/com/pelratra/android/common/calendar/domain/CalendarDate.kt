/*
 * Models the calendar's selected date as either one flexible date or a start/end pair of flexible
 * dates. Both are parcelable, so they can be passed between Android components.
 */
package com.pelratra.android.common.calendar.domain

import android.os.Parcelable
import calendar.dates.SelectionStep
import kotlinx.parcelize.Parcelize

/** Structure of the date selected in the calendar */
sealed interface CalendarDate : Parcelable {

    @Parcelize
    data class Single(val date: FlexDate) : CalendarDate

    @Parcelize
    data class Range(val start: FlexDate, val end: FlexDate, val activeType: SelectionStep = SelectionStep.START) :
        CalendarDate {
        init {
            val startDate = start.value
            val endDate = end.value
            // If either end is unset, the check is skipped. When both are set, a start after the
            // end throws IllegalArgumentException.
            require(startDate == null || endDate == null || startDate <= endDate)
        }
    }
}
