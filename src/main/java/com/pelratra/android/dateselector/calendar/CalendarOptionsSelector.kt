/*
 * Contract for an options panel: it supplies its layout id, holds its parent date range and
 * receives start and end date updates.
 */
package com.pelratra.android.dateselector.calendar

import java.time.LocalDate

interface CalendarOptionsSelector {

    val showDates: Boolean

    var parent: CalendarDateRange?

    val layoutId: Int

    fun onEndDateUpdated(endDate: LocalDate?)

    fun onStartDateUpdated(startDate: LocalDate)
}
