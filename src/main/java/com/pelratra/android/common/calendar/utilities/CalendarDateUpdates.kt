package com.pelratra.android.common.calendar.utilities

import calendar.dates.SelectionStep
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.FlexDate
import java.time.LocalDate

/**
 * Creates a new [CalendarDate] by optionally updating the base [CalendarDate.startDate], [CalendarDate.endDate], and [activeType].
 * Depending on the implementation of [CalendarDate], it might ignore updates it doesn't understand.
 *
 * If a provided date is null, the original date is kept.
 *
 * Depending on the implementation of [CalendarDate], some underlying pieces of data might be kept or discarded.
 */
fun CalendarDate.copyWithUpdatedDatesAndSelection(startDate: LocalDate?, endDate: LocalDate?, activeType: SelectionStep?): CalendarDate {
    // A Range with a null activeType always resets it to NONE, while null dates keep their old
    // value. A Single ignores endDate and activeType.
    return when (this) {
        is CalendarDate.Single -> copy(date = date.updateDateOrKeep(startDate))
        is CalendarDate.Range -> copy(start = start.updateDateOrKeep(startDate), end = end.updateDateOrKeep(endDate), activeType = activeType ?: SelectionStep.NONE)
    }
}

/**
 * A null date keeps the current value. Only value changes; the other FlexDate fields carry over
 * through copy.
 */
private fun FlexDate.updateDateOrKeep(date: LocalDate?) = copy(value = date ?: value)
